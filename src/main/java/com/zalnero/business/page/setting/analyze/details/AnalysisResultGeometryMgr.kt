/*
 * Draws analysis result records as polygons on the map, each filled with its record's own colour.
 * It builds its in-memory layer the same way as AnalysisGeometryMgr, but attaches
 * AnalysisResultSymbolization, which reads the FIELD_FILL_COLOR attribute that setData writes onto
 * each feature. Construction adds the layer to the map, setData replaces all features, and
 * onDestroy removes the layer; setData must not be called after onDestroy.
 */
package com.zalnero.business.page.setting.analyze.details

import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.business.bean.Record
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

class AnalysisResultGeometryMgr(private var mMapView: MapView) {

    private var graphicsLayer: EditableVectorLayer? = null

    init {
        setDataSource()
    }

    /**
     * 设置数据源
     */
    private fun setDataSource() {

        val style: PolygonStyle = StyleTools.getPolygonStyle(0x4000FF00, 0xFF00FF00.toInt(), 2F)
        val graphicsDataSource = MapTools.createMemoryDataSource(
            mMapView.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolygon,
            style,
            MapManager.getAnalysisMemoryDataSourceFields(),
            "memory_analysis_result_polygon"
        )
        graphicsLayer = EditableVectorLayer(graphicsDataSource).apply {
            // Styling is delegated to this listener per feature, keyed on each feature's
            // FIELD_FILL_COLOR value.
            vectorElementSymbolizationListener = AnalysisResultSymbolization()
        }
        graphicsLayer?.name = "memory_analysis_result_polygon"
        mMapView.layers.add(graphicsLayer)
    }


    fun setData(records: List<Record>) {
        // Previous results are cleared first, so each call shows only the records given; an empty
        // list leaves the layer empty.
        FeatureSafeTools.removeAll(graphicsLayer?.dataSource as GeoVectorDataSource)
        for (i in records.indices) {
            val item = records[i]
            val map = HashMap<String, Any>()
            // The colour stored here is the packed rgb value that
            // BaseAnalysisDetailsModel.handleData sets.
            map["FIELD_FILL_COLOR"] = item.rgb
            val geometry = item.geometry_2
            // Records whose geometry_2 is null, such as those handleData skipped for having no
            // coordinates, are left off the map.
            if (geometry != null) {
                FeatureSafeTools.addFeature(
                    graphicsLayer?.dataSource as GeoVectorDataSource, geometry, map
                )
            }
        }

        graphicsLayer?.refresh()
    }

    fun onDestroy() {
        mMapView.layers.remove(graphicsLayer)
        graphicsLayer = null
    }
}
