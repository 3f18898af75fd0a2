/*
 * Wraps an EventContent payload, such as UavEventContent or UserEventContent, with name, type and
 * token strings.
 */
package com.zalnero.geoartery.bean.websocket

data class SendMsgBean(
    val EventName: String,
    val EventType: String,
    val EventContent: EventContent,
    val Token: String
)
