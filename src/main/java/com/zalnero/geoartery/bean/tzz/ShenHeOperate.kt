/*
 * Carries one operation record, identified by several id strings, and makes it Parcelable so it
 * can pass between Android components. writeToParcel and createFromParcel must handle the sixteen
 * fields in the same order. Each nullable Int is written as a 0/1 presence flag, followed by its
 * value only when present. Strings go straight through writeString, which accepts null.
 */
package com.zalnero.geoartery.bean.tzz

import android.os.Parcel
import android.os.Parcelable

/**
 * 处置流程跟新实体
 */
data class ShenHeOperate(
    var activityid: String?,
    var curactivityid: String?,
    var czlx: Int?,
    var czlxdesc: String?,
    var czrlevel: Int?,
    var czrleveldesc: String?,
    var czryj: String?,
    var id: String?,
    var operatetime: String?,
    var operator: String?,
    var operatorname: String?,
    var processid: String?,
    var remark: String?,
    var sortnum: Int?,
    var ywid: String?,
    var ywlx: Int?
): Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityid)
        parcel.writeString(curactivityid)
        // Example: czlx = 3 writes 1 then 3, while czlx = null writes only 0, so the reader reads
        // no value after the flag.
        if (czlx == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(czlx!!)
        }
        parcel.writeString(czlxdesc)
        if (czrlevel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(czrlevel!!)
        }
        parcel.writeString(czrleveldesc)
        parcel.writeString(czryj)
        parcel.writeString(id)
        parcel.writeString(operatetime)
        parcel.writeString(operator)
        parcel.writeString(operatorname)
        parcel.writeString(processid)
        parcel.writeString(remark)
        if (sortnum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sortnum!!)
        }
        parcel.writeString(ywid)
        if (ywlx == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ywlx!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShenHeOperate> {
        /**
         * Reads in exactly the write order, reading each presence flag before its optional int, so
         * any change to writeToParcel must be mirrored here.
         */
        override fun createFromParcel(parcel: Parcel) = ShenHeOperate(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<ShenHeOperate?> = arrayOfNulls(size)
    }
}
