package com.zalnero.geoartery.event

/**
 * 关闭耕地地块编辑后弹框
 */
class CloseGddkEvent
