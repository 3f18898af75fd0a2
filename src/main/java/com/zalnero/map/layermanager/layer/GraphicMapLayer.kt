/*
 * Wraps a named map layer of point vector elements, reusing a layer of that name already on the
 * map or creating and adding one when it is attached. add, remove and clear all go through the
 * layer's GeoVectorDataSource, so onAttach must have run first or the lateinit layer throws.
 */
package com.zalnero.map.layermanager.layer

import com.zalnero.android.core.datasources.GeoVectorDataSource
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView

class GraphicMapLayer(val layerName: String) : MapLayer() {

    lateinit var layer: VectorLayer
        private set

    /**
     * The cast runs on every access, so an existing layer found by name must carry a
     * GeoVectorDataSource.
     */
    val datasource: GeoVectorDataSource
        get() = layer.dataSource as GeoVectorDataSource

    override suspend fun onAttach(mapView: MapView) {
        val layer = MapTools.getLayer(mapView, layerName) ?: createLayer().also { addLayer(mapView, it) }
        this.layer = layer as VectorLayer
    }

    private fun createLayer(): VectorLayer {
        val vectorDataSource = GeoVectorDataSourceBuilder().geometryType(GsGeometryType.eGeometryTypePoint).build()
        return VectorLayer(vectorDataSource).apply {
            setName(layerName)
            setVisible(true)
        }
    }

    fun add(element: VectorElement) {
        datasource.add(element)
    }

    fun remove(element: VectorElement) {
        datasource.remove(element)
    }

    fun clear() {
        datasource.rollback()
        datasource.clearCache()
    }
}
