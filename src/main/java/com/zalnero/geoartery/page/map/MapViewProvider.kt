package com.zalnero.geoartery.page.map

import com.zalnero.map.view.MapView

/**
 * Gives access to the map view; null while the provider has no map view.
 */
interface MapViewProvider {

    fun findMapView(): MapView?
}
