/*
 * Tinker application delegate that installs TinkerPlusManager as soon as the base context is
 * attached. Only in the main process does it then register a network listener. Each time the
 * network connects, the listener asks TinkerPlusManager to query for a patch, so patch checks
 * follow connectivity. Subclasses can override the main-process hook, but an override that skips
 * super registers no listener.
 */
package com.tencent.tinker.plus.app

import android.app.Application
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.NetworkUtils
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.internal.util.TinkerPlusLog

open class TinkerPlusApplicationDelegate(
    application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent?
) : ApplicationLike(
    application, tinkerFlags, tinkerLoadVerifyFlag,
    applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent
) {

    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        // Runs in every process before the main-process check, so install precedes any patch
        // query.
        TinkerPlusManager.install(this)
        if (ShareTinkerInternals.isInMainProcess(application)) {
            onMainProcessBaseContextAttached(application)
        }
    }

    protected open fun onMainProcessBaseContextAttached(context: Context) {
        TinkerPlusLog.d("TinkerPlusApplicationLike", "tinker plus registerNetworkStatusChangedListener")
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                TinkerPlusLog.d("OnNetworkStatusChangedListener", "network disconnected")
            }

            // Fires on each connect, so queries can repeat.
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                TinkerPlusLog.d("OnNetworkStatusChangedListener", "network connected\uff1a$networkType")
                TinkerPlusManager.queryTinkerPatch(application)
            }

        })
    }
}
