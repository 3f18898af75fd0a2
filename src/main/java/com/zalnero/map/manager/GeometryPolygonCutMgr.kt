/*
 * Cuts an island out of a chosen polygon feature on the map. The user first selects a polygon,
 * which is copied into a highlight layer. Next, drawPolygon starts drawing on a second editable
 * layer. Then confirm checks that the drawing lies inside one part of the selection and computes
 * two pieces: the polygon with the hole, and the hole's own piece. These go to a
 * GeometryCutListener, which can pass them back to cutSuccessUpdateDataSource to replace the
 * original feature. cutState moves NONE → SELECT_ELEMENT → DRAW. clear resets to NONE, and destroy
 * also detaches both layers from the map.
 */
package com.zalnero.map.manager

import android.graphics.Color
import com.zalnero.android.core.geometry.MultiPolygonGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.LayerVector
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.android.utils.FeatureUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.ToastUtils
import com.zalnero.kernel.GsGeometry
import com.zalnero.kernel.GsGeometryRelationResult
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsPoint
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
 * function : 面切割
 */
class GeometryPolygonCutMgr(private val mapView: MapView, val rc: Double?) {
    /**
     * Editable layer that receives the island polygon the user draws while cutState is DRAW.
     */
    private var cutPolygonVectorLayer: EditableVectorLayer? = null
    /**
     * Highlight layer holding a copy of the selected element's geometry, so the selection stays
     * visible.
     */
    private var polygonVectorLayer: VectorLayer? = null
    private var cutState: CutState = CutState.NONE
    private var cutPolygonStyle: PolygonStyle? = null
    private var polygonStyle: PolygonStyle? = null
    /**
     * The feature being cut, and the layer name passed back to the listener in confirm; clear
     * resets the element but not the layer name.
     */
    private var selectedVectorElement: VectorElement? = null
    private var geometryAddMgr: GeometryAddMgr? = null
    private var selectedElementLayerName: String? = null
    private var geometryCutListener: GeometryCutListener? = null

    /**
     * Attached only to the highlight layer, so a single click on the highlighted copy deselects
     * it. It removes that copy and resets the state, and it does nothing while drawing.
     */
    private val vectorElementEventListener = object : VectorElementEventListener() {
        override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
            if (cutState != CutState.NONE && cutState != CutState.SELECT_ELEMENT) {
                return false
            }
            if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) {
                return false
            }
            if (clickInfo.layer !is VectorLayer) {
                return false
            }

            // Throws ClassCastException if the layer's data source is not a GeoVectorDataSource.
            val safeRemove = (clickInfo.layer as VectorLayer).dataSource as GeoVectorDataSource
            safeRemove.remove(clickInfo.vectorElement)
            selectedVectorElement = null
            cutState = CutState.NONE
            return true
        }
    }

    /**
     * Styles must exist before setDataSource, which dereferences polygonStyle and cutPolygonStyle
     * with !!.
     */
    init {
        initDefaultStyle()
        setDataSource()
    }

    /* set 控制 */
    fun setGeometryCutListener(geometryCutListener: GeometryCutListener?) {
        this.geometryCutListener = geometryCutListener
    }

    /* 选择现有的面 */
    fun selectCutPolygon(vectorElement: VectorElement, layerName: String) {
        // Selection can change only before drawing starts; in DRAW the call is ignored.
        if (cutState != CutState.NONE && cutState != CutState.SELECT_ELEMENT) {
            return
        }
        // Returns only when both checks fail, so any Polygon element, or any element whose
        // geometry is a MultiPolygonGeometry, is accepted.
        if (vectorElement !is Polygon && vectorElement.geometry !is MultiPolygonGeometry) {
            return
        }
        // The old highlight is always removed first, whether the call then deselects or selects a
        // new element.
        FeatureSafeTools.removeAll(polygonVectorLayer!!.dataSource as GeoVectorDataSource)
        // Selecting the same element id again toggles it off and returns to NONE.
        if (selectedVectorElement != null && vectorElement.id == selectedVectorElement!!.id) {
            selectedVectorElement = null
            polygonVectorLayer!!.refresh()
            cutState = CutState.NONE
            return
        }
        FeatureSafeTools.addFeature(
            polygonVectorLayer!!.dataSource as GeoVectorDataSource,
            vectorElement.geometry,
            null
        )
        polygonVectorLayer!!.refresh()
        selectedVectorElement = vectorElement
        selectedElementLayerName = layerName
        cutState = CutState.SELECT_ELEMENT
    }

    private fun initDefaultStyle() {
        cutPolygonStyle = StyleTools.getPolygonStyle(0x5500FF00, Color.BLUE, 3f)
        polygonStyle = StyleTools.getPolygonStyle(0x55FF0000, Color.RED, 4f)
    }

    private fun setDataSource() {
        // The null checks make this idempotent, so each layer is created and added to the map at
        // most once.
        if (polygonVectorLayer == null) {
            polygonVectorLayer = VectorLayer(
                MapTools.createMemoryDataSource(
                    GeoArteryConfig.EPSG,
                    GsGeometryType.eGeometryTypePolygon,
                    polygonStyle!!,
                    null,
                    "memory_cut_polygon"
                )
            )
            polygonVectorLayer!!.name = "memory_cut_polygon"
            polygonVectorLayer!!.setVectorElementEventListener(vectorElementEventListener)
            mapView.layers.add(polygonVectorLayer)
        }
        if (cutPolygonVectorLayer == null) {
            cutPolygonVectorLayer = EditableVectorLayer(
                MapTools.createMemoryDataSource(
                    GeoArteryConfig.EPSG,
                    GsGeometryType.eGeometryTypePolygon,
                    cutPolygonStyle!!, null, "memory_cut_polygon_draw_polygon"
                )
            )
            cutPolygonVectorLayer!!.name = "memory_cut_polygon_draw_polygon"
            mapView.layers.add(cutPolygonVectorLayer)
        }
    }

    /**
     * function : 确定切割
     *
     */
    fun confirm() {
        // Preconditions are checked in order: a selection exists, drawing has started (DRAW), and
        // a drawing manager exists. Each failure only shows a toast and leaves the state
        // unchanged.
        selectedVectorElement ?: kotlin.run {
            ToastUtils.showToast("请选择要切割的图斑")
            return
        }
        if (cutState != CutState.DRAW) {
            ToastUtils.showToast("请绘制岛洞面")
            return
        }
        geometryAddMgr ?: kotlin.run {
            ToastUtils.showToast("请绘制岛洞面")
            return
        }
        val polygonGeometry =
            geometryAddMgr?.getCurrentGeometry(false)
        // Anything other than a single PolygonGeometry is rejected, including a missing geometry
        // from an unfinished drawing.
        if (polygonGeometry !is PolygonGeometry) {
            ToastUtils.showToast("请绘制正确的岛洞面")
            return
        }
        val gSelGeometry =
            FeatureUtils.toGsGeometry(selectedVectorElement!!.geometry, null)!!
        val selectedPolygon: GsPolygon? =
            GeometryTools.gsGeometryDowncastToGsPolygon(gSelGeometry)
        // If the selection cannot be downcast to a GsPolygon, everything is cleared, so the user
        // must select again.
        if (selectedPolygon == null) {
            ToastUtils.showToast("构岛失败")
            clear()
            return
        }
        val simplePolygon = selectedPolygon.ToSimplePolygon()
        val poses = polygonGeometry.poses
        // the drawn island has to lie completely inside one part of the selected polygon
        var correct = false
        // Only the drawn vertices are tested, and each must be strictly contained (eIsTrue) in the
        // same part. Example: a two-part selection with a triangle whose three vertices all lie in
        // part 1 passes. With one vertex in part 0 and two in part 1, neither part contains all
        // three, so the cut is refused.
        for (j in 0 until simplePolygon.Count()) {
            val part = simplePolygon.Geometry(j.toInt())
            var containsAll = true
            for (i in 0 until poses.size()) {
                val pos = poses[i.toInt()]
                val result = part.IsContain(GsPoint(pos.x, pos.y))
                if (result != GsGeometryRelationResult.eIsTrue) {
                    containsAll = false
                    break
                }
            }
            if (containsAll) {
                correct = true
                break
            }
        }
        if (!correct) {
            ToastUtils.showToast("构岛超出图斑边界")
            clear()
            return
        }
        val gsRegion = gSelGeometry
        val gsCutGeometry = FeatureUtils.toGsGeometry(polygonGeometry, null)
        // When rc is non-null it is passed as an extra argument to both Difference and
        // Intersection; otherwise the single-argument overloads are used.
        val difference: GsGeometry? =
            if (null == rc) gsRegion.Difference(gsCutGeometry) else gsRegion.Difference(
                gsCutGeometry,
                rc
            )
        val intersection: GsGeometry? = if (null == rc) gsRegion.Intersection(gsCutGeometry) else gsRegion.Intersection(
            gsCutGeometry,
            rc
        )
        if (difference != null && intersection != null) {
            val part1 = FeatureUtils.toGeometry(difference, null)
            val part2 = FeatureUtils.toGeometry(intersection, null)
            if (part1 != null && part2 != null) {
                // Piece "1" is the selection minus the island, and piece "2" is the part of the
                // selection covered by the island. confirm does not clear on success;
                // cutSuccessUpdateDataSource does that.
                val list = ArrayList<CutGeometryModel>()
                list.add(CutGeometryModel("1", part1))
                list.add(CutGeometryModel("2", part2))
                geometryCutListener?.onCutFinish(
                    selectedVectorElement,
                    list,
                    selectedElementLayerName
                )
            } else {
                // Conversion failures here do not clear, so cutState stays DRAW and confirm can be
                // retried.
                ToastUtils.showToast("构岛失败")
                return
            }
        } else {
            ToastUtils.showToast("构岛失败")
            return
        }
    }

    /**
     * 切割成功后的VectorLayer更新
     */
    fun cutSuccessUpdateDataSource(
        vectorLayer: VectorLayer?,
        cutVectorElement: VectorElement,
        geometryModels: ArrayList<CutGeometryModel>
    ): Boolean {
        vectorLayer ?: return false
        // At least two pieces are required; every model in the list is then added, not just the
        // first two.
        if (geometryModels.size < 2) return false
        val geoSource = vectorLayer.dataSource as? GeoVectorDataSource ?: return false
        val features: ArrayList<FeatureModel> = ArrayList()
        geometryModels.forEach {
            features.add(FeatureModel(it.geometry, it.attrs))
        }
        // New features are added before the original is deleted by its element id from the same
        // source.
        FeatureSafeTools.addFeatures(geoSource, features)
        FeatureSafeTools.deleteFeature(geoSource, cutVectorElement.id)
        clear()
        vectorLayer.refresh()
        return true
    }

    /**
     * function : 启动绘制面，只允许绘制一个面
     */
    fun drawPolygon(): Boolean {
        // Refusing a second call in DRAW keeps a single GeometryAddMgr per cut.
        if (cutState == CutState.DRAW) return false
        selectedVectorElement ?: kotlin.run {
            ToastUtils.showToast("请选择要切割的图斑")
            return false
        }
        geometryAddMgr = GeometryAddMgr(mapView, cutPolygonVectorLayer!!)
        cutState = CutState.DRAW
        return true
    }


    fun getCurrentState(): CutState {
        return cutState
    }

    /**
     * 清除操作
     */
    fun clear() {
        // Leaves selectedElementLayerName and the listener untouched, so a later selectCutPolygon
        // can start a new cut.
        cutState = CutState.NONE
        //清除绘制
        polygonVectorLayer?.let {
            FeatureSafeTools.removeAll(it.dataSource as GeoVectorDataSource)
        }
        cutPolygonVectorLayer?.let {
            (it.dataSource as GeoVectorDataSource).rollback()
        }
        geometryAddMgr?.let {
            // The drawing manager is closed before its reference is dropped, so a later
            // drawPolygon creates a fresh one.
            it.close()
            geometryAddMgr = null
        }
        selectedVectorElement = null
        polygonVectorLayer?.refresh()
    }

    fun destroy() {
        // Clears first so drawn and highlighted features are discarded. Both layers are then
        // removed from the map in one removeAll call.
        clear()
        val layerVector = LayerVector()
        polygonVectorLayer?.let {
            layerVector.add(it)
        }
        cutPolygonVectorLayer?.let {
            layerVector.add(it)
        }
        mapView.layers.removeAll(layerVector)

        cutPolygonVectorLayer = null
        polygonVectorLayer = null
        geometryAddMgr = null

        cutPolygonStyle = null
        polygonStyle = null
        geometryCutListener = null
    }
}
