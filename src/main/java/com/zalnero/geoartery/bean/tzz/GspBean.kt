/*
 * Mutable holder with a no-argument constructor; every field starts null except boardid.
 */
package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName
import java.util.UUID

class GspBean {

    var bz: String? = null

    /**
     * Gson reads and writes this property under the JSON key createtime.
     */
    @SerializedName("createtime")
    var createTime: String? = null

    var creator: String? = null
    var id: String? = null

    /**
     * Each new instance gets a fresh random UUID string, which JSON input may replace.
     */
    var boardid: String = UUID.randomUUID().toString()
    var cjxzqdm: String? = null
    var cjxzqmc: String? = null
    var boardtype: Int? = null
    var creatorrealname: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var szd: String? = null
    var imageList: List<WebMediaBean>? = null
}
