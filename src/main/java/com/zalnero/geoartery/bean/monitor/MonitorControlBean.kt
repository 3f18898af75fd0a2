/*
 * Bundles an event name, event type and token with a MonitorEventContent payload.
 */
package com.zalnero.geoartery.bean.monitor

data class MonitorControlBean(
    val EventContent: MonitorEventContent,
    val EventName: String,
    val EventType: String,
    val Token: String
)
