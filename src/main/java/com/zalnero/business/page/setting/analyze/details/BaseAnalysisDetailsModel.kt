/*
 * Prepares analysis detail results for display by giving each record that has geometry a map
 * geometry and a packed colour.
 */
package com.zalnero.business.page.setting.analyze.details

import android.graphics.Color
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.GsonUtils
import com.zalnero.business.bean.BaseAnalyzeDetailsBean
import com.zalnero.map.tool.ServerJsonTools

open class BaseAnalysisDetailsModel : BaseViewModel() {

    /**
     * 处理数据
     */
    fun handleData(result: BaseAnalyzeDetailsBean) {
        // Records are updated in place. Those with no geometry or empty coordinates keep
        // geometry_2 null, which the result layer then skips.
        for (item in result.result) {
            if (item.records.isNullOrEmpty()) continue
            val listIterator = item.records!!.listIterator()
            while (listIterator.hasNext()) {
                val record = listIterator.next()
                if (record.geometry == null) continue
                val coordinates: List<List<List<Double>>> = record.geometry!!.coordinates
                if (coordinates.isEmpty()) continue

                // The server geometry goes through a JSON string: Gson serialises it back, then
                // ServerJsonTools parses that string into a map Geometry.
                val geometryStr = GsonUtils.beanToJson(record.geometry)
                record.geometry_2 = ServerJsonTools.serverJsonToGeometry(geometryStr!!)
                // Color.rgb packs r, g and b with full alpha; for example, 255, 0, 0 gives
                // 0xFFFF0000. AnalysisResultGeometryMgr stores this value as FIELD_FILL_COLOR.
                record.rgb = Color.rgb(record.r, record.g, record.b)
            }
        }
    }
}
