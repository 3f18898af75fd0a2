package com.zalnero.business.page.map

import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalnero.android.core.components.TouchType
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.bean.UavRealTimeInfo
import com.zalnero.base.db.entity.TrackDBEntity
import com.zalnero.base.db.entity.TrackDetailDBEntity
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.manager.TrackDBManager
import com.zalnero.base.manager.UavDBManager
import com.zalnero.base.utils.TimeTemplate
import com.zalnero.business.BusinessManager
import com.zalnero.business.event.HandyPatEvent
import com.zalnero.business.event.UavMissionEvent
import com.zalnero.business.page.elementshow.ElementShowDialogFragment
import com.zalnero.business.page.legend.LegendDialogFragment
import com.zalnero.business.page.uavmission.UavMissionFragment
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.dialog.ToolBoxLeftDialog
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MainMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometrySelectedMgr
import com.zalnero.map.manager.UavMarkerMgr
import com.zalnero.map.manager.UavTrackMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    /**
     * 获取地图mapView
     */
    fun getMapView(): MapView {
        // Throws if binding is null, for example before the view exists or after it is destroyed.
        return binding?.mapView!!
    }

    /**
     * 当前地图状态
     */
    internal var currentMapState: BaseMapState = MapState.STATE_NOME

    /**
     * 工具箱 - 左
     */
    private var mToolBoxDialogLeft: ToolBoxLeftDialog? = null

    /**
     * 绘制Mgr
     */
    private var mGeometryDrawMgr: GeometryDrawMgr? = null

    /**
     * 选择图层Mgr
     */
    private var mGeometrySelectedMgr: GeometrySelectedMgr? = null

    /**
     * 获取选中的图层
     */
    fun getSelectedGeometry(): Geometry? {
        return mGeometrySelectedMgr?.getSelectedGeometry()
    }

    private var uavTrackRecord = false
    private var uavTrackVisible = false
    private var mUavTrackMgr: UavTrackMgr? = null
    private var mUavMarkerMgr: UavMarkerMgr? = null
    private var mUavMissionFragment: UavMissionFragment? = null

    // 打开手持拍时定位控件的位移
    private var distanceTranslationY = 0f

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UavMissionEvent.UavMissionPlanEvent) {
        // 仅在绘制无人机任务点/任务时处理
        if (currentMapState !is MapState.STATE_DRAW_UAV_MISSION_POINT
            && currentMapState !is MapState.STATE_DRAW_UAV_MISSION_TASK
        ) return
        when (event.eventCode) {
            //撤销
            1 -> {
                mGeometryDrawMgr?.run {
                    undo()
                    // The mission fragment is handed the geometry after the undo, so its point
                    // list matches the drawing.
                    mUavMissionFragment?.updateUavMissionPoints(mGeometryDrawMgr?.getCurrentGeometry())
                }
            }
            //重做
            2 -> {
                mGeometryDrawMgr?.run {
                    redo()
                    mUavMissionFragment?.updateUavMissionPoints(mGeometryDrawMgr?.getCurrentGeometry())
                }
            }
            6, 7 -> {
                closeCurrentMapOperationState()
            }
            //保存DB
            8 -> {
                // A null mission bean is not saved.
                event.uavMissionBaseBean?.let {
                    UavDBManager.saveUavMission(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavMissionFinishState(event: UavPostEvent.UavStateCallbackEvent.UavMissionExecuteStateCallbackEvent) {
        when (event.status) {
            // Status 2 stores the running flag from finishStatus and is skipped when finishStatus
            // is null. Status 4 clears the flag, then marks the mission completed before saving
            // it. Other statuses are ignored.
            2 -> {
                //保存任务运行状态
                event.finishStatus?.let {
                    UavSpHelper.setUavMissionRunning(it.isUavMissionRunning())
                }
            }
            //任务执行完成
            4 -> {
                //保存任务执行状态
                UavSpHelper.setUavMissionRunning(false)
                event.bean?.run {
                    completedState = true
                    //保存DB
                    UavDBManager.saveUavMission(this)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UavPostEvent.DeviceConnectStateEvent) {
        // Both branches reapply the last track flags. On reconnect this lets a track manager be
        // created if recording was on. On disconnect the marker is also removed.
        if (event.isAircraftConnect) {
            startOrCloseUavTrack(uavTrackRecord, uavTrackVisible)
        } else {
            startOrCloseUavTrack(uavTrackRecord, uavTrackVisible)
            closeUavMarker()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UavPostEvent.UavUpdateInfoEvent) {
        val currentTime = System.currentTimeMillis()
        // Throttles storage to at most one row per second. lastCallTime starts at 0, so the first
        // event always passes. For events at 0, 600 and 1100 ms, rows are written at 0 and 1100.
        // The marker update below is not throttled.
        if (currentTime - lastCallTime > 1000) { // 检查是否已经过去了1秒钟
            lastCallTime = currentTime
            UavDBManager.insertUavInfo(event.uavInfo)
            // A coordinate of exactly 0.0 is treated as having no fix. Such points are dropped
            // even if they are real positions on the equator or the prime meridian.
            if (event.uavInfo.longitude != 0.0 && event.uavInfo.latitude != 0.0) {
                //添加无人机轨迹
                mUavTrackMgr?.addTrackOnMap(event.uavInfo.longitude, event.uavInfo.latitude)
            }
        }
        // 获取无人机的经纬度
        if (event.uavInfo.longitude != 0.0 && event.uavInfo.latitude != 0.0) {
            // The marker and the small-screen map only move when the aircraft reports movement.
            // Stored rows do not depend on this check.
            if (event.uavInfo.isUavMoved) {
                updateUavMarker(event.uavInfo)
                //小窗口移动地图中心
                moveSmallScreenMap(MapPos(event.uavInfo.longitude, event.uavInfo.latitude))
            }
        }

    }

    private var isMapMoved = false

    /**
     * 移动小窗口地图
     */
    private fun moveSmallScreenMap(mapPos: MapPos) {
        //小窗口展示且地图未被移动时跟随移动，其他情况下禁止移动
        if (BusinessManager.getCurrentMainMapState() == MainMapState.STATE_SMALL_SCREEN && !isMapMoved) {
            MapTools.moveToMapPos(getMapView(), mapPos)
        }
    }

    /**
     * 手持拍
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openHandyPatEvent(event: HandyPatEvent.OpenHandyPat) {

        // The location control's offset is captured before the map state changes. The whole block
        // is skipped when binding or the control is null.
        binding?.glvMapLocation?.run {
            distanceTranslationY = translationY
            //设置地图状态
            setMapOperationState(MapState.STATE_NOME)
            //初始化手持拍
            startHandyPatEdit(event.geometry, event.geoId)
        }
    }

    //无人机event的时间，防止run太频繁刷数据库，1秒刷一次
    private var lastCallTime = 0L

    /**
     * Remembers the flags so that connection events can reapply them. With record false the
     * manager is destroyed and visibility is not applied. The manager is only created while
     * UavSpHelper reports a connection. An existing manager is reused, and its listener is set
     * only once, at creation.
     */
    fun startOrCloseUavTrack(record: Boolean, visible: Boolean) {
        //保存无人机轨迹
        uavTrackRecord = record
        uavTrackVisible = visible
        //不记录轨迹时销毁轨迹Mgr
        if (!record) {
            mUavTrackMgr?.onDestroy()
            mUavTrackMgr = null
            return
        }
        val mapView: MapView = getMapView()
        //开始保存轨迹时走这个，防止空指针。
        if (mUavTrackMgr == null && UavSpHelper.isUavConnect()) {
            mUavTrackMgr = UavTrackMgr(mapView)
            mUavTrackMgr?.setTrackChangeListener { trackId, geometry, trackName, trackTime, currentLon, currentLat, isRecord ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The track row is written first because the detail row needs the
                    // recordTrackId it returns. Both writes run on IO inside lifecycleScope, so
                    // they are cancelled when the fragment's lifecycle ends.
                    val recordTrackId = TrackDBManager.insertOrUpdateTrack(
                        TrackDBEntity().apply {
                            this.trackId = trackId
                            this.trackName = trackName
                            this.trackTime = trackTime
                            this.startLon = currentLon
                            this.startLat = currentLat
                        }, geometry
                    )
                    TrackDBManager.insertOrUpdateTrackDetail(
                        TrackDetailDBEntity().apply {
                            this.recordTrackId = recordTrackId
                            this.recordTime = TimeTemplate.yyyyMMddHHMMss.getCurrentTime()
                            this.lon = currentLon
                            this.lat = currentLat
                        }
                    )
                }
            }
        }
        mUavTrackMgr?.setVisible(visible)
    }

    // 更新无人机状态，使用无人机的经度和纬度
    private fun updateUavMarker(tableEntity: UavRealTimeInfo) {
        // Created lazily on the first valid position. closeUavMarker sets it back to null, so the
        // next position creates a fresh manager.
        if (mUavMarkerMgr == null) {
            val mapView = getMapView()
            mUavMarkerMgr = UavMarkerMgr(mapView)
        }
        mUavMarkerMgr?.let {
            // 更新无人机标记的位置和角度，使用无人机的经度、纬度和角度
            it.updateMarker(
                UavMarkerMgr.UavMarkerModel(
                    tableEntity.latitude,
                    tableEntity.longitude,
                    tableEntity.planeAngle
                )
            )
        }
    }


    /**
     * 关闭无人机的图标Mgr
     */
    private fun closeUavMarker() {
        mUavMarkerMgr?.onDestroy()
        mUavMarkerMgr = null
    }

    // 更新用户信息
    fun updateUserInfo() {
        binding?.civMapUserPhoto?.run {
            // Base64.decode throws IllegalArgumentException on malformed input before Glide is
            // reached. The error drawable only covers failures inside Glide.
            Glide.with(this@BaseMapFragment)
                .load(Base64.decode(pageConfig.getUserAvatarBase64(), Base64.DEFAULT))
                .error(R.drawable.icon_default_head)
                .into(this)
        }
        updateMessageSpotVisible()
        updateUserOnlineState()
    }

    // 更新用户在线状态
    fun updateUserOnlineState() {
        binding?.civMapUserPhoto?.run {
            setBorderColor(
                resources.getColor(
                    if (GeoArteryConfig.getProjectConfigInterface().isUserOnline())
                        R.color.color_user_online else R.color.color_user_offline
                )
            )
        }
    }

    // 更新消息红点可见性
    fun updateMessageSpotVisible() {
        // The count is set even when the spot is hidden.
        binding?.tvMapMessageNumber?.text = pageConfig.getMessagesNumber()
        binding?.tvMapMessageNumber?.visibility =
            if (pageConfig.isMessageSpotVisible()) View.VISIBLE else View.GONE
    }
    /*
      地图外部控制
     */

    // 设置地图触控旋转
    fun setMapTouchRotation(openTouchRotation: Boolean) {
        getMapView().options.setTouchable(TouchType.TOUCH_ROTATION, openTouchRotation)
    }

    // 设置地图俯视
    fun setMapLookDown(openLookDown: Boolean) {
        getMapView().setAllowOverlookByPinch(openLookDown)
    }
    /*
       地图控件
     */

    // 显示工具箱对话框
    fun showToolBoxDialog() {
        // The dialog and its tool list are built only once. Later changes to pageConfig's tool box
        // list do not reach an existing dialog.
        if (mToolBoxDialogLeft == null) {
            mToolBoxDialogLeft = ToolBoxLeftDialog(
                requireContext(),
                pageConfig.getMapToolBoxList(
                    MapManager.getMapDefaultToolBox()
                )
            )
            mToolBoxDialogLeft?.run {
                setMenuItemClickListener { _, view, _ ->
                    //先关闭面板
                    mToolBoxDialogLeft?.dismiss()
                    //一些操作需要处理业务逻辑，给一个回调
                    if (pageConfig.onMapToolBoxItemClickListener(view.tag as? String
                            ?: "")
                    ) return@setMenuItemClickListener
                    // Tags not listed here do nothing.
                    when (view.tag) {
                        //量距状态
                        "MAP_TOOL_MEASURE_DISTANCE" -> {
                            setMapOperationState(MapState.STATE_MEASURE_DIS)
                        }
                        //量面
                        "MAP_TOOL_MEASURE_AREA" -> {
                            setMapOperationState(MapState.STATE_MEASURE_AREA)
                        }
                        //涂鸦
                        "MAP_TOOL_SCRAWL" -> {
                            setMapOperationState(MapState.STATE_SCRAWL)
                        }
                        //定位中心
                        "MAP_TOOL_FULL_MAP" -> {
                            // Does nothing when there is no current location. The WGS84 position
                            // is converted to map coordinates before centering.
                            GLocationManager.getInstance().location?.run {
                                MapTools.setCenter(
                                    getMapView(),
                                    15f,
                                    getMapView().fromWgs84(
                                        MapPos(
                                            longitude,
                                            latitude
                                        )
                                    ),
                                    0.3f
                                )
                            }
                        }
                        //显示多边形
                        "MAP_TOOL_POLYGON_SHOW" -> {
                            ElementShowDialogFragment.newInstance()
                                .show(childFragmentManager, "elementShow")

                        }
                        //轨迹
                        "MAP_TOOL_TRACK" -> {
                            // Toggles the track based on its current visibility.
                            startTrack(!isTrackVisible())
                        }
                        //定点导航
                        "MAP_TOOL_POINT_NAV" -> {
                            openOrCloseFixedPointNav()
                        }
                        //手持拍
                        "MAP_TOOL_HANDY_PAT" -> {
                            setMapOperationState(MapState.STATE_HANDY_PAT_COLLECT)
                        }
                        //坐标采集
                        "MAP_TOOL_COORD_COLLECT" -> {
                            setMapOperationState(MapState.STATE_COORD_COLLECT)
                        }
                        //坐标定位
                        "MAP_TOOL_COORD_LOC" -> {
                            showCoordLocationDialog()
                        }
                        //图例
                        "MAP_TOOL_LEGEND" -> {
                            LegendDialogFragment.newInstance()
                                .show(childFragmentManager, "legend")
                        }
                    }
                }
            }
        }
        mToolBoxDialogLeft?.show()
    }

    companion object {

    }
}
