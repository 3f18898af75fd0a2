/*
 * Holds one patch package's metadata as a Gson-mapped data class; SerializedName maps JSON keys
 * such as "pid", "fileName" and "downloadUrl" onto differently named properties.
 */
package com.tencent.tinker.plus.api.bean

import com.google.gson.annotations.SerializedName

data class TinkerPatchPackBean(

    @SerializedName("pid")
    var id: String,

    @SerializedName("fileName")
    var name: String,

    var tinkerId: String,

    var appTinkerId: String,

    var fileSize: Long,

    var fileSizeName: String,

    var fileMd5: String,

    @SerializedName("patchVersionCode")
    var versionCode: Int,

    @SerializedName("patchVersionName")
    var versionName: String,

    @SerializedName("downloadUrl")
    var downloadUri: String,

    var patchMessage: String,

    var publishType: String,

    var hostVersionCode: Int,

    var appVersionCode: Int,


    var packageName: String? = null
    ,

    var forceOut: Boolean = false,

    var patchFile: String? = null) {


    /**
     * Derived on each read from publishType, so it follows later changes; it is true only for the
     * exact lowercase string "incremental".
     */
    val isIncremental: Boolean
        get() = publishType == "incremental"
}
