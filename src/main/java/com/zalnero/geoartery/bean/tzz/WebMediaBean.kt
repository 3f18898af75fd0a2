package com.zalnero.geoartery.bean.tzz

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id and photoUrl are mutable; id, posx and posy may be null. Equality and hashCode cover
 * every field, so beans that differ only in id are unequal.
 */
data class WebMediaBean(
    val cjsj: String, //快照时间
    val cqj: String, //采区简
    val createtime: String, //创建时间
    val creator: String, //创建人
    val creatorrealname: String, //创建人真实名字
    val filefullname: String, //file name
    val filename: String, //简要缩写名
    val filesize: Int,
    val filetype: String, //后缀名
    val fjlx: Int,
    val fwj: String, //父文件夹
    val fyj: String,
    var id: String?,
    val isdelete: Boolean,
    val jylx: Int, // 质量检验类型
    val jyxx: String, //质量检验信息
    val lcid: String,
    val otherinfo: String,
    var photoUrl: String,
    val posx: String?, //经纬度
    val posy: String?, //经纬度
    val psAltitude: Double, //相对高度
    val psgd: Double, //压线图片绝对高度
    val pzzplx: Int, //采集态势类型
    val takeOffAltitude: Double,
    val takeOffLat: Double,
    val takeOffLon: Double,
    val takeOffRelHeight: Double,
    val ywid: String, //业务id
    val ywlx: Int, //业务类型
) : Parcelable {

    /**
     * Fields go out in constructor order, the order createFromParcel reads them; a nullable String
     * is written as it is, and a non-null one read back as "" if it was null after Gson.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cjsj)
        parcel.writeString(cqj)
        parcel.writeString(createtime)
        parcel.writeString(creator)
        parcel.writeString(creatorrealname)
        parcel.writeString(filefullname)
        parcel.writeString(filename)
        parcel.writeInt(filesize)
        parcel.writeString(filetype)
        parcel.writeInt(fjlx)
        parcel.writeString(fwj)
        parcel.writeString(fyj)
        parcel.writeString(id)
        parcel.writeInt(if (isdelete) 1 else 0)
        parcel.writeInt(jylx)
        parcel.writeString(jyxx)
        parcel.writeString(lcid)
        parcel.writeString(otherinfo)
        parcel.writeString(photoUrl)
        parcel.writeString(posx)
        parcel.writeString(posy)
        parcel.writeDouble(psAltitude)
        parcel.writeDouble(psgd)
        parcel.writeInt(pzzplx)
        parcel.writeDouble(takeOffAltitude)
        parcel.writeDouble(takeOffLat)
        parcel.writeDouble(takeOffLon)
        parcel.writeDouble(takeOffRelHeight)
        parcel.writeString(ywid)
        parcel.writeInt(ywlx)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebMediaBean> {
        override fun createFromParcel(parcel: Parcel): WebMediaBean {
            return WebMediaBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebMediaBean?> {
            return arrayOfNulls(size)
        }
    }
}
