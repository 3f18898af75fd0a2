package com.zalnero.geoartery.event

import org.greenrobot.eventbus.EventBus

/**
 * 基础事件封装
 * 
 * 简化后的 EventBus 事件类，支持事件代码和可选的携带数据。
 * 
 * @param code 事件标识代码，用于区分不同类型的事件
 * @param data 可选的事件携带数据，类型为 Any?，使用时需要进行类型转换
 */
class GeoEvent(val code: Int, val data: Any? = null) {

    companion object {
        /**
         * 发送事件到 EventBus
         * 
         * @param code 事件标识代码
         * @param data 可选的事件携带数据，随事件一起发送到订阅者
         */
        fun post(code: Int, data: Any? = null) {
            // All codes share one event class, so every GeoEvent subscriber receives every post
            // and must filter on code.
            EventBus.getDefault().post(GeoEvent(code, data))
        }
        
        /**
         * 注册 EventBus 监听者
         * 
         * @param subscriber 订阅者对象，通常为 Activity 或 Fragment
         */
        fun register(subscriber: Any) {
            // EventBus throws if the same subscriber registers twice, so pair each register with
            // one unregister.
            EventBus.getDefault().register(subscriber)
        }
        
        /**
         * 注销 EventBus 监听者
         * 
         * @param subscriber 订阅者对象，通常为 Activity 或 Fragment
         */
        fun unregister(subscriber: Any) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
