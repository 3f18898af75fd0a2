/*
 * Keeps per-layer symbol styles in an in-memory list that is loaded lazily from JSON in the store
 * keyed by the project's dataUniqueTag. Layers without an entry get one built from a fixed default
 * style. savaData writes the whole list back as one JSON document; entries added in memory persist
 * only after it runs.
 */
package com.zalnero.business.bean

import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.dataUniqueTag
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.business.BusinessManager
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools

object AssistSymbolManager {

    private val assistSymbolDataList = mutableListOf<AssistRenderer>()

    private var defaultAssistRendererBean: AssistRenderer? = null


    @Synchronized
    fun getAssistSymbolDataList(): MutableList<AssistRenderer> {
        // Loads only while the list is empty, so an empty stored string leaves it empty and the
        // next call reads the store again.
        if (assistSymbolDataList.isEmpty()) {
            val assistSymbolJson = SPUtils.getInstance(GeoArteryConfig.projectConfigInterface.dataUniqueTag).getString("AssistSymbolJsonName")!!
            if (assistSymbolJson.isNotEmpty()) {
                val assistSymbolizationModel = GsonUtils.jsonToBean(assistSymbolJson, AssistSymbolizationModel::class.java)
                assistSymbolDataList.addAll(assistSymbolizationModel.assistSymbolDataList)
            }
        }
        return assistSymbolDataList
    }

    fun getAssistSymbolData(layerName: String, geometryType: GsGeometryType? = null): AssistRenderer {
        var assistRenderer = getAssistSymbolDataList(). find {
            it.layerName == layerName
        }
        if (assistRenderer == null) {
            val gsGeometryType = geometryType ?: MapTools.getVectorDataSource(MapManager.requireMapView(), layerName)?.geometryType

            val assistRendererBean = getDefaultAssistRendererBean()

            val caseName = BusinessManager.gsGeometryType2GeometryType(gsGeometryType!!).caseName
            // Each new entry reuses the cached default's symbol object, so an in-place edit of one
            // such symbol shows in all of them.
            assistRenderer = AssistRenderer(layerName, caseName, assistRendererBean.symbol )
            assistSymbolDataList.add(assistRenderer)
        }
        return assistRenderer
    }

     fun savaData(assistRenderer: AssistRenderer? = null) {
        assistRenderer?.let {
            // Copies only the symbol onto an existing entry with the same layer name; an unknown
            // layer is not added.
            assistSymbolDataList.find { element ->
                assistRenderer.layerName == element.layerName
            }?.let {
                it.symbol = assistRenderer.symbol
            }
        }
        // Nothing is written while the list is empty, so any earlier stored JSON stays in place.
        if (assistSymbolDataList.isNotEmpty()) {
            val assistSymbolizationModel = AssistSymbolizationModel(assistSymbolDataList)
            val assistSymbolJson = GsonUtils.beanToJson(assistSymbolizationModel)
            SPUtils.getInstance(GeoArteryConfig.projectConfigInterface.dataUniqueTag).putString("AssistSymbolJsonName", assistSymbolJson)
        }

    }

    private fun getDefaultAssistRendererBean(): AssistRenderer {
        // Parsed on first use and cached for later calls.
        if (defaultAssistRendererBean == null) {
            defaultAssistRendererBean = GsonUtils.jsonToBean("{\"layerName\":\"测试\",\"geometryType\":\"Polygon\",\"symbol\":{\"type\":\"polygon\",\"alpha\":10,\"color\":[255,0,0],\"size\":10,\"width\":2,\"outLine\":{\"color\":[255,0,0],\"width\":2}}}",
                    AssistRenderer::class.java)
        }
        return defaultAssistRendererBean!!
    }

}
