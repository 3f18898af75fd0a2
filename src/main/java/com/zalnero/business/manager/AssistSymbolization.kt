/*
 * Styles and labels the elements of one layer through two listener callbacks, each acting only
 * when MapTools.checkSymbolization accepts the element. The renderer config is loaded at
 * construction. onRendererElementStyle returns a lazily built, cached style for the element's
 * geometry kind. onAddRendererElement builds a multi-line label from the selected attributes and
 * gives the selected element a higher-priority text style. updateSymbolData drops the cached
 * styles; the other update methods only swap state read on later callbacks.
 */
package com.zalnero.business.manager

import android.graphics.Color
import android.text.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.styles.BreakLinesAlignment
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.Style
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.base.bean.Attributes
import com.zalnero.business.bean.AssistRenderer
import com.zalnero.business.bean.AssistSymbolManager
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.getLabelPoint

/**
 * 区分是否选中图层的渲染
 */
class AssistSymbolization(
    val layerName: String,
    gsGeometryType: GsGeometryType,
    private var attributesList: List<Attributes>
) : VectorElementSymbolizationListener() {
    /**
     * Read with !! when styling, so it must be non-null before the first accepted element is
     * rendered.
     */
    private var assistRenderer: AssistRenderer? = null
    /**
     * These style caches are built on first request and reused until updateSymbolData sets them
     * all back to null.
     */
    private var lineStyle: LineStyle? = null
    private var pointStyle: PointStyle? = null
    private var polygonStyle: PolygonStyle? = null
    private var multiStyle: GeometryCollectionStyle? = null


    private val defaultTextStyle: TextStyle
    private val alwaysShowTextStyle: TextStyle
    /**
     * Id of the selected element, or null for none. It decides which element keeps its label after
     * the first pass and which text style is used.
     */
    private var selectedOid: Long? = null

    init {
        assistRenderer = AssistSymbolManager.getAssistSymbolData(layerName,gsGeometryType)
        val builder =
            StyleTools.getTextStyleBuilder(10, Color.YELLOW, 0F, 0xFFFF00)
        builder.anchorPointY = 0f
        builder.isScaleWithDPI = false
        builder.breakLinesAlignment = BreakLinesAlignment.CENTER
        defaultTextStyle = builder.buildStyle()
        // The builder is reused, so defaultTextStyle must be built before these changes. The
        // second style shares every other setting but is not hidden when it overlaps and carries
        // the placement priority set here.
        builder.isHideIfOverlapped = false
        builder.placementPriority = 500
        alwaysShowTextStyle = builder.buildStyle()
    }

    fun updateSelectedVectorElementId(oid: Long?) {
        selectedOid = oid
    }

    fun updateSymbolData(assistRenderer: AssistRenderer){
        AssistSymbolManager.savaData(assistRenderer)
        this.assistRenderer = assistRenderer
        // Clearing the caches makes the next style getter rebuild from the new renderer; without
        // this, the old symbol would stay in use.
        polygonStyle = null
        lineStyle = null
        pointStyle = null
        multiStyle = null

    }

    fun updateAttributeLabelData(attributes: List<Attributes>){
        // Only stored; the labels change when onAddRendererElement next runs for each element.
        attributesList = attributes

    }

    override fun onRendererElementStyle(
        dataSource: VectorDataSource,
        element: VectorElement
    ): Style? {
        //添加判断，当前符号化只针对当前图层资产
        if (!MapTools.checkSymbolization(
                dataSource,
                element
            )
        ) return super.onRendererElementStyle(dataSource, element)
        // Throws if no renderer was found at construction and none was set later.
        val config = assistRenderer!!
        return when (element) {
            is Polygon -> {
                getPolygonStyle(config)
            }
            is Line -> {
                getLineStyle(config)
            }
            is Point -> {
                getPointStyle(config)
            }
            is GeometryCollection -> {
                getMultiStyle(config)
            }
            else -> {
                super.onRendererElementStyle(dataSource, element)
            }
        }

    }

    override fun onAddRendererElement(
        dataSource: VectorDataSource,
        element: VectorElement,
        vec: VectorElementVector
    ): VectorElementVector {
        if (!MapTools.checkSymbolization(
                dataSource,
                element
            )
        ) return vec
        // Once times is 1 or more, every element except the selected one gets an empty vector and
        // draws no label. With no selection, all vectors are cleared.
        if (times >= 1 && (selectedOid == null || element.id != selectedOid)) {
            vec.clear()
            return vec
        }

        //1.属性标注显示文本  2.首次不显示标注内容，如果选中则标记是拥有第一优先级的
        val textStyle =
            if (selectedOid != null && selectedOid == element.id) alwaysShowTextStyle else defaultTextStyle
        val stringBuilder = StringBuilder()
        // Joins each selected attribute's metadata string with newlines, skipping empty values and
        // the literal text "null". E.g. A, null, B gives "A\nB\n", which is trimmed to "A\nB"
        // below.
        for (attributes in attributesList) {
            if (attributes.isSelected) {
                val attrs =
                    element.getMetaDataElement(attributes.attributesEName).string
                if (!TextUtils.isEmpty(attrs) && !TextUtils.equals(attrs, "null")) {
                    stringBuilder.append(attrs).append("\n")
                }
            }
        }
        // If no attribute yields text, vec is returned unchanged.
        if (stringBuilder.isNotEmpty()) {
            val text = stringBuilder.substring(0, stringBuilder.length - 1)
            if (vec.isEmpty()) {
                vec.add(
                    Text(
                        getLabelPoint(element.geometry),
                        textStyle,
                        text
                    )
                )
            } else {
                // An existing Text is reused: it moves only when the label point differs, and its
                // text is set only when changed. Its style is always reset, so a change of
                // selection switches styles.
                val element1 = vec[0]
                if (element1 is Text) {
                    if (element1.geometry is PointGeometry) {
                        val centerPos = element1.geometry.centerPos
                        val labelPoint = getLabelPoint(element.geometry)
                        if (centerPos.x != labelPoint.x || centerPos.y != labelPoint.y) {
                            element1.setPos(labelPoint)
                        }
                    }
                    if (element1.text != text)
                        element1.text = text
                    element1.style = textStyle
                } else {
                    // Any other first element is replaced by a Text placed at the bounds center
                    // rather than at getLabelPoint.
                    vec.clear()
                    vec.add(Text(element.bounds.center, textStyle, text))

                }
            }
        }

        return vec
    }

    private fun getMultiStyle(config: AssistRenderer): GeometryCollectionStyle {
        // Combines point, line and polygon styles built from the same symbol settings as the three
        // single-geometry getters.
        if (multiStyle != null) return multiStyle!!
        multiStyle = StyleTools.getGeometryCollectionStyle(
            StyleTools.getPointStyleBuilder(getRGBToInt(config.symbol.color), config.symbol.size)
                .buildStyle(),
            StyleTools.getLineStyleBuilder(
                getRGBToInt(config.symbol.color), config.symbol.width.toFloat()
            )
                .buildStyle(),
            StyleTools.getPolygonStyleBuilder(
                ColorUtils.setAlphaComponent(
                    getRGBToInt(config.symbol.color),
                    config.symbol.alpha / 100f
                ),
                getRGBToInt(config.symbol.outLine.color), config.symbol.outLine.width.toFloat()
            )
                .buildStyle()
        )
        return multiStyle!!

    }

    private fun getPointStyle(config: AssistRenderer): PointStyle {
        if (pointStyle != null) return pointStyle!!
        pointStyle = StyleTools.getPointStyleBuilder(
            getRGBToInt(config.symbol.color), config.symbol.size
        )
            .buildStyle()
        return pointStyle!!

    }

    private fun getLineStyle(config: AssistRenderer): LineStyle {
        if (lineStyle != null) return lineStyle!!
        lineStyle = StyleTools.getLineStyleBuilder(
            getRGBToInt(config.symbol.color), config.symbol.width.toFloat()
        )
            .buildStyle()
        return lineStyle!!
    }

    private fun getPolygonStyle(config: AssistRenderer): PolygonStyle {
        if (polygonStyle != null) return polygonStyle!!
        // Alpha is divided by 100, so an alpha of 50 gives the symbol color at 0.5 opacity as the
        // fill. The outline uses its own color and width.
        polygonStyle = StyleTools.getPolygonStyleBuilder(
            ColorUtils.setAlphaComponent(
                getRGBToInt(config.symbol.color),
                config.symbol.alpha / 100f
            ),
            getRGBToInt(config.symbol.outLine.color), config.symbol.outLine.width.toFloat()
        )
            .buildStyle()
        return polygonStyle!!
    }

    private fun getRGBToInt(color: List<Int>): Int {
        // Reads the first three entries as red, green and blue; e.g. [255, 128, 0] gives opaque
        // 0xFFFF8000. A list with fewer than three entries throws.
        return Color.rgb(color[0], color[1], color[2])
    }

}
