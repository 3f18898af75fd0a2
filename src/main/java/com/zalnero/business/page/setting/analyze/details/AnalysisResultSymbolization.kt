/*
 * Chooses a render style for each result feature from its FIELD_FILL_COLOR metadata, using that
 * colour for both fill and outline with width 2. Styles are cached per colour in two maps, one for
 * multi-geometries and one for plain polygons, so features that share a colour share one Style
 * object. Elements that fail MapTools.checkSymbolization, or whose geometry is neither kind, fall
 * back to the base listener's style.
 */
package com.zalnero.business.page.setting.analyze.details

import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

class AnalysisResultSymbolization : VectorElementSymbolizationListener() {

    /**
     * Both maps are keyed by the colour's int value. Entries are never removed, so each map grows
     * with the number of distinct colours seen.
     */
    private val polygonStyleMap = mutableMapOf<Int, Style>()
    private val multiPolygonStyleMap = mutableMapOf<Int, Style>()

    override fun onAddRendererElement(
        dataSource: VectorDataSource?, element: VectorElement?, vec: VectorElementVector?
    ): VectorElementVector? {
        // Nothing extra happens here; only the style callback is customised.
        return super.onAddRendererElement(dataSource, element, vec)
    }

    override fun onRendererElementStyle(
        dataSource: VectorDataSource?, element: VectorElement
    ): Style? {
        if (!MapTools.checkSymbolization(dataSource, element)) return super.onRendererElementStyle(
            dataSource, element
        )
        // The colour is read as a long and narrowed with toInt, which keeps the low 32 bits, so a
        // packed ARGB int written as metadata comes back unchanged.
        val fillColor = element.getMetaDataElement("FIELD_FILL_COLOR").long
        // MultiGeometry is checked first. Its colour goes into an inner polygon style, which is
        // wrapped in a collection style.
        if (element.geometry is MultiGeometry) {
            var multiPolygonStyle = multiPolygonStyleMap[fillColor.toInt()]
            if (multiPolygonStyle == null) {
                multiPolygonStyle = StyleTools.getGeometryCollectionStyle(
                    null,
                    null,
                    StyleTools.getPolygonStyle(
                        fillColor.toInt(), fillColor.toInt(), 2f
                    )
                )
                multiPolygonStyleMap[fillColor.toInt()] = multiPolygonStyle
            }
            return multiPolygonStyle
        }
        if (element.geometry is PolygonGeometry) {
            var polygonStyle = polygonStyleMap[fillColor.toInt()]
            if (polygonStyle == null) {
                polygonStyle = StyleTools.getPolygonStyle(
                    fillColor.toInt(), fillColor.toInt(), 2f
                )
                polygonStyleMap[fillColor.toInt()] = polygonStyle
            }
            return polygonStyle
        }
        return super.onRendererElementStyle(dataSource, element)
    }
}
