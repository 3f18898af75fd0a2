/*
 * Builds map-rendering style objects for markers, text, points, lines, polygons, geometry
 * collections and line nodes from Android bitmaps and int colors. Each get…Style function fills a
 * fresh builder and calls buildStyle, while the get…Builder variants return the filled builder so
 * callers can set more properties before building it themselves. Android bitmaps go through
 * BitmapUtils before they are attached, and int colors are wrapped in the library Color. Polygon
 * outlines reuse getLineStyle, and the collection and line-node styles combine point, line and
 * polygon styles that are already built. No state is kept between calls.
 */
package com.zalnero.map.tool

import android.graphics.Bitmap

import com.zalnero.android.core.graphics.Color
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.GeometryCollectionStyleBuilder
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineNodeStyle
import com.zalnero.android.core.styles.LineNodeStyleBuilder
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.MarkerStyle
import com.zalnero.android.core.styles.MarkerStyleBuilder
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PointStyleBuilder
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.utils.BitmapUtils

object StyleTools {

    private fun getRGBToColor(color: Int): Color {
        return Color(color)
    }

    /**
     * A call with only a bitmap and a size resolves to the two-parameter overload below, because
     * Kotlin prefers the candidate that needs no default arguments. This version therefore runs
     * only when at least one of the anchor or overlap arguments is given.
     */
    fun getMarkerStyle(
        markerBitmap: Bitmap,
        size: Float,
        anchorPointX: Float = 0f,
        anchorPointY: Float = -1f,
        hideIfOverlapped: Boolean = true
    ): MarkerStyle {
        return getMarkerStyleBuilder(markerBitmap, size).run {
            this.anchorPointX = anchorPointX
            this.anchorPointY = anchorPointY
            this.hideIfOverlapped = hideIfOverlapped
            buildStyle()
        }
    }

    fun getMarkerStyle(
        markerBitmap: Bitmap,
        size: Float,
    ): MarkerStyle {
        return getMarkerStyleBuilder(markerBitmap, size).buildStyle()
    }

    /**
     * The bitmap is converted on every call, so each builder holds its own converted copy.
     */
    fun getMarkerStyleBuilder(
        markerBitmap: Bitmap,
        size: Float
    ): MarkerStyleBuilder {
        val bitmap = BitmapUtils.createBitmapFromAndroidBitmap(markerBitmap)
        return MarkerStyleBuilder().apply {
            this.bitmap = bitmap
            this.size = size
        }
    }

    /**
     * This sets the same fields as getTextStyleBuilder, so a change to either one must be repeated
     * in the other to keep the two results alike.
     */
    fun getTextStyle(
        fontSize: Int,
        fontColor: Int,
        strokeWidth: Float,
        strokeColor: Int
    ): TextStyle {
        return TextStyleBuilder().apply {
            isBreakLines = true
            this.strokeWidth = strokeWidth
            this.strokeColor = Color(strokeColor)
            this.fontSize = fontSize.toFloat()
            this.fontColor = Color(fontColor)
        }.buildStyle()
    }

    fun getTextStyleBuilder(
        fontSize: Int,
        fontColor: Int,
        strokeWidth: Float,
        strokeColor: Int
    ): TextStyleBuilder {
        return TextStyleBuilder().apply {
            isBreakLines = true
            this.strokeWidth = strokeWidth
            this.strokeColor = Color(strokeColor)
            this.fontSize = fontSize.toFloat()
            this.fontColor = Color(fontColor)
        }
    }

    fun getPointStyle(
        color: Int,
        size: Float
    ): PointStyle {
        return PointStyleBuilder().apply {
            this.color = Color(color)
            this.size = size
        }.buildStyle()
    }

    fun getPointStyleBuilder(
        color: Int,
        size: Float
    ): PointStyleBuilder {
        return PointStyleBuilder().apply {
            this.color = Color(color)
            this.size = size
        }
    }
    /**
     * This is a convenience overload for integer sizes. For example, a size of 8 becomes 8f before
     * it is passed on.
     */
    fun getPointStyleBuilder(color: Int, size: Int) = getPointStyleBuilder(color, size.toFloat())

    /**
     * Only this color variant and getLineStyle set clickWidth to 10f. The bitmap variant sets a
     * round join instead and leaves clickWidth at the builder's own value.
     */
    fun getLineStyleBuilder(
        color: Int,
        width: Float
    ): LineStyleBuilder {
        return LineStyleBuilder().apply {
            this.color = Color(color)
            this.width = width
            this.clickWidth = 10f
        }
    }

    fun getLineStyleBuilder(
        bitmap: Bitmap,
        width: Float
    ): LineStyleBuilder {
        return LineStyleBuilder().apply {
            this.bitmap = BitmapUtils.createBitmapFromAndroidBitmap(bitmap)
            this.width = width
            this.lineJoinType = LineJoinType.LINE_JOIN_TYPE_ROUND
        }
    }

    fun getLineStyle(
        color: Int,
        width: Float
    ): LineStyle {
        return LineStyleBuilder().apply {
            this.color = Color(color)
            this.width = width
            this.clickWidth = 10f
        }.buildStyle()
    }

    /**
     * The outline is built through getLineStyle, so polygon outlines also get the 10f clickWidth.
     */
    fun getPolygonStyle(
        fillColor: Int,
        outlineColor: Int,
        outlineWidth: Float
    ): PolygonStyle {
        val lineStyle: LineStyle = getLineStyle(outlineColor, outlineWidth)
        return PolygonStyleBuilder().apply {
            this.lineStyle = lineStyle
            this.color = Color(fillColor)
        }.buildStyle()
    }

    /**
     * With JvmStatic, Java callers can call this directly on StyleTools. The other functions need
     * StyleTools.INSTANCE from Java.
     */
    @kotlin.jvm.JvmStatic
    fun getPolygonStyleBuilder(
        fillColor: Int,
        outlineColor: Int,
        outlineWidth: Float
    ): PolygonStyleBuilder {
        val lineStyle: LineStyle = getLineStyle(outlineColor, outlineWidth)
        return PolygonStyleBuilder().apply {
            this.lineStyle = lineStyle
            this.color = Color(fillColor)
        }
    }

    /**
     * A null argument skips its assignment, so that slot keeps whatever the builder starts with
     * instead of being set to null.
     */
    fun getGeometryCollectionStyle(
        pointStyle: PointStyle?,
        lineStyle: LineStyle?,
        polygonStyle: PolygonStyle?
    ): GeometryCollectionStyle {
        return GeometryCollectionStyleBuilder().apply {
            if (pointStyle != null) this.pointStyle = pointStyle
            if (lineStyle != null) this.lineStyle = lineStyle
            if (polygonStyle != null) this.polygonStyle = polygonStyle
        }.buildStyle()
    }

    /**
     * Unlike getGeometryCollectionStyle, a null is assigned here as it is.
     */
    fun getLineNodeStyle(
        nodeStyle: PointStyle?,
        startNodeStyle: PointStyle?,
        endNodeStyle: PointStyle?
    ): LineNodeStyle {
        return LineNodeStyleBuilder().apply {
            this.startStyle = startNodeStyle
            this.nodeStyle = nodeStyle
            this.endStyle = endNodeStyle
        }.buildStyle()
    }

    /**
     * The array must hold at least three entries, in red, green, blue order; otherwise an
     * ArrayIndexOutOfBoundsException is thrown, and any entries after the third are ignored.
     * Color.rgb returns an opaque color, so [255, 0, 0] gives 0xFFFF0000.
     */
    fun getColorIntByRGB(colors: IntArray): Int {
        return android.graphics.Color.rgb(colors[0], colors[1], colors[2])
    }

    /**
     * This packs the channels the same way as getColorIntByRGB and wraps the result in the library
     * Color.
     */
    fun getColorByRGB(colors: IntArray): Color {
        return Color(android.graphics.Color.rgb(colors[0], colors[1], colors[2]))
    }
}
