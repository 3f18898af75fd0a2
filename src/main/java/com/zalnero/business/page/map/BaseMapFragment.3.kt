package com.zalnero.business.page.map

import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.core.MapPos
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.framework.GeometryEditMgrV2
import com.zalnero.map.manager.GeometryCutMgr
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.GeometryPolygonCutMgr
import com.zalnero.map.manager.HandyPatMgr
import com.zalnero.map.manager.MeasureMgr
import com.zalnero.map.manager.PlotMgr
import com.zalnero.map.manager.ScrawlDrawMgr
import com.zalnero.map.view.MapGeometryEditToolView
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Base map fragment that sends each edit toolbar click to the manager that belongs to the current
 * map state.
 */
abstract class BaseMapFragment<VM : BaseMapViewModel> : BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {
    /**
     * Starts as STATE_NOME, so every toolbar click does nothing until a map state is set.
     */
    var currentMapState: BaseMapState = MapState.STATE_NOME
    var mHandyPatMgr: HandyPatMgr? = null
    var mGeometryEditMgr: GeometryEditMgrV2? = null
    var mGeometryCutMgr: GeometryCutMgr? = null
    var mGeometryPolygonCutMgr: GeometryPolygonCutMgr? = null
    var mGeometryMargeMgr: GeometryMargeMgr? = null
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null
    private var mPlotMgr: PlotMgr? = null
    private var mMeasureMgr: MeasureMgr? = null
    private var mGeometryDrawMgr: GeometryDrawMgr? = null
    /**
     * 编辑工具栏的监听
     */
    private fun initEditToolLayout() {
        // Each callback first checks for a custom state and then chooses a branch by the current
        // map state.
        binding?.mevMapEditTool?.setOnToolOperationListener(object : MapGeometryEditToolView.OnToolOperationListener {
            override fun onUndoClick() {
                // Custom states go only to the page config's listener and skip the built-in
                // managers; with no listener set, the click does nothing.
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onUndoClick()
                    return
                }
                // States with no branch here, such as merge, polygon island and handy-pat collect,
                // have no undo and the click is ignored.
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        mScrawlDrawMgr?.undo()
                    }
                    is MapState.STATE_ANALYSIS_MANUAL,
                    is MapState.STATE_ANALYSIS_GPS,
                    is MapState.STATE_DRAW_POLYGON,
                    is MapState.STATE_DRAW_POINT,
                    is MapState.STATE_DRAW_LINE -> {
                        mGeometryDrawMgr?.undo()
                    }
                    is MapState.STATE_MEASURE_AREA,
                    is MapState.STATE_MEASURE_DIS -> {
                        mMeasureMgr?.undo()
                    }
                    is MapState.STATE_GEOMETRY_EDIT -> {
                        mGeometryEditMgr?.undo()
                    }
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.undoLine()
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.undo()
                    }
                }
            }

            override fun onRedoClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onRedoClick()
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        mScrawlDrawMgr?.redo()
                    }
                    is MapState.STATE_ANALYSIS_MANUAL,
                    MapState.STATE_ANALYSIS_GPS,
                    MapState.STATE_DRAW_POLYGON,
                    MapState.STATE_DRAW_POINT,
                    MapState.STATE_DRAW_LINE -> {
                        mGeometryDrawMgr?.redo()
                    }
                    is MapState.STATE_MEASURE_AREA,
                    MapState.STATE_MEASURE_DIS -> {
                        mMeasureMgr?.redo()
                    }
                    is MapState.STATE_GEOMETRY_EDIT -> {
                        mGeometryEditMgr?.redo()
                    }
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.redoLine()
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.redo()
                    }
                }
            }

            override fun onResetClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onResetClick()
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        mScrawlDrawMgr?.reset()
                    }
                    is MapState.STATE_ANALYSIS_MANUAL,
                    is MapState.STATE_ANALYSIS_GPS,
                    is MapState.STATE_DRAW_POLYGON,
                    is MapState.STATE_DRAW_POINT,
                    is MapState.STATE_DRAW_LINE -> {
                        mGeometryDrawMgr?.reset()
                    }
                    is MapState.STATE_MEASURE_AREA,
                    is MapState.STATE_MEASURE_DIS -> {
                        mMeasureMgr?.reset()
                    }
                    is MapState.STATE_GEOMETRY_EDIT -> {
                        mGeometryEditMgr?.reset()
                    }
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.resetLine()
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.reset()
                    }
                }
            }

            override fun onConfirmClick(remark: String) {
                // Logs the state value under the ZALNERO_TEST tag before the click is handled.
                GLogUtils.tag("ZALNERO_TEST", 3, arrayOf<Any?>("编辑工具栏确定按钮2${currentMapState.value}", "onConfirmClick"), true)
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onConfirmClick(remark)
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        mScrawlDrawMgr?.save(remark)
                    }
                    is MapState.STATE_ANALYSIS_MANUAL,
                    MapState.STATE_ANALYSIS_GPS,
                    MapState.STATE_DRAW_POLYGON,
                    MapState.STATE_DRAW_POINT,
                    MapState.STATE_DRAW_LINE -> {
                        // Only a true result ends the drawing state; false or a missing manager
                        // keeps the state open so the user can keep editing.
                        if (mGeometryDrawMgr?.confirm() == true) {
                            closeCurrentMapOperationState()
                        }
                    }
                    is MapState.STATE_GEOMETRY_EDIT -> {
                        // The edit confirmation suspends, so it runs in lifecycleScope and is
                        // cancelled if the fragment's lifecycle is destroyed first.
                        lifecycleScope.launch {
                            editConfirmCoroutine()
                        }
                    }
                    is MapState.STATE_GEOMETRY_MARGE -> {
                        mGeometryMargeMgr?.marge()
                    }
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.confirm()
                    }
                    is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {
                        mGeometryPolygonCutMgr?.confirm()
                    }
                    is MapState.STATE_HANDY_PAT_COLLECT -> {
                        // With no point picked yet, nothing is created and the state stays open so
                        // the user can pick one.
                        if (mHandyPatMgr?.position != null) {
                            // The same uppercase UUID is given to the new feature and to
                            // startHandyPatEdit, so the edit opens the feature that was just
                            // created.
                            val geoId = UUID.randomUUID().toString().uppercase()
                            mViewModel!!.newCreateHandyPatFeature(mHandyPatMgr?.position!!, geoId, MapManager.handyPatFcsPath)
                            // The point is read before closeCurrentMapOperationState() so the edit
                            // starts at the point that was just saved, whatever closing does to
                            // the manager.
                            val position = mHandyPatMgr?.position!!
                            closeCurrentMapOperationState()
                            startHandyPatEdit(position, geoId)
                        } else {
                            ToastUtils.showShort("请再地图上选择一个点")
                        }
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.confirm()
                    }
                    else -> {}
                }

            }

            override fun onCloseClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onCloseClick()
                    return
                }
                // Close only clears the two cut managers; in every other built-in state it does
                // nothing.
                when (currentMapState) {
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.clear()
                    }
                    is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {
                        mGeometryPolygonCutMgr?.clear()
                    }
                    else -> {}
                }
            }

            // Exit is only handled for custom states.
            override fun onExitClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onExitClick()
                    return
                }
            }

            override fun onLineWidthChanged(width: Int) {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onLineWidthChanged(width)
                    return
                }
                // This matches on the state's type value rather than its class, so any state whose
                // type equals scrawl or plot takes that branch.
                when (currentMapState.type) {
                    MapState.STATE_SCRAWL.type -> {
                        // Only the scrawl width and color are saved to preferences; the plot width
                        // and color apply to the current plot alone.
                        SPUtils.getInstance().putInt("scrawl_line_width", width)
                        mScrawlDrawMgr?.updateLineWidth(width)
                    }
                    MapState.STATE_CREATE_PLOT.type -> {
                        mPlotMgr?.updateLineWidth(width)
                    }
                }
            }

            override fun onLineColorChanged(color: Int) {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onLineColorChanged(color)
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        SPUtils.getInstance().putInt("scrawl_line_color", color)
                        mScrawlDrawMgr?.updateLineColor(color)
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.updateLineColor(color)
                    }
                    else -> {

                    }
                }
            }

            override fun onGpsCollectClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onGpsCollectClick()
                    return
                }
                if (currentMapState is MapState.STATE_ANALYSIS_GPS) {
                    val loc = GLocationManager.getInstance().location
                    // Without a location fix, a toast is shown and no vertex is added.
                    if (loc == null) {
                        showToast("暂无定位信息")
                    } else {
                        val mMapView = mapView
                        val drawMgr = mGeometryDrawMgr
                        // If no draw manager exists, the fix is dropped without notice.
                        if (drawMgr != null) {
                            // The fix is WGS84, so it goes in as longitude then latitude and is
                            // turned into map coordinates before it becomes a vertex.
                            val mapPos2D = mMapView.fromWgs84(MapPos(loc.longitude, loc.latitude))
                            drawMgr.addMapPos(mapPos2D)
                        }
                    }
                }
            }

            override fun onPreviewClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onPreviewClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT) {
                    mGeometryCutMgr?.preview()
                }
            }

            override fun onDrawLineClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onDrawLineClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT) {
                    // The prompt is shown only when drawLine() returns true.
                    if (mGeometryCutMgr?.drawLine() == true) {//绘制分割线
                        ToastUtils.showToast("请绘制分割线")
                    }
                }
            }

            override fun onDrawPolygonClick() {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onDrawPolygonClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_POLYGON_ISLAND) {
                    // The prompt is shown only when drawPolygon() returns true.
                    if (mGeometryPolygonCutMgr?.drawPolygon() == true) {//开始绘制内部面
                        ToastUtils.showToast("请绘制岛洞面")
                    }
                }
            }

            override fun onPlotModeChanged(plotMode: PlotMode) {
                if(currentMapState.isCustom){
                    pageConfig.toolOperationListener?.onPlotModeChanged(plotMode)
                    return
                }
                // Unlike the other handlers, this is not limited to the plot state; any built-in
                // state passes the mode to mPlotMgr if it exists.
                mPlotMgr?.changeDrawMode(plotMode)
            }
        })
    }
}
