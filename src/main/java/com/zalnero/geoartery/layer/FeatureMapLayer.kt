/*
 * Manages one vector layer of polygon features, their optional labels and a selection outline on
 * the map view found for a lifecycle owner. Construction registers the object as a lifecycle
 * observer and tries to create the layer; reading dataSource retries that, and public operations
 * do nothing while the layer stays null. Each feature is keyed by a string stored as FID metadata,
 * which findFeature, removeFeature and the click listener all read. Styles are built lazily from
 * the color fields on first use, so colors must be set before the first feature is added.
 * Lifecycle events hide, show and finally detach the layer.
 */
package com.zalnero.geoartery.layer

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.BreakLinesAlignment
import com.zalnero.android.core.styles.GeometryCollectionStyleBuilder
import com.zalnero.android.core.styles.LineJoinType
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.styles.TextStyleBuilder
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.utils.BitmapUtils
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.geoartery.R
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.android.core.graphics.Color as MapColor

class FeatureMapLayer(private val owner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * 矢量图层
     */
    var layer: VectorLayer? = null
        /**
         * Only findMapViewAndInit assigns it, and only once; it stays null while no map view can
         * be found for the owner.
         */
        private set

    /**
     * 是否显示
     */
    @set:JvmName("visible")
    var visible = true
        set(value) {
            field = value
            // The field is kept even while the layer is null, so findMapViewAndInit can apply it
            // when the layer is created later.
            layer?.isVisible = value
        }
    fun setVisible(visible: Boolean) { this.visible = visible }
    /**
     * 是否跟随生命周期
     */
    @set:JvmName("followLifecycle")
    var followLifecycle = true
    fun setFollowLifecycle(follow: Boolean) { followLifecycle = follow }

    /**
     * 填充色
     */
    var fillColor = 0

    /**
     * 边框颜色
     */
    var lineColor = 0

    /**
     * 文字颜色 默认红色
     */
    var textColor: Int = 0

    /**
     * Each read retries layer creation while the layer is null, so callers pick up a map view that
     * was not yet available at construction.
     */
    val dataSource: LocalVectorDataSource?
        get() {
            if (layer == null) {
                findMapViewAndInit()
            }
            return layer?.dataSource as? LocalVectorDataSource
        }

    /**
     * 设置颜色
     */
    @set:JvmName("colorPrimary")
    var colorPrimary: String? = null
        set(value) {
            // Null is ignored, so the previous value and the derived colors stay unchanged.
            if (value == null) {
                return
            }
            field = value
            val colorValues = value.replace("#", "")
            // Only the "#" characters are removed, so "#00FF00" passes with six characters, while
            // "#0F0" or "#FF00FF00" makes error throw an IllegalStateException.
            if (colorValues.length != 6) {
                error("请输入6位颜色，如：#000000")
            }
            //10%透明度
            fillColor = Color.parseColor("#1A$colorValues")
            // For "#00FF00", fillColor gets alpha 0x1A (26 of 255), and lineColor and textColor
            // get the same color with full alpha 0xFF.
            lineColor = Color.parseColor("#FF$colorValues")
            textColor = Color.parseColor("#FF$colorValues")
        }
    fun setColorPrimary(color: String?) { colorPrimary = color }

    init {
        owner.lifecycle.addObserver(this)
        // Registering first means lifecycle events are observed even when no map view is found
        // here and the layer is only created later.
        findMapViewAndInit()
    }

    private fun findMapViewAndInit() {
        // Guards against adding a second layer, because both the init block and the dataSource
        // getter call this.
        if (layer != null) {
            return
        }
        val mapView = MapUtils.findMapView(owner)
        mapView?.let {

            val ds = LocalVectorDataSource(it.options.baseProjection)
            layer = VectorLayer(ds)
            layer?.let { layer ->

                layer.name = "FeatureMapLayer-" + System.currentTimeMillis()
                layer.vectorElementEventListener =
                    object : VectorElementEventListener() {
                        // Always returns true, also for elements with no FID or with a label FID,
                        // which are never passed to onFeatureClickListener.
                        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo?): Boolean {
                            clickInfo?.vectorElement?.let { element ->

                                val fid =
                                    element.getMetaDataElementString("FID")
                                        ?: return true
                                // Labels added by addFeature carry "TEXT-" plus the feature id, so
                                // this prefix skips clicks on them.
                                if (fid.startsWith("TEXT")) {
                                    //文本 不处理
                                    return true
                                }
                                onFeatureClickListener?.onFeatureClick(fid, element)
                            }

                            return true
                        }

                    }
                // Copies the current visible value, which may have been set before the layer
                // existed.
                layer.isVisible = visible
                mapView.layers.add(layer)
            }
        }
    }

    /**
     * Lazy styles read fillColor, lineColor and textColor once, at their first use in addFeature;
     * later color changes do not alter them.
     */
    private val polygonStyle by lazy { makePolygonStyle() }
    private val textStyle by lazy { makeTextStyle() }
    private val collectionStyle by lazy {
        GeometryCollectionStyleBuilder().apply {
            // A MultiGeometry feature is drawn with the same polygon style as a single polygon.
            polygonStyle = this@FeatureMapLayer.polygonStyle
        }.buildStyle()
    }


    /**
     * The outline element added by highlight(id); clearHighlight removes it from the data source
     * before the next one is added.
     */
    private var currentHighlightElement: VectorElement? = null

    /**
     * 矢量要素点击监听器
     */
    interface OnFeatureClickListener {
        fun onFeatureClick(id: String, element: VectorElement)
    }

    @set:JvmName("onFeatureClickListener")
    var onFeatureClickListener: OnFeatureClickListener? = null
    fun setOnFeatureClickListener(listener: OnFeatureClickListener?) { onFeatureClickListener = listener }

    /**
     * 根据FID查找要素
     */
    fun findFeature(id: String): VectorElement? {
        val source = dataSource ?: return null
        val all = source.all
        // Linear scan over every element, returning the first whose FID equals id exactly; the
        // scan also reads the label elements.
        for (i in 0 until all.size().toInt()) {
            val element = all[i]
            val attr = element.getMetaDataElement("FID")
            if (attr?.getString() == id) {
                return element
            }
        }
        return null
    }


    /**
     * 高亮图形
     */
    fun highlight(geometry: Geometry) {
        // Removes any earlier feature whose FID contains "highlight", so only one such feature is
        // shown at a time.
        removeFeature("highlight")
        addFeature("highlight", geometry) {
            // Runs inside addFeature's coroutine after the polygon is added, because findFeature
            // in highlight(id) would not find it before then.
            highlight("highlight")
        }
    }

    /**
     * 高亮要素
     */
    fun highlight(id: String) {
        val layer = layer ?: return
        // Shows the layer even when visible is false, but does not change the visible field.
        layer.isVisible = true //显示图层
        clearHighlight()
        val feature = findFeature(id) ?: return
        val selectedVectorElement = run {
            //生成一个用于选中设置的要素
            if (feature is Polygon) {
                val builder = PolygonStyleBuilder().apply {
                    color = MapColor(0) //透明，只显示边线
                }
                val lineStyleBuilder = LineStyleBuilder().apply {
                    // The owner must be a Fragment or a Context; any other LifecycleOwner makes
                    // this cast throw.
                    val res = if (owner is Fragment) owner.requireContext() else owner as Context
                    bitmap = BitmapUtils.createBitmapFromAndroidBitmap(
                        BitmapFactory.decodeResource(
                            res.resources,
                            R.drawable.icon_geometry_selected_line
                        )
                    )
                    lineJoinType = LineJoinType.LINE_JOIN_TYPE_ROUND
                    width = 4f
                }
                builder.lineStyle = lineStyleBuilder.buildStyle()
                val style = builder.buildStyle()
                return@run Polygon(feature.geometry, style)
            }
            // Only a Polygon gets an outline; for a GeometryCollection or a label nothing is drawn
            // and currentHighlightElement ends up null.
            return@run null
        }
        if (selectedVectorElement != null) {
            dataSource?.add(selectedVectorElement)
        }
        currentHighlightElement = selectedVectorElement
    }

    /**
     * 清除高亮
     */
    private fun clearHighlight() {
        if (currentHighlightElement != null) {
            dataSource?.remove(currentHighlightElement)
        }
        currentHighlightElement = null
    }

    /**
     * 添加矢量要素
     * @param id         主键ID
     * @param geometry   要素对象
     * @param text       文本
     * @param block      成功回调
     */
    fun addFeature(
        id: String,
        geometry: Geometry,
        text: String? = null,
        block: ((VectorElement) -> Unit)? = null
    ) {
        val source = dataSource ?: return
        // The body waits until the owner is at least STARTED, so the feature, its label and the
        // callback appear later, not when this returns.
        owner.lifecycleScope.launchWhenStarted {
            var feature = findFeature(id)
            // An existing exact FID match makes the call a no-op, and block is not invoked.
            if (feature != null) {
                return@launchWhenStarted
            }
            feature = when (geometry) {
                is PolygonGeometry -> {
                    Polygon(geometry, polygonStyle)
                }
                is MultiGeometry -> {
                    GeometryCollection(geometry, collectionStyle)
                }
                else -> {
                    // Geometries other than PolygonGeometry and MultiGeometry are dropped
                    // silently.
                    return@launchWhenStarted
                }
            }
            feature.setMetaDataElement(
                "FID",
                Variant(id)
            )
            source.add(feature)
            //文本
            if (text != null) {
                // The label sits at the geometry's center position and gets the FID "TEXT-" plus
                // id, which removeFeature also matches.
                val textElement = Text(geometry.centerPos, textStyle, text)
                textElement.setMetaDataElement(
                    "FID",
                    Variant("TEXT-$id")
                )
                source.add(textElement)
            }
            // Receives the shape element, never the label.
            block?.invoke(feature)
        }

    }

    /**
     * 添加参考图形
     */
    fun addReferenceGeometry(id: String, geometry: Geometry, style: PolygonStyle) {
        val source = dataSource ?: return
        // The cast throws for any geometry that is not a PolygonGeometry; unlike addFeature, this
        // adds at once and does not check for an existing FID.
        val feature = Polygon(geometry as PolygonGeometry, style)
        feature.setMetaDataElement("FID", Variant.fromString(id))
        // The id is stored again under the key "ywid".
        feature.setMetaDataElement(
            "ywid",
            Variant.fromString(id)
        )
        source.add(feature)
    }

    /**
     * 删除
     */
    fun removeFeature(id: String) {
        val source = dataSource ?: return
        // Matching and removal are done when this method returns, so an add of the same id that
        // follows finds no old feature.
        run {
            val all = source.all
            val dataSource = VectorElementVector()
            for (i in 0 until all.size().toInt()) {
                val element = all[i]
                val attr = element.getMetaDataElement("FID")
                // Matches by substring, so removing "1" also removes "TEXT-1", "12" and "A1"; this
                // is how a feature's label goes with it.
                if (attr?.getString()?.contains(id) == true) {
                    dataSource.add(element)
                }
            }
            if (dataSource.size() > 0) {
                source.removeAll(dataSource)
            }
        }

    }

    /**
     * 清除所有
     */
    fun clearAll() {
        // Also removes the highlight outline, but currentHighlightElement keeps its reference
        // until clearHighlight next runs.
        dataSource?.clear()
    }

    //设置样式
    private fun makePolygonStyle(): PolygonStyle {
        val polygonStyleBuilder = PolygonStyleBuilder()
        // A color field left at 0 counts as unset: fill falls back to transparent and the border
        // to red.
        polygonStyleBuilder.color = MapColor(toColor(fillColor, Color.TRANSPARENT))
        val lineStyleBuilder = LineStyleBuilder()
        lineStyleBuilder.color = MapColor(toColor(lineColor, Color.RED))
        lineStyleBuilder.width = 2f
        polygonStyleBuilder.lineStyle = lineStyleBuilder.buildStyle()
        return polygonStyleBuilder.buildStyle()
    }

    private fun makeTextStyle(): TextStyle {
        val textStyleBuilder = TextStyleBuilder()
        textStyleBuilder.fontSize = 14f
        textStyleBuilder.fontColor = MapColor(toColor(textColor, Color.RED))
        // Labels are rendered at twice their scale, with line breaks allowed and lines centered.
        textStyleBuilder.renderScale = 2.0f
        textStyleBuilder.breakLinesAlignment = BreakLinesAlignment.CENTER
        textStyleBuilder.isBreakLines = true
        return textStyleBuilder.buildStyle()
    }

    private fun onDestroy() {
        // Clears the elements and detaches the layer from the map view, but the layer field itself
        // is kept.
        layer?.let {
            dataSource?.clear()
            val mapView = MapUtils.findMapView(owner)
            mapView?.layers?.remove(it)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Pause and resume change only the layer's visibility, not the visible field, so a resume
        // shows the layer even if visible was set to false.
        if (followLifecycle && event == Lifecycle.Event.ON_PAUSE) {
            layer?.isVisible = false
        }
        if (followLifecycle && event == Lifecycle.Event.ON_RESUME) {
            layer?.isVisible = true
        }

        // Runs whatever followLifecycle is, and removes the observer first so no later event
        // reaches the detached layer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            onDestroy()
        }
    }

    private fun toColor(value: Int, def: Int): Int {
        // Because Color.TRANSPARENT is 0, a field that was never set, or set to 0, takes the
        // default instead.
        return if (value == Color.TRANSPARENT) def else value
    }

}
