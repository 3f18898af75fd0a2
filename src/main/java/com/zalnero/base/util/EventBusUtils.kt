/*
 * Both calls check isRegistered on the default EventBus before acting, so the library's own
 * register or unregister runs only when the state actually changes.
 */
package com.zalnero.base.util

import org.greenrobot.eventbus.EventBus

/**
 * EventBus注册，重复注册和未注册时的注销都会被忽略
 */
object EventBusUtils {

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
