/*
 * Map helpers for symbology, layer visibility and camera movement. Symbol rules come from the
 * layer configuration when the layer has one, and from built-in defaults otherwise. Visibility
 * changes act on MapManager's main map. Centring prefers the map that the hosting page exposes
 * through MapViewProvider.
 */
package com.zalnero.geoartery.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.zalnero.android.core.layers.Layer
import com.zalnero.base.bean.OutLine
import com.zalnero.base.bean.Renderer
import com.zalnero.base.bean.Symbol
import com.zalnero.base.enums.GeometryType
import com.zalnero.business.manager.MapViewManager
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.page.map.MapViewProvider
import com.zalnero.map.MapManager
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.view.MapView

/**
 * 地图相关工具
 */
object MapUtils {

    private const val LAYER_ZJ = "电子注记"

    /**
     * 专项巡查图层，未加载时为null
     */
    var zhuanXinagLayer: Layer? = null

    /**
     * 图层的符号规则：图层配置中有该图层时按配置，
     * 否则耕地地块按健康码（jkmzt）着色，责任区只画边界
     */
    fun getSymbol(layerName: String): TaskSymbolization {
        // A configured layer always takes precedence over the defaults below.
        LayerConfigManager.instance.getTaskSymbolizationDataByLayerName(layerName)?.let {
            return TaskSymbolization(it, null)
        }
        // The renderer keys on the jkmzt attribute, with one semi-transparent colour for each
        // value 01 to 04 plus a grey symbol with an empty value.
        val renderer = if (layerName == "耕地地块") {
            Renderer(
                symbol("", listOf(158, 158, 158), 60), "jkmzt", listOf(
                    symbol("01", listOf(244, 67, 54), 40),
                    symbol("02", listOf(255, 193, 7), 40),
                    symbol("03", listOf(33, 150, 243), 40),
                    symbol("04", listOf(76, 175, 80), 40)
                )
            )
        } else {
            // Every other unconfigured layer gets a single orange symbol with alpha 0 and line
            // width 2.0, so only the outline is drawn.
            Renderer(symbol("", listOf(255, 152, 0), 0, 2.0), "", null)
        }
        return TaskSymbolization(TaskSymbolizationModel(layerName, GeometryType.POLYGON.caseName, renderer, emptyList()), null)
    }

    /**
     * The outline uses the fill colour, and lineWidth is passed both to the outline and to the
     * symbol.
     */
    private fun symbol(value: String, color: List<Int>, alpha: Int, lineWidth: Double = 1.0) =
        Symbol(value, GeometryType.POLYGON.caseName, color, alpha, 1, OutLine(color, lineWidth), lineWidth, true, null)

    /**
     * 按主地图的服务配置给地图添加电子注记图层
     */
    fun addZj(mapView: com.zalnero.android.map.MapView, visible: Boolean) {
        // Does nothing when the configuration has no server for the annotation layer.
        val server = LayerConfigManager.instance.getMapServerList().find { it.layerName == LAYER_ZJ } ?: return
        MapViewManager.instance.addServerLayer(mapView, mutableListOf(server), true)
        // If the layer cannot be found by name after it is added, its visibility is left as it was
        // added.
        MapTools.getLayer(mapView, LAYER_ZJ)?.isVisible = visible
    }

    /**
     * 主地图上指定图层的显隐
     */
    fun setLayerVisible(layerName: String, visible: Boolean) {
        // Does nothing while no main map exists.
        val mapView = MapManager.mapView ?: return
        MapTools.getLayer(mapView, layerName)?.isVisible = visible
    }

    /**
     * 地图移动到GeoJSON图形所在范围
     */
    fun centerGeometryInMap(fragment: Fragment, geometryJson: String) {
        val mapView = findMapView(fragment) ?: return
        // Geometry JSON that converts to null leaves the map where it is.
        val geometry = GeometryTools.jsonToGeometry(geometryJson) ?: return
        MapTools.moveToGeometry(mapView, geometry)
    }

    /**
     * 所在页面提供的地图，页面没有地图时为主地图
     */
    fun findMapView(owner: LifecycleOwner): MapView? {
        // A fragment without an activity yields null here and so falls through to the main map.
        val activity = when (owner) {
            is Fragment -> owner.activity
            is Activity -> owner
            else -> null
        }
        return (activity as? MapViewProvider)?.findMapView() ?: MapManager.mapView
    }
}
