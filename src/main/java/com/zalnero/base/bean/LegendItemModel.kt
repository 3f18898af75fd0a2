/*
 * Legend entry pairing a type label with an RGB int, made Parcelable by hand.
 */
package com.zalnero.base.bean

import android.os.Parcel
import android.os.Parcelable

data class LegendItemModel(
    var type: String,
    var rgb: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeInt(this.rgb)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LegendItemModel> {
        override fun createFromParcel(parcel: Parcel): LegendItemModel {
            // Reads in the order writeToParcel writes, string then int. The !! throws if the
            // string comes back null.
            return LegendItemModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<LegendItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegendItemModel> = Creator()
    }
}
