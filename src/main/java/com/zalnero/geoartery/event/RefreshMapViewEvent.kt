/*
 * Carries one non-null layer name string as its only state.
 */
package com.zalnero.geoartery.event

class RefreshMapViewEvent(val layerName: String)
