/*
 * Turns each camera item into a map marker and a name label, both placed at the centre of its
 * geometry's bounds and added to the given local vector data source. The bitmap and both styles
 * are built once per instance and reused on every call, so a change to a style here affects every
 * camera drawn through that instance.
 */
package com.zalnero.geoartery.view

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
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
import com.zalnero.geoartery.bean.CameraInfoBean

class CameraPointSymbolizationListener {
    /**
     * Decoded from the app's resources, reached through Utils.getApp(), when the instance is
     * created.
     */
    private val bmp = BitmapUtils.createBitmapFromAndroidBitmap(
        BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.ic_marker_camera
        )
    )
    val makerStyle = MarkerStyleBuilder().apply {
        setBitmap(bmp)
        setSize(ConvertUtils.dp2px(10F).toFloat())
    }.buildStyle()

    val textStyle = TextStyleBuilder().apply {
        setFontSize(ConvertUtils.dp2px(3F).toFloat())
        setVerticalOffset(ConvertUtils.dp2px(-10F).toFloat())
        setFontColor(Color(0xFFFFFFFF.toInt()))
        setStrokeWidth(0F)
        setScaleWithDPI(false)
        setHideIfOverlapped(false)
        setCausesOverlap(false)
    }.buildStyle()

    fun onRenderElement(
        localVectorDataSource: LocalVectorDataSource,
        geometry: Geometry,
        item: CameraInfoBean
    ) {
        val pos = geometry.bounds.center
        val marker = Marker(pos, makerStyle).apply {
            // The marker carries the device id and the whole item serialized to JSON by Gson, so
            // the full record can be read back from the map element.
            setMetaDataElement("id", Variant(item.deviceId))
            setMetaDataElement("data", Variant(GsonUtils.toJson(item)))
        }
        localVectorDataSource.add(marker)

        val text = Text(pos, textStyle, item.deviceName).apply {
            // The label reuses the marker's metadata, so both elements hold the same id and data.
            setMetaData(marker.metaData)
        }
        localVectorDataSource.add(text)
    }
}
