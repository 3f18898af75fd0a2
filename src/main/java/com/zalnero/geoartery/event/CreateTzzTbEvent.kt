package com.zalnero.geoartery.event

/**
 * layerName,taskId 牵涉图层名和图斑feature
 */
data class CreateTzzTbEvent(val layerName: String, val taskId: String, val state: String)
