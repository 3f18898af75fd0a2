package com.zalnero.business.page.map

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.layers.VectorElementSymbolizationListener
import com.zalnero.android.framework.sensor.OrientationManager
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.location.GLocationCheckTools
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.ZalneRoLoc
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.location.LocationService
import com.zalnero.base.util.RxUtils
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.manager.AssistSymbolization
import com.zalnero.business.manager.UavHelper
import com.zalnero.business.page.mainmap.BaseMainMapActivity
import com.zalnero.map.MapManager
import com.zalnero.map.R
import com.zalnero.map.databinding.FragmentBaseMapBinding
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.MapNavMgr
import com.zalnero.map.manager.TrackMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.ScrawlSymbolization
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.TaskSymbolization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

/**
 * Base for map pages built on FragmentBaseMapBinding and BaseMapConfig. It owns the track,
 * navigation and location helpers for a single map view.
 */
abstract class BaseMapFragment<VM : BaseMapViewModel> : BaseBusinessFragment<FragmentBaseMapBinding, VM, BaseMapConfig>() {

    companion object

    private var mLocationHelper: LocationHelper? = null

    private var mTrackMgr: TrackMgr? = null
    var mMapNavMgr: MapNavMgr? = null

    var currentMapState: BaseMapState = MapState.STATE_NOME

    /**
     * 用户轨迹是否显示
     */
    private var userTrackVisible = false

    /**
     * 用户轨迹是否记录
     */
    private var userTrackRecord = false


    /** 停止用户轨迹记录
     * @param visible 轨迹是否显示
     */
    fun stopTrack(visible: Boolean = true) {
        // The visible flag is only stored here, because closing the track discards the manager
        // that would display it.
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
        // Closing destroys and drops the manager, so visible has no effect in this branch. A later
        // start builds a fresh TrackMgr.
        if (!isRecord) {
            mTrackMgr?.onDestroy()
            mTrackMgr = null
            if (showToastMessage) showToast("实时轨迹已关闭")
        } else {
            // Only one TrackMgr exists at a time. A repeat call with isRecord true reuses it, and
            // only its locus id and visibility change.
            if (mTrackMgr == null) {
                if (showToastMessage) showToast("实时轨迹已开启")
                mTrackMgr = TrackMgr(mapView, GeoArteryConfig.getProjectConfigInterface().maxLocationDistance).apply {
                    setLocusId(locusId)
                }?.apply {
                    setTrackChangeListener { trackId, geometry, startTime, endTime, distance, duration, finished ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            this@BaseMapFragment.userTrackChanged(
                                trackId,
                                endTime,
                                distance,
                                duration,
                                geometry,
                                startTime,
                                finished
                            )
                        }
                    }
                }
            } else {
                if(showToastMessage)showToast(if (visible) "轨迹已显示" else "轨迹已隐藏")
            }
            // A null locusId keeps the existing manager's id. A non-null one replaces it, which
            // matters when the manager was reused.
            if (locusId != null) {
                mTrackMgr?.setLocusId(locusId)
            }
            // Visibility is applied on both paths, whether the manager is new or reused.
            mTrackMgr?.setVisible(visible)
        }
    }

    override fun initListener() {
        // One handler serves all three views and picks its action by comparing the clicked view
        // with the bindings.
        RxUtils.clicks(
            {
                when (it) {
                    binding?.ivMapStateBack -> {
                        if (!isUavMissionRunning()) {
                            // The callback must see currentMapState before
                            // closeCurrentMapOperationState runs. Back is ignored while a UAV
                            // mission is running.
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
                        // The UAV page is found by its tag in the parent manager. If it is absent,
                        // permissions are requested and nothing is toggled here.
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
                            lifecycleActivity?.let {
                                if (it is BaseMainMapActivity) {
                                    // The small window's visibility is set to the inverse of the
                                    // UAV page's visibility as read at this point.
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
        pageConfig.customLayout()?.let {
            binding?.flMapBmCustomContainer?.addView(it.root)
        }
    }

    protected open fun initLocation() {
        // GPS状态监听
        GLocationCheckTools.initLocation(this@BaseMapFragment, object : GLocationCheckTools.OnLocationPermissionResultListener {
            // The listener is registered and location started whatever isPass is.
            override fun onPermissionResult(isPass: Boolean) {
                GLocationManager.getInstance().addLocationChangeListener(locationChangeListener)
                GLocationManager.getInstance().startLocation()
            }
        })

        //后台定位服务
        LocationService.startService(requireActivity())
    }


    /**
     * Location changes are received but ignored here.
     */
    private val locationChangeListener = object : LocationChangeListener {
        override fun onLocChange(loc: ZalneRoLoc, msg: String?, code: Int) {
            // 定位变化暂不处理
        }
    }

    private fun initMapToolView() {
        binding?.gpvMapCompass?.setObjects(
            binding?.mapView, binding?.glvMapLocation
        )
        binding?.sbMapScale?.setMapView(binding?.mapView)
    }


    private fun initGpsLocation() {
        mLocationHelper = LocationHelper(binding?.mapView, binding?.glvMapLocation)
        // Only the application context is held, weakly, so the sensor never references this
        // fragment.
        val sensorMgr = OrientationManager(WeakReference(Utils.getApp()))
        mLocationHelper?.addSensorManager(sensorMgr)
        mLocationHelper?.registerListener()
        // A transparent accuracy range hides the accuracy circle.
        mLocationHelper?.setCustomAccuracyRange(android.graphics.Color.TRANSPARENT)
    }

    /**
     * 添加本地fcs
     */
    fun addLocalFcs(localFcsList: List<LocalFcsBean>?) {
        // Any exception stops the whole loop. Layers already added stay on the map, and later
        // entries are skipped.
        try {
            // A null list does nothing.
            if (localFcsList == null) return
            for (localFcsBean in localFcsList) {
                val mapView = mapView
                val fcsFile = File(localFcsBean.fcsPath)
                // Entries whose file is missing are skipped silently.
                if (!fcsFile.exists()) continue
                // These reserved file names are only registered with MapManager by path and
                // password. No layer is added for them here.
                if (fcsFile.name == "无人机轨迹.fcs") {
                    MapManager.setUavTrackFcsPassword(localFcsBean.fcsPassword)
                    MapManager.setUavTrackFcsPath(localFcsBean.fcsPath)
                    continue
                }
                if (fcsFile.name == "轨迹.fcs") {
                    MapManager.setTrackFcsPassword(localFcsBean.fcsPassword)
                    MapManager.setTrackFcsPath(localFcsBean.fcsPath)
                    continue
                }
                if (fcsFile.name == "随手拍.fcs") {
                    MapManager.setHandyPatFcsPassword(localFcsBean.fcsPassword)
                    MapManager.setHandyPatFcsPath(localFcsBean.fcsPath)
                    continue
                }
                if (fcsFile.name == "涂鸦.fcs") {
                    // The scrawl layer is added hidden. If adding it fails, the entry is skipped.
                    val vectorLayer = MapTools.addVectorLayer(
                        mapView, localFcsBean.fcsPath, localFcsBean.layerName,
                        null, ScrawlSymbolization(), localFcsBean.fcsPassword, GeoArteryConfig.getProjectConfigInterface()
                        .fcsVectorLayerSimplifier
                    ) ?: continue
                    vectorLayer.setVisible(false)
                    continue
                }
                // Suffix checks come after the exact-name checks, so reserved names never reach
                // them.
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
                val vectorDataSource = MapTools.getVectorDataSource(localFcsBean.fcsPath, null, localFcsBean.fcsPassword)
                // If the data source cannot be opened, nothing is added. Otherwise the layer is
                // named after the file without its extension, e.g. "roads.fcs" becomes "roads",
                // not after layerName.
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
}
