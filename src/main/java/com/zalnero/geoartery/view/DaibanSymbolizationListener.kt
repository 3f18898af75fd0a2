/*
 * Draws each UndoTaskPointBean as a marker labelled with its xh number, both placed at the centre
 * of the geometry's bounds. Only the bitmap is shared per instance. New marker and text styles are
 * built on every call, so each element gets its own placement priority from item.xh.
 */
package com.zalnero.geoartery.view

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.styles.MarkerStyleBuilder
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.utils.BitmapUtils
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.UndoTaskPointBean

class DaibanSymbolizationListener {
    private val bmp = BitmapUtils.createBitmapFromAndroidBitmap(
        BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.ic_marker_daiban
        )
    )

    /**
     * Rebuilt for each element because the priority differs per item.
     */
    private fun makeMarkerStyle(order: Int) = MarkerStyleBuilder().apply {
        setBitmap(bmp)
        setSize(ConvertUtils.dp2px(10F).toFloat())
        placementPriority = order
    }.buildStyle()

    private fun makeTextStyle(order: Int) = TextStyleBuilder().apply {
        // The label sits at a positive vertical offset, scales with DPI and renders at scale 2.
        setFontSize(ConvertUtils.dp2px(5F).toFloat())
        setVerticalOffset(ConvertUtils.dp2px(5.5F).toFloat())
        setFontColor(Color(0xFFFFFFFF.toInt()))
        setStrokeWidth(0F)
        setScaleWithDPI(true)
        setHideIfOverlapped(false)
        setCausesOverlap(false)
        setRenderScale(2F)
        isFlippable
        placementPriority = order
    }.buildStyle()

    fun onRenderElement(
        vectorDataSource: LocalVectorDataSource,
        geometry: Geometry,
        item: UndoTaskPointBean
    ) {
        val pos = geometry.bounds.center
        // xh sets both priorities and the label text. For example, xh 3 gives marker priority 3,
        // text priority 4 and label "3", so each label's priority is one more than its marker's.
        val xh = item.xh.toInt()
        val markerStyle = makeMarkerStyle(xh)
        val marker = Marker(pos, markerStyle).apply {
            // The marker and the text get the same four metadata entries, so either element
            // identifies the same item and its geometry.
            setMetaDataElement("id", Variant(item.ywid))
            setMetaDataElement("projId", Variant(item.projId))
            setMetaDataElement("dataType", Variant(item.dataType))
            setMetaDataElement("geometry", Variant(item.geometry))
        }
        vectorDataSource.add(marker)

        val text = Text(pos, makeTextStyle(xh + 1), xh.toString()).apply {
            setMetaDataElement("id", Variant(item.ywid))
            setMetaDataElement("projId", Variant(item.projId))
            setMetaDataElement("dataType", Variant(item.dataType))
            setMetaDataElement("geometry", Variant(item.geometry))
        }
        vectorDataSource.add(text)
    }
}
