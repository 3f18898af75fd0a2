/*
 * Styles hand-drawn line elements from their COLOR and WIDTH metadata, wrapping the line style in
 * a geometry-collection style when the element holds a MultiGeometry.
 */
package com.zalnero.map.tool

import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.vectorelements.VectorElement

class ScrawlSymbolization : VectorElementSymbolizationListener() {
    override fun onRendererElementStyle(
        dataSource: VectorDataSource?,
        element: VectorElement
    ): Style {
        if (!MapTools.checkSymbolization(dataSource, element)) {
            return super.onRendererElementStyle(dataSource, element)
        }
        // Both values are read before the geometry type is checked, so every element that passes
        // the check is expected to carry them.
        val colorVariant = element.getMetaDataElement("COLOR")
        val widthVariant = element.getMetaDataElement("WIDTH")
        val color = colorVariant.long
        val width = widthVariant.double
        return when {
            // MultiGeometry is tested first; its collection style gets the line style in the
            // middle slot and null in the other two.
            element.geometry is MultiGeometry -> StyleTools.getGeometryCollectionStyle(
                null,
                StyleTools.getLineStyle(color.toInt(), width.toFloat()), null
            )

            // A single line gets the plain line style, and any other geometry gets the base
            // listener's default.
            element.geometry is LineGeometry -> StyleTools.getLineStyle(color.toInt(), width.toFloat())
            else -> super.onRendererElementStyle(dataSource, element)
        }
    }
}
