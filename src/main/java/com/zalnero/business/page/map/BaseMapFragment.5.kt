package com.zalnero.business.page.map

import android.graphics.Color
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.framework.map.control.MeasureTool
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.enums.GeometryType
import com.zalnero.base.util.SPUtils
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.framework.GeometryEditMgrV2
import com.zalnero.map.listener.OnGeometryEditConfirmListener
import com.zalnero.map.listener.ScrawlEventListener
import com.zalnero.map.manager.CoordCollectMgr
import com.zalnero.map.manager.GeometryCutMgr
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.GeometryPolygonCutMgr
import com.zalnero.map.manager.HandyPatMgr
import com.zalnero.map.manager.MeasureMgr
import com.zalnero.map.manager.PlotMgr
import com.zalnero.map.manager.ScrawlDrawMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 地图业务页面
 */
abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    // 地图操作状态管理器
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null                //涂鸦管理器
    /**
     * Each manager is created when its state is entered. All drawing and analysis states share
     * mGeometryDrawMgr, and both measure states share mMeasureMgr, so a new state of the same kind
     * replaces the field.
     */
    private var mGeometryDrawMgr: GeometryDrawMgr? = null            //绘制管理器
    private var mGeometryEditMgr: GeometryEditMgrV2? = null          //编辑管理器
    private var mMeasureMgr: MeasureMgr? = null                      //测量管理器
    private var mPlotMgr: PlotMgr? = null                            //标绘管理器
    private var mCoordCollectMgr: CoordCollectMgr? = null            //坐标采集管理器
    private var mGeometryCutMgr: GeometryCutMgr? = null              //线切割
    private var mGeometryPolygonCutMgr: GeometryPolygonCutMgr? = null//多边形切割
    private var mGeometryMargeMgr: GeometryMargeMgr? = null          //要素合并
    private var mHandyPatMgr: HandyPatMgr? = null                    //单兵图斑采集

    // 当前地图状态
    private var currentMapState: BaseMapState = MapState.STATE_NOME

    // 涂鸦事件监听
    private val scrawlEventListener: ScrawlEventListener

    // 切换地图操作状态
    fun setMapOperationState(mapState: BaseMapState) {
        // Re-selecting the state already active only shows a toast and returns. STATE_NOME is
        // exempt, so clearing is never blocked by this check.
        if (mapState.type != MapState.STATE_NOME.type && mapState.type == currentMapState.type) {
            showToast("当前正处于${currentMapState.value}状态")
            return
        }
        // Only entering a real operation asks canChangeMapState(). Switching to STATE_NOME skips
        // this gate, so the current operation can always be cleared.
        if (mapState.type != MapState.STATE_NOME.type) {
            if (!canChangeMapState())
                return
        }
        // Custom states skip the built-in managers. The state is recorded first, then handed to
        // pageConfig.onMapCustomStateBegin.
        if (!mapState.isCustom) {
            when (mapState) {
                is MapState.STATE_MEASURE_DIS -> {          //距离测量
                    mMeasureMgr = MeasureMgr(mapView as MapView).apply {
                        setMeasureType(
                            MeasureTool.MeasureType.DISTACE_MEASURE_TOTAL,
                            MeasureTool.DistanceUnit.METER, MeasureTool.DistanceUnit.KILOMETER
                        )
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_MEASURE_DIS)
                }

                is MapState.STATE_MEASURE_AREA -> {         //面积测量
                    mMeasureMgr = MeasureMgr(mapView as MapView).apply {
                        setMeasureType(
                            MeasureTool.MeasureType.AREA_MEASURE,
                            MeasureTool.AreaUnit.SQUARE_METER, MeasureTool.AreaUnit.SQUARE_KILOMETER,
                            MeasureTool.AreaUnit.ACRE
                        )
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_MEASURE_DIS)
                }

                is MapState.STATE_SCRAWL -> {               //涂鸦
                    // Scrawl and plot (see STATE_CREATE_PLOT) read the same saved keys. They
                    // default to Color.RED and width 2 when nothing is stored.
                    val color = SPUtils.getInstance().getInt("scrawl_line_color", Color.RED)
                    val width = SPUtils.getInstance().getInt("scrawl_line_width", 2)
                    val lineStyle = StyleTools.getLineStyle(color, width.toFloat())
                    // The scrawl listener is attached inside apply, before open() is called.
                    mScrawlDrawMgr = ScrawlDrawMgr(mapView as MapView, lineStyle).apply {
                        setScrawlEventListener(scrawlEventListener)
                    }
                    mScrawlDrawMgr?.open()
                    // Shows the stored colour and width in the toolbar, so it matches the style
                    // passed to ScrawlDrawMgr.
                    binding?.mevMapEditTool?.setStyle(color, width.toFloat())     //应用上一次设置的颜色和画笔宽度
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_SCRAWL)
                    // If no vector layer named "涂鸦" is found, the safe call leaves visibility
                    // unchanged.
                    val vectorLayer = MapTools.getVectorLayer(mapView as MapView, "涂鸦")
                    vectorLayer?.isVisible = true
                }

                is MapState.STATE_ANALYSIS_MANUAL -> {      //分析地块
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.POLYGON).apply {
                        start {
                            // The draw callback must deliver a non-null geometry; the !! throws
                            // NullPointerException otherwise. The same applies to every drawing
                            // state below.
                            pageConfig.drawConfirm(it!!, MapState.STATE_ANALYSIS_MANUAL)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_ANALYSIS_MANUAL)
                }

                is MapState.STATE_ANALYSIS_GPS -> {
                    // Unlike manual analysis, this draws the polygon with location tracking on and
                    // isCreateVector set to false.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.POLYGON, isCreateVector = false, isOpenLocationTracking = true)
                        .apply {
                            start {
                                pageConfig.drawConfirm(it!!, MapState.STATE_ANALYSIS_GPS)
                            }
                        }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_ANALYSIS_GPS)
                }

                is MapState.STATE_DRAW_POLYGON -> {         //绘制多边形
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.POLYGON).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_POLYGON)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_POLYGON)
                }

                is MapState.STATE_DRAW_LINE -> {            //绘制线
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.LINE).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_LINE)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_LINE)
                }

                is MapState.STATE_DRAW_POINT -> {           //绘制点
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.POINT).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_POINT)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_POINT)
                }

                is MapState.STATE_DRAW_UAV_MISSION_TASK -> {
                    // Both UAV states draw a line with isCreateVector and location tracking off.
                    // They send the result to uavMissionDrawConfirm instead of pageConfig, and
                    // leave the toolbar state unchanged.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.LINE, isCreateVector = false, isOpenLocationTracking = false)
                        .apply {
                            start { geometry -> uavMissionDrawConfirm(geometry!!) }
                        }
                }

                is MapState.STATE_DRAW_UAV_MISSION_POINT -> {
                    // Same setup as STATE_DRAW_UAV_MISSION_TASK, with the result also going to
                    // uavMissionDrawConfirm.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView as MapView, GeometryType.LINE, isCreateVector = false, isOpenLocationTracking = false)
                        .apply {
                            start { geometry -> uavMissionDrawConfirm(geometry!!) }
                        }
                }

                is MapState.STATE_COORD_COLLECT -> {        //采集拐点
                    // Coordinate collection only creates its manager and does not update the
                    // toolbar.
                    mCoordCollectMgr = CoordCollectMgr(mapView as MapView)
                }

                is MapState.STATE_GEOMETRY_EDIT -> {        //编辑要素
                    mGeometryEditMgr = GeometryEditMgrV2(mapView as MapView).apply {
                        setGeometryEditChangedListener(object : OnGeometryEditConfirmListener {
                            override fun onGeometryEditConfirm(vectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean) {
                                pageConfig.onGeometryEditConfirm(vectorElement, oldGeometry, isEdit)
                            }

                            // This suspend check returns pageConfig's verdict, which decides
                            // whether the edit may be confirmed. onGeometryEditConfirm then passes
                            // the old geometry along with the element.
                            override suspend fun checkGeometryBeforeEditConfirmation(
                                newVectorElement: VectorElement,
                                oldGeometry: Geometry,
                                isEdit: Boolean
                            ): Boolean {
                                return pageConfig.checkGeometryBeforeEditConfirmation(newVectorElement, oldGeometry, isEdit)
                            }

                        })
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_EDIT)
                }

                is MapState.STATE_GEOMETRY_MARGE -> {       //要素合并
                    val margeCount = 2
                    val remoteMaxMargeCount = GeoArteryConfig.projectConfigInterface.geometryMaxMargeCount
                    // The remote limit is used only if it lies in 2..20, otherwise the merge count
                    // falls back to 2. For example, 5 gives 5, while 0, 1 or 30 give 2.
                    val maxMargeCount = if (remoteMaxMargeCount in margeCount..20) remoteMaxMargeCount else margeCount
                    mGeometryMargeMgr = GeometryMargeMgr(
                        mapView = mapView as MapView,
                        margeCount = maxMargeCount,
                        slop = GeoArteryConfig.projectConfigInterface.geometryEditFaultTolerant
                    ).apply {
                        // Geometry, attributes and submit name must all be non-null, or the !!
                        // throws. The callback keeps a reference to this fragment and to the merge
                        // inputs.
                        setGeometryMargeListener { margeGeometry, margeAttrs, submitName ->
                            pageConfig.taskAttrsMarge(margeGeometry!!, margeAttrs!!, submitName!!,
                                MargeResultCallback(
                                    this@BaseMapFragment, margeAttrs, margeGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_MARGE)
                }

                is MapState.STATE_GEOMETRY_LINE_CUT -> {    //线切割要素
                    mGeometryCutMgr = GeometryCutMgr(
                        mapView = mapView as MapView,
                        slop = GeoArteryConfig.projectConfigInterface.geometryEditFaultTolerant
                    ).apply {
                        // Same non-null rule as the merge listener. The callback keeps the
                        // fragment, the cut geometry and the submit name, but not the attributes.
                        setGeometryCutListener { cutGeometry, cutAttrs, submitName ->
                            pageConfig.taskAttrsLineCut(cutGeometry!!, cutAttrs!!, submitName!!,
                                LineCutResultCallback(
                                    this@BaseMapFragment, cutGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_LINE_CUT)
                }

                is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {  //多边形切割要素
                    mGeometryPolygonCutMgr = GeometryPolygonCutMgr(
                        mapView = mapView as MapView,
                        slop = GeoArteryConfig.projectConfigInterface.geometryEditFaultTolerant
                    ).apply {
                        // Same non-null rule and callback contents as the line cut.
                        setGeometryCutListener { cutGeometry, cutAttrs, submitName ->
                            pageConfig.taskAttrsPolygonCut(
                                cutGeometry!!, cutAttrs!!, submitName!!,
                                PolygonCutResultCallback(
                                    this@BaseMapFragment, cutGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_POLYGON_ISLAND)
                }

                is MapState.STATE_HANDY_PAT_COLLECT -> {        //单兵采集
                    mHandyPatMgr = HandyPatMgr(mapView as MapView)
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_HANDY_PAT_COLLECT)
                }

                is MapState.STATE_HANDY_PAT_EDIT -> {           //单兵编辑

                }

                is MapState.STATE_GEOMETRY_EDIT_RETURN -> {

                }

                is MapState.STATE_CREATE_PLOT -> {
                    // Plot reuses the scrawl colour and width keys, so the style saved from one
                    // mode is the starting style of the other.
                    val lineColor = SPUtils.getInstance().getInt("scrawl_line_color", Color.RED)
                    val lineWidth = SPUtils.getInstance().getInt("scrawl_line_width", 2)
                    mPlotMgr =
                        PlotMgr(mapView, lineColor, lineWidth.toFloat(), object : PlotMgr.OnPlotGeometryConfirmListener {
                            override fun onPlotPointConfirm(geometry: Geometry) {
                                pageConfig.onPlotPointConfirm(geometry)
                            }

                            override fun onPlotLineConfirm(geometry: Geometry, lineColor: Int, lineWidth: Float) {
                                pageConfig.onPlotLineConfirm(geometry, lineColor, lineWidth)
                            }

                        })
                    // The toolbar shows the same colour and width that were passed to PlotMgr.
                    binding?.mevMapEditTool?.setStyle(lineColor, lineWidth.toFloat())
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_CREATE_PLOT)
                }

                is MapState.STATE_NOME -> {                     //清除操作
                    // STATE_NOME tears down the current operation. updateMapState below then
                    // records STATE_NOME.
                    closeCurrentMapOperationState()
                }
            }
            // The state is recorded only after the branch has built its manager. For STATE_NOME it
            // runs after the current operation has been closed.
            updateMapState(mapState)
        } else {
            updateMapState(mapState)
            // The cast relies on every state with isCustom set being a BaseCustomMapState. Any
            // other type throws ClassCastException here.
            pageConfig.onMapCustomStateBegin(mapState as BaseCustomMapState)
        }
    }
}
