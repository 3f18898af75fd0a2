/*
 * Picks a marker style for each media marker on the map. onRendererElementStyle reads the marker's
 * TYPE, SELECTED and DIRECTION_ANGLE metadata, rotates the marker, and passes the type to one of
 * two style getters. Each getter keeps its own per-type cache, so a bitmap is decoded and a style
 * built only the first time a type is seen in that state; later calls return the same MarkerStyle
 * object. Photo, file and any unmatched type share one look, while video and audio share another.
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
import com.zalnero.map.R
import com.zalnero.map.enums.MediaType

/**
 * Both caches live as long as this listener instance, so two listeners never share built styles.
 */
class MediaMarkerSymbolization : VectorElementSymbolizationListener() {
    /**
     * Styles for unselected markers, keyed by the integer media type; entries are never removed.
     */
    private val markerStyleMap = HashMap<Int, MarkerStyle>()
    /**
     * Kept apart from markerStyleMap because the same type can map to a different icon when
     * selected.
     */
    private val selectedMarkerStyleMap = HashMap<Int, MarkerStyle>()
    override fun onRendererElementStyle(
        dataSource: VectorDataSource,
        element: VectorElement
    ): Style {
        // Elements that MapTools.checkSymbolization rejects get the base listener's default style,
        // and none of their metadata is read.
        if (!MapTools.checkSymbolization(dataSource, element)) {
            return super.onRendererElementStyle(dataSource, element)
        }
        if (element is Marker) {
            val typeVariant = element.getMetaDataElement("TYPE")
            val selectVariant = element.getMetaDataElement("SELECTED")
            val directionAngleVariant = element.getMetaDataElement("DIRECTION_ANGLE")
            // Metadata arrives as numeric variants and is narrowed: a TYPE stored as 2 becomes Int
            // 2 and is then compared against the MediaType values.
            val type = typeVariant.long.toInt()
            // Only a SELECTED value of exactly 1 counts as selected; 0, 2 or any other number uses
            // the normal style.
            val isSelect = selectVariant.long.toInt() == 1
            val directionAngle = directionAngleVariant.double.toFloat()
            // The rotation is written onto the element on every styling pass, so the angle follows
            // the metadata even though the cached style is shared.
            element.rotation = directionAngle
            return if (isSelect) {
                getSelectedMarkerStyle(type)
            } else {
                getNormalMarkerStyle(type)
            }
        }
        // Non-marker elements that pass the check also fall back to the default style.
        return super.onRendererElementStyle(dataSource, element)
    }

    /**
     * 获取正常marker样式
     */
    private fun getNormalMarkerStyle(type: Int): MarkerStyle {
        // A cache hit returns the existing style; on a miss the style is built once below and then
        // stored.
        val style = markerStyleMap[type]
        if (style != null) {
            return style
        } else {
            val createStyle: MarkerStyle
            // Photo, file and the final fallback all build the same style: the normal photo icon,
            // 30f as the builder's second argument and anchorPointY -0.9f. Only the branch taken
            // differs.
            if (type == MediaType.MEDIA_PHOTO.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_normal
                    ), 30f
                ).apply {
                    anchorPointY = -0.9f
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                }.buildStyle()
            } else if (type == MediaType.MEDIA_VIDEO.type) {
                // Video and audio both use 20f and put both anchors at 0f, each with its own icon.
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_video
                    ), 20f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = 0f
                    anchorPointX = 0f
                }.buildStyle()
            } else if (type == MediaType.MEDIA_AUDIO.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_audio
                    ), 20f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = 0f
                    anchorPointX = 0f
                }.buildStyle()
            } else if (type == MediaType.MEDIA_FILE.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_normal
                    ), 30f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = -0.9f
                }.buildStyle()
            } else {
                // Any type not in MediaType, for example 99, still gets a cached photo-style
                // marker rather than the default style.
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_normal
                    ), 30f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = -0.9f
                }.buildStyle()
            }
            // Stored under the raw type, so an unknown type is cached too and later lookups skip
            // the bitmap decode.
            markerStyleMap[type] = createStyle
            return createStyle
        }
    }

    /**
     * 获取选中marker样式
     */
    private fun getSelectedMarkerStyle(type: Int): MarkerStyle {
        // Mirrors getNormalMarkerStyle, but reads and fills selectedMarkerStyleMap instead.
        val style = selectedMarkerStyleMap[type]
        if (style != null) {
            return style
        } else {
            val createStyle: MarkerStyle
            // Photo, file and the fallback swap in the selected photo icon. Video and audio reuse
            // the same icons and settings as the normal state, so selection does not change how
            // they look.
            if (type == MediaType.MEDIA_PHOTO.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_selected
                    ), 30f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = -0.9f
                }.buildStyle()
            } else if (type == MediaType.MEDIA_VIDEO.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_video
                    ), 20f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = 0f
                    anchorPointX = 0f
                }.buildStyle()
            } else if (type == MediaType.MEDIA_AUDIO.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_audio
                    ), 20f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = 0f
                    anchorPointX = 0f
                }.buildStyle()
            } else if (type == MediaType.MEDIA_FILE.type) {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_selected
                    ), 30f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = -0.9f
                }.buildStyle()
            } else {
                createStyle = StyleTools.getMarkerStyleBuilder(
                    BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_map_marker_photo_selected
                    ), 30f
                ).apply {
                    orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                    anchorPointY = -0.9f
                }.buildStyle()
            }
            // Caching happens after the branch chain, so each type, known or not, is built at most
            // once per listener in the selected state.
            selectedMarkerStyleMap[type] = createStyle
            return createStyle
        }
    }
}
