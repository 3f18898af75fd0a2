/*
 * Shows analysis geometries on a map through a dedicated in-memory polygon layer. The constructor
 * builds the data source and layer and adds the layer to the map straight away. setGeometry
 * appends features to that layer, and onDestroy takes it off the map. setGeometry must not be
 * called after onDestroy, because casting the now null data source fails.
 */
package com.zalnero.business.page.setting.analyze.details

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

class AnalysisGeometryMgr(private var mMapView: MapView) {

    private var graphicsLayer: EditableVectorLayer? = null

    init {
        setDataSource()
    }

    /**
     * 设置数据源
     */
    private fun setDataSource() {
        val style: PolygonStyle = StyleTools.getPolygonStyle(0x4000FF00, 0xFF00FF00.toInt(), 2F)
        // The source is created in the map's base projection EPSG code with the analysis field
        // set, and it is named to match the layer.
        val graphicsDataSource = MapTools.createMemoryDataSource(
            mMapView.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolygon,
            style,
            MapManager.getAnalysisMemoryDataSourceFields(),
            "memory_analysis_polygon"
        )
        graphicsLayer = EditableVectorLayer(graphicsDataSource).apply {
            name = "memory_analysis_polygon"
        }
        mMapView.layers.add(graphicsLayer)

    }

    /**
     * Features are added without clearing, so repeated calls accumulate polygons. No attribute map
     * is passed for the feature.
     */
    fun setGeometry(geometry: Geometry) {
        FeatureSafeTools.addFeature(
            graphicsLayer?.dataSource as GeoVectorDataSource, geometry, null
        )
        graphicsLayer?.refresh()
    }

    fun onDestroy() {
        mMapView.layers.remove(graphicsLayer)
        graphicsLayer = null
    }
}
