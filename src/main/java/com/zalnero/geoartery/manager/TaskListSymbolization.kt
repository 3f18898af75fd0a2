/*
 * Chooses the map style for each vector element of one layer, driven by the renderer settings of
 * the config item whose layer name matches. The constructor finds that item and builds symbolMap
 * from it. onRendererElementStyle then reads the element's classification value, checks the
 * element kind against the configured geometry type, and hands off to the point, line, polygon or
 * collection style builders. The single-geometry builders first try a named symbol from
 * SymbolManager, then their cache, then build a style from the matching symbol's colours, falling
 * back to the renderer's default symbol. Every built style is cached, so repeat lookups skip
 * SymbolManager and the builders.
 */
package com.zalnero.geoartery.manager

import android.graphics.Color
import android.text.TextUtils

import com.blankj.utilcode.util.ColorUtils
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.bean.Renderer
import com.zalnero.base.enums.GeometryType
import com.zalnero.geoartery.bean.CurrencyConfigBeanItem
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.map.framework.SymbolManager
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * fcsLayerName is read only in init, to pick the config item; it is not kept as a property.
 */
class TaskListSymbolization(fcsLayerName: String, val tempLayerName: String) :
    VectorElementSymbolizationListener() {
    // 样式缓存，键为分类值或符号名
    private val polygonStyleMap: MutableMap<String, PolygonStyle> = HashMap()
    private val lineStyleMap: MutableMap<String, LineStyle> = HashMap()
    private val pointStyleMap: MutableMap<String, PointStyle> = HashMap()
    private val multiStyleMap: MutableMap<String, GeometryCollectionStyle> = HashMap()

    /**
     * Used as the variant when the element has no readable classification field; unless some
     * symbol's value equals this tag, it leads to the renderer's default style.
     */
    private val KEY_DEFAULT_TAG = "default"

    /**
     * Maps a symbol's value to its symbolName; a null symbolName is stored as "", which
     * getSymbolStyle treats as having no named symbol, and for duplicate values the later symbol
     * wins.
     */
    private val symbolMap = mutableMapOf<String, String>()

    /**
     * Stays null when no config item matches the layer name; onRendererElementStyle then returns
     * null for every element that passes checkSymbolization.
     */
    private var currencyConfigBeanItem: CurrencyConfigBeanItem? = null

    init {
        // Only the first item with a matching layerName is used.
        for (item in CurrencyConfigHelper.getLayerConfig().config) {
            if (item.layerName == fcsLayerName) {
                currencyConfigBeanItem = item
                break
            }
        }

        if (currencyConfigBeanItem != null) {
            currencyConfigBeanItem?.renderer?.symbols?.forEach {
                symbolMap[it.value] = it.symbolName ?: ""
            }
        }
    }

    //图层自定义符号化逻辑
    override fun onRendererElementStyle(dataSource: VectorDataSource, element: VectorElement): Style? {
        // Elements rejected by MapTools.checkSymbolization keep the base listener's style and
        // never reach the custom rules.
        if (!MapTools.checkSymbolization(dataSource, element)) {
            return super.onRendererElementStyle(dataSource, element)
        }

        currencyConfigBeanItem?.renderer?.let { renderer ->
            var variant = KEY_DEFAULT_TAG
            // The variant becomes the element's metadata value for the renderer's field, e.g.
            // field "status" with value "done" gives variant "done"; other data sources keep the
            // default tag.
            if (dataSource is GeoVectorDataSource && renderer.field != null) {
                variant = element.getMetaDataElement(renderer.field).string
            }

            // A single geometry gets a custom style only when its kind equals the configured
            // geometry type; a mismatch falls back to the base style.
            if (element is Polygon) {
                return if (currencyConfigBeanItem!!.geometryType == GeometryType.POLYGON.caseName) {
                    setPolygonStyle(variant, renderer)
                } else super.onRendererElementStyle(dataSource, element)
            } else if (element is Line) {
                return if (currencyConfigBeanItem!!.geometryType == GeometryType.LINE.caseName) {
                    setLineStyle(variant, renderer)
                } else super.onRendererElementStyle(dataSource, element)
            } else if (element is Point) {
                return if (currencyConfigBeanItem!!.geometryType == GeometryType.POINT.caseName) {
                    setPointStyle(variant, renderer)
                } else super.onRendererElementStyle(dataSource, element)
            } else if (element is GeometryCollection) {
                // Collections are dispatched by their inner geometry, a multipoint needing POINT
                // config and so on, and go through getMultiStyle, which does not consult named
                // symbols.
                val multiGeometry: MultiGeometry? = element.geometry
                if (multiGeometry is MultiPointGeometry) {
                    return if (currencyConfigBeanItem!!.geometryType == GeometryType.POINT.caseName) {
                        getMultiStyle(variant, renderer, GeometryType.MULTIPOINT)
                    } else super.onRendererElementStyle(dataSource, element)
                } else if (multiGeometry is MultiLineGeometry) {
                    return if (currencyConfigBeanItem!!.geometryType == GeometryType.LINE.caseName) {
                        getMultiStyle(variant, renderer, GeometryType.MULTILINE)
                    } else super.onRendererElementStyle(dataSource, element)
                } else if (multiGeometry is MultiPolygonGeometry) {
                    return if (currencyConfigBeanItem!!.geometryType == GeometryType.POLYGON.caseName) {
                        getMultiStyle(variant, renderer, GeometryType.MULTIPOLYGON)
                    } else super.onRendererElementStyle(dataSource, element)
                }
            }
            // Reached for other element types or a collection whose geometry is none of the three
            // multi kinds.
            return super.onRendererElementStyle(dataSource, element)
        }
        // Reached only when the config item or its renderer is null.
        return null
    }

    /**
     * Builds a GeometryCollectionStyle cached per variant in multiStyleMap, which is kept apart
     * from the single-geometry caches.
     */
    private fun getMultiStyle(
        variant: String,
        renderer: Renderer,
        type: GeometryType
    ): GeometryCollectionStyle? {
        var geometryCollectionStyle: GeometryCollectionStyle? = multiStyleMap[variant]
        if (geometryCollectionStyle != null) {
            return geometryCollectionStyle
        }
        //区分样式
        for (symbol in renderer.symbols.orEmpty()) {
            // The first symbol whose value equals the variant is used; only the member style for
            // the requested type is built, and the other two stay null.
            if (variant == symbol.value) {
                // 创建一个几何集合样式
                var pointStyle: PointStyle? = null
                var lineStyle: LineStyle? = null
                var polygonStyle: PolygonStyle? = null

                when (type) {
                    GeometryType.MULTIPOINT -> {
                        pointStyle = StyleTools.getPointStyleBuilder(
                            getRGBToInt(symbol.color),
                            symbol.size
                        ).buildStyle()
                    }
                    GeometryType.MULTILINE -> {
                        lineStyle = StyleTools.getLineStyleBuilder(
                            getRGBToInt(symbol.outLine.color),
                            symbol.outLine.width.toFloat()
                        ).buildStyle()
                    }
                    GeometryType.MULTIPOLYGON -> {
                        polygonStyle = StyleTools.getPolygonStyleBuilder(
                            ColorUtils.setAlphaComponent(
                                getRGBToInt(symbol.color),
                                symbol.alpha / 100.0f
                            ), getRGBToInt(symbol.outLine.color),
                            symbol.outLine.width.toFloat()
                        ).buildStyle()
                    }
                    else -> {}
                }
                // If the matched type is none of the three multi kinds, nothing is built and the
                // default collection style below is used instead.
                if (pointStyle != null || lineStyle != null || polygonStyle != null) {
                    geometryCollectionStyle = StyleTools.getGeometryCollectionStyle(
                        pointStyle,
                        lineStyle,
                        polygonStyle
                    )
                }
                break
            }
        }
        //没有区分样式，走默认样式
        if (geometryCollectionStyle == null) {
            // The default fills all three members from renderer.symbol, so a collection of any
            // kind gets a visible style.
            geometryCollectionStyle = StyleTools.getGeometryCollectionStyle(
                StyleTools.getPointStyleBuilder(
                    getRGBToInt(renderer.symbol.color),
                    (renderer.symbol.size)
                ).buildStyle(),
                StyleTools.getLineStyleBuilder(
                    getRGBToInt(renderer.symbol.outLine.color),
                    (renderer.symbol.outLine.width).toFloat()
                ).buildStyle(),
                StyleTools.getPolygonStyleBuilder(
                    ColorUtils.setAlphaComponent(
                        getRGBToInt(renderer.symbol.color),
                        renderer.symbol.alpha / 100.0f
                    ), getRGBToInt(renderer.symbol.outLine.color),
                    (renderer.symbol.outLine.width).toFloat()
                ).buildStyle()
            )
        }
        // Default styles are cached under the variant too, so later elements with the same
        // unmatched value skip the symbol scan.
        multiStyleMap[variant] = geometryCollectionStyle!!
        return geometryCollectionStyle
    }

    /**
     * Resolution order is named symbol, then cached style for the variant, then the matching
     * symbol's colour and size, then the renderer's default symbol.
     */
    fun setPointStyle(variant: String, renderer: Renderer): PointStyle {
        val symbolStyle = getSymbolStyle(variant, GeometryType.POINT)
        if (symbolStyle != null) {
            // The cast relies on SymbolManager returning a PointStyle for a POINT request.
            return symbolStyle as PointStyle
        }

        var pointStyle: PointStyle? = pointStyleMap[variant]
        if (pointStyle != null) {
            return pointStyle
        }
        //区分样式
        for (symbol in renderer.symbols.orEmpty()) {
            if (variant == symbol.value) {
                pointStyle = StyleTools.getPointStyleBuilder(getRGBToInt(symbol.color), symbol.size)
                    .buildStyle()
                break
            }
        }
        //没有区分样式，走默认样式
        if (pointStyle == null) {
            pointStyle = StyleTools.getPointStyleBuilder(
                getRGBToInt(renderer.symbol.color),
                renderer.symbol.size
            ).buildStyle()
        }
        // Stored under the variant, so the next call for this value returns at the cache check.
        pointStyleMap[variant] = pointStyle!!
        return pointStyle!!
    }

    /**
     * Follows the same order as setPointStyle, but line styles take only the outline colour and
     * width, not symbol.color.
     */
    fun setLineStyle(variant: String, renderer: Renderer): LineStyle {
        val symbolStyle = getSymbolStyle(variant, GeometryType.LINE)
        if (symbolStyle != null) {
            return symbolStyle as LineStyle
        }

        var lineStyle: LineStyle? = lineStyleMap[variant]
        if (lineStyle != null) {
            return lineStyle
        }
        //区分样式
        for (symbol in renderer.symbols.orEmpty()) {
            if (variant == symbol.value) {
                lineStyle = StyleTools.getLineStyleBuilder(
                    getRGBToInt(symbol.outLine.color),
                    (symbol.outLine.width).toFloat()
                ).buildStyle()
                break
            }
        }
        //没有区分样式，走默认样式
        if (lineStyle == null) {
            lineStyle = StyleTools.getLineStyleBuilder(
                getRGBToInt(renderer.symbol.outLine.color),
                (renderer.symbol.outLine.width).toFloat()
            ).buildStyle()
        }
        lineStyleMap[variant] = lineStyle!!
        return lineStyle!!
    }

    /**
     * Follows the same order as setPointStyle; the fill is symbol.color with the percentage alpha
     * applied, and the stroke uses the outline colour and width.
     */
    fun setPolygonStyle(variant: String, renderer: Renderer): PolygonStyle {
        val symbolStyle = getSymbolStyle(variant, GeometryType.POLYGON)
        if (symbolStyle != null) {
            return symbolStyle as PolygonStyle
        }

        var polygonStyle: PolygonStyle? = polygonStyleMap[variant]
        if (polygonStyle != null) {
            return polygonStyle
        }
        //区分样式
        for (symbol in renderer.symbols.orEmpty()) {
            if (variant == symbol.value) {
                polygonStyle = StyleTools.getPolygonStyleBuilder(
                    ColorUtils.setAlphaComponent(
                        getRGBToInt(symbol.color),
                        symbol.alpha / 100.0f
                    ), getRGBToInt(symbol.outLine.color),
                    (symbol.outLine.width).toFloat()
                ).buildStyle()
                break
            }
        }
        //没有区分样式，走默认样式
        if (polygonStyle == null) {
            polygonStyle = StyleTools.getPolygonStyleBuilder(
                ColorUtils.setAlphaComponent(
                    getRGBToInt(renderer.symbol.color),
                    renderer.symbol.alpha / 100.0f
                ), getRGBToInt(renderer.symbol.outLine.color),
                (renderer.symbol.outLine.width).toFloat()
            ).buildStyle()
        }
        polygonStyleMap[variant] = polygonStyle!!
        return polygonStyle!!
    }

    /**
     * Returns null when the value has no named symbol, so the caller builds a style itself;
     * otherwise the style is fetched once from SymbolManager and cached under the symbol name in
     * the shared per-kind map.
     */
    private fun getSymbolStyle(tag: String, geometryType: GeometryType): Style? {
        val symbolName = symbolMap[tag]
        // The empty check also covers the "" stored in init for symbols without a name.
        if (symbolName == null || TextUtils.isEmpty(symbolName)) {
            return null
        }

        when (geometryType) {
            GeometryType.POINT -> {
                var pointStyle: PointStyle? = pointStyleMap[symbolName]
                if (pointStyle != null) {
                    return pointStyle
                }
                // If SymbolManager returns null for this name, the !! throws a
                // NullPointerException instead of falling back to a built style.
                pointStyle = SymbolManager.getInstance().getSymbolStyle(geometryType, symbolName)!! as PointStyle
                pointStyleMap[symbolName] = pointStyle!!
                return pointStyle
            }
            GeometryType.LINE -> {
                var lineStyle: LineStyle? = lineStyleMap[symbolName]
                if (lineStyle != null) {
                    return lineStyle
                }
                lineStyle = SymbolManager.getInstance().getSymbolStyle(geometryType,symbolName)!! as LineStyle
                lineStyleMap[symbolName] = lineStyle!!
                return lineStyle
            }
            GeometryType.POLYGON -> {
                var polygonStyle: PolygonStyle? = polygonStyleMap[symbolName]
                if (polygonStyle != null) {
                    return polygonStyle
                }
                polygonStyle = SymbolManager.getInstance().getSymbolStyle(geometryType,symbolName)!! as PolygonStyle
                polygonStyleMap[symbolName] = polygonStyle!!
                return polygonStyle
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Reads the first three entries as red, green and blue; Color.rgb makes the colour opaque, so
     * [255, 0, 0] gives 0xFFFF0000, and a list shorter than three throws.
     */
    private fun getRGBToInt(color: List<Int>): Int {
        return Color.rgb(color[0], color[1], color[2])
    }
}
