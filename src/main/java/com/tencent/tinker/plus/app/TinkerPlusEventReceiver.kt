/*
 * Forwards a TinkerEvent from the broadcast's "event" extra to TinkerPlusEventBus; a null intent
 * or a missing extra is ignored.
 */
package com.tencent.tinker.plus.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.tinker.plus.internal.TinkerEvent
import com.tencent.tinker.plus.internal.TinkerPlusEventBus

class TinkerPlusEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getParcelableExtra<TinkerEvent>("event")?.let {
            TinkerPlusEventBus.notifyEventChanged(it)
        }
    }

}
