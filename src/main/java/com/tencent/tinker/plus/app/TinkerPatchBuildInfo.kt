/*
 * Describes a patch, built either from explicit values or from a TinkerLoadResult. The result
 * constructor reads patch fields from the package config only when loadCode is 0. Otherwise it
 * records just an error message, naming the matching ShareConstants ERROR field found by
 * reflection. toString emits the whole object as JSON on success and only the message on failure.
 */
package com.tencent.tinker.plus.app

import com.google.gson.Gson
import com.tencent.tinker.lib.tinker.TinkerLoadResult
import com.tencent.tinker.loader.shareutil.ShareConstants

import java.io.File

class TinkerPatchBuildInfo {

    var platform = "all"           //patch platform
    lateinit var tinkerId: String
    var patchVersion: Int = 0      //patch version
    lateinit var patchVersionName: String   //patch version name
    var message: String? = null
    var successful = false

    var versionName: String? = null
    var patchVersionFile: File? = null

    constructor(tinkerId: String, versionName: String, versionCode: Int, message: String, platform: String) {
        this.tinkerId = tinkerId
        this.patchVersion = versionCode
        this.patchVersionName = versionName
        this.message = message
        this.platform = platform
        this.successful = true
    }

    constructor(result: TinkerLoadResult) {
        successful = result.loadCode == 0
        if (successful) {
            versionName = result.currentVersion
            patchVersionFile = result.patchVersionFile
            tinkerId = (result.getPackageConfigByName("NEW_TINKER_ID") ?: "NULL")
            // A non-numeric patchVersionCode makes toInt throw; a missing key falls back to 0.
            patchVersion = (result.getPackageConfigByName("patchVersionCode")?.toInt() ?: 0)
            patchVersionName = (result.getPackageConfigByName("patchVersion") ?: "NULL")
            platform = (result.getPackageConfigByName("platform") ?: "NULL")
            message = (result.getPackageConfigByName("patchMessage") ?: "NULL")
        } else {
            message = "Load failed: ${parseErrorCode(result.loadCode)}"
        }
    }

    /**
     * Returns the first static ERROR-prefixed ShareConstants field whose value equals code, or the
     * number as text if none matches.
     */
    private fun parseErrorCode(code: Int): String {
        val fields = ShareConstants::class.java.declaredFields
        return fields.firstOrNull {
            it.name.startsWith("ERROR") && it.get(null) == code
        }?.name ?: code.toString()
    }

    override fun toString(): String {
        return if (successful) Gson().toJson(this) else message!!
    }

}
