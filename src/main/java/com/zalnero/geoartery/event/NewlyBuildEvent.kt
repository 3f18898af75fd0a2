package com.zalnero.geoartery.event

/**
 * 地图新建事件
 * layerName：图层名称
 */
class NewlyBuildEvent(val layerName: String)
