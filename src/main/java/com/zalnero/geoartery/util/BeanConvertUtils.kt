/*
 * Turns the parcel-analysis service result into the generic analysis-details bean. Each analysis
 * item becomes a Result, and each of its entries becomes a Record holding its polygon, area,
 * percentage, name, code and a colour from a fixed palette.
 */
package com.zalnero.geoartery.util

import com.zalnero.business.bean.BaseAnalyzeDetailsBean
import com.zalnero.business.bean.Record
import com.zalnero.business.bean.RecordDetail
import com.zalnero.business.bean.Result
import com.zalnero.geoartery.bean.analyze.DkResultBean
import com.zalnero.map.bean.ServerJsonGeometryModel

/**
 * 分析结果实体转换
 */
object BeanConvertUtils {

    /**
     * 每种颜色对应一个地类编码，按出现顺序循环使用
     */
    private val palette = listOf(
        intArrayOf(244, 67, 54), intArrayOf(33, 150, 243), intArrayOf(76, 175, 80),
        intArrayOf(255, 193, 7), intArrayOf(156, 39, 176), intArrayOf(0, 150, 136)
    )

    /**
     * 图斑分析服务结果转为分析详情：每个分析项一组，每个地类编码一条记录（面积、占比和范围）
     */
    fun convertAnalyzeDetailBean(dkResultBean: DkResultBean): BaseAnalyzeDetailsBean {
        // A null processValue produces no results and a total area of 0.0.
        val value = dkResultBean.processValue
        val results = value?.getALLDKResult().orEmpty().map { item ->
            val records = item.getDKAnalysis().orEmpty().mapIndexed { index, dk ->
                val color = palette[index % palette.size]
                // All rings of all geometries of an entry are merged into a single polygon.
                val rings = dk.geometry.orEmpty().flatMap { it.rings.orEmpty() }
                // The merged polygon takes the wkid of the first geometry, or 4490 when it has
                // none.
                val wkid = dk.geometry.orEmpty().firstOrNull()?.spatialReference?.wkid ?: 4490
                Record(
                    color[2], color[1],
                    ServerJsonGeometryModel(rings, "Polygon", wkid),
                    dk.area, dk.areaPercent, color[0],
                    listOf(
                        RecordDetail("名称", "DLMC", dk.name ?: "", true),
                        RecordDetail("编码", "Code", dk.code ?: "", false)
                    ),
                    null, 0
                )
            }
            Result(item.realAliasName ?: "", item.realAliasName ?: "", "", records, true, null)
        }
        return BaseAnalyzeDetailsBean(results, value?.analysisResults?.getDKArea() ?: 0.0, 0)
    }
}
