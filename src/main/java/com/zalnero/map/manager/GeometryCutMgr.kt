/*
 * Splits one polygon on the map along a hand-drawn line and hands the resulting pieces back for
 * saving. The cutState field gates every public call and normally advances NONE → SELECT_ELEMENT
 * (selectCutPolygon) → DRAW (drawLine) → PREVIEW (preview); clear() returns it to NONE. Two
 * in-memory layers are shared: polygonVectorLayer shows first the selected polygon's copy and
 * later the numbered pieces, while lineVectorLayer holds the line edited through GeometryAddMgr.
 * confirm() passes the cached pieces to GeometryCutListener, and cutSuccessUpdateDataSource writes
 * them into the target layer and deletes the original feature.
 */
package com.zalnero.map.manager

import android.graphics.Color
import android.text.TextUtils
import com.zalnero.android.core.core.Variant
import com.zalnero.android.core.datasources.VectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.LayerVector
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.TextStyle
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.Text
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometryCollection
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsPolygon
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.CutState
import com.zalnero.map.framework.GeometryAddMgr
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 图斑 分割功能
 */
class GeometryCutMgr(private var mapView: MapView?, val rc: Double?) {

    /**
     * Receives onCutFinish from confirm(); while it is null, a successful confirm has no effect.
     */
    private var geometryCutListener: GeometryCutListener? = null

    /**
     * 默认 - 无操作,表示可以选择需要分割的元素
     * 已选中分割元素 - 选择了一个元素，但是没有开始画线
     * 预览 - 切割完毕并成功
     * 画线中 - 正在画线
     */
    private var cutState = CutState.NONE

    /**
     * Created by drawLine and closed and nulled by preview, clear and destroy, so it is non-null
     * only while a line is being drawn.
     */
    private var geometryAddMgr: GeometryAddMgr? = null
    /**
     * Editable layer that GeometryAddMgr draws the cut line into; it is created once in
     * setDataSource.
     */
    private var lineVectorLayer: EditableVectorLayer? = null
    /**
     * Holds either the one copied polygon or the cut pieces, never both, because each producer
     * empties its data source before adding.
     */
    private var polygonVectorLayer: VectorLayer? = null

    /**
     * Compared by id in selectCutPolygon to toggle the selection, and required by drawLine,
     * preview and confirm.
     */
    private var selectedVectorElement: VectorElement? = null
    /**
     * Passed unchanged to onCutFinish; clear() does not reset it, so it keeps its value until the
     * next selection.
     */
    private var selectedElementLayerName: String? = null
    /**
     * Styles are built in initDefaultStyle before setDataSource, which dereferences lineStyle and
     * polygonStyle with !!.
     */
    private var lineStyle: LineStyle? = null
    private var polygonStyle: PolygonStyle? = null
    private var textStyle: TextStyle? = null

    /**
     * Pieces from the last successful preview, tagged "1", "2", ... in cut order; it is emptied
     * and nulled by clear().
     */
    private var cutGeometriesResult: ArrayList<CutGeometryModel>? = null

    /**
     * Attached to the polygon overlay. A single tap on an overlay element while the state is NONE
     * or SELECT_ELEMENT removes that element and drops the selection. Taps during DRAW or PREVIEW
     * return false, so preview pieces cannot be removed this way.
     */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            if (cutState != CutState.NONE &&
                cutState != CutState.SELECT_ELEMENT
            ) {
                return false
            }
            if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) {
                return false
            }
            if (clickInfo.layer !is VectorLayer) {
                return false
            }
            // Assumes the layer's source is a GeoVectorDataSource; any other type makes this cast
            // throw.
            val dataSource = (clickInfo.layer as VectorLayer).dataSource as GeoVectorDataSource
            dataSource.remove(clickInfo.vectorElement)
            selectedVectorElement = null
            cutState = CutState.NONE
            return true
        }
    }

    /**
     * Order matters: setDataSource uses the styles built first, and it also needs a non-null
     * mapView to add the layers.
     */
    init {
        initDefaultStyle()
        setDataSource()
    }

    fun setGeometryCutListener(geometryCutListener: GeometryCutListener?) {
        this.geometryCutListener = geometryCutListener
    }

    /**
     * 在要分割的 polygon 上点击就会进入选择状态
     * 再次点击 下个目标或取消选择
     */
    fun selectCutPolygon(vectorElement: VectorElement, layerName: String) {
        // Taps are ignored while a line is being drawn or a preview is shown.
        if (cutState != CutState.NONE &&
            cutState != CutState.SELECT_ELEMENT
        ) {
            return
        }
        // Accepts either a Polygon element or any element whose geometry is a
        // MultiPolygonGeometry.
        val isPolygon = vectorElement is Polygon
                || vectorElement.geometry is MultiPolygonGeometry
        if (!isPolygon) {
            return
        }
        // 先清理 不然有可能点错 选择多个元素到 polygonVectorLayer
        val dataSource = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        // Emptying the overlay first means tapping the same polygon twice leaves it empty in state
        // NONE, which acts as a toggle.
        FeatureSafeTools.removeAll(dataSource)

        // 点击的是同一个元素
        if (selectedVectorElement != null && vectorElement.id == selectedVectorElement!!.id) {
            selectedVectorElement = null
            polygonVectorLayer!!.refresh()
            cutState = CutState.NONE
            return
        }
        // 选择并添加至 polygonVectorLayer
        val addDataSource = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        // 优先获取原始数据
        val originGeometry = getGeometry(vectorElement, layerName) ?: vectorElement.geometry
        FeatureSafeTools.addFeature(addDataSource, originGeometry, null)

        polygonVectorLayer?.refresh()
        selectedVectorElement = vectorElement
        selectedElementLayerName = layerName
        cutState = CutState.SELECT_ELEMENT
    }

    /**
     * Returns null when the map is gone or the id is not positive. For example, id 0 gives null,
     * and the caller falls back to vectorElement.geometry.
     */
    private fun getGeometry(vectorElement: VectorElement, layerName: String): Geometry? {
        val mapView = this.mapView ?: return null
        val id = vectorElement.id
        if (id <= 0L) {
            return null
        }
        return GeometryTools.getOriginalGeometry(mapView, layerName, vectorElement.id)
    }

    private fun initDefaultStyle() {
        lineStyle = StyleTools.getLineStyle(Color.RED, 3f)
        polygonStyle = StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4f)

        // Labels stay at a fixed size regardless of screen density. Their anchor is set to 0,0,
        // and they are drawn even when they overlap other labels.
        val builder = StyleTools.getTextStyleBuilder(20, Color.YELLOW, 0f, Color.WHITE)
        builder.setScaleWithDPI(false)
        builder.setAnchorPointX(0F)
        builder.setAnchorPointY(0F)
        builder.setHideIfOverlapped(false)
        textStyle = builder.buildStyle()
    }

    /**
     * Each layer is created only when its field is still null, so repeated calls do not add
     * duplicate layers to the map.
     */
    private fun setDataSource() {
        // 分割所得的图斑
        if (polygonVectorLayer == null) {
            val epsg = GeoArteryConfig.EPSG
            val dataSource = MapTools.createMemoryDataSource(
                epsg,
                GsGeometryType.eGeometryTypePolygon, polygonStyle!!, null, "memory_cut_polygon"
            )
            polygonVectorLayer = VectorLayer(dataSource).apply {
                name = "memory_cut_polygon"
                vectorElementEventListener = this@GeometryCutMgr.vectorElementEventListener
                vectorElementSymbolizationListener =
                    object : VectorElementSymbolizationListener() {
                        override fun onAddRendererElement(
                            dataSource: VectorDataSource,
                            element: VectorElement,
                            vec: VectorElementVector
                        ): VectorElementVector {
                            // Only elements with a non-empty tag other than the literal "null" get
                            // a label. In this code only preview pieces carry FIELD_TAG, so the
                            // selected copy (added with null attributes) falls through to default
                            // rendering.
                            element.getMetaDataElement(FIELD_TAG)?.string?.let {
                                if (!TextUtils.isEmpty(it) && !TextUtils.equals(it, "null")) {
                                    when {
                                        // First render of a piece: adds a Text at the geometry's
                                        // label point beside the default symbol.
                                        vec.isEmpty() -> {
                                            val labelPoint =
                                                GeometryTools.getLabelPoint(element.geometry)
                                            val labelPoint1 =
                                                GeometryTools.getLabelPoint(element.geometry)
                                            vec.add(
                                                Text(
                                                    labelPoint1, textStyle, it
                                                )
                                            )
                                        }
                                        // Reuses the existing label and changes its text only when
                                        // the tag differs.
                                        vec[0] is Text -> {
                                            if (!TextUtils.equals(
                                                    (vec[0] as Text).text,
                                                    it
                                                )
                                            ) {
                                                (vec[0] as Text).setText(it)
                                            }

                                        }
                                        else -> {
                                            // The first entry is not a Text, so the vector is
                                            // rebuilt with just the label.
                                            vec.clear()
                                            val labelPoint =
                                                GeometryTools.getLabelPoint(element.geometry)
                                            vec.add(
                                                Text(
                                                    labelPoint, textStyle, it
                                                )
                                            )
                                        }
                                    }
                                    return vec
                                }
                            }

                            // Untagged elements keep the default symbolization.
                            return super.onAddRendererElement(dataSource, element, vec)
                        }
                    }
            }
            // 添加图层
            mapView!!.layers.add(polygonVectorLayer)
        }
        // 手绘线用于生成裁剪线
        if (lineVectorLayer == null) {
            val dataSource = MapTools.createMemoryDataSource(
                GeoArteryConfig.EPSG,
                GsGeometryType.eGeometryTypePolyline, lineStyle!!, "memory_cut_polygon_draw_line"
            )
            lineVectorLayer = EditableVectorLayer(dataSource).apply {
                name = "memory_cut_polygon_draw_line"
            }
            // 添加图层
            mapView!!.layers.add(lineVectorLayer)
        }
    }

    /**
     * Returns true only in DRAW state with a live manager whose current geometry is a
     * LineGeometry. In PREVIEW it returns false without a toast, so a repeated preview does
     * nothing; in NONE or SELECT_ELEMENT it prompts the user to draw a line.
     */
    private fun checkCutState(): Boolean {
        if (cutState == CutState.PREVIEW) {
            return false
        }
        if (selectedVectorElement == null) {
            ToastUtils.showToast("请选择要切割的图斑")
            return false
        }
        if (cutState == CutState.DRAW && geometryAddMgr != null) {
            if (geometryAddMgr!!.getCurrentGeometry(true) !is LineGeometry) {
                ToastUtils.showToast("请绘制正确的分割线")
                return false
            }
            return true
        }
        ToastUtils.showToast("请绘制分割线")
        return false
    }

    /**
     * 预览分割后的图斑
     */
    fun preview() {
        if (!checkCutState()) {
            return
        }
        if (polygonVectorLayer == null) {
            return
        }
        // Works on the line as currently drawn and returns if the manager has none.
        val geometry = geometryAddMgr?.getCurrentGeometry(true) ?: return
        // 原始数据
        val selectTemp =
            FeatureSafeTools.queryFeature(
                (polygonVectorLayer!!.dataSource as GeoVectorDataSource).featureClass, ""
            )
        if (selectTemp.isEmpty()) {
            return
        }
        // Assumes the stored geometry can be downcast to a collection and then to a single
        // GsPolygon.
        val polygon = GsPolygon.DowncastTo(
            GsGeometryCollection.DowncastTo(
                selectTemp[0].Geometry()
            )
        )
        val outPart = GsGeometryCollection()
        val inPart = GsGeometryCollection()
        // 切割结果 如果分割失败这个值为 一个 集合里面包含这一个原始数据 就只会有一个 polygon
        if (rc == null) {
            polygon.Cut(FeatureUtils.toGsGeometry(geometry, null), outPart, inPart)
        } else {
            polygon.Cut(FeatureUtils.toGsGeometry(geometry, null), outPart, inPart, rc)
        }
        // Both sides are merged into one list. A count of exactly 1 means nothing was cut, for
        // example when the line misses the polygon. The state then stays DRAW so the user can edit
        // the line and try again.
        outPart.AddCollection(inPart)
        if (outPart.Count() == 1L) {
            ToastUtils.showToast("切割失败，非标准切割")
            return
        }

        //首先释放操作手绘线的对象
        geometryAddMgr?.close()
        geometryAddMgr = null
        //先删除选中的图斑
        val memoryDataSource = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        FeatureSafeTools.removeAll(memoryDataSource)

        val cutList = arrayListOf<CutGeometryModel>()
        // If any part is not a plain polygon, the whole preview is discarded through clear(),
        // which also drops the selection.
        for (i in 0 until outPart.Count()) {
            val geo = FeatureUtils.toGeometry(outPart.Geometry(i.toInt()), null)
            if (geo !is PolygonGeometry) {
                ToastUtils.showToast("切割失败，非标准切割")
                clear()
                return
            }
            // Tags are 1-based: three parts get the tags "1", "2" and "3". The same tag goes to
            // the cached model and to the overlay element's label.
            val tag = (i + 1).toString()
            cutList.add(CutGeometryModel(tag, geometry = geo))
            // 先在上一层增加上
            val cutPolygon = Polygon(geo, polygonStyle)
            cutPolygon.setMetaDataElement(FIELD_TAG, Variant.fromString(tag))
            memoryDataSource.add(cutPolygon)
        }
        polygonVectorLayer?.refresh()
        // 这里缓存
        cutGeometriesResult = cutList
        // Once the state is PREVIEW, undo, redo, reset, drawLine and new selections are all
        // ignored until clear().
        cutState = CutState.PREVIEW
    }

    /**
     * 恢复上一步
     */
    fun redoLine() {
        // Line-editing calls act only in DRAW state and do nothing when no manager exists.
        if (cutState != CutState.DRAW) {
            return
        }
        geometryAddMgr?.redo()
    }

    /**
     * 失效上一步
     */
    fun undoLine() {
        if (cutState != CutState.DRAW) {
            return
        }
        geometryAddMgr?.undo()
    }

    /**
     * 重置手绘的线
     */
    fun resetLine() {
        if (cutState != CutState.DRAW) {
            return
        }
        geometryAddMgr?.clear()
    }

    /**
     * 确定
     */
    fun confirm() {

        // Succeeds only after a preview that produced at least two pieces. It does not change the
        // state; the overlay stays in PREVIEW until clear() or cutSuccessUpdateDataSource.
        if (selectedVectorElement == null) {
            ToastUtils.showToast("请选择要切割的图斑")
            return
        }

        if (cutState == CutState.PREVIEW && cutGeometriesResult != null && cutGeometriesResult!!.size >= 2) {
            geometryCutListener?.onCutFinish(
                selectedVectorElement,
                cutGeometriesResult,
                selectedElementLayerName
            )
            return
        }

        ToastUtils.showToast("请绘制好分割线并预览分割后的图斑")
    }

    /**
     * 保存结果至数据源，建议保存前校验几何是否合法、语义逻辑正确
     * 分割成功可用于更新数据源
     */
    fun cutSuccessUpdateDataSource(
        vectorLayer: VectorLayer?,
        cutVectorElement: VectorElement,
        geometryModels: ArrayList<CutGeometryModel>
    ): Boolean {
        // Returns false without changes for a null layer, fewer than two models, or a source that
        // is not a GeoVectorDataSource.
        if (vectorLayer == null || geometryModels.size < 2) {
            return false
        }
        val source: GeoVectorDataSource = vectorLayer.dataSource as? GeoVectorDataSource ?: return false
        // 1. 添加进数据源
        val cutModels = ArrayList<FeatureModel>()
        // Each piece becomes a new feature with its own geometry and attrs; the original feature's
        // attributes are not copied here.
        geometryModels.forEach {
            cutModels.add(FeatureModel(it.geometry, it.attrs))
        }
        FeatureSafeTools.addFeatures(source, cutModels)
        // 2. 删除数据源中要切割的元素
        FeatureSafeTools.deleteFeature(source, cutVectorElement.id)

        // Resets this manager's overlay and state whether or not the writes changed the layer.
        clear()
        vectorLayer.refresh()
        return true
    }

    /**
     * 绘制
     */
    fun drawLine(): Boolean {
        // Starts the line editor only from SELECT_ELEMENT with a selection. It returns true only
        // when an editor was created, and false if drawing or a preview is already active.
        if (mapView == null) {
            return false
        }
        if (cutState == CutState.PREVIEW ||
            cutState == CutState.DRAW
        ) {
            return false
        }
        if (cutState == CutState.SELECT_ELEMENT && selectedVectorElement != null) {
            geometryAddMgr = GeometryAddMgr(
                mapView!!,
                lineVectorLayer!!,
                true,
                true,
                false
            )
            cutState = CutState.DRAW
            return true
        }
        ToastUtils.showToast("请选择要切割的图斑")
        return false
    }

    /**
     * 清除手绘的线、选中的图斑、预览的图斑
     */
    fun clear() {
        // The overlay source is rolled back and then emptied, which removes both the selected copy
        // and any preview pieces.
        cutState = CutState.NONE
        polygonVectorLayer?.let {
            ((it.dataSource as GeoVectorDataSource)).rollback()
            FeatureSafeTools.removeAll(it.dataSource as GeoVectorDataSource)
        }
        geometryAddMgr?.close()
        geometryAddMgr = null
        // cutList
        cutGeometriesResult?.clear()
        cutGeometriesResult = null
        // 选中的图斑
        selectedVectorElement = null
        lineVectorLayer?.refresh()
        polygonVectorLayer?.refresh()
    }

    /**
     * 移除图层、资源释放
     */
    fun destroy() {
        // Both layers are removed in one removeAll call, after clear() has emptied them. Every
        // reference is then nulled, so later calls that dereference mapView or the layers with !!
        // throw.
        clear()
        val removeLayers = LayerVector()
        if (polygonVectorLayer != null) {
            removeLayers.add(polygonVectorLayer)
        }
        if (lineVectorLayer != null) {
            removeLayers.add(lineVectorLayer)
        }
        mapView!!.layers.removeAll(removeLayers)
        lineVectorLayer = null
        polygonVectorLayer = null
        geometryAddMgr = null
        lineStyle = null
        polygonStyle = null
        textStyle = null
        this.mapView = null
        geometryCutListener = null
    }

    /**
     * Exposes cutState so callers can match their controls to the current step.
     */
    fun getCurrentState() = cutState

    companion object {
        /**
         * Metadata key that links each preview piece to its label in the symbolization listener.
         */
        private const val FIELD_TAG = "field_tag"
    }
}
