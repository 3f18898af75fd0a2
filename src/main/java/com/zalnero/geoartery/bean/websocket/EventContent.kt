/*
 * Base type for websocket event payloads; its constructor parameter is not kept as a property.
 */
package com.zalnero.geoartery.bean.websocket

abstract class EventContent (UserLoginName: String)
