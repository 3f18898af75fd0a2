package com.zalnero.geoartery.page.map

import com.zalnero.map.view.MapView

/**
 * Gives access to the map view; implementations must return a non-null view.
 */
interface MapViewProvider {

    fun findMapView(): MapView
}
