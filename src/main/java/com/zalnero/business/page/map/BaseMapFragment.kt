/*
 * Hosts the shared map screen. It loads tile and local .fcs layers, tracks location, and runs one
 * map operation at a time, such as measuring, drawing, editing, merging, cutting, scrawling,
 * plotting or UAV route planning. setMapOperationState builds the manager for a state and records
 * it in currentMapState. Toolbar buttons, the back key and EventBus events go to that manager
 * through when-branches on currentMapState, and closeCurrentMapOperationState destroys it and
 * returns to STATE_NOME. Custom states bypass the managers and go to pageConfig, and a bottom
 * sheet holds one child fragment at a time.
 */
package com.zalnero.business.page.map

import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalnero.android.core.components.TouchType
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.framework.map.control.MeasureTool
import com.zalnero.android.framework.sensor.OrientationManager
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.fcsVectorLayerSimplifier
import com.zalnero.base.helper.geometryMaxMargeCount
import com.zalnero.base.helper.isActiveUav
import com.zalnero.base.helper.maxLocationDistance
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.bean.UavRealTimeInfo
import com.zalnero.base.db.entity.TrackDBEntity
import com.zalnero.base.db.entity.TrackDetailDBEntity
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.LoadingProgressDialog
import com.zalnero.base.enums.GeometryType
import com.zalnero.base.enums.LocationType
import com.zalnero.base.enums.UavMissionStateType
import com.zalnero.base.event.AnalysisEvent
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.helper.AppForegroundHelper
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.location.GLocationCheckTools
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.location.LocationService
import com.zalnero.base.location.ZalneRoLoc
import com.zalnero.base.manager.TrackDBManager
import com.zalnero.base.manager.UavDBManager
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.NotchScreenUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.main_ExcHandler
import com.zalnero.base.utils.TimeTemplate
import com.zalnero.base.view.ContentBottomSheetView
import com.zalnero.business.BusinessManager
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.dialog.UavMissionDialogFragment
import com.zalnero.business.event.HandyPatEvent
import com.zalnero.business.event.UavMissionEvent
import com.zalnero.business.manager.AssistSymbolization
import com.zalnero.business.manager.MapViewManager
import com.zalnero.business.manager.SpCacheManager
import com.zalnero.business.manager.UavHelper
import com.zalnero.business.page.elementshow.ElementShowDialogFragment
import com.zalnero.business.page.layermanager.LayerManagerDialog
import com.zalnero.business.page.legend.LegendDialogFragment
import com.zalnero.business.page.mainmap.BaseMainMapActivity
import com.zalnero.business.page.map.bottomfm.BtSheetFragment
import com.zalnero.business.page.uavmission.UavMissionFragment
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.bean.GLocation
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.dialog.CoordLocDialog
import com.zalnero.map.dialog.ToolBoxDialog
import com.zalnero.map.dialog.ToolBoxLeftDialog
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.CutState
import com.zalnero.map.enums.MainMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.PlotMode
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.framework.GeometryEditMgrV2
import com.zalnero.map.listener.OnGeometryEditConfirmListener
import com.zalnero.map.listener.ScrawlEventListener
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.CoordCollectMgr
import com.zalnero.map.manager.CoordLocationMgr
import com.zalnero.map.manager.GeometryCutMgr
import com.zalnero.map.manager.GeometryDrawMgr
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.GeometryPolygonCutMgr
import com.zalnero.map.manager.GeometrySelectedMgr
import com.zalnero.map.manager.HandyPatMgr
import com.zalnero.map.manager.HighlightMgr
import com.zalnero.map.manager.LayerDataManager
import com.zalnero.map.manager.MapNavMgr
import com.zalnero.map.manager.MeasureMgr
import com.zalnero.map.manager.PlotMgr
import com.zalnero.map.manager.ScrawlDrawMgr
import com.zalnero.map.manager.TrackMgr
import com.zalnero.map.manager.UavMarkerMgr
import com.zalnero.map.manager.UavMissionMgr
import com.zalnero.map.manager.UavTrackMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.ScrawlSymbolization
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.view.GeoLocationView
import com.zalnero.map.view.MapGeometryEditToolView
import com.zalnero.map.view.MapView
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses choose the view model type and implement onLocationChangedListener. pageConfig, a
 * BaseMapConfig, is asked throughout for menu data, symbolization, confirmation callbacks and the
 * interception of menu and toolbox clicks.
 */
abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    /**
     * MAP_MOVED_END is the Handler message code that clears isMapMoved. TIME_DELAY is the wait in
     * milliseconds after the last finger lift before that message fires. With 10000, the
     * small-screen map resumes following the UAV 10 s after the user stops touching it.
     */
    companion object {
        const val MAP_MOVED_END = 1
        const val TIME_DELAY = 10000L
    }

    /**
     * The child fragment currently added to the bottom sheet container, or null when there is
     * none. loadFragment sets it and releaseBottomFragment clears it, so it also serves as the
     * loaded flag that getBottomFragmentIsLoad reads.
     */
    private var lastFragment: Fragment? = null
    /**
     * A new operation state is allowed only from STATE_NOME. Otherwise a toast names the active
     * state and false is returned, so callers must close the current state first. States are
     * compared by type, not by instance.
     */
    fun canChangeMapState(): Boolean {
        if (currentMapState.type != MapState.STATE_NOME.type) {
            showToast("请先退出${currentMapState.value}")
            return false
        }
        return true
    }

    override fun injectViewBinding(): FragmentBaseMapBinding {
        return FragmentBaseMapBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseMapViewModel()
    }

    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
     * getCurrentMapState() below. Change the value only through updateMapState, which also
     * refreshes the UI and notifies pageConfig.
     */
    @get:JvmName("currentMapState")
    var currentMapState: BaseMapState = MapState.STATE_NOME
    fun getCurrentMapState() = currentMapState

    /**
     * updateByCurrentMapState and the nav close button rely on this check to decide which menus
     * and buttons are visible.
     */
    fun isMapStateNone(): Boolean {
        return currentMapState.type == MapState.STATE_NOME.type
    }

    //----------------工具弹框的管理----------------------
    private var mToolBoxDialog: ToolBoxDialog? = null
    /**
     * Built on the first call to showToolBoxDialog and reused afterwards, so the tool list from
     * pageConfig is read once per fragment instance.
     */
    private var mToolBoxDialogLeft: ToolBoxLeftDialog? = null

    //----------------底部弹框的管理----------------------
    private var mContentBottomSheetView: ContentBottomSheetView? = null

    /**
     * Reuses one ContentBottomSheetView and updates its three height fractions (defaults 0.075,
     * 0.5 and 0.75). It then makes the container visible, swaps the fragment in through
     * loadFragment and binds the sheet to llMapContentBottomSheet with a callback. Calling it
     * again replaces the previous fragment; startHandyPatEdit, for example, passes 0.15 as the
     * peek fraction.
     */
    fun initBottomFragment(
        fragment: Fragment,
        peekHeightPercent: Double = 0.075,
        centerHeightPercent: Double = 0.5,
        maxHeightPercent: Double = 0.75
    ) {
        // Created once and kept until onDestroy, which destroys it and sets the field back to
        // null.
        if (mContentBottomSheetView == null) {
            mContentBottomSheetView = ContentBottomSheetView()
        }
        mContentBottomSheetView?.apply {
            this.peekHeightPercent = peekHeightPercent
            this.centerHeightPercent = centerHeightPercent
            this.maxHeightPercent = maxHeightPercent
            isShowBtFragment = true
        }
        // The container is made visible before the fragment is added. setMapViewFragmentMode later
        // toggles it only while a fragment is loaded.
        binding?.clMapBottom?.visibility = View.VISIBLE
        // lastFragment is set here, before the sheet is bound. onStateChangedCallbackListener
        // below closes the sheet whenever it finds lastFragment null.
        loadFragment(fragment)
        binding?.llMapContentBottomSheet?.let { llMapContentBottomSheet ->
            mContentBottomSheetView?.initBottomSheet(
                llMapContentBottomSheet,
                object :
                    ContentBottomSheetView.BottomSheetCallback {
                    override fun onCloseBottomSheetViewCallbackListener() {
                        // pageConfig receives the fragment before releaseBottomFragment removes it
                        // and clears lastFragment. Swapping the two calls would hand pageConfig
                        // null.
                        pageConfig.onCloseBottomSheetViewCallbackListener(lastFragment)
                        releaseBottomFragment()
                    }
                    override fun onStateChangedCallbackListener() {
                        // A state change with no fragment loaded forces the sheet closed, so the
                        // sheet does not stay open without content.
                        lastFragment?.let {
                        } ?: run {
                            Log.e("弹框", "onStateChanged: 强制关闭底部弹框")
                            mContentBottomSheetView?.closeBtFragment()
                        }
                    }
                    override fun onHighStateCallbackListener(state: Int) {

                    }
                    override fun onViewDistanceCallbackListener(distance: Float) {
                        Log.e("BottomSheet","onViewDistanceCallbackListener: ${distance}")
                        // The location button is shifted by the reported distance so it moves
                        // together with the sheet. closeBottomFragment sets it back to 0.
                        binding?.glvMapLocation?.translationY = distance
                    }
                })
        }
    }

    /**
     * Each nullable manager below lives only while its operation state is active.
     * setMapOperationState creates it, and the matching close function destroys it and resets the
     * field to null. mTrackMgr, mMapNavMgr, mGeometrySelectedMgr, mCoordLocationMgr, mUavTrackMgr
     * and mUavMarkerMgr are created by their own methods instead.
     */
    private var mMeasureMgr: MeasureMgr? = null
    private var mTrackMgr: TrackMgr? = null
    private var mPlotMgr: PlotMgr? = null
    private var mGeometryDrawMgr: GeometryDrawMgr? = null
    private var mGeometrySelectedMgr: GeometrySelectedMgr? = null
    var mGeometryEditMgr: GeometryEditMgrV2? = null
    var mGeometryMargeMgr: GeometryMargeMgr? = null
    var mGeometryCutMgr: GeometryCutMgr? = null
    var mGeometryPolygonCutMgr: GeometryPolygonCutMgr? = null
    private var mCoordLocationMgr: CoordLocationMgr? = null
    var mCoordCollectMgr: CoordCollectMgr? = null
    var mMapNavMgr: MapNavMgr? = null
    var mLocationHelper: LocationHelper? = null
    private var isFirstMapMove: Boolean = true
    var mHandyPatMgr: HandyPatMgr? = null
    /**
     * Used only by STATE_HANDY_PAT_EDIT. startHandyPatEdit creates it and closeHandyPatEdiMgr
     * destroys it, separately from mHandyPatMgr of the collect state.
     */
    private var mHandyPatEdiMgr: HandyPatMgr? = null

    //手绘
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null

    private var mUavTrackMgr: UavTrackMgr? = null
    private var mUavMarkerMgr: UavMarkerMgr? = null
    private var mUavMissionMgr: UavMissionMgr? = null
    private var mUavMissionFragment: UavMissionFragment? = null
    /**
     * Created when the first UAV download progress event arrives. It is dismissed and cleared by
     * the SDK registration result event.
     */
    private var uavDownloadProgressDialog: LoadingProgressDialog? = null
    /**
     * Last requested record and visibility flags for the UAV track and the user track. The UAV
     * pair is kept so a device connect event can reapply the last request through
     * startOrCloseUavTrack.
     */
    private var uavTrackRecord = false
    private var uavTrackVisible = false
    private var userTrackRecord = false
    private var userTrackVisible = false
    /**
     * Offset of the location button, saved by openHandyPatEvent and restored by startHandyPatEdit.
     */
    private var distanceTranslationY = 0f
    /**
     * True while the user touches the map with a UAV connected, and for TIME_DELAY ms after the
     * last lift. While it is true, moveSmallScreenMap does not recenter the map on the UAV.
     */
    private var isMapMoved = false
    /**
     * Time in ms of the last UAV info event written to the database. It keeps those writes to at
     * most one per second.
     */
    private var lastCallTime: Long = 0

    // 地图手势结束一段时间后，取消地图移动标记
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MAP_MOVED_END) {
            isMapMoved = false
        }
        // Returning true marks every message as handled. Codes other than MAP_MOVED_END are simply
        // ignored.
        true
    }

    /**
     * Shared click handler for the right map menu and the left edit menu. A click within 1000 ms
     * of the previous one is dropped. pageConfig may then consume the tag by returning true, and
     * only unconsumed tags reach the when below. A tag that is not a String reaches pageConfig as
     * an empty string and matches no branch.
     */
    private val onMenuItemClickListener = OnItemClickListener { adapter, view, position ->
        if (RxUtils.isDoubleClick(1000.0)) {
            return@OnItemClickListener
        }
        if (pageConfig.onMapMenuItemClickListener(view.tag as? String ?: "")) {
            return@OnItemClickListener
        }
        when (view.tag) {
            "MAP_MENU_LAYER" -> {
                LayerManagerDialog(requireContext(), childFragmentManager).show()
            }

            "MAP_MENU_ANALYZE" -> {

            }

            "MAP_MENU_TOOL" -> {
                showToolBoxDialog()
            }

            "MAP_MENU_UAV" -> {
                UavMissionDialogFragment(requireContext()).show()
            }

            "MAP_MENU_NEW_TASK", "MAP_MENU_CAMERA" -> {

            }

            "MAP_MENU_EDIT" -> {
                // The edit, merge and cut entries only enter their state. The element to act on is
                // supplied later through setEditVectorElement, setMargeVectorElement,
                // setLineCutVectorElement or setPolygonCutVectorElement.
                setMapOperationState(MapState.STATE_GEOMETRY_EDIT)
            }

            "MAP_MENU_MARGE" -> {
                setMapOperationState(MapState.STATE_GEOMETRY_MARGE)
            }

            "MAP_MENU_LINE_CUT" -> {
                setMapOperationState(MapState.STATE_GEOMETRY_LINE_CUT)
            }

            "MAP_MENU_POLYGON_CUT" -> {
                setMapOperationState(MapState.STATE_GEOMETRY_POLYGON_ISLAND)
            }

            "MAP_MENU_EDIT_RETURN" -> {
                setMapOperationState(MapState.STATE_GEOMETRY_EDIT_RETURN)
            }
        }
    }

    // 手绘完成后，将图形及其属性保存到涂鸦图层
    private val scrawlEventListener = ScrawlEventListener { element ->
        val vectorLayer = MapTools.getVectorLayer(mapView, "涂鸦")
        // Nothing is saved, and no toast appears, when the layer is missing or element is null.
        // The attribute map records the user, a fresh random SCRAWLID, the creation time in ms,
        // and the current line color and width, with fixed fallbacks when no ScrawlDrawMgr exists.
        // It also records the center of the element's geometry and the remark.
        if (vectorLayer != null && element != null) {
            val map = HashMap<String, Any>()
            map["USERID"] = GeoArteryConfig.projectConfigInterface.getUniqueUserId()
            map["SCRAWLID"] = UUID.randomUUID().toString()
            map["CREATETIME"] = System.currentTimeMillis()
            map["COLOR"] = mScrawlDrawMgr?.lineColor ?: 16711936
            map["WIDTH"] = mScrawlDrawMgr?.lineWidth ?: 3.0f
            map["X"] = element.geometry.centerPos.x
            map["Y"] = element.geometry.centerPos.y
            map["REMARK"] = mScrawlDrawMgr?.scrawlRemark ?: ""
            VectorElementTools.addVectorElement(
                vectorLayer.dataSource as GeoVectorDataSource,
                element,
                map
            )
            showToast("涂鸦保存成功，可继续绘制下一条")
        }
    }

    /**
     * GLocationManager calls this once initLocation has registered it, and onDestroy removes it.
     * Each location goes first to the subclass hook, then to the location marker as latitude,
     * longitude and accuracy, and then possibly to the user track.
     */
    private val locationChangeListener = object : LocationChangeListener {
        override fun onLocationChange(location: Location) {
            onLocationChangedListener(location)
            mLocationHelper?.onLocationChange(
                GLocation(location.latitude, location.longitude, location.accuracy)
            )
            // A point is added to the user track only when indoor recording is enabled or the
            // location manager reports being outdoor. Both branches test that same condition; the
            // first applies only to the AMAP location type. Without a TrackMgr the call does
            // nothing.
            if (GLocationManager.instance.locationType == LocationType.AMAP
                && (GeoArteryConfig.projectConfigInterface.isRecordIndoorLocation()
                        || GLocationManager.instance.isOutDoor)
            ) {
                mTrackMgr?.addTrackOnMap(location.longitude, location.latitude)
            } else if (GeoArteryConfig.projectConfigInterface.isRecordIndoorLocation()
                || GLocationManager.instance.isOutDoor
            ) {
                mTrackMgr?.addTrackOnMap(location.longitude, location.latitude)
            }
        }

        override fun onSatelliteChange(satelliteCount: Int) {
            // When pageConfig returns true it shows its own GPS status, so the default text and
            // icon in tvMapGpsState are left untouched.
            if (pageConfig.customGpsStateInfo()) {
                return
            }
            onGpsChange(satelliteCount)
        }
    }

    /**
     * Gesture listener added in initMapListener and removed in onDestroyView. Every touch callback
     * returns false, so the map still handles the gesture itself.
     */
    private val geoMapEventListener = object : GeoMapEventListener {
        override fun onSinglePointerDown(event: MotionEvent?): Boolean {
            // Any touch turns location following off, so the map no longer snaps back to the user
            // while being panned.
            changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_OFF)
            // isMapMoved is tracked only while a UAV is connected. Down and move set it and cancel
            // a pending reset; up schedules the reset TIME_DELAY ms later. Example: a finger lifts
            // at 0 ms and touches again at 4000 ms, so the pending reset is removed and a new one
            // is sent after the next lift.
            if (UavSpHelper.isUavConnect) {
                isMapMoved = true
                handler.removeMessages(MAP_MOVED_END)
            }
            return false
        }

        override fun onSinglePointerMove(event: MotionEvent?): Boolean {
            if (UavSpHelper.isUavConnect) {
                isMapMoved = true
                handler.removeMessages(MAP_MOVED_END)
            }
            return false
        }

        override fun onSinglePointerUp(event: MotionEvent?): Boolean {
            if (UavSpHelper.isUavConnect) {
                handler.sendEmptyMessageDelayed(MAP_MOVED_END, TIME_DELAY)
            }
            return false
        }

        override fun onMapClicked(mapClickInfo: MapClickInfo?) {
            // Only the coordinate location state reacts to plain map clicks here. A null clickPos
            // clears the coordinate marker through setCoordLocation.
            when (currentMapState.type) {
                MapState.STATE_MAP_COORD_LOCATION.type -> {
                    setCoordLocation(mapClickInfo?.clickPos)
                }
            }
        }

        override fun onMapIdle() {

        }

        override fun onMapMoved() {

        }

        override fun onMapStable() {

        }

        override fun onSingleTap(event: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * 释放底部fragment
     */
    private fun releaseBottomFragment() {
        // Removal uses commitAllowingStateLoss, so it also runs after the activity state has been
        // saved instead of throwing. Nothing happens when no fragment is loaded.
        lastFragment?.let { fragment ->
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            lastFragment = null
        }
    }

    /**
     * 刷新底部fragment
     */
    fun updateBottomFragment() {
        val mContentBottomSheetView = mContentBottomSheetView
        // The field is copied to a local so the smart cast holds across both uses. Only a
        // collapsed sheet is expanded; any other behavior state is left as it is.
        if (mContentBottomSheetView != null && mContentBottomSheetView.mBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            mContentBottomSheetView.mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * 重置底部fragment
     */
    private fun resetBottomFragment() {
        // updateByCurrentMapState calls this right after closeBottomFragment whenever the map
        // returns to STATE_NOME.
        mContentBottomSheetView?.settlingFlag = true
    }

    /**
     * 关闭BottomSheetView
     */
    fun closeBottomFragment() {
        mContentBottomSheetView?.closeBtFragment()
        binding?.glvMapLocation?.translationY = 0f
    }

    /**
     * 底部fragment是否加载，只是标记是否add过
     */
    fun getBottomFragmentIsLoad() = lastFragment != null

    /**
     * 是否正在记录轨迹
     */
    protected fun isTrackRecord(): Boolean {
        // Recording is tied to mTrackMgr existing, and startOrCloseUserTrack creates and destroys
        // it. A hidden track still counts as recording.
        return mTrackMgr != null
    }

    /**
     * 轨迹是否可见
     */
    protected fun isTrackVisible(): Boolean {
        // Returns false when no TrackMgr exists, so the track tool treats a missing track as
        // hidden.
        return mTrackMgr?.isVisible() ?: false
    }

    protected fun fullFigure(tileDir: String? = null, minPos: MapPos, maxPos: MapPos) {
        mViewModel?.fullFigure(mapView, tileDir, minPos, maxPos)
    }

    /**
     * 控制动作编辑菜单显示/隐藏
     * @param show Boolean 是否显示
     */
    protected fun showGeometryEditMenu(show: Boolean) {
        // updateByCurrentMapState overrides this on every state change and shows the edit menu
        // only in STATE_NOME.
        binding?.mmvMapEditMenu?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Registers with EventBus, which onDestroyView undoes, and applies the saved rotation and
     * overlook flags. It hides the UAV button when the project has no active UAV and then builds
     * the layout pieces and listeners. The global map view set at the end is cleared again in
     * onDestroy.
     */
    override fun initView() {
        EventBusUtils.register(this)
        setMapTouchRotation(SpCacheManager.getMapRotationFlag())
        setMapLookDown(SpCacheManager.getMapLookDownFlag())
        binding?.ivMapUav?.gone(!GeoArteryConfig.projectConfigInterface.isActiveUav)
        BarUtils.setStatusBarLightMode(requireActivity(), false) //设置亮色系电量和充电图标
        initMapStatusBar()
        initLocation()
        initViewModel()
        initCustomLayout()
        initMenuLayout()
        initEditMenuLayout()
        initEditToolLayout()
        initCoordCollectLayout()
        initMapListener()
        MapManager.setGlobeMapView(binding!!.mapView)
        AppForegroundHelper.startAppForeground(GeoArteryConfig.projectConfigInterface.uniqueUserId)
    }

    /**
     * 初始化底部弹出fm
     */
    private fun initBottomFm() {
        // The default sheet fragment is loaded and then the sheet is asked to close at once.
        // lastFragment stays set while the sheet starts closed.
        initBottomFragment(BtSheetFragment.newInstance())
        mContentBottomSheetView?.closeBtFragment()
    }

    /**
     * 加载fragment到底部弹出窗
     */
    private fun loadFragment(fragment: Fragment) {
        // Only one child fragment lives in flMpaBt at a time: the previous one is removed before
        // the new one is added and recorded.
        releaseBottomFragment()
        childFragmentManager.beginTransaction().add(R.id.flMpaBt, fragment).commitAllowingStateLoss()
        lastFragment = fragment
    }

    /**
     * 初始化坐标采集布局
     */
    private fun initCoordCollectLayout() {
        binding?.mcvMapCoordCollect?.setOnCloseClickListener {
            closeCurrentMapOperationState()
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initMapStatusBar() {
        hideAllBar()
        // The top padding equals the notch height from NotchScreenUtils, so the controls in
        // clMapComponentParent start below it.
        binding?.clMapComponentParent?.setPadding(0, NotchScreenUtils.getNatchScreenHeight(requireActivity()), 0, 0)
    }

    /**
     * 修改图层顺序
     */
    open fun resetLayerOrder() {
        // Open for subclasses. initMapLayer calls it after the server layers are added and before
        // the memory map view copies the layer order and visibility from the main view.
        LayerDataManager.updateLayerOrder()
    }

    /**
     * 地图初始化完成
     */
    internal fun onMapInitOver(success: Boolean) {
        // Starts the location marker and feeds it the last known location right away, so the
        // marker appears without waiting for the next update. It then applies vector layer symbols
        // and loads data through dataLoad. The success flag is not read.
        mLocationHelper?.start()
        GLocationManager.getInstance().location?.let {
            mLocationHelper?.onLocationChange(
                GLocation(it.latitude, it.longitude, it.accuracy)
            )
        }
        mViewModel?.initVectorLayerSymbol(mapView)
        dataLoad()
    }

    /**
     * 改变地位按钮状态
     * @param state LocationState
     */
    protected open fun changeLocationState(state: GeoLocationView.LocationState) {
        // Open so subclasses can react. Touch handling, coordinate location and geometry selection
        // call it with LOCATION_STATE_OFF to stop following the user.
        mLocationHelper?.changeLocationState(state)
    }

    private fun initEditMenuLayout() {
        // pageConfig filters or replaces the default edit menu list. The view model publishes the
        // result, and the observer in initViewModel renders it.
        mViewModel!!.updateGeometryEditMenu(pageConfig.getLeftMenuData(MapManager.getDefaultGeometryEditMenuList()))
        binding?.mmvMapEditMenu?.setMenuItemClickListener(onMenuItemClickListener)
    }

    private fun initViewModel() {
        // Both observers use viewLifecycleOwner, so they are removed together with the view and a
        // recreated view registers fresh ones.
        mViewModel!!.getMapMenuModels().observe(viewLifecycleOwner) {
            binding?.mvMapMenu?.setMenuData(it?.toMutableList())
        }
        mViewModel!!.getGeometryEditMenuModels().observe(viewLifecycleOwner) {
            binding?.mmvMapEditMenu?.setMenuData(it!!.toMutableList())
        }
    }

    //地图点击事件
    private fun initMapListener() {
        binding?.mapView?.setOnMapClickListener(object : MapView.OnMapClickListener {
            override fun onMapClicked(mapClickInfo: MapClickInfo) {
                // The launch is cancelled with lifecycleScope. Exceptions from handleMapClick
                // go to main_ExcHandler.
                lifecycleScope.launch(main_ExcHandler) {
                    handleMapClick(mapClickInfo)
                }
            }
        })
        // The touch listener is added to this map view here. onDestroyView removes it through
        // MapManager.mapView, which still points at this view at that time.
        mapView.mapEventListenerManager.addListener(geoMapEventListener)
    }

    /**
     * 编辑工具栏的监听
     */
    private fun initEditToolLayout() {
        // Routes every toolbar button to the manager of the active state. In a custom state each
        // button goes to pageConfig's tool listener and the handler returns. In a built-in state
        // the when branches pick the manager; a state without a branch, or a null manager, ignores
        // the button.
        binding?.mevMapEditTool?.setOnToolOperationListener(object : MapGeometryEditToolView.OnToolOperationListener {
            override fun onUndoClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onUndoClick()
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_SCRAWL -> {
                        mScrawlDrawMgr?.undo()
                    }
                    is MapState.STATE_ANALYSIS_MANUAL,
                    is MapState.STATE_ANALYSIS_GPS,
                    is MapState.STATE_DRAW_POLYGON,
                    is MapState.STATE_DRAW_POINT,
                    is MapState.STATE_DRAW_LINE -> {
                        // All analysis and draw states share mGeometryDrawMgr, so one branch
                        // covers them all.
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
                        // Line cut uses its own line-level undo, redo and reset. The polygon
                        // island state has no branch here and ignores these three buttons.
                        mGeometryCutMgr?.undoLine()
                    }
                    is MapState.STATE_CREATE_PLOT -> {
                        mPlotMgr?.undo()
                    }
                }
            }

            override fun onRedoClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onRedoClick()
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
                    pageConfig.getToolOperationListener()?.onResetClick()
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
                GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, arrayOf<Any?>("编辑工具栏确定按钮2${currentMapState.value}", "onConfirmClick"), true)
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onConfirmClick(remark)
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
                        // The state closes only when confirm returns true. On false the drawing
                        // stays open so the user can correct it.
                        if (mGeometryDrawMgr?.confirm() == true) {
                            closeCurrentMapOperationState()
                        }
                    }
                    is MapState.STATE_GEOMETRY_EDIT -> {
                        // confirmGeometryEdit runs in lifecycleScope, so it is cancelled if the
                        // lifecycle ends first. The edit state is not closed here.
                        lifecycleScope.launch {
                            confirmGeometryEdit()
                        }
                    }
                    is MapState.STATE_GEOMETRY_MARGE -> {
                        // Merge, cut and island confirmations report back through the listeners
                        // set in setMapOperationState. Those listeners pass the result and a
                        // success handler to pageConfig.
                        mGeometryMargeMgr?.marge()
                    }
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        mGeometryCutMgr?.confirm()
                    }
                    is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {
                        mGeometryPolygonCutMgr?.confirm()
                    }
                    is MapState.STATE_HANDY_PAT_COLLECT -> {
                        // Without a chosen point only a toast is shown and the collect state stays
                        // open.
                        if (mHandyPatMgr?.getPosition() != null) {
                            // One uppercase random UUID identifies both the feature created in the
                            // handy-pat .fcs file and the edit page opened next.
                            val geoId = UUID.randomUUID().toString().uppercase()
                            mViewModel!!.newCreateHandyPatFeature(mHandyPatMgr?.getPosition()!!, geoId, MapManager.handyPatFcsPath)
                            // The position is read before closeCurrentMapOperationState, which
                            // destroys mHandyPatMgr and sets it to null. Reading it afterwards
                            // would make the !! throw.
                            val position = mHandyPatMgr?.getPosition()!!
                            closeCurrentMapOperationState()
                            // startHandyPatEdit enters STATE_HANDY_PAT_EDIT. The close on the
                            // previous line leaves the map in STATE_NOME, which
                            // setMapOperationState requires.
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
                    pageConfig.getToolOperationListener()?.onCloseClick()
                    return
                }
                when (currentMapState) {
                    is MapState.STATE_GEOMETRY_LINE_CUT -> {
                        // Close clears the current cut input but keeps the state. The map leaves
                        // the state through the back arrow or closeCurrentMapOperationState.
                        mGeometryCutMgr?.clear()
                    }
                    is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {
                        mGeometryPolygonCutMgr?.clear()
                    }
                    else -> {}
                }
            }

            override fun onExitClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onExitClick()
                    return
                }
            }

            override fun onLineWidthChanged(width: Int) {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onLineWidthChanged(width)
                    return
                }
                when (currentMapState.type) {
                    MapState.STATE_SCRAWL.type -> {
                        // Width and color are stored under the scrawl_line_* keys only while
                        // scrawling. STATE_CREATE_PLOT reads the same keys when it starts, so
                        // plotting opens with the last scrawl style.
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
                    pageConfig.getToolOperationListener()?.onLineColorChanged(color)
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
                    pageConfig.getToolOperationListener()?.onGpsCollectClick()
                    return
                }
                // GPS collection adds points only in STATE_ANALYSIS_GPS, whose draw manager is
                // created with isMapClickCollect = false. The last known location is converted
                // from WGS84 longitude and latitude into map coordinates before it is appended.
                // With no location yet, only a toast appears.
                if (currentMapState is MapState.STATE_ANALYSIS_GPS) {
                    val loc = GLocationManager.getInstance().location
                    if (loc == null) {
                        showToast("暂无定位信息")
                    } else {
                        val mMapView = mapView
                        val drawMgr = mGeometryDrawMgr
                        if (drawMgr != null) {
                            val mapPos2D = mMapView.fromWgs84(MapPos(loc.longitude, loc.latitude))
                            drawMgr.addMapPos(mapPos2D)
                        }
                    }
                }
            }

            override fun onPreviewClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onPreviewClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT) {
                    mGeometryCutMgr?.preview()
                }
            }

            override fun onDrawLineClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onDrawLineClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT) {
                    // The prompt to draw the cut line appears only when drawLine returns true.
                    if (mGeometryCutMgr?.drawLine() == true) {//绘制分割线
                        ToastUtils.showToast("请绘制分割线")
                    }
                }
            }

            override fun onDrawPolygonClick() {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onDrawPolygonClick()
                    return
                }
                if (currentMapState is MapState.STATE_GEOMETRY_POLYGON_ISLAND) {
                    if (mGeometryPolygonCutMgr?.drawPolygon() == true) {//开始绘制内部面
                        ToastUtils.showToast("请绘制岛洞面")
                    }
                }
            }

            override fun onPlotModeChanged(plotMode: PlotMode) {
                if(currentMapState.isCustom){
                    pageConfig.getToolOperationListener()?.onPlotModeChanged(plotMode)
                    return
                }
                // In built-in states the mode goes to mPlotMgr whatever currentMapState is. The
                // call does nothing when no plot manager exists.
                mPlotMgr?.changeDrawMode(plotMode)
            }
        })
    }

    /**
     * 开始兴趣点编辑
     *
     * @param geometry 几何对象
     */
    private fun startHandyPatEdit(geometry: Geometry, geoId: String) {
        // The state is set first. A fresh HandyPatMgr then marks the geometry's center, the
        // location button gets its saved offset back, and the page's handy-pat fragment opens in
        // the bottom sheet with a 0.15 peek fraction. Finally the map moves to the marker position
        // and selects it.
        setMapOperationState(MapState.STATE_HANDY_PAT_EDIT)
        mHandyPatEdiMgr = HandyPatMgr(mapView)
        mHandyPatEdiMgr?.setPosition(geometry.centerPos)
        val glvMapLocation = binding?.glvMapLocation
        glvMapLocation?.translationY = distanceTranslationY
        initBottomFragment(pageConfig.getHandyPatFragment(geoId), 0.15)
        setSelectedGeometry(mHandyPatEdiMgr?.getPosition()!!, true)
    }

    // 切换地图操作状态
    fun setMapOperationState(mapState: BaseMapState) {
        // Re-entering the active state only shows a toast. Any other request that is not
        // STATE_NOME while a state is active is refused by canChangeMapState, so states never
        // stack. STATE_NOME always passes and closes the current state.
        if (mapState.type != MapState.STATE_NOME.type && mapState.type == currentMapState.type) {
            showToast("当前正处于${currentMapState.value}状态")
            return
        }
        if (mapState.type != MapState.STATE_NOME.type) {
            if (!canChangeMapState())
                return
        }
        // Built-in states create their manager and set the toolbar mode before updateMapState
        // records the state. Custom states record the state first and then let pageConfig begin
        // its own handling.
        if (!mapState.isCustom) {
            when (mapState) {
                is MapState.STATE_MEASURE_DIS -> {          //距离测量
                    // Distance measuring reports totals in meters and kilometers. Area measuring
                    // below uses square meters, square kilometers and acres.
                    mMeasureMgr = MeasureMgr(mapView).apply {
                        setMeasureType(
                            MeasureTool.MeasureType.DISTACE_MEASURE_TOTAL,
                            MeasureTool.DistanceUnit.METER, MeasureTool.DistanceUnit.KILOMETER
                        )
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_MEASURE_DIS)
                }

                is MapState.STATE_MEASURE_AREA -> {         //面积测量
                    mMeasureMgr = MeasureMgr(mapView).apply {
                        setMeasureType(
                            MeasureTool.MeasureType.AREA_MEASURE,
                            MeasureTool.AreaUnit.SQUARE_METER, MeasureTool.AreaUnit.SQUARE_KILOMETER,
                            MeasureTool.AreaUnit.ACRE
                        )
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_MEASURE_AREA)
                }

                is MapState.STATE_SCRAWL -> {               //涂鸦
                    // Scrawl reuses the last color and width stored by the toolbar listeners,
                    // defaulting to red and 2. It shows the 涂鸦 layer, and closing the state hides
                    // that layer again.
                    val color = SPUtils.getInstance().getInt("scrawl_line_color", Color.RED)
                    val width = SPUtils.getInstance().getInt("scrawl_line_width", 2)
                    val lineStyle = StyleTools.getLineStyle(color, width.toFloat())
                    mScrawlDrawMgr = ScrawlDrawMgr(mapView, lineStyle).apply {
                        setScrawlEventListener(scrawlEventListener)
                    }
                    mScrawlDrawMgr?.open()
                    binding?.mevMapEditTool?.setStyle(color, width.toFloat())     //应用上一次设置的颜色和画笔宽度
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_SCRAWL)
                    val vectorLayer = MapTools.getVectorLayer(mapView, "涂鸦")
                    vectorLayer?.isVisible = true
                }

                is MapState.STATE_ANALYSIS_MANUAL -> {      //分析地块
                    // Each draw callback passes the finished geometry to pageConfig.drawConfirm,
                    // tagged with the state it was drawn in.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON).apply {
                        start {
                            pageConfig.drawConfirm(it!!, MapState.STATE_ANALYSIS_MANUAL)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_ANALYSIS_MANUAL)
                }

                is MapState.STATE_ANALYSIS_GPS -> {
                    // GPS analysis draws a polygon with isNeedEdit = true. Its points come from
                    // onGpsCollectClick rather than from map clicks.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON, isMapClickCollect = false, isNeedEdit = true)
                        .apply {
                            start {
                                pageConfig.drawConfirm(it!!, MapState.STATE_ANALYSIS_GPS)
                            }
                        }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_ANALYSIS_GPS)
                }

                is MapState.STATE_DRAW_POLYGON -> {         //绘制多边形
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.POLYGON).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_POLYGON)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_POLYGON)
                }

                is MapState.STATE_DRAW_LINE -> {            //绘制线
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.LINE).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_LINE)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_LINE)
                }

                is MapState.STATE_DRAW_POINT -> {           //绘制点
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.POINT).apply {
                        start { geometry ->
                            pageConfig.drawConfirm(geometry!!, MapState.STATE_DRAW_POINT)
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_DRAW_POINT)
                }

                is MapState.STATE_DRAW_UAV_MISSION_TASK -> {
                    // Both UAV states draw a line with isMapClickCollect = false, and points are
                    // added through addUavMissionPoint. The start callback hands the geometry to
                    // uavMissionDrawConfirm, which keeps it in mUavMissionMgr. The toolbar mode is
                    // not changed for these two states.
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.LINE, isMapClickCollect = false, isNeedEdit = false)
                        .apply {
                            start { geometry -> uavMissionDrawConfirm(geometry!!) }
                        }
                }

                is MapState.STATE_DRAW_UAV_MISSION_POINT -> {
                    mGeometryDrawMgr = GeometryDrawMgr(mapView, GeometryType.LINE, isMapClickCollect = false, isNeedEdit = false)
                        .apply {
                            start { geometry -> uavMissionDrawConfirm(geometry!!) }
                        }
                }

                is MapState.STATE_COORD_COLLECT -> {        //采集拐点
                    mCoordCollectMgr = CoordCollectMgr(mapView)
                }

                is MapState.STATE_GEOMETRY_EDIT -> {        //编辑要素
                    mGeometryEditMgr = GeometryEditMgrV2(mapView).apply {
                        setGeometryEditChangedListener(object : OnGeometryEditConfirmListener {
                            override fun onGeometryEditConfirm(vectorElement: VectorElement, oldGeometry: Geometry?, isEdit: Boolean) {
                                pageConfig.onGeometryEditConfirm(vectorElement, oldGeometry!!, isEdit)
                            }

                            override suspend fun checkGeometryBeforeEditConfirmation(
                                newVectorElement: VectorElement,
                                oldGeometry: Geometry?,
                                isEdit: Boolean
                            ): Boolean {
                                return pageConfig.checkGeometryBeforeEditConfirmation(newVectorElement, oldGeometry!!, isEdit)
                            }

                        })
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_EDIT)
                }

                is MapState.STATE_GEOMETRY_MARGE -> {       //要素合并
                    // The merge limit comes from project config only when it lies in 2..20;
                    // otherwise 2 is used. Example: a configured 5 gives 5, while 0 or 25 gives 2.
                    val margeCount = 2
                    val remoteMaxMargeCount = GeoArteryConfig.projectConfigInterface.geometryMaxMargeCount
                    val maxMargeCount = if (remoteMaxMargeCount in margeCount..20) remoteMaxMargeCount else margeCount
                    mGeometryMargeMgr = GeometryMargeMgr(
                        mapView = mapView,
                        maxMargeCount = maxMargeCount,
                        rc = GeoArteryConfig.projectConfigInterface.getGeometryEditFaultTolerant()
                    ).apply {
                        // When a merge completes, the merged geometry, attributes and submit name
                        // go to pageConfig together with a MergeSuccessHandler bound to this
                        // fragment. The !! operators throw if any of the three is null.
                        setGeometryMargeListener { margeGeometry, margeAttrs, submitName ->
                            pageConfig.taskAttrsMarge(margeGeometry!!, margeAttrs!!, submitName!!,
                                MergeSuccessHandler(
                                    this@BaseMapFragment, margeAttrs, margeGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_MARGE)
                }

                is MapState.STATE_GEOMETRY_LINE_CUT -> {    //线切割要素
                    // The merge, line cut and polygon island managers all receive the project's
                    // geometry edit fault tolerance as rc.
                    mGeometryCutMgr = GeometryCutMgr(
                        mapView = mapView,
                        rc = GeoArteryConfig.projectConfigInterface.getGeometryEditFaultTolerant()
                    ).apply {
                        // Line cut results go to pageConfig with a CutSuccessHandler. Polygon
                        // island results below use a CutPolygonCallback; both handlers are bound
                        // to this fragment.
                        setGeometryCutListener { cutGeometry, cutAttrs, submitName ->
                            pageConfig.taskAttrsLineCut(cutGeometry!!, cutAttrs!!, submitName!!,
                                CutSuccessHandler(
                                    this@BaseMapFragment, cutGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_LINE_CUT)
                }

                is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {  //多边形切割要素
                    mGeometryPolygonCutMgr = GeometryPolygonCutMgr(
                        mapView = mapView,
                        rc = GeoArteryConfig.projectConfigInterface.getGeometryEditFaultTolerant()
                    ).apply {
                        setGeometryCutListener { cutGeometry, cutAttrs, submitName ->
                            pageConfig.taskAttrsPolygonCut(
                                cutGeometry!!, cutAttrs!!, submitName!!,
                                CutPolygonCallback(
                                    this@BaseMapFragment, cutGeometry, submitName
                                )
                            )
                        }
                    }
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_GEOMETRY_POLYGON_ISLAND)
                }

                is MapState.STATE_HANDY_PAT_COLLECT -> {        //单兵采集
                    // Handy-pat collection only places a HandyPatMgr. The chosen point is
                    // confirmed in onConfirmClick.
                    mHandyPatMgr = HandyPatMgr(mapView)
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_HANDY_PAT_COLLECT)
                }

                is MapState.STATE_HANDY_PAT_EDIT -> {           //单兵编辑

                }

                is MapState.STATE_GEOMETRY_EDIT_RETURN -> {

                }

                is MapState.STATE_CREATE_PLOT -> {
                    // Plotting starts with the stored scrawl line style and forwards each
                    // confirmed point or line to pageConfig.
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
                    binding?.mevMapEditTool?.setStyle(lineColor, lineWidth.toFloat())
                    binding?.mevMapEditTool?.seOperationState(MapState.STATE_CREATE_PLOT)
                }

                is MapState.STATE_NOME -> {                     //清除操作
                    // closeCurrentMapOperationState already records STATE_NOME. updateMapState
                    // below then sets it again, which repeats the UI refresh and the pageConfig
                    // notification.
                    closeCurrentMapOperationState()
                }
            }
            // This runs after the manager exists, so the manager is in place when
            // pageConfig.onMapOperationStateChanged is called.
            updateMapState(mapState)
        } else {
            updateMapState(mapState)
            pageConfig.onMapCustomStateBegin(mapState as BaseCustomMapState)
        }
    }

    private fun updateMapState(mapState: BaseMapState) {
        // Every state change passes through here, which keeps the menus, buttons and pageConfig
        // listener in step with currentMapState.
        currentMapState = mapState
        updateByCurrentMapState()
    }

    private fun updateByCurrentMapState() {
        // In STATE_NOME the back arrow is hidden and both menus are shown. In any other state this
        // is reversed and the compass is hidden too.
        binding?.ivMapStateBack?.visibility = if (isMapStateNone()) View.GONE else View.VISIBLE
        binding?.mvMapMenu?.visibility = if (isMapStateNone()) View.VISIBLE else View.GONE
        binding?.mmvMapEditMenu?.visibility = if (isMapStateNone()) View.VISIBLE else View.GONE
        binding?.gpvMapCompass?.gone(currentMapState.type != MapState.STATE_NOME.type)
        pageConfig.onMapOperationStateChanged(currentMapState)
        // Returning to STATE_NOME also closes and resets the bottom sheet and closes the edit
        // toolbar, so a state's sheet and toolbar end with the state.
        if (isMapStateNone()) {
            closeBottomFragment()
            resetBottomFragment()
            binding?.mevMapEditTool?.close()
        }
        updateMapNavCloseBtnVisible()
    }

    protected fun setEditVectorElement(vectorElement: VectorElement, vectorLayer: EditableVectorLayer) {
        // Each of these setters acts only in its matching state and otherwise shows a toast.
        // setMargeVectorElement then returns false, and it also returns false when no merge
        // manager exists.
        if (currentMapState.type != MapState.STATE_GEOMETRY_EDIT.type) {
            showToast("当前地图未处于图斑编辑模式")
            return
        }
        mGeometryEditMgr?.setEditVectorElement(vectorElement, vectorLayer)
    }

    protected fun setMargeVectorElement(vectorElement: VectorElement, layerName: String): Boolean {
        if (currentMapState.type != MapState.STATE_GEOMETRY_MARGE.type) {
            showToast("当前地图未处于图斑合并模式")
            return false
        }
        return mGeometryMargeMgr?.addGeometry(vectorElement, layerName) ?: false
    }

    protected fun setLineCutVectorElement(vectorElement: VectorElement, layerName: String) {
        if (currentMapState.type != MapState.STATE_GEOMETRY_LINE_CUT.type) {
            showToast("当前地图未处于切割模式")
            return
        }
        mGeometryCutMgr?.selectCutPolygon(vectorElement, layerName)
    }

    protected fun setPolygonCutVectorElement(vectorElement: VectorElement, layerName: String) {
        if (currentMapState.type != MapState.STATE_GEOMETRY_POLYGON_ISLAND.type) {
            showToast("当前地图未处于图斑构岛模式")
            return
        }
        mGeometryPolygonCutMgr?.selectCutPolygon(vectorElement, layerName)
    }

    private fun updateMapNavCloseBtnVisible() {
        // The close-navigation button is shown only while navigation is on and no operation state
        // is active.
        binding?.tvMapCloseNav?.visibility =
            if (mMapNavMgr != null && (currentMapState is MapState.STATE_NOME)) View.VISIBLE else View.GONE
    }

    fun closeCurrentMapOperationState() {
        // For a custom state, the state is captured before STATE_NOME is recorded, so pageConfig
        // is told which custom state ended.
        if (currentMapState.isCustom) {
            val state = currentMapState
            updateMapState(MapState.STATE_NOME)
            pageConfig.onMapCustomStateEnd(state as BaseCustomMapState)
            return
        }
        when (currentMapState) {
            is MapState.STATE_MEASURE_DIS, is MapState.STATE_MEASURE_AREA       -> closeMeasureMgr()
            is MapState.STATE_SCRAWL                                            -> {
                closeScrawlDrawMgr()
                //关闭涂鸦图层
                MapTools.getVectorLayer(mapView, "涂鸦")?.setVisible(false)
            }

            is MapState.STATE_ANALYSIS_MANUAL, is MapState.STATE_ANALYSIS_GPS,
            is MapState.STATE_DRAW_POLYGON, is MapState.STATE_DRAW_POINT,
            is MapState.STATE_DRAW_LINE                                         -> {
                closeGeometryDrawMgr()
            }

            is MapState.STATE_COORD_COLLECT                                     -> {
                closeCoordCollectMgr()
                binding?.mcvMapCoordCollect?.close()
            }

            is MapState.STATE_DATA_MANAGER                                      -> {
                //关闭涂鸦图层
                MapTools.getVectorLayer(mapView, "涂鸦")?.setVisible(false)
            }

            is MapState.STATE_DRAW_UAV_MISSION_POINT, is MapState.STATE_DRAW_UAV_MISSION_TASK -> {
                closeGeometryDrawMgr()
                closeUavMissionMgr()
                // Removes the mission panel that startUavMissionCollect added to
                // flMapUavMissionFrame.
                if (mUavMissionFragment != null) {
                    val beginTransaction = childFragmentManager.beginTransaction()
                    beginTransaction.remove(mUavMissionFragment!!).commit()
                }
            }

            is MapState.STATE_GEOMETRY_EDIT                                     -> closeGeometryEditMgr()
            is MapState.STATE_GEOMETRY_MARGE                                    -> closeGeometryMargeMgr()
            is MapState.STATE_GEOMETRY_LINE_CUT                                 -> closeGeometryCutMgr()
            is MapState.STATE_GEOMETRY_POLYGON_ISLAND                           -> closeGeometryPolygonCutMgr()
            is MapState.STATE_HANDY_PAT_COLLECT                                 -> closeHandyPatMgr()
            is MapState.STATE_HANDY_PAT_EDIT                                    -> closeHandyPatEdiMgr()
            is MapState.STATE_CREATE_PLOT                                       -> closePlotMgr()
            else                                                                -> {}
        }
        // Every built-in state ends in STATE_NOME, including those with no branch above.
        updateMapState(MapState.STATE_NOME)
    }

    private fun initMenuLayout() {
        mViewModel!!.updateMapMenu(pageConfig.getRightMenuData(MapManager.getMapDefaultMenuList()))
        binding?.mvMapMenu?.setMenuItemClickListener(onMenuItemClickListener)
    }

    /**
     * Runs in this order: user info, the location marker helper, the compass and scale bar, the
     * hidden default bottom sheet, and then the asynchronous layer load.
     */
    override fun initData() {
        updateUserInfo()
        // Creates mLocationHelper, which onMapInitOver later starts and feeds.
        initGpsLocation()
        initMapToolView()
        initBottomFm()
        initMapLayer()
    }

    private fun initMapLayer() {
        // The load runs on IO under IO_ExcHandler, starting with tiles. If loadTileLayer returns
        // false, progress is hidden, the missing-data hint is shown on Main and nothing else
        // loads. Otherwise local .fcs layers are added and completeMapInit runs on Main. Then
        // server layers are added, the layer order is applied, and the memory map view copies
        // order and visibility from the main view.
        showProgress(true)
        lifecycleScope.launch(IO_ExcHandler) {
            val result = async { loadTileLayer() }.await()
            if (!result) {
                showProgress(false)
                withContext(Dispatchers.Main) {
                    showMissingDataHint()
                }
                return@launch
            }
            addLocalFcs(pageConfig.getLocalFcsList())
            withContext(Dispatchers.Main) {
                completeMapInit()
            }
            MapViewManager.getInstance().addServerLayer(mapView, pageConfig.getMapServerList().toMutableList(), true)
            resetLayerOrder()
            MapViewManager.getInstance().updateMemoryMapViewLayerSortByMainMapView()
            MapViewManager.getInstance().updateMemoryMapViewLayerVisibleByMainMapView()
        }
    }

    open fun openOrCloseFixedPointNav() {
        // Toggles fixed-point navigation. An existing MapNavMgr is destroyed and cleared.
        // Otherwise a new one is created, and its element click listener launches
        // navigateToClickedPosition and returns true to consume the click.
        mMapNavMgr?.let {
            it.onDestroy()
            mMapNavMgr = null
            showToast("定点导航已关闭")
        } ?: let {
            mMapNavMgr = MapNavMgr(mapView, object : VectorElementEventListener() {
                override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                    lifecycleScope.launch(main_ExcHandler) {
                        navigateToClickedPosition(clickInfo)
                    }
                    return true
                }
            })
            showToast("定点导航已开启")
        }
        updateMapNavCloseBtnVisible()
    }

    /**
     * startTrack and stopTrack store the requested flags and delegate to startOrCloseUserTrack.
     * The MAP_TOOL_TRACK tool calls startTrack(!isTrackVisible()), so it toggles visibility and
     * creates the manager the first time.
     */
    protected fun startTrack(visible: Boolean = true, showAlertToast: Boolean = true, locusId: String? = null) {
        userTrackRecord = true
        userTrackVisible = visible
        startOrCloseUserTrack(true, visible, showAlertToast, locusId)
    }

    /** 停止用户轨迹记录
     * @param visible 轨迹是否显示
     */
    fun stopTrack(visible: Boolean = true) {
        userTrackRecord = false
        userTrackVisible = visible
        startOrCloseUserTrack(false, visible)
    }

    /**
     * 实时轨迹销毁/创建/开启/关闭
     *
     * @param isRecord 开:轨迹创建
     * 关:轨迹销毁
     * @param visible true -> 轨迹显示 false->轨迹隐藏
     */
    private fun startOrCloseUserTrack(
        isRecord: Boolean,
        visible: Boolean,
        showToastMessage: Boolean = true,
        locusId: String? = null
    ) {
        // Stopping destroys the manager, which ends both recording and drawing.
        if (!isRecord) {
            mTrackMgr?.onDestroy()
            mTrackMgr = null
            if (showToastMessage) showToast("实时轨迹已关闭")
        } else {
            // Starting creates the manager only once, using the project's maxLocationDistance;
            // later calls keep it and only change visibility or locusId. Each reported track
            // change is saved on IO through saveUserTrack, with the geometry cast to LineGeometry.
            if (mTrackMgr == null) {
                if (showToastMessage) showToast("实时轨迹已开启")
                mTrackMgr = TrackMgr(mapView, GeoArteryConfig.getProjectConfigInterface().maxLocationDistance).apply {
                    this.locusId = locusId
                }?.apply {
                    setTrackChangeListener { trackId, geometry, startTime, endTime, distance, duration, finished ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            this@BaseMapFragment.saveUserTrack(
                                trackId!!,
                                endTime!!,
                                distance,
                                duration,
                                geometry as LineGeometry,
                                startTime!!,
                                finished
                            )
                        }
                    }
                }
            } else {
                if(showToastMessage)showToast(if (visible) "轨迹已显示" else "轨迹已隐藏")
            }
            // A null locusId keeps the one already set on the manager.
            if (locusId != null) {
                mTrackMgr?.locusId = locusId
            }
            mTrackMgr?.setVisible(visible)
        }
    }

    override fun initListener() {
        RxUtils.clicks(
            {
                when (it) {
                    binding?.ivMapStateBack -> {
                        // The back arrow is ignored while a UAV mission runs in a UAV draw state.
                        // Otherwise pageConfig sees the state before it is closed.
                        if (!isUavMissionRunning()) {
                            pageConfig.onReturnHandlerCallBack(currentMapState)
                            closeCurrentMapOperationState()
                        }
                    }

                    binding?.tvMapCloseNav -> {
                        if (mMapNavMgr != null) {
                            openOrCloseFixedPointNav()
                        }
                    }

                    binding?.ivMapUav -> {
                        // When no fragment tagged UavFragment exists, a loading indicator is shown
                        // and permissions are requested; the SDK registration result event hides
                        // the loading again. Otherwise the button toggles that fragment and its
                        // icon. It also tells the main map activity's small window the negation of
                        // fragment.isVisible.
                        val fragment = FragmentUtils.findFragment(parentFragmentManager, "UavFragment")
                        if (fragment == null) {
                            showLoading(true)
                            UavHelper.checkAndRequestPermissions(requireActivity())
                        } else {
                            if (fragment.isVisible) {
                                FragmentUtils.hide(fragment)
                                binding?.ivMapUav?.setImageResource(R.drawable.ic_uav_enable_hide)
                            } else {
                                FragmentUtils.show(fragment)
                                binding?.ivMapUav?.setImageResource(R.drawable.ic_uav_enable_show)
                            }
                            // 无人机页面可见性变化时，更新小窗口状态
                            activity?.let {
                                if (it is BaseMainMapActivity<*>) {
                                    it.updateUavSmallWindowVisible(!fragment.isVisible)
                                }
                            }
                        }
                    }
                }
            },
            binding?.ivMapStateBack,
            binding?.tvMapCloseNav,
            binding?.ivMapUav
        )
    }

    private fun initCustomLayout() {
        // pageConfig may supply an extra layout, which is added once into flMapBmCustomContainer.
        pageConfig.customLayout()?.let {
            binding?.flMapBmCustomContainer?.addView(it.root)
        }
    }

    protected open fun initLocation() {
        // GPS状态监听
        GLocationCheckTools.initLocation(this@BaseMapFragment, object : GLocationCheckTools.OnLocationPermissionResultListener {
            // Both outcomes of the permission check register locationChangeListener and start
            // location. The background LocationService below starts without waiting for the
            // result.
            override fun onPermissionResult(isPass: Boolean) {
                GLocationManager.getInstance().addLocationChangeListener(locationChangeListener)
                GLocationManager.getInstance().startLocation()
            }
        })

        //后台定位服务
        LocationService.startService(requireActivity())
    }

    private fun initMapToolView() {
        binding?.gpvMapCompass?.setObjects(
            binding?.mapView, binding?.glvMapLocation
        )
        binding?.sbMapScale?.setMapView(binding?.mapView)
    }

    private fun initGpsLocation() {
        // The helper draws the location marker on glvMapLocation and takes its heading from an
        // OrientationManager on the application context. Its accuracy range is drawn transparent.
        mLocationHelper = LocationHelper(binding?.mapView, binding?.glvMapLocation)
        val sensorMgr = OrientationManager(WeakReference(Utils.getApp()))
        mLocationHelper?.addSensorManager(sensorMgr)
        mLocationHelper?.registerListener()
        mLocationHelper?.setCustomAccuracyRange(android.graphics.Color.TRANSPARENT)
    }

    /**
     * 添加本地fcs
     */
    fun addLocalFcs(localFcsList: List<LocalFcsBean>?) {
        // Walks the page's local .fcs list and skips entries whose file is missing. 无人机轨迹.fcs,
        // 轨迹.fcs and 随手拍.fcs are not shown as layers; only their path and password are stored in
        // MapManager. Scrawl and plot files get fixed styles, and any other file becomes a layer
        // named after the file. An exception from one entry ends the whole loop and is only
        // printed.
        try {
            if (localFcsList == null) return
            for (localFcsBean in localFcsList) {
                val mapView = mapView
                val fcsFile = File(localFcsBean.fcsPath)
                if (!fcsFile.exists()) continue
                if (fcsFile.name == "无人机轨迹.fcs") {
                    MapManager.uavTrackFcsPassword = localFcsBean.fcsPassword
                    MapManager.uavTrackFcsPath = localFcsBean.fcsPath
                    continue
                }
                if (fcsFile.name == "轨迹.fcs") {
                    MapManager.trackFcsPassword = localFcsBean.fcsPassword
                    MapManager.trackFcsPath = localFcsBean.fcsPath
                    continue
                }
                if (fcsFile.name == "随手拍.fcs") {
                    MapManager.handyPatFcsPassword = localFcsBean.fcsPassword
                    MapManager.handyPatFcsPath = localFcsBean.fcsPath
                    continue
                }
                if (fcsFile.name == "涂鸦.fcs") {
                    // The scrawl layer starts hidden, and STATE_SCRAWL shows the layer named 涂鸦
                    // again. If addVectorLayer returns null the entry is skipped.
                    val vectorLayer = MapTools.addVectorLayer(
                        mapView, localFcsBean.fcsPath, localFcsBean.layerName,
                        null, ScrawlSymbolization(), localFcsBean.fcsPassword, GeoArteryConfig.getProjectConfigInterface()
                        .fcsVectorLayerSimplifier
                    ) ?: continue
                    vectorLayer.setVisible(false)
                    continue
                }
                // Plot files are matched by name suffix, so any prefix is accepted. Points get a
                // marker style built from ic_plot_marker with size 20, and lines get
                // ScrawlSymbolization.
                if (fcsFile.name.endsWith("_标绘点.fcs")) {
                    //标绘点
                    MapTools.addVectorLayer(
                        mapView, localFcsBean.fcsPath, localFcsBean.layerName,
                        StyleTools.getMarkerStyle(
                            BitmapFactory.decodeResource(
                                Utils.getApp().resources,
                                R.drawable.ic_plot_marker
                            ), 20f, 0f, 0f, false
                        ),
                        null, localFcsBean.fcsPassword, GeoArteryConfig.getProjectConfigInterface().fcsVectorLayerSimplifier
                    )
                    continue
                }
                if (fcsFile.name.endsWith("_标绘线.fcs")) {
                    //标绘线
                    MapTools.addVectorLayer(
                        mapView, localFcsBean.fcsPath, localFcsBean.layerName,
                        null, ScrawlSymbolization(), localFcsBean.fcsPassword,
                        GeoArteryConfig.getProjectConfigInterface().fcsVectorLayerSimplifier
                    )
                    continue
                }
                //其他fcs
                val taskSymbolizationModel =
                    pageConfig.getTaskSymbolizationDataByLayerName(localFcsBean.layerName)
                // The data source is opened only to confirm the file can be read and to get its
                // geometry type for AssistSymbolization; addVectorLayer is given the path again.
                // The layer name is cut at the last dot, so a.b.fcs becomes a.b.
                val vectorDataSource = MapTools.getVectorDataSource(localFcsBean.fcsPath, null, localFcsBean.fcsPassword)
                if (vectorDataSource != null) {
                    val symbolizationListener: VectorElementSymbolizationListener? =
                        if (localFcsBean.isBusinessFcs) {
                            if (taskSymbolizationModel != null) {
                                TaskSymbolization(
                                    taskSymbolizationModel,
                                    pageConfig.getCustomTaskLabelTextStyleBuilder(localFcsBean.layerName)
                                )
                            } else {
                                null
                            }
                        } else {
                            AssistSymbolization(
                                localFcsBean.layerName, vectorDataSource.geometryType,
                                pageConfig.getAssistConfigDataByLayerName(localFcsBean.layerName) ?: ArrayList()
                            )
                        }
                    //以文件名(不含扩展名)作为图层名添加
                    MapTools.addVectorLayer(
                        mapView,
                        localFcsBean.fcsPath,
                        File(localFcsBean.fcsPath).name.substring(
                            0, File(localFcsBean.fcsPath).name.lastIndexOf(".")
                        ),
                        null, symbolizationListener, localFcsBean.fcsPassword, GeoArteryConfig.getProjectConfigInterface()
                        .fcsVectorLayerSimplifier
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Satellite count bands: 0 or less is none, 1–3 poor, 4–5 fair, 6–8 good, 9 or more strong.
     */
    private fun onGpsChange(gpsCount: Int) {
        // The text color steps from photo_info through yellow to white as the satellite count
        // rises.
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
        } else {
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
        // Text, color and left drawable are replaced together, and the drawable is shown at its
        // intrinsic size.
        binding?.tvMapGpsState?.text = hint
        binding?.tvMapGpsState?.setTextColor(color)
        binding?.tvMapGpsState?.setCompoundDrawablesWithIntrinsicBounds(
            resources.getDrawable(drawableId, null),
            null,
            null,
            null
        )
    }

    override fun onDestroyView() {

        // Managers are released before MapTools.release frees the map view. The gesture listener
        // is then removed from MapManager.mapView, which onDestroy clears only later.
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
        EventBusUtils.unregister(this)

        binding?.mapView?.let {
            MapTools.release(it)
        }

        MapManager.mapView?.mapEventListenerManager?.mapEventListeners?.remove(
            geoMapEventListener
        )
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops what initLocation and initView started: the location listener and updates, the
        // background service, the bottom sheet view and the foreground helper. The global map view
        // is cleared after super.onDestroy.
        GLocationManager.instance?.removeLocationChangeListener(locationChangeListener)
        GLocationManager.instance?.stopLocation()
        LocationService.stopService(requireActivity())
        mContentBottomSheetView?.destroyBottom()
        mContentBottomSheetView = null
        AppForegroundHelper.stopAppForeground()
        super.onDestroy()
        MapManager.setGlobeMapView(null)
    }

    /**
     * 设置当前要素选择状态
     */
    protected fun setSelectedGeometry(geometry: Geometry?, moveToGeometry: Boolean = true) {
        // The geometry is fitted into the full screen width and the top half of the screen height,
        // and location following is stopped first. The selection manager is created on first use,
        // and a null geometry is passed to it unchanged.
        val mapView = getMapView()!!
        if (geometry != null && moveToGeometry) {
            changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_OFF)
            MapTools.moveToGeometry(
                mapView,
                geometry,
                screenPosMinX = 0f,
                screenPosMinY = 0f,
                screenPosMaxX = mapView!!.width.toFloat(),
                screenPosMaxY = ScreenUtils.getScreenHeight() / 2F,
            )
        }

        if (mGeometrySelectedMgr == null) {
            mGeometrySelectedMgr = GeometrySelectedMgr(mapView)
        }
        mGeometrySelectedMgr?.setSelectedGeometry(geometry)
    }

    /**
     * 设置 坐标定位
     */
    private fun setCoordLocation(mapPos: MapPos?) {
        // A null position removes the coordinate marker. Otherwise the marker is created once and
        // moved, following is stopped, and the map is recentered on the position.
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
        // Any previous coordinate marker is removed before the dialog opens. The entered x and y
        // are used as a map position exactly as given.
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
        // Back closes an active state and consumes the event unless a running UAV mission blocks
        // it. In that blocked case, and in STATE_NOME, the base class handles back.
        if (currentMapState !is MapState.STATE_NOME) {
            if (!isUavMissionRunning()) {
                pageConfig.onReturnHandlerCallBack(currentMapState)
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
        // Returns true only when a mission is running and the map is in a UAV draw state, and in
        // that case it also shows the toast. Callers use it to block leaving the state.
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
     * 展示 无人机航线任务操作 功能面板
     */
    private fun startUavMissionCollect(uavMissionModel: UavMissionBaseBean) {
        // The task state is chosen when patrolType equals 图斑举证, and the point state otherwise. The
        // mission panel fragment is then added to flMapUavMissionFrame. The state check comes
        // first, so no panel is added while another state is active.
        if (!canChangeMapState()) return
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

    private fun uavMissionDrawConfirm(geometry: Geometry?) {
        val mapView = getMapView()!!
        // The mission manager is created on the first drawn geometry and reused until
        // closeUavMissionMgr. The geometry is cast to LineGeometry because both UAV states draw
        // lines.
        if (mUavMissionMgr == null) {
            mUavMissionMgr = UavMissionMgr(mapView)
        }
        mUavMissionMgr?.updateGeometry(
            geometry as LineGeometry
        )
    }

    fun addUavMissionPoint(layerName: String?, geoId: String?, mapPos: MapPos) {
        // A point is accepted only in a UAV draw state, with a known current location, closer than
        // UavSpHelper.maxRadius to that location, and while fewer than 6 points exist. Example:
        // with maxRadius 500, a point exactly 500 away is rejected because the test is >=. The
        // panel gets the whole current geometry only when the draw manager accepts the point.
        if (currentMapState.type != MapState.STATE_DRAW_UAV_MISSION_POINT.type
            && currentMapState.type != MapState.STATE_DRAW_UAV_MISSION_TASK.type
        ) {
            showToast("当前地图未处于无人机航迹规划模式")
            return
        }
        val lastMapPos = GLocationManager.instance?.location ?: run {
            showToast("当前位置获取失败，请移动到空旷位置后重试")
            return
        }

        // The device location is converted from WGS84 longitude and latitude into map coordinates,
        // so both positions are compared in one system. GeoArteryConfig.EPSG is passed to the
        // distance calculation.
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

        // A missing mission panel counts as 0 points.
        if (mUavMissionFragment?.getCurrentPointSize() ?: 0 >= 6) {
            showToast("无人机单次最多执行6个航线任务")
            return
        }

        if (mGeometryDrawMgr?.addMapPos(mapPos) == true) {
            mUavMissionFragment?.addUavMissionPoints(layerName, geoId, mGeometryDrawMgr?.getCurrentGeometry())
        }
    }

    /**
     * 分析功能 切换地图状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AnalysisEvent) {
        // Only these three analysis types switch the state, and other values are ignored. The
        // usual guards in setMapOperationState still apply.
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
                // A successful mission start confirms the drawn route with confirm(false) and
                // drops the draw manager. currentMapState is left unchanged.
                if (event.isSuccess) {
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

    /**
     * 获取地图mapView
     */
    @get:JvmName("mapView")
    val mapView: MapView
        get() = binding?.mapView!!
    /**
     * mapView and getMapView() return the same view. The JvmName keeps the property getter from
     * clashing with this function on the JVM. The getter uses !! on binding, so both throw when no
     * view exists.
     */
    fun getMapView(): MapView = mapView

    /**
     * 获取选中的图层
     */
    fun getSelectedGeometry(): Geometry? {
        return mGeometrySelectedMgr?.getSelectedGeometry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UavMissionEvent.UavMissionPlanEvent) {
        // 仅在绘制无人机任务点/任务时处理
        if (currentMapState !is MapState.STATE_DRAW_UAV_MISSION_POINT
            && currentMapState !is MapState.STATE_DRAW_UAV_MISSION_TASK
        ) return
        // Undo and redo refresh the panel with the resulting geometry. Codes 6 and 7 both close
        // the state, code 8 stores the event's mission bean, and other codes do nothing.
        when (event.eventCode) {
            //撤销
            1 -> {
                mGeometryDrawMgr?.run {
                    undo()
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
                event.uavMissionBaseBean?.let {
                    UavDBManager.saveUavMission(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavMissionFinishState(event: UavPostEvent.UavStateCallbackEvent.UavMissionExecuteStateCallbackEvent) {
        // Status 2 copies the running flag from finishStatus. Status 4 clears it, marks the bean
        // completed and saves it. isUavMissionRunning reads this flag to block leaving the UAV
        // draw states.
        when (event.status) {
            2 -> {
                //保存任务运行状态
                event.finishStatus?.let {
                    UavSpHelper.isUavMissionRunning = it.isUavMissionRunning
                }
            }
            //任务执行完成
            4 -> {
                //保存任务执行状态
                UavSpHelper.isUavMissionRunning = false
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
        // Both branches reapply the last requested UAV track settings. startOrCloseUavTrack
        // creates its manager only while a UAV is connected, so a track requested while
        // disconnected starts on the next connect. A disconnect also removes the UAV marker.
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
        // The database row and the track point are written at most once per second, while the
        // marker and the small map follow every moved update. Example: events at 0, 400 and 1200
        // ms after a write produce writes at 0 and 1200 only. A longitude or latitude of exactly
        // 0.0 is treated as no position.
        if (currentTime - lastCallTime > 1000) { // 检查是否已经过去了1秒钟
            lastCallTime = currentTime
            UavDBManager.insertUavInfo(event.uavInfo)
            if (event.uavInfo.longitude != 0.0 && event.uavInfo.latitude != 0.0) {
                //添加无人机轨迹
                mUavTrackMgr?.addTrackOnMap(event.uavInfo.longitude, event.uavInfo.latitude)
            }
        }
        // 获取无人机的经纬度
        if (event.uavInfo.longitude != 0.0 && event.uavInfo.latitude != 0.0) {
            if (event.uavInfo.isUavMoved) {
                updateUavMarker(event.uavInfo)
                //小窗口移动地图中心
                moveSmallScreenMap(MapPos(event.uavInfo.longitude, event.uavInfo.latitude))
            }
        }

    }

    /**
     * 移动小窗口地图
     */
    private fun moveSmallScreenMap(mapPos: MapPos) {
        //小窗口展示且地图未被移动时跟随移动，其他情况下禁止移动
        if (BusinessManager.currentMainMapState == MainMapState.STATE_SMALL_SCREEN && !isMapMoved) {
            MapTools.moveToMapPos(mapView, mapPos)
        }
    }

    /**
     * 手持拍
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openHandyPatEvent(event: HandyPatEvent.OpenHandyPat) {

        // Setting STATE_NOME closes the bottom sheet, and closing it resets the button's
        // translationY to 0. The offset is therefore saved first, and startHandyPatEdit restores
        // it.
        binding?.glvMapLocation?.run {
            distanceTranslationY = translationY
            //设置地图状态
            setMapOperationState(MapState.STATE_NOME)
            //初始化手持拍
            startHandyPatEdit(event.geometry, event.geoId)
        }
    }

    /**
     * The request is stored first so a later connect event can reapply it. Not recording destroys
     * the manager. Recording creates it only when none exists and a UAV is connected, and
     * visibility is then applied. Each track change writes the track row and then a detail row on
     * IO, using the returned id and the current time.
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
        if (mUavTrackMgr == null && UavSpHelper.isUavConnect) {
            mUavTrackMgr = UavTrackMgr(mapView)
            mUavTrackMgr?.setTrackChangeListener { trackId, geometry, trackName, trackTime, currentLon, currentLat, isRecord ->
                lifecycleScope.launch(Dispatchers.IO) {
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
        mUavTrackMgr?.isVisible = visible
    }

    // 更新无人机状态，使用无人机的经度和纬度
    private fun updateUavMarker(tableEntity: UavRealTimeInfo) {
        // The marker manager is created on the first moved update and destroyed by closeUavMarker.
        // The model takes latitude before longitude, and the plane angle as a float.
        if (mUavMarkerMgr == null) {
            val mapView = mapView
            mUavMarkerMgr = UavMarkerMgr(mapView)
        }
        mUavMarkerMgr?.let {
            // 更新无人机标记的位置和角度，使用无人机的经度、纬度和角度
            it.updateMarker(
                UavMarkerMgr.UavMarkerModel(
                    tableEntity.latitude,
                    tableEntity.longitude,
                    tableEntity.planeAngle.toFloat()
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
        // The avatar is decoded from pageConfig's Base64 string and loaded with Glide bound to
        // this fragment; if loading fails, the default head icon is shown. The message dot and the
        // online border are then refreshed.
        binding?.civMapUserPhoto?.run {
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
            // The border color switches between the online and offline colors according to the
            // project config. Call this again whenever the online state changes.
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
        binding?.tvMapMessageNumber?.text = pageConfig.getMessagesNumber()
        binding?.tvMapMessageNumber?.visibility =
            if (pageConfig.isMessageSpotVisible()) View.VISIBLE else View.GONE
    }
    /*
      地图外部控制
     */

    // 设置地图触控旋转
    fun setMapTouchRotation(openTouchRotation: Boolean) {
        // initView calls this and setMapLookDown with the saved SpCacheManager flags, and both act
        // on the current map view immediately.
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
        // The dialog and its tool list are built on first open and then reused. Tapping an item
        // dismisses the dialog before acting, and pageConfig may consume the tag first.
        if (mToolBoxDialogLeft == null) {
            mToolBoxDialogLeft = ToolBoxLeftDialog(
                requireContext(),
                pageConfig.getMapToolBoxList(
                    MapManager.getMapDefaultToolBox()
                ).toMutableList()
            )
            mToolBoxDialogLeft?.run {
                setMenuItemClickListener { _, view, _ ->
                    //先关闭面板
                    mToolBoxDialogLeft?.dismiss()
                    //一些操作需要处理业务逻辑，给一个回调
                    if (pageConfig.onMapToolBoxItemClickListener(view.tag as? String
                            ?: "")
                    ) return@setMenuItemClickListener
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
                            // Centers the map on the last known location after converting it from
                            // WGS84. With no location the tap does nothing.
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

    /**
     * 快速调整编辑工具UI
     *
     */
    fun setCustomEditView(
        isGpsButtonShow: Boolean, isEditPlotGroupShow: Boolean,
        isPlotPointShow: Boolean, isPlotLineShow: Boolean, isPlotDeleteShow: Boolean,
        isEditRemarkShow: Boolean, editRemarkText: String?, isScrawlColorShow: Boolean,
        isScrawlSizeSeekbarShow: Boolean, isEditReturnShow: Boolean, isEditNextShow: Boolean,
        isEditResetShow: Boolean, isEditDrawLineShow: Boolean, isEditDrawPolygonShow: Boolean,
        isEditPreviewShow: Boolean, isEditConfirmShow: Boolean, isEditCloseShow: Boolean,
        isEditExitShow: Boolean
    ) {
        binding?.mevMapEditTool?.initCustomEditToolView(
            isGpsButtonShow,
            isEditPlotGroupShow,
            isPlotPointShow,
            isPlotLineShow,
            isPlotDeleteShow,
            isEditRemarkShow,
            editRemarkText,
            isScrawlColorShow,
            isScrawlSizeSeekbarShow,
            isEditReturnShow,
            isEditNextShow,
            isEditResetShow,
            isEditDrawLineShow,
            isEditDrawPolygonShow,
            isEditPreviewShow,
            isEditConfirmShow,
            isEditCloseShow,
            isEditExitShow
        )
    }

    /**
     * 监听无人机任务保存事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveUavMissionEvent(event: UavMissionEvent.StartUavMissionEvent) {
        // The event goes through startUavMissionCollect, which refuses while another state is
        // active.
        startUavMissionCollect(event.bean)
    }

    /**
     * 地图纯图模式
     *
     */
    fun setMapViewFragmentMode(isPureMode: Boolean) {
        // Pure mode hides all map controls. The bottom container is changed only while a bottom
        // fragment is loaded, so leaving pure mode does not reveal an empty container.
        val childVisibility = if (isPureMode) View.GONE else View.VISIBLE
        binding?.clMapComponentParent?.visibility = childVisibility
        if (getBottomFragmentIsLoad()) {
            binding?.clMapBottom?.visibility = childVisibility
        }
    }

    /**
     * 监听无人机SDK注册结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.UavSDKRegisterResultEvent) {
        // The loading indicator and the download dialog are dismissed for any status, including
        // values other than 101 and 102.
        showLoading(false)
        uavDownloadProgressDialog?.dismiss()
        uavDownloadProgressDialog = null
        // 101: 注册成功，102: 注册失败
        if (event.status == 101) {
            binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_enable_show)
            UavHelper.setUavFragment()
        } else if (event.status == 102) {
            binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_disable)
            DialogUtil.showCustomizeTitleDialog(
                requireContext(),
                "提示",
                "大疆无人机注册失败，请联系管理员检查配置KEY是否正确！"
            )
        }
    }

    /**
     * 隐藏无人机小窗口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.HideUavEvent) {
        // Only the icon and the small window are updated here.
        binding?.ivMapUav?.setImageResource(com.zalnero.business.R.drawable.ic_uav_enable_hide)
        (activity as? BaseMainMapActivity<*>)?.updateUavSmallWindowVisible(false)
    }

    /**
     * 监听无人机初始化下载进度事件
     *
     * @param event 下载进度事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavInitProcess(event: UavPostEvent.UavDownloadProcessCallbackEvent) {
        // While current differs from total, the dialog is created on demand, updated and shown
        // once. The final event, with current equal to total, changes nothing here; the
        // registration result event dismisses the dialog.
        if (event.current != event.total) {
            if (uavDownloadProgressDialog == null) {
                uavDownloadProgressDialog = LoadingProgressDialog(requireContext())
            }
            uavDownloadProgressDialog?.setProgress(event.current.toDouble(), event.total.toDouble())
            if (uavDownloadProgressDialog?.isShowing == false) {
                uavDownloadProgressDialog?.show()
            }
        }
    }

    /**
     * Subclass hook, called for every location before the location marker and the user track are
     * updated.
     */
    abstract fun onLocationChangedListener(location: Location)
    /**
     * Returns null when no merge state is active.
     */
    fun getSelectedMargeVectorElementModels(): List<GeometryMargeMgr.GeometryMargeModel>? {
        return mGeometryMargeMgr?.selectedVectorElementModels
    }

    /**
     * 是否处于矢量绘制状态
     *
     * @return true 处于
     */
    fun isDrawGeometryState(): Boolean {
        // Cut states count as drawing only while their manager is in CutState.DRAW. Every other
        // state uses its own isDrawGeometryState flag.
        if (currentMapState is MapState.STATE_GEOMETRY_LINE_CUT && mGeometryCutMgr?.getCurrentState() == CutState.DRAW) {
            return true
        }

        if (currentMapState is MapState.STATE_GEOMETRY_POLYGON_ISLAND && mGeometryPolygonCutMgr?.getCurrentState() == CutState.DRAW) {
            return true
        }

        return currentMapState.isDrawGeometryState
    }

    /**
     * Same JvmName arrangement as currentMapState. The value is null when no plot manager exists.
     */
    @get:JvmName("plotMode")
    val plotMode: PlotMode?
        /**
         * 获取当前标绘的mode
         *
         * @return plotMode
         */
        get() {
            return mPlotMgr?.currentDrawMode
        }
    fun getPlotMode() = plotMode

    /**
     * Each close function destroys its manager and resets the field to null, so the next entry
     * into the state builds a fresh manager. A repeated call finds null and does nothing.
     */
    private fun closeMeasureMgr() {
        mMeasureMgr?.onDestroy()
        mMeasureMgr = null
    }

    private fun closeScrawlDrawMgr() {
        mScrawlDrawMgr?.onDestroy()
        mScrawlDrawMgr = null
    }

    private fun closeGeometryDrawMgr() {
        mGeometryDrawMgr?.onDestroy()
        mGeometryDrawMgr = null
    }

    private fun closeCoordCollectMgr() {
        mCoordCollectMgr?.onDestroy()
        mCoordCollectMgr = null
    }

    private fun closeUavMissionMgr() {
        mUavMissionMgr?.onDestroy()
        mUavMissionMgr = null
    }

    private fun closeGeometryEditMgr() {
        // Edit, merge, cut and plot managers end with close or destroy; the others end with
        // onDestroy.
        mGeometryEditMgr?.close()
        mGeometryEditMgr = null
    }

    private fun closeGeometryMargeMgr() {
        mGeometryMargeMgr?.destroy()
        mGeometryMargeMgr = null
    }

    private fun closeGeometryCutMgr() {
        mGeometryCutMgr?.destroy()
        mGeometryCutMgr = null
    }

    private fun closeGeometryPolygonCutMgr() {
        mGeometryPolygonCutMgr?.destroy()
        mGeometryPolygonCutMgr = null
    }

    private fun closeHandyPatMgr() {
        mHandyPatMgr?.onDestroy()
        mHandyPatMgr = null
    }

    private fun closeHandyPatEdiMgr() {
        mHandyPatEdiMgr?.onDestroy()
        mHandyPatEdiMgr = null
    }

    private fun closePlotMgr() {
        mPlotMgr?.destroy()
        mPlotMgr = null
    }
}
