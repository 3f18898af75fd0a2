package com.zalnero.geoartery.event

/**
 * 取消绘制、编辑事件
 */
class CloseMapStateEvent
