package com.zalnero.geoartery.event

/**
 * 强制登出
 */
class ForceLogOutEvent
