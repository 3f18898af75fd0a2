/*
 * Keeps the patch SDK's per-device state: single values and per-patch counters live in the
 * "tinker_share_config" shared preferences, and the latest patch-query result is stored as JSON in
 * a "patch.info" cache file. Preference writes go through apply, so they reach disk
 * asynchronously. The patch-info getter parses the file again only when its modification time
 * differs from the last one seen. Per-patch keys are all built by withPrefix, so a counter's
 * prefix and id together pick its slot.
 */
package com.tencent.tinker.plus.app

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.tencent.tinker.plus.api.bean.TinkerPatchPackBean
import java.io.File
import java.util.Locale
import java.util.UUID

internal class TinkerPlusPreferences(context: Context) {

    private val sp: SharedPreferences =
        context.getSharedPreferences("tinker_share_config", Context.MODE_PRIVATE)

    private val patchInfoFile = File(context.cacheDir, "patch.info")
    /**
     * Taken once at construction, and 0 when the file does not exist yet. The getter compares it
     * with the file's current time to decide whether the cached value is stale.
     */
    private var patchLastModified = patchInfoFile.lastModified()
    private val gson by lazy { Gson() }

    /**
     * Generated as a random UUID on the first read and stored, so later reads return that same
     * value; the !! relies on the stored string being non-null.
     */
    val deviceId: String
        get() {
            if (sp.contains("deviceId")) {
                return sp.getString("deviceId", "")!!
            }
            val deviceId = UUID.randomUUID().toString()
            sp.edit().putString("deviceId", deviceId).apply()
            return deviceId
        }

    var queryPatchInfo: TinkerPatchPackBean? = null
        get() {
            // The file is read only when it exists and either nothing is cached or its
            // modification time has changed. Otherwise the cached field is returned as it is.
            if (patchInfoFile.exists()) {
                if (field == null || patchLastModified != patchInfoFile.lastModified()) {
                    field = gson.fromJson(
                        patchInfoFile.readText(),
                        TinkerPatchPackBean::class.java
                    )
                    patchLastModified = patchInfoFile.lastModified()
                }
            }
            return field
        }

        set(value) {
            // A null value deletes the file and clears the cache; anything else is serialized and
            // overwrites the file. patchLastModified is not updated here, so the next read parses
            // the written file once more.
            if (value == null) {
                patchInfoFile.delete()
                field = null
            } else {
                val json = gson.toJson(value)
                patchInfoFile.writeText(json)
                field = value
            }
        }

    /**
     * Renames the generated setter to userId(String), so its JVM signature does not clash with the
     * explicit setUserId function below.
     */
    @set:JvmName("userId")
    var userId: String?
        get() {
            return sp.getString("userId", null)
        }
        set(value) {
            sp.edit().putString("userId", value).apply()
        }
    fun setUserId(userId: String?) { this.userId = userId }

    var apiToken: String?
        get() {
            return sp.getString("apiToken", null)
        }
        set(value) {
            sp.edit().putString("apiToken", value).apply()
        }

    var incrementTinkerId: String?
        get() {
            return sp.getString("incrementTinkerId", null)
        }
        set(value) {
            sp.edit().putString("incrementTinkerId", value).apply()
        }

    /**
     * Only the key's presence counts; the stored boolean is never read.
     */
    fun isPatchActive(tinkerId: String): Boolean {
        return sp.contains(tinkerId.withPrefix("PA"))
    }

    fun setPatchActive(tinkerId: String) {
        sp.edit().putBoolean(tinkerId.withPrefix("PA"), true).apply()
    }

    fun setPatchApplyErrorCount(md5: String, count: Int) {
        sp.edit().putInt(md5.withPrefix("PAF_ERR"), count).apply()
    }

    /**
     * Returns 0 for an md5 that has no count stored yet.
     */
    fun getPatchApplyErrorCount(md5: String): Int {
        return sp.getInt(md5.withPrefix("PAF_ERR"), 0)
    }

    fun setIncrementPatchVersion(tinkerId: String, version: Int) {
        sp.edit().putInt(tinkerId.withPrefix("IPV"), version).apply()
    }

    fun getIncrementPatchVersion(tinkerId: String): Int {
        return sp.getInt(tinkerId.withPrefix("IPV"), 0)
    }

    /**
     * For example, "ab1".withPrefix("PA") gives "PA_AB1". Locale.ROOT keeps keys the same whatever
     * the device locale, and ids that differ only in case map to the same key.
     */
    private fun String.withPrefix(name: String) = "${name}_$this".uppercase(Locale.ROOT)

}
