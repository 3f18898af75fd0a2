/*
 * Parcelable sealed hierarchy of patch events (None, Download, Patch, Rollback) that are sent out
 * through TinkerPlusEventBus by calling post. Any event can read the latest stored patch info
 * through a TinkerPlusPreferences that it creates lazily. That reference is left out of the
 * parcel, so an event rebuilt from a parcel creates its own on first use.
 */
package com.tencent.tinker.plus.internal

import android.content.Context
import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.tinker.plus.api.bean.TinkerPatchPackBean
import com.tencent.tinker.plus.app.TinkerPlusPreferences
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TinkerEvent : Parcelable {

    @IgnoredOnParcel
    private var preferences: TinkerPlusPreferences? = null

    /**
     * The first call builds preferences from the given context; later calls reuse it and ignore
     * their context argument.
     */
    fun getPatchInfo(context: Context): TinkerPatchPackBean? {
        if (preferences == null) {
            preferences = TinkerPlusPreferences(context)
        }
        return preferences?.queryPatchInfo
    }

    fun post() {
        TinkerPlusEventBus.post(this)
    }

    /**
     * Serializes the event's fields with a new Gson instance on each call.
     */
    override fun toString(): String = Gson().toJson(this)

    @Parcelize
    data object None : TinkerEvent()

    /**
     * @param successful 是否成功
     * @param tinkerId 补丁的tinkerId，可为null
     * @param message 描述信息
     * @param throwable 如果描述信息不够可以直接传递异常
     */
    @Parcelize
    class Download(
        val successful: Boolean,
        val tinkerId: String? = null,
        val message: String? = null,
        val throwable: Throwable? = null,
    ) :
        TinkerEvent()

    @Parcelize
    class Patch(
        val successful: Boolean,
        val tinkerId: String,
        val cost: Long,
        val message: String? = null,
        val throwable: Throwable? = null,
    ) :
        TinkerEvent()

    @Parcelize
    class Rollback(val tinkerId: String) : TinkerEvent()

}
