/*
 * Parcelable value carrying address info, origin and work type strings, a media type id, and file
 * and layer names between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order.
 */
package com.zalnero.media.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageAndVideoBean(
    val addressInfoBean: AddressInfoBean?,
    val from: String?,
    val source: String?,
    val workType: String?,
    val mediaTypeId: Int, //媒体类型
    val fileName: String?,
    val layerName: String?
) :Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any mismatch shifts every
     * later value; a null address written out comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AddressInfoBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addressInfoBean, flags)
        parcel.writeString(from)
        parcel.writeString(source)
        parcel.writeString(workType)
        parcel.writeInt(mediaTypeId)
        parcel.writeString(fileName)
        parcel.writeString(layerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ImageAndVideoBean> {
        override fun createFromParcel(parcel: Parcel): ImageAndVideoBean {
            return ImageAndVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<ImageAndVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
