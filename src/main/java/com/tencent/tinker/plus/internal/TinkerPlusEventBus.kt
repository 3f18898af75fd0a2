/*
 * Carries TinkerEvent values two ways. post broadcasts each event as an Intent limited to the
 * app's own package. notifyEventChanged delivers events on the main thread to callbacks that
 * register has tied to a LifecycleOwner. The shared receivers list is filled and emptied only by
 * register's coroutine and read by notifyEventChanged.
 */
package com.tencent.tinker.plus.internal

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.internal.util.TinkerPlusLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object TinkerPlusEventBus {

    private val receivers = mutableListOf<(TinkerEvent) -> Unit>()

    fun post(event: TinkerEvent) {
        val context = TinkerPlusManager.application
        // Before the application is set, the event is logged as an error and dropped, not queued.
        if (context == null) {
            TinkerPlusLog.e(TAG, "post event failed, context is null")
            return
        }
        Intent("com.tencent.tinker.plus.action.TinkerPlusEvent").also {
            // Restricting the Intent to this package keeps the broadcast inside the app; receivers
            // read the event from the "event" extra.
            it.setPackage(context.packageName)
            it.putExtra("event", event)
            context.sendBroadcast(it)
        }
        TinkerPlusLog.d(TAG, "[post event]: $event")
    }

    internal fun notifyEventChanged(event: TinkerEvent) {
        // Callbacks run on the main dispatcher in registration order, over the list as it stands
        // when the coroutine runs.
        MainScope().launch {
            receivers.forEach { it.invoke(event) }
        }
    }

    // the receiver stays registered while the owner is at least CREATED
    internal fun register(owner: LifecycleOwner, block: (TinkerEvent) -> Unit) {
        owner.lifecycleScope.launch {
            try {
                // With CREATED, the block runs once the owner reaches CREATED, and
                // repeatOnLifecycle then suspends until the owner is DESTROYED.
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    receivers.add(block)
                }
            } finally {
                // This runs on destroy or cancellation of lifecycleScope and removes one
                // occurrence, so a lambda registered twice stays until both coroutines end.
                receivers.remove(block)
            }
        }
    }

    private const val TAG = "TinkerPlusEventBus"

}
