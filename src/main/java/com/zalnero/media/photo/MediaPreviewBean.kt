/*
 * Holds one media item for the preview dialog and implements Parcelable by hand, so lists of items
 * can travel in a fragment's argument Bundle. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order: six scalar fields, then a presence flag and entries for
 * the optional map, then the view factory as a Serializable.
 */
package com.zalnero.media.photo

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.io.Serializable

data class MediaPreviewBean(
    val mediaId: String,
    val mediaFileName: String,
    val mediaPath: String,
    val mediaType: Int, // 类型 MediaPreviewType
    val mediaSource: String, // 来源 MediaSource
    val mediaIsDelete: Boolean, // 是否可删除
    val mediaDataInfo:  MutableMap<String, String>?, // 数据
    val expandView:  ((mediaData: MediaPreviewBean) -> View)? = null,// 自定义展示View
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(mediaFileName)
        parcel.writeString(mediaPath)
        parcel.writeInt(mediaType)
        parcel.writeString(mediaSource)
        // The Boolean is stored as an int, 1 or 0, and the reader turns any non-zero value back
        // into true.
        parcel.writeInt(if (mediaIsDelete) 1 else 0)

        // A 0 or 1 marker comes first so the reader knows whether a size and entries follow; for
        // example, a two-entry map writes 1, 2, key, value, key, value.
        if (mediaDataInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val map = mediaDataInfo!!
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // The optional view factory is stored as a Serializable, so a non-null lambda must also be
        // Serializable for this cast to succeed.
        parcel.writeSerializable(expandView as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<MediaPreviewBean> {
        override fun createFromParcel(parcel: Parcel): MediaPreviewBean {
            // Each !! expects the non-null string that writeToParcel wrote at this position, and
            // reading in any other order shifts every later field.
            val mediaId: String = parcel.readString()!!
            val mediaFileName: String = parcel.readString()!!
            val mediaPath: String = parcel.readString()!!
            val type: Int = parcel.readInt()
            val mediaSource: String = parcel.readString()!!
            val isDelete: Boolean = parcel.readInt() != 0

            // This mirrors the null marker: 0 yields a null map; otherwise it reads the size and
            // then that many key and value pairs into a new mutable map.
            val dataInfo =  if (parcel.readInt() == 0) {
                null
            } else {
                val map = mutableMapOf<String, String>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val key = parcel.readString() as String
                    val value = parcel.readString() as String
                    map[key] = value
                }
                map
            }

            // This is an unchecked cast back to the function type, and a null factory comes back
            // as null.
            val expandView = parcel.readSerializable() as ((mediaData: MediaPreviewBean) -> View)?

            return MediaPreviewBean(
                mediaId,
                mediaFileName,
                mediaPath,
                type,
                mediaSource,
                isDelete,
                dataInfo,
                expandView,
            )
        }

        override fun newArray(size: Int): Array<MediaPreviewBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
