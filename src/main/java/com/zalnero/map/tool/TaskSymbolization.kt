/*
 * Supplies map styles and text labels for a task layer by acting as a symbolization listener that
 * the map engine calls for each vector element. onRendererElementStyle takes a category tag from
 * the element's metadata and checks the element's shape against the model's geometry type. It then
 * hands off to the point, line, polygon or multi style builders, which cache the styles they build
 * in hash maps keyed by tag. onAddRendererElement builds a multi-line label from the model's
 * selected attributes and adds or updates a Text in the element's output vector, giving the
 * selected element a style that is not hidden by overlap. Use updateSymbolData to swap the
 * renderer, because it also empties the style caches; updateSelectedVectorElementId changes which
 * element later callbacks treat as selected.
 */
package com.zalnero.map.tool

import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.MultiLineGeometry
import com.zalnero.android.core.geometry.MultiPointGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.BreakLinesAlignment
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.Attributes
import com.zalnero.base.bean.Renderer
import com.zalnero.base.enums.GeometryType
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.framework.SymbolManager

/**
 * When a label builder is passed in, init changes it in place, so the caller's builder ends up
 * with overlap hiding off and placement priority 500.
 */
class TaskSymbolization(taskSymbolizationModel: TaskSymbolizationModel, customTextStyleBuilder: TextStyleBuilder?) : VectorElementSymbolizationListener() {
    var taskSymbolizationModel: TaskSymbolizationModel = taskSymbolizationModel
    /**
     * Style caches keyed by tag value, and also by symbol name when getSymbolStyle resolves one;
     * updateSymbolData empties all four.
     */
    private val polygonStyleMap: HashMap<String, PolygonStyle> = HashMap()
    private val lineStyleMap: HashMap<String, LineStyle> = HashMap()
    private val pointStyleMap: HashMap<String, PointStyle> = HashMap()
    private val multiStyleMap: HashMap<String, GeometryCollectionStyle> = HashMap()
    /**
     * Maps a tag value to a symbol name for SymbolManager; getSymbolStyle treats a missing or
     * empty entry as no named symbol, and updateSymbolData does not clear this map.
     */
    private val symbolMap: HashMap<String, String> = HashMap()
    private val KEY_DEFAULT_TAG = "default"
    /**
     * Id of the element whose label is always shown; null means no element is selected.
     */
    private var selectedOid: Long? = null
    private var defaultTextStyle: TextStyle
    private var alwaysShowTextStyle: TextStyle

    init {
        if (customTextStyleBuilder != null) {
            // The default style is built before the two settings below change, so it keeps the
            // builder's own overlap hiding and priority; swapping these steps would give both
            // styles the always-show settings.
            this.defaultTextStyle = customTextStyleBuilder.buildStyle()
            customTextStyleBuilder.hideIfOverlapped = false
            customTextStyleBuilder.placementPriority = 500
            // Same builder, now with hideIfOverlapped false and placementPriority 500, used only
            // for the selected element's label.
            this.alwaysShowTextStyle = customTextStyleBuilder.buildStyle()
        } else {
            val defaultTextStyleBuilder = StyleTools.getTextStyleBuilder(
                10,
                Color.YELLOW,
                0.toFloat(),
                0x00FFFF00
            )
            // Anchor Y of 0, no DPI scaling and centered line breaks apply to both fallback text
            // styles, because they are set before either style is built.
            defaultTextStyleBuilder.anchorPointY = 0f
            defaultTextStyleBuilder.isScaleWithDPI = false
            defaultTextStyleBuilder.breakLinesAlignment = BreakLinesAlignment.CENTER
            this.defaultTextStyle = defaultTextStyleBuilder.buildStyle()
            // As in the custom branch, only the second style gets these two settings.
            defaultTextStyleBuilder.hideIfOverlapped = false
            defaultTextStyleBuilder.placementPriority = 500
            this.alwaysShowTextStyle = defaultTextStyleBuilder.buildStyle()
        }
    }

    fun updateSelectedVectorElementId(oid: Long?) {
        // Takes effect on the next onAddRendererElement callback; nothing is redrawn here.
        this.selectedOid = oid
    }

    fun updateSymbolData(renderer: Renderer) {
        // Clearing the caches after storing the renderer makes the next lookup rebuild styles from
        // the new renderer's symbols instead of returning ones built from the old renderer.
        taskSymbolizationModel.renderer = renderer
        polygonStyleMap.clear()
        lineStyleMap.clear()
        pointStyleMap.clear()
        multiStyleMap.clear()
    }

    fun updateAttributeLabelData(attributes: List<Attributes>) {
        // Nothing needs clearing, because labels are rebuilt from this list on each
        // onAddRendererElement call.
        taskSymbolizationModel.attributes = attributes
    }

    override fun onRendererElementStyle(dataSource: VectorDataSource, element: VectorElement): Style? {
        // Elements that MapTools.checkSymbolization rejects get the base listener's style
        // unchanged.
        if (!MapTools.checkSymbolization(dataSource, element)) return super.onRendererElementStyle(dataSource, element)
        taskSymbolizationModel.let {
            val renderer = it.renderer
            // The tag selects the symbol. It stays "default" unless the source is a
            // GeoVectorDataSource and the renderer names a field, in which case it is that field's
            // metadata string, e.g. a field value "forest" gives tag "forest".
            var tag = KEY_DEFAULT_TAG
            if (dataSource is GeoVectorDataSource) {
                renderer.field?.let { field ->
                    tag = element.getMetaDataElement(field).string
                }
            }
            // A custom style is returned only when the element's shape matches the model's
            // geometryType; a Polygon on a line task, for instance, falls through to the base
            // style.
            when (element) {
                is Polygon -> {
                    return if (it.geometryType == GeometryType.POLYGON.caseName) {
                        getPolygonStyle(tag, renderer)
                    } else {
                        super.onRendererElementStyle(dataSource, element)
                    }
                }
                is Line -> {
                    return if (it.geometryType == GeometryType.LINE.caseName) {
                        getLineStyle(tag, renderer)
                    } else {
                        super.onRendererElementStyle(dataSource, element)
                    }
                }
                is Point -> {
                    return if (it.geometryType == GeometryType.POINT.caseName) {
                        getPointStyle(tag, renderer)
                    } else {
                        super.onRendererElementStyle(dataSource, element)
                    }
                }
                is GeometryCollection -> {
                    // Collections are matched by their geometry: a multi-point collection is
                    // styled only for a point task, and the same holds for lines and polygons,
                    // with the matching MULTI type passed on.
                    when (element.geometry) {
                        is MultiPointGeometry -> {
                            return if (it.geometryType == GeometryType.POINT.caseName) {
                                getMultiStyle(tag, renderer, GeometryType.MULTIPOINT)
                            } else {
                                super.onRendererElementStyle(dataSource, element)
                            }
                        }
                        is MultiLineGeometry -> {
                            return if (it.geometryType == GeometryType.LINE.caseName) {
                                getMultiStyle(tag, renderer, GeometryType.MULTILINE)
                            } else {
                                super.onRendererElementStyle(dataSource, element)
                            }
                        }
                        is MultiPolygonGeometry -> {
                            return if (it.geometryType == GeometryType.POLYGON.caseName) {
                                getMultiStyle(tag, renderer, GeometryType.MULTIPOLYGON)
                            } else {
                                super.onRendererElementStyle(dataSource, element)
                            }
                        }
                    }
                }
            }
            // Reached for element types not listed above and for collections holding any other
            // geometry.
            return super.onRendererElementStyle(dataSource, element)
        }
    }

    override fun onAddRendererElement(dataSource: VectorDataSource, element: VectorElement, vec: VectorElementVector): VectorElementVector {
        // Rejected elements keep whatever the engine already put in the vector.
        if (!MapTools.checkSymbolization(dataSource, element)) return vec
        // After the first pass only the selected element keeps its label
        if (times >= 1) {
            val id = element.id
            // With no selection, this branch clears every element's vector, so no labels remain
            // after the first pass.
            if (selectedOid == null || id != selectedOid) {
                vec.clear()
                return vec
            }
        }

        // The selected element gets the style that is not hidden on overlap.
        val textStyle: TextStyle =
            if (selectedOid != null && selectedOid == element.id) {
                alwaysShowTextStyle
            } else {
                defaultTextStyle
            }

        val sb = StringBuilder()
        // Each selected attribute adds one line, and values that are empty or the literal text
        // "null" are skipped; three selected attributes with values "12", "" and "x" give 12 and x
        // on two lines.
        taskSymbolizationModel.attributes.forEach {
            if (it.isSelected) {
                var str = element.getMetaDataElement(it.attributesEName).string
                if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "null")) {
                    // TAG values are replaced by the display value from the project config before
                    // they are added.
                    if (it.attributesEName == "TAG") {
                        val tag = GeoArteryConfig.getProjectConfigInterface().getShowTagValue(str!!)
                        str = tag
                    }
                    sb.append("$str\n")
                }
            }
        }
        // With no lines, the vector is returned as it is, so an existing label stays in place.
        if (sb.isNotEmpty()) {
            // Drops the trailing newline left by the last appended line.
            val text = sb.substring(0, sb.length - 1)
            // An empty vector gets a new Text at the geometry's label point.
            if (vec.isEmpty()) {
                val pos = element.geometry.getLabelPoint()
                vec.add(Text(pos, textStyle, text))
            } else {
                (vec[0] as? Text)?.let { t ->
                    if (t.geometry is PointGeometry) {
                        // An existing Text is reused and is moved only when its point differs from
                        // the element's current label point.
                        val pos = t.geometry.centerPos
                        val center = element.geometry.getLabelPoint()
                        if (pos.x != center.x || pos.y != center.y) {
                            t.setPos(center)
                        }
                    }

                    // The text is replaced only when it changed, but the style is always reset, so
                    // a change of selection switches the label between the two text styles.
                    if (t.text != text) t.setText(text)
                    t.setStyle(textStyle)
                } ?: kotlin.run {
                    // If the first entry is not a Text, the vector is replaced with a single Text
                    // at the center of the element's bounds.
                    vec.clear()
                    val center = element.bounds.center
                    vec.add(Text(center, textStyle, text))
                }
            }
        }
        return vec
    }


    private fun getMultiStyle(variant: String, renderer: Renderer, type: GeometryType): GeometryCollectionStyle {
        // The cache key is the variant alone, so a style cached for one multi type is returned for
        // any type requested with the same variant.
        multiStyleMap[variant]?.let {
            return it
        }
        var pointStyle: PointStyle? = null
        var lineStyle: LineStyle? = null
        var polygonStyle: PolygonStyle? = null
        var style: GeometryCollectionStyle? = null
        // The first symbol whose value equals the variant wins; only the style for the requested
        // type is built, and the other two stay null.
        renderer.symbols?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val symbol = list[i]
                    if (variant == symbol.value) {
                        when (type) {
                            GeometryType.MULTIPOINT -> {
                                pointStyle = StyleTools.getPointStyleBuilder(
                                    getRGBToInt(symbol.color),
                                    symbol.size
                                ).buildStyle()
                            }
                            GeometryType.MULTILINE -> {
                                lineStyle = StyleTools.getLineStyleBuilder(
                                    getRGBToInt(symbol.color),
                                    symbol.width.toFloat()
                                ).buildStyle()
                            }
                            GeometryType.MULTIPOLYGON -> {
                                // Fill alpha is a percentage: 50 becomes 0.5 and gives a fill that
                                // is about half opaque. The outline needs symbol.outLine to be
                                // set, or the !! throws.
                                polygonStyle = StyleTools.getPolygonStyleBuilder(
                                    ColorUtils.setAlphaComponent(
                                        getRGBToInt(symbol.color),
                                        symbol.alpha / 100f
                                    ), getRGBToInt(symbol.outLine!!.color),
                                    symbol.outLine!!.width.toFloat()
                                ).buildStyle()
                            }
                            else -> {}
                        }

                        // Whichever part was built goes into a collection style, with null in the
                        // remaining slots.
                        if (pointStyle != null || lineStyle != null || polygonStyle != null) {
                            style = StyleTools.getGeometryCollectionStyle(
                                pointStyle,
                                lineStyle,
                                polygonStyle
                            )
                        }
                        break
                    }
                }
            }
        }

        // With no matching symbol, renderer.symbol supplies all three parts: its color and size
        // for points, its outline color and width for lines, and its color, alpha and outline for
        // polygons. Both renderer.symbol and its outLine must be non-null.
        if (style == null) {
            style = StyleTools.getGeometryCollectionStyle(
                StyleTools.getPointStyleBuilder(
                    getRGBToInt(renderer.symbol!!.color),
                    renderer.symbol!!.size.toFloat()
                ).buildStyle(),
                StyleTools.getLineStyleBuilder(
                    getRGBToInt(renderer.symbol!!.outLine!!.color),
                    renderer.symbol!!.outLine!!.width.toFloat()
                ).buildStyle(),

                StyleTools.getPolygonStyleBuilder(
                    ColorUtils.setAlphaComponent(
                        getRGBToInt(
                            renderer
                                .symbol!!.color
                        ),
                        renderer.symbol!!.alpha / 100f
                    ), getRGBToInt(renderer.symbol!!.outLine!!.color),
                    renderer.symbol!!.outLine!!.width.toFloat()
                ).buildStyle()
            )
        }

        // Stored under the variant so later calls for this tag skip the search.
        multiStyleMap[variant] = style!!

        return style
    }

    /**
     * Lookup order is a named symbol through getSymbolStyle, then the cache, then the renderer's
     * symbols list, then the renderer's default symbol; getLineStyle and getPolygonStyle follow
     * the same order.
     */
    fun getPointStyle(variant: String, renderer: Renderer): PointStyle {
        getSymbolStyle(variant, GeometryType.POINT)?.let {
            return it as PointStyle
        }
        pointStyleMap[variant]?.let {
            return it
        }
        var pointStyle: PointStyle? = null
        renderer.symbols?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val symbol = list[i]
                    if (variant == symbol.value) {
                        // The first symbol whose value matches supplies its color and size.
                        pointStyle = StyleTools.getPointStyleBuilder(
                            getRGBToInt(symbol.color),
                            symbol.size
                        ).buildStyle()
                        break
                    }
                }
            }
        }

        if (pointStyle == null) {
            // The default point uses the fill color and size of renderer.symbol, which must be
            // set.
            pointStyle = StyleTools.getPointStyleBuilder(
                getRGBToInt(
                    renderer.symbol!!
                        .color
                ), renderer.symbol!!.size.toFloat()
            ).buildStyle()
        }

        pointStyleMap[variant] = pointStyle!!

        return pointStyle
    }

    fun getLineStyle(variant: String, renderer: Renderer): LineStyle {
        getSymbolStyle(variant, GeometryType.LINE)?.let {
            return it as LineStyle
        }
        lineStyleMap[variant]?.let {
            return it
        }
        var lineStyle: LineStyle? = null
        renderer.symbols?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val symbol = list[i]
                    if (variant == symbol.value) {
                        // A matching symbol's own color and width draw the line.
                        lineStyle = StyleTools.getLineStyleBuilder(
                            getRGBToInt(
                                symbol
                                    .color
                            ), symbol.width.toFloat()
                        ).buildStyle()
                        break
                    }
                }
            }
        }

        if (lineStyle == null) {
            lineStyle = StyleTools.getLineStyleBuilder(
                getRGBToInt(renderer.symbol!!.outLine!!.color),
                renderer.symbol!!.outLine!!.width.toFloat()
            ).buildStyle()
        }

        lineStyleMap[variant] = lineStyle!!

        return lineStyle
    }

    fun getPolygonStyle(variant: String, renderer: Renderer): PolygonStyle {
        getSymbolStyle(variant, GeometryType.POLYGON)?.let {
            return it as PolygonStyle
        }
        polygonStyleMap[variant]?.let {
            return it
        }
        var polygonStyle: PolygonStyle? = null
        renderer.symbols?.let { list ->
            if (list.isNotEmpty()) {
                for (i in list.indices) {
                    val symbol = list[i]
                    if (variant == symbol.value) {
                        // The fill color gets the symbol's alpha percentage, and the outline comes
                        // from symbol.outLine, which must be set.
                        polygonStyle = StyleTools.getPolygonStyleBuilder(
                            ColorUtils.setAlphaComponent(
                                getRGBToInt(symbol.color),
                                symbol.alpha / 100f
                            ), getRGBToInt(symbol.outLine!!.color),
                            symbol.outLine!!.width.toFloat()
                        ).buildStyle()
                        break
                    }
                }
            }
        }

        if (polygonStyle == null) {
            // The default polygon combines renderer.symbol's fill and alpha with its outline color
            // and width.
            polygonStyle = StyleTools.getPolygonStyleBuilder(
                ColorUtils.setAlphaComponent(getRGBToInt(renderer.symbol!!.color), renderer.symbol!!.alpha / 100f), getRGBToInt(renderer.symbol!!.outLine!!.color),
                renderer.symbol!!.outLine!!.width.toFloat()
            ).buildStyle()
        }

        polygonStyleMap[variant] = polygonStyle!!

        return polygonStyle
    }

    private fun getSymbolStyle(tag:String, geometryType: GeometryType): Style? {
        // Named symbols share the per-type caches with tag keys, but here the key is the symbol
        // name.
        val symbol = symbolMap[tag]
        if (symbol.isNullOrEmpty()) return null
        // On a cache miss, SymbolManager builds the style, which is cast to the requested type and
        // cached; the cast throws if the returned style is of another kind. Other geometry types
        // return null, so callers go on to their own lookup.
        return when(geometryType) {
            GeometryType.POLYGON -> {
                val polygonStyle = polygonStyleMap[symbol]
                polygonStyle ?: run {
                    SymbolManager.getInstance().getSymbolStyle(geometryType, symbol).apply {
                        polygonStyleMap[symbol] = this as PolygonStyle
                    }
                }
            }
            GeometryType.LINE -> {
                val lineStyle = lineStyleMap[symbol]
                lineStyle ?: run {
                    SymbolManager.getInstance().getSymbolStyle(geometryType, symbol).apply {
                        lineStyleMap[symbol] = this as LineStyle
                    }
                }
            }
            GeometryType.POINT -> {
                val pointStyle = pointStyleMap[symbol]
                pointStyle ?: run {
                    SymbolManager.getInstance().getSymbolStyle(geometryType, symbol).apply {
                        pointStyleMap[symbol] = this as PointStyle
                    }
                }
            }
            else -> null
        }
    }

    private fun getRGBToInt(color: List<Int>): Int {
        // Reads the first three entries as red, green and blue and returns an opaque color, so the
        // list needs at least three entries; [255, 128, 0] gives opaque orange.
        return Color.rgb(color[0], color[1], color[2])
    }

}
