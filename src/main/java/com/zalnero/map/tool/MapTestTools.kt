/*
 * Adds a raster tile layer backed by a fresh `TileInfoDataSource` to a map view's layer list, for
 * testing.
 */
package com.zalnero.map.tool

import com.zalnero.android.core.layers.RasterTileLayer
import com.zalnero.android.datasource.TileInfoDataSource
import com.zalnero.android.map.MapView

object MapTestTools {

    /**
     * 增加测试图层
     */
    fun addTestLayer(mapView: MapView) {

        val infoDataSource = TileInfoDataSource()
        // The layer is appended on top of the existing layers, and each call adds one more.
        var demTileLayer = RasterTileLayer(infoDataSource)
        mapView.layers.add(demTileLayer)
    }
}
