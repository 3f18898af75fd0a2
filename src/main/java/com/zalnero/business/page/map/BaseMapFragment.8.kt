package com.zalnero.business.page.map

import android.location.Location
import com.blankj.utilcode.util.ScreenUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.enums.UavMissionStateType
import com.zalnero.base.event.AnalysisEvent
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.helper.AppForegroundHelper
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.location.LocationService
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.view.ContentBottomSheetView
import com.zalnero.business.page.uavmission.UavMissionFragment
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.dialog.CoordLocDialog
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.CoordLocationMgr
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometrySelectedMgr
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.manager.MapNavMgr
import com.zalnero.map.manager.TrackMgr
import com.zalnero.map.manager.UavMissionMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.GeoLocationView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    /**
     * 底部弹框
     */
    private var mContentBottomSheetView: ContentBottomSheetView? = null

    /**
     * 定位类
     */
    var mMapNavMgr: MapNavMgr? = null

    /**
     * 轨迹路径
     */
    private var mTrackMgr: TrackMgr? = null

    /**
     * 定位
     */
    private var mLocationHelper: LocationHelper? = null

    /**
     * 要素选择 工具类
     */
    private var mGeometrySelectedMgr: GeometrySelectedMgr? = null

    /**
     * 坐标定位 工具类
     */
    private var mCoordLocationMgr: CoordLocationMgr? = null

    /**
     * 当前地图操作状态
     */
    private var currentMapState: BaseMapState = MapState.STATE_NOME

    /**
     * Satellite count bands: 0 or less is none, 1–3 poor, 4–5 fair, 6–8 good, 18 or more strong.
     */
    private fun onGpsChange(gpsCount: Int) {
        if (gpsCount <= 0) {
            updateGpsText(
                "卫星信号无",
                resources.getColor(R.color.photo_info),
                R.drawable.icon_gps_0
            )
        } else if (gpsCount <= 3) {
            updateGpsText(
                "卫星信号差",
                resources.getColor(R.color.photo_info),
                R.drawable.icon_gps_1
            )
        } else if (gpsCount <= 5) {
            updateGpsText(
                "卫星信号一般",
                resources.getColor(R.color.yellow),
                R.drawable.icon_gps_2
            )
        } else if (gpsCount <= 8) {
            updateGpsText(
                "卫星信号良好",
                resources.getColor(R.color.yellow),
                R.drawable.icon_gps_3
            )
        } else if (gpsCount >= 18) {
            updateGpsText(
                "卫星信号强",
                resources.getColor(R.color.white),
                R.drawable.icon_gps_4
            )
        }
    }

    /**
     * 更新卫星信号 文字、颜色和图标
     */
    private fun updateGpsText(hint: String, color: Int, drawableId: Int) {
        binding?.tvMapGpsState?.text = hint
        binding?.tvMapGpsState?.setTextColor(color)
        binding?.tvMapGpsState?.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(drawableId, null),
            null,
            null,
            null
        )
    }

    /**
     * gps
     */
    private val locationChangeListener = object : LocationChangeListener {
        override fun onLocationChanged(location: Location?) {
        }

        override fun onGpsChanged(gpsCount: Int) {//卫星
            onGpsChange(gpsCount)
        }

        override fun onGpsValidLocationChanged(location: Location?) {
        }
    }

    private val geoMapEventListener = object : GeoMapEventListener() {
        /**
         * 地图点击事件，返回点击位置的地理坐标和屏幕坐标
         */
        override fun onMapClicked(x: Double, y: Double, flag: Boolean) {
            // States are matched by their type value rather than by identity. A map tap only
            // places a coordinate marker in the coordinate-location state.
            when (getCurrentMapState().type) {
                MapState.STATE_MAP_COORD_LOCATION.type -> {
                    setCoordLocation(MapPos(x, y))
                }
            }
        }
    }


    /**
     * 要素选择绘制 工具类
     */
    private var mGeometryDrawMgr: GeometryDrawMgr? = null


    override fun onDestroyView() {

        mLocationHelper?.destroy()
        mGeometrySelectedMgr?.destroy()

        mCoordLocationMgr?.onDestroy()
        mMapNavMgr?.onDestroy()
        mTrackMgr?.onDestroy()

        //高亮显示点线面工具类
        HighlightMgr.destroy()
        //绘图点 工具类
        closePlotMgr()
        //绘制图斑 擦除图斑工具类
        closeGeometryPolygonCutMgr()
        //绘制图斑 编辑工具类
        closeGeometryEditMgr()
        //绘制图斑 收集坐标工具类
        closeCoordCollectMgr()
        //绘制图斑 单一图斑擦除工具类
        closeGeometryCutMgr()
        closeGeometryDrawMgr()
        //绘制图斑 多数图斑融合工具类
        closeGeometryMargeMgr()
        //图斑巡查 巡查记录工具类
        closeHandyPatMgr()
        //图斑巡查 巡查编辑工具类
        closeHandyPatEdiMgr()
        //仿真模拟 车辆和无人机标点图层管理类
        closeUavMarker()

        //无人机航线 工具类
        closeUavMissionMgr()
        //仿真模拟 车辆和无人机标点图层管理类
        closeUavMarker()

        //涂鸦编辑图斑 工具类
        closeScrawlDrawMgr()
        //测量 工具类
        closeMeasureMgr()
        // EventBus delivery stops here, since the subscribers below use the view.
        EventBusUtils.unregister(this)

        binding?.mapView?.let {
            MapTools.release(it)
        }

        // The shared MapManager view would otherwise keep this fragment's tap listener.
        MapManager.mapView?.mapEventListenerManager?.mapEventListeners?.remove(
            geoMapEventListener
        )
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Location updates and the location service are stopped with the fragment, not with its
        // view.
        GLocationManager.instance?.removeLocationChangeListener(locationChangeListener)
        GLocationManager.instance?.stopLocation()
        LocationService.stopService(requireActivity())
        mContentBottomSheetView?.destroyBottom()
        mContentBottomSheetView = null
        AppForegroundHelper.stopAppForeground()
        super.onDestroy()
        // The global map view reference is cleared only after super.onDestroy returns.
        MapManager.globeMapView = null
    }

    /**
     * 设置当前要素选择状态
     */
    protected fun setSelectedGeometry(geometry: Geometry?, moveToGeometry: Boolean = true) {
        // This throws if no map view exists, even when the geometry is null.
        val mapView = getMapView()!!
        if (geometry != null && moveToGeometry) {
            // Location following is switched off before the move, so the view stays on the
            // geometry.
            changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_OFF)
            // The geometry is fitted into the full map width and half the screen height.
            MapTools.moveToGeometry(
                mapView,
                geometry,
                paddingLeft = 0f,
                paddingRight = 0f,
                containerWidth = mapView!!.width.toFloat(),
                containerHeight = ScreenUtils.getScreenHeight() / 2F,
            )
        }

        // The selection manager is created on first use and then reused.
        if (mGeometrySelectedMgr == null) {
            mGeometrySelectedMgr = GeometrySelectedMgr(mapView)
        }
        mGeometrySelectedMgr?.setSelectedGeometry(geometry)
    }

    /**
     * 设置 坐标定位
     */
    private fun setCoordLocation(mapPos: MapPos?) {
        // A null position removes the marker and drops the manager. The next non-null position
        // creates a new one.
        if (mapPos == null) {
            mCoordLocationMgr?.onDestroy()
            mCoordLocationMgr = null
        } else {
            val mapView = getMapView()!!
            if (mCoordLocationMgr == null) {
                mCoordLocationMgr = CoordLocationMgr(mapView)
            }
            mCoordLocationMgr?.updatePos(mapPos)
            changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_OFF)
            MapTools.moveToMapPos(mapView, mapPos)
        }
    }

    /**
     * 展示 坐标定位 弹框
     */
    private fun showCoordLocationDialog() {
        // The previous coordinate marker is cleared before the dialog opens.
        setCoordLocation(null)
        CoordLocDialog(
            requireContext(),
            object : CoordLocDialog.OnCoordLocationListener {
                override fun location(x: Double, y: Double) {
                    setCoordLocation(MapPos(x, y))
                }
            }
        ).show()
    }

    override fun onBackPress(): Boolean {
        // Back is consumed only in a non-idle map state, after reporting the state and closing it.
        // While a mission runs in a UAV drawing state, the state stays as it is and the press goes
        // to super.
        if (currentMapState !is MapState.STATE_NOME) {
            if (!isUavMissionRunning()) {
                getPageConfig().onReturnHandlerCallBack(currentMapState)
                closeCurrentMapOperationState()
                return true
            }
        }
        return super.onBackPress()
    }

    /**
     * 检查航线任务执行状态
     */
    private fun isUavMissionRunning(): Boolean {
        if (UavSpHelper.isUavMissionRunning) {
            if (currentMapState
                is MapState.STATE_DRAW_UAV_MISSION_POINT
                || currentMapState
                is MapState.STATE_DRAW_UAV_MISSION_TASK
            ) {
                showToast("无人机执行任务中暂不允许返回")
                return true
            }
        }
        return false
    }

    /**
     * 无人机任务操作 功能面板
     */
    private var mUavMissionFragment: UavMissionFragment? = null

    /**
     * 展示 无人机航线任务操作 功能面板
     */
    private fun startUavMissionCollect(uavMissionModel: UavMissionBaseBean) {
        if (!canChangeMapState()) return
        // A patrolType of "图斑举证" selects the task state, and any other value the point state. Both
        // states block back navigation while a mission runs.
        setMapOperationState(
            if (uavMissionModel.patrolType == "图斑举证")
                MapState.STATE_DRAW_UAV_MISSION_TASK
            else
                MapState.STATE_DRAW_UAV_MISSION_POINT
        )

        mUavMissionFragment =
            UavMissionFragment.getInstance(uavMissionModel)
        childFragmentManager.beginTransaction().add(
            R.id.flMapUavMissionFrame,
            mUavMissionFragment!!
        ).commit()
    }

    /**
     * 无人机航线 工具类
     */
    private var mUavMissionMgr: UavMissionMgr? = null

    /**
     * The geometry must be a non-null LineGeometry. Anything else makes the cast throw.
     */
    private fun uavMissionDrawConfirm(geometry: Geometry?) {
        val mapView = getMapView()!!
        if (mUavMissionMgr == null) {
            mUavMissionMgr = UavMissionMgr(mapView)
        }
        mUavMissionMgr?.updateGeometry(
            geometry as LineGeometry
        )
    }

    fun addUavMissionPoint(layerName: String?, geoId: String?, mapPos: MapPos) {
        if (getCurrentMapState().type != MapState.STATE_DRAW_UAV_MISSION_POINT.type
            && getCurrentMapState().type != MapState.STATE_DRAW_UAV_MISSION_TASK.type
        ) {
            showToast("当前地图未处于无人机航迹规划模式")
            return
        }
        // Without a current location the distance check below can't run, so the point is rejected.
        val lastMapPos = GLocationManager.instance?.location ?: run {
            showToast("当前位置获取失败，请移动到空旷位置后重试")
            return
        }

        // The tap must lie within UavSpHelper.maxRadius of the current GPS fix. The fix is WGS84,
        // so it is converted with fromWgs84 into the map's coordinates before the distance is
        // measured under GeoArteryConfig.EPSG.
        if (GeometryTools.getDistance(
                mapPos,
                getMapView()!!.fromWgs84(
                    MapPos(
                        lastMapPos.longitude,
                        lastMapPos.latitude
                    )
                ),
                GeoArteryConfig.EPSG
            ) >= UavSpHelper.maxRadius
        ) {
            showToast("无人机任务点距离超过${UavSpHelper.maxRadius}米，请重新绘制")


            return
        }

        // At most 6 mission points are allowed. A null panel counts as 0 points, so the check
        // passes when no panel exists.
        if (mUavMissionFragment?.currentPointSize ?: 0 >= 6) {
            showToast("无人机单次最多执行6个航线任务")
            return
        }

        // The point goes to the panel only if the draw manager accepted it. With no draw manager,
        // nothing is forwarded.
        if (mGeometryDrawMgr?.addMapPos(mapPos) == true) {
            mUavMissionFragment?.addUavMissionPoints(layerName, geoId, mGeometryDrawMgr?.currentGeometry)
        }
    }

    /**
     * 分析功能 切换地图状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AnalysisEvent) {
        when (event.analysisType) {
            MapState.STATE_ANALYSIS_MANUAL.type -> {
                setMapOperationState(MapState.STATE_ANALYSIS_MANUAL)
            }
            MapState.STATE_ANALYSIS_GPS.type -> {
                setMapOperationState(MapState.STATE_ANALYSIS_GPS)
            }
            MapState.STATE_ANALYSIS_SPECKLE.type -> {
                setMapOperationState(MapState.STATE_ANALYSIS_SPECKLE)
            }
        }
    }

    /**
     * 无人机航线任务 结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UavPostEvent.UavStateCallbackEvent.UavMissionResultCallbackEvent) {
        when (event.uavMissionStateType) {
            UavMissionStateType.START_MISSION -> {
                if (event.isSuccess) {
                    // Only a successful mission start confirms the drawn geometry and closes the
                    // draw manager. Failures and other state types leave drawing open.
                    mGeometryDrawMgr?.confirm(false)
                    closeGeometryDrawMgr()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 定位状态 改变事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationStateChangeEvent) {
        changeLocationState(event.locationState)
    }
}
