/*
 * News item whose date property Gson reads from and writes to the JSON key releasetime.
 */
package com.zalnero.geoartery.bean.tzz

import com.google.gson.annotations.SerializedName

data class NewsBean(
    var id: String,
    var title: String,
    var content: String,
    @SerializedName("releasetime") var date: String,
    var type: String?,
    var coverUrl: String?,
    var fjUrl: String?,
    var fjlx: String?
)
