package com.zalnero.business.page.map

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.LoadingProgressDialog
import com.zalnero.base.enums.LocationType
import com.zalnero.base.helper.UavSpHelper
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.util.RxUtils
import com.zalnero.base.view.ContentBottomSheetView
import com.zalnero.business.dialog.UavMissionDialogFragment
import com.zalnero.business.page.layermanager.LayerManagerDialog
import com.zalnero.business.page.uavmission.UavMissionFragment
import com.zalnero.map.bean.GLocation
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.dialog.ToolBoxDialog
import com.zalnero.map.dialog.ToolBoxLeftDialog
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.framework.GeometryEditMgrV2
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
import com.zalnero.map.manager.MapNavMgr
import com.zalnero.map.manager.MeasureMgr
import com.zalnero.map.manager.PlotMgr
import com.zalnero.map.manager.ScrawlDrawMgr
import com.zalnero.map.manager.TrackMgr
import com.zalnero.map.manager.UavMarkerMgr
import com.zalnero.map.manager.UavMissionMgr
import com.zalnero.map.manager.UavTrackMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.VectorElementTools
import com.zalnero.map.view.GeoLocationView
import java.util.UUID

/**
 * Base map page. It holds the current map operation state, hosts the bottom sheet, dispatches menu
 * clicks, saves scrawls, records the track from location fixes and marks the map as moved during
 * gestures while a UAV is connected.
 */
abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    companion object {
        const val MAP_MOVED_END = 1
        const val TIME_DELAY = 10000L
    }

    private var lastFragment: Fragment? = null
    fun canChangeMapState(): Boolean {
        // Only STATE_NOME allows a new state. Any other state shows a toast naming it and returns
        // false.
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

    var currentMapState: BaseMapState = MapState.STATE_NOME

    fun isMapStateNone(): Boolean {
        // Compares by type, not by instance, as canChangeMapState does.
        return currentMapState.type == MapState.STATE_NOME.type
    }

    //----------------工具弹框的管理----------------------
    private var mToolBoxDialog: ToolBoxDialog? = null
    private var mToolBoxDialogLeft: ToolBoxLeftDialog? = null

    //----------------底部弹框的管理----------------------
    private var mContentBottomSheetView: ContentBottomSheetView? = null

    fun initBottomFragment(
        fragment: Fragment,
        peekHeightPercent: Double = 0.075,
        centerHeightPercent: Double = 0.5,
        maxHeightPercent: Double = 0.75
    ) {
        // One sheet view is created lazily and reused. The height percents are applied again on
        // every call, so each fragment can use its own values.
        if (mContentBottomSheetView == null) {
            mContentBottomSheetView = ContentBottomSheetView()
        }
        mContentBottomSheetView?.apply {
            setPeekHeightPercent(peekHeightPercent)
            setCenterHeightPercent(centerHeightPercent)
            setMaxHeightPercent(maxHeightPercent)
            showBtFragment = true
        }
        // The container is made visible and the fragment loaded before the sheet is attached to
        // its layout.
        binding?.clMapBottom?.visibility = View.VISIBLE
        loadFragment(fragment)
        binding?.llMapContentBottomSheet?.let { llMapContentBottomSheet ->
            mContentBottomSheetView?.initBottomSheet(
                llMapContentBottomSheet,
                object :
                    ContentBottomSheetView.BottomSheetCallback {
                    override fun onCloseBottomSheetViewCallbackListener() {
                        // The config is notified before release, while lastFragment still refers
                        // to the fragment being closed.
                        pageConfig.onCloseBottomSheetViewCallbackListener(lastFragment)
                        releaseBottomFragment()
                    }
                    override fun onStateChangedCallbackListener() {
                        // A state change with no fragment loaded closes the sheet, so it never
                        // stays open empty.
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
                        // Shifts the location button by the sheet's reported distance so it moves
                        // with the sheet.
                        binding?.glvMapLocation?.translationY = distance
                    }
                })
        }
    }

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
    private var mHandyPatEdiMgr: HandyPatMgr? = null

    //手绘
    private var mScrawlDrawMgr: ScrawlDrawMgr? = null

    private var mUavTrackMgr: UavTrackMgr? = null
    private var mUavMarkerMgr: UavMarkerMgr? = null
    private var mUavMissionMgr: UavMissionMgr? = null
    private var mUavMissionFragment: UavMissionFragment? = null
    private var uavDownloadProgressDialog: LoadingProgressDialog? = null
    private var uavTrackRecord = false
    private var uavTrackVisible = false
    private var userTrackRecord = false
    private var userTrackVisible = false
    private var distanceTranslationY = 0f
    private var isMapMoved = false
    private var lastCallTime: Long = 0

    // 地图手势结束一段时间后，取消地图移动标记
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MAP_MOVED_END) {
            isMapMoved = false
        }
        true
    }

    private val onMenuItemClickListener = OnItemClickListener { adapter, view, position ->
        if (RxUtils.isDoubleClick(1000.0)) {
            return@OnItemClickListener
        }
        // The page config gets the first chance at each menu tag. A missing or non-String tag is
        // passed as "". When the config returns true, the default handling below is skipped.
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
        // If the "涂鸦" layer is absent or the element is null, the stroke is not stored and no
        // toast is shown.
        if (vectorLayer != null && element != null) {
            val map = HashMap<String, Any>()
            map["USERID"] = GeoArteryConfig.projectConfigInterface.getUniqueUserId()
            // Every saved stroke gets a fresh random id, so repeated saves never share a SCRAWLID.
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

    private val locationChangeListener = object : LocationChangeListener {
        override fun onLocationChange(location: Location) {
            // The page callback and the location helper see each fix before it is added to the
            // track.
            onLocationChangedListener(location)
            mLocationHelper?.onLocationChange(
                GLocation(location.latitude, location.longitude, location.accuracy)
            )
            // Both branches add the point under the same condition. A point reaches the track only
            // when indoor recording is enabled or the device is outdoors, whatever the location
            // type.
            if (GLocationManager.instance.locationType == LocationType.AMAP
                && (GeoArteryConfig.projectConfigInterface.isRecordIndoorLocation()
                        || GLocationManager.instance.isOutDoor())
            ) {
                mTrackMgr?.addTrackOnMap(location.longitude, location.latitude)
            } else if (GeoArteryConfig.projectConfigInterface.isRecordIndoorLocation()
                || GLocationManager.instance.isOutDoor()
            ) {
                mTrackMgr?.addTrackOnMap(location.longitude, location.latitude)
            }
        }

        override fun onSatelliteChange(satelliteCount: Int) {
            // When the config handles GPS state itself, satellite counts are not passed to
            // onGpsChange.
            if (pageConfig.customGpsStateInfo()) {
                return
            }
            onGpsChange(satelliteCount)
        }
    }

    private val geoMapEventListener = object : GeoMapEventListener() {
        override fun onSinglePointerDown(event: MotionEvent?): Boolean {
            // Any touch on the map turns location following off.
            changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_OFF)
            if (UavSpHelper.isUavConnect) {
                isMapMoved = true
                // Drops any clear still pending from an earlier gesture, so it cannot reset
                // isMapMoved while the map is being touched again.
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
                // Runs only while a UAV is connected. Ten seconds (TIME_DELAY) after the last
                // finger lifts, the handler clears isMapMoved. A new press or move before then
                // cancels this message, so the flag stays set for the whole gesture plus the
                // delay.
                handler.sendEmptyMessageDelayed(MAP_MOVED_END, TIME_DELAY)
            }
            return false
        }

        override fun onMapClicked(mapClickInfo: MapClickInfo?) {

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
}
