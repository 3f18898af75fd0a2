/*
 * Carries the capture details of one media item: time, creator, coordinates, three angles, check
 * text, check type code and height, plus four optional extras. It implements Parcelable by hand so
 * it can travel in Intents and Bundles. writeToParcel and CREATOR must stay in step over fourteen
 * slots: nine required strings with the int in ninth place, then four nullable strings.
 */
package com.zalnero.media.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 媒体详细信息：拍摄时间、拍摄人、坐标、角度与校验信息
 */
data class MediaInfoDetailBean(
    val createTime: String,
    val creator: String,
    val wd: String, // 纬度
    val jd: String, // 经度
    val fwj: String, // 方位角
    val fyj: String, // 俯仰角
    val cqj: String, // 侧倾角
    val jyxx: String, // 校验信息
    val mediaCheckType: Int, // MediaCheckType.code
    val psgd: String, // 拍摄高度
    val yaw: String? = null,
    val focal: String? = null,
    val number: String? = null, // 卫星数
    val accuracy: String? = null, // 方位角精度
) : Parcelable {

    /**
     * 方位角精度，"0" 表示不可靠
     */
    val fwjAccuracy: String?
        get() = accuracy

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads the fields back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // mediaCheckType is the only int, written ninth between jyxx and psgd. Moving it, or
        // adding a field, needs the same change in createFromParcel, or every later value is read
        // from the wrong slot.
        parcel.writeString(createTime)
        parcel.writeString(creator)
        parcel.writeString(wd)
        parcel.writeString(jd)
        parcel.writeString(fwj)
        parcel.writeString(fyj)
        parcel.writeString(cqj)
        parcel.writeString(jyxx)
        parcel.writeInt(mediaCheckType)
        parcel.writeString(psgd)
        // writeString records null as well, so these optional fields come back as null.
        parcel.writeString(yaw)
        parcel.writeString(focal)
        parcel.writeString(number)
        parcel.writeString(accuracy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfoDetailBean> = object : Parcelable.Creator<MediaInfoDetailBean> {
            override fun createFromParcel(parcel: Parcel): MediaInfoDetailBean {
                // The first eight strings and psgd are read with !!, so a parcel carrying null in
                // any of them throws NullPointerException here; the last four keep null.
                return MediaInfoDetailBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MediaInfoDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
