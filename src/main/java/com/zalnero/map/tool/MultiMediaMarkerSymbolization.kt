/*
 * Styles multimedia markers whose look is carried in their own metadata. onRendererElementStyle
 * reads the business type, size, anchors and two drawable resource ids, rotates the marker, and
 * packs the values into a MultiMediaMarkerInfo for getMarkerStyle. getMarkerStyle caches one style
 * per business type for each selection state, and on a miss builds it from the selected or normal
 * resource id.
 */
package com.zalnero.map.tool

import android.graphics.BitmapFactory

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.BillboardOrientation
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.vectorelements.Marker
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.bean.MultiMediaMarkerInfo

class MultiMediaMarkerSymbolization : VectorElementSymbolizationListener() {
    /**
     * Both caches are keyed only by business type, so the first marker of a type fixes the size,
     * anchors and icon for every later marker of that type in the same state.
     */
    private val markerStyleMap = HashMap<Int, MarkerStyle>()
    private val selectedMarkerStyleMap = HashMap<Int, MarkerStyle>()
    private var markerInfo: MultiMediaMarkerInfo? = null

    override fun onRendererElementStyle(
        dataSource: VectorDataSource,
        element: VectorElement
    ): Style {
        if (!MapTools.checkSymbolization(dataSource, element)) {
            return super.onRendererElementStyle(dataSource, element)
        }
        if (element is Marker) {
            // A SELECTED value of 1 means selected; any other value takes the normal style.
            val selected = element.getMetaDataElement("SELECTED").long.toInt()
            val directionAngle =
                element.getMetaDataElement("DIRECTION_ANGLE").double.toFloat()
            val type = element.getMetaDataElement("FIELD_BUSINESS_TYPE").long.toInt()
            val markerSize =
                element.getMetaDataElement("FIELD_MARKER_SIZE").double.toFloat()
            val markerAnchorPointX =
                element.getMetaDataElement("FIELD_MARKER_ANCHORPOINT_X").double.toFloat()
            val markerAnchorPointY =
                element.getMetaDataElement("FIELD_MARKER_ANCHORPOINT_Y").double.toFloat()
            // Resource ids arrive as longs and are narrowed to Int before they are decoded.
            val selectResourcesId =
                element.getMetaDataElement("FIELD_SELECT_MARKER_RESOURCES_ID").long.toInt()
            val normalResourcesId =
                element.getMetaDataElement("FIELD_NORMAL_MARKER_RESOURCES_ID").long.toInt()
            // Rotation is set on the element on each pass because the cached style carries no
            // angle.
            element.rotation = directionAngle
            return getMarkerStyle(
                MultiMediaMarkerInfo(
                    type,
                    markerSize,
                    markerAnchorPointX,
                    markerAnchorPointY,
                    selectResourcesId,
                    normalResourcesId
                ), selected == 1
            )
        }
        return super.onRendererElementStyle(dataSource, element)
    }

    private fun getMarkerStyle(
        model: MultiMediaMarkerInfo,
        isSelect: Boolean
    ): MarkerStyle {
        // The cache map is chosen by selection state and looked up with the same type key used
        // when the style is stored below.
        var markerStyle =
            if (isSelect)
                selectedMarkerStyleMap[model.markerInfoType]
            else
                markerStyleMap[model.markerInfoType]
        if (markerStyle != null)
            return markerStyle
        // Only the resource id chosen by isSelect is decoded; the other id in the model plays no
        // part for this state.
        markerStyle =
            StyleTools.getMarkerStyleBuilder(
                BitmapFactory.decodeResource(
                    Utils.getApp().resources,
                    if (isSelect) model.selectMarkerResourcesId else model.normalMarkerResourcesId
                ), model.markerSize
            ).apply {
                anchorPointX = model.markerAnchorPointX
                anchorPointY = model.markerAnchorPointY
                orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
            }.buildStyle()
        if (isSelect)
            selectedMarkerStyleMap[model.markerInfoType] = markerStyle
        else
            markerStyleMap[model.markerInfoType] = markerStyle
        return markerStyle
    }

    fun setMarkerInfoData(markerInfo: MultiMediaMarkerInfo) {
        this.markerInfo = markerInfo
    }
}
