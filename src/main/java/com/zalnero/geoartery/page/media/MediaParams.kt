/*
 * Holds the settings of one media collection item (task, output layer, title, group, view-only
 * flag, media type, count limit and optional parcel JSON) so it can be passed through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order and types, or values will be
 * read into the wrong fields. The parcel JSON is stored as text and turned into a Geometry only
 * when getGeometry is called.
 */
package com.zalnero.geoartery.page.media

import android.os.Parcel
import android.os.Parcelable
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.enums.MediaType
import com.zalnero.map.tool.GeometryTools

class MediaParams(
    // 以下为多媒体所需属性
    var taskId: String,// 任务id
    var layerName: String,// 输出图层名称
    val title: String,// 采集项名称
    var group: Int = 1,// 采集项层数
    var viewOnly: Boolean = false,// 多媒体是否只能查看
    var type: MediaType = MediaType.MEDIA_PHOTO,// 采集类型(图片、视频、音频)
    var maxCount: Int = 9,// 限制采集的数量
    var dkJson: String? = null,// 地块 JSON
) : Parcelable {
    /**
     *  获取地块几何
     */
    fun getGeometry(): Geometry? {
        // Copies the mutable property into a local val so the null check smart-casts it before
        // parsing.
        val dkJson = this.dkJson
        return if (dkJson == null) null else GeometryTools.jsonToGeometry(dkJson)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(layerName)
        parcel.writeString(title)
        parcel.writeInt(group)
        // The Boolean is written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (viewOnly) 1 else 0)
        // The enum is stored by name and read back with valueOf, so renaming a constant stops
        // older parcels from being read.
        parcel.writeString(type.name)
        parcel.writeInt(maxCount)
        parcel.writeString(dkJson)
    }

    companion object CREATOR : Parcelable.Creator<MediaParams> {
        override fun createFromParcel(parcel: Parcel): MediaParams {
            // Only dkJson may be null; the other strings use !!, so a null value written for them
            // throws when it is read.
            return MediaParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                MediaType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaParams?> {
            return arrayOfNulls(size)
        }


    }
}
