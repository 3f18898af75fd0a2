/*
 * Parcelable media record: a list of detail entries plus file name, uri, type id and check type.
 * writeToParcel writes a count and then each detail inline. Creator reads the count, rebuilds that
 * many details and then the remaining fields in the same order.
 */
package com.zalnero.media.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 媒体信息数据
 */
data class MediaInfoBean(
    val mediaInfoDetailData: List<MediaInfoDetailBean>,
    val fileName: String,
    val uri: Uri,
    val mediaTypeId: String,
    val mediaCheckType: Int

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaInfoBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count goes first so Creator knows how many inline details follow; two details become the
        // int 2 followed by two detail records.
        parcel.writeInt(mediaInfoDetailData.size)
        mediaInfoDetailData.forEach{it.writeToParcel(parcel, flags)}
        parcel.writeString(fileName)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mediaTypeId)
        parcel.writeInt(mediaCheckType)

    }

    class Creator : Parcelable.Creator<MediaInfoBean> {
        override fun createFromParcel(parcel: Parcel): MediaInfoBean {
            val size = parcel.readInt()
            val mediaInfoDetailData = mutableListOf<MediaInfoDetailBean>()
            for (i in 0 until size) {
                mediaInfoDetailData.add(MediaInfoDetailBean.CREATOR.createFromParcel(parcel))
            }

            // The non-null assertions throw if a string or uri reads back as null; the uri is read
            // with this class's loader.
            return MediaInfoBean(
                mediaInfoDetailData,
                parcel.readString()!!,
                parcel.readParcelable(MediaInfoBean::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MediaInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
