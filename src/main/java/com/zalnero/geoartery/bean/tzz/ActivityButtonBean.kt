/*
 * Carries one status-action button record (activity, process, labels, creator and integer flags)
 * and lets it pass between Android components inside a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int goes out as
 * a 0/1 presence marker, and its value follows only when the marker is 1.
 */
package com.zalnero.geoartery.bean.tzz

import android.os.Parcel
import android.os.Parcelable

/**
 * 业务状态动作bean
 */
data class ActivityButtonBean(
    var activityName: String?,
    var activityid: String?,
    var btnName: String?,
    var btnValue: String?,
    var createTime: String?,
    var creator: String?,
    var creatorName: String?,
    var id: String?,
    var isCheckData: Int?,
    var isCheckTopology: Int?,
    var isProvinceAuditPass: Int?,
    var isReturn: Int?,
    var processid: String?,
    var sortNum: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(activityid)
        parcel.writeString(btnName)
        parcel.writeString(btnValue)
        parcel.writeString(createTime)
        parcel.writeString(creator)
        parcel.writeString(creatorName)
        parcel.writeString(id)
        // A null isCheckData writes only 0, while a value of 5 writes 1 and then 5, so the reader
        // takes one or two ints here; the other Int flags follow the same rule.
        if (isCheckData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCheckData!!)
        }
        if (isCheckTopology == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isCheckTopology!!)
        }
        if (isProvinceAuditPass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isProvinceAuditPass!!)
        }
        if (isReturn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isReturn!!)
        }
        // processid sits between isReturn and sortNum because the reader passes constructor
        // arguments in this same order.
        parcel.writeString(processid)
        if (sortNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sortNum!!)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityButtonBean> {
        override fun createFromParcel(parcel: Parcel): ActivityButtonBean {
            // Arguments are evaluated left to right, so each read follows the write order exactly;
            // moving any write or read shifts every later field.
            return ActivityButtonBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Gives Parcel the null-filled array of the requested size that it needs when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ActivityButtonBean?> {
            return arrayOfNulls(size)
        }
    }

}
