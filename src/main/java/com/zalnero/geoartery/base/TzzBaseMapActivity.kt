/*
 * Hosts a map screen whose page content is supplied by a subclass and inflated into the shared
 * layout's content container. initView attaches that content, sets up the toolbar and calls
 * initMap. initMap's asynchronous callback stores the map view, runs map setup, hides the loading
 * indicator and then calls onMapViewCreated. Map setup feeds location updates into a
 * LocationHelper, adds vector layers, optionally centres on the device position, and moves the
 * camera to an area geometry. That geometry comes from the view model when online or from the
 * local vector source when offline. onDestroy unregisters the listener and destroys the helper.
 */
package com.zalnero.geoartery.base

import android.location.Location
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.framework.sensor.OrientationManager
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.business.manager.MapViewManager
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.ActivityTzzBaseMapBinding
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.map.MapViewProvider
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.MapManager
import com.zalnero.map.bean.GLocation
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class TzzBaseMapActivity : BaseActivity<ActivityTzzBaseMapBinding, BaseViewModel>(), MapViewProvider {
    /**
     * Throws if read while binding is still null.
     */
    protected val rootBinding: ActivityTzzBaseMapBinding
        get() = binding!!
    /**
     * Null until the MapViewManager callback in initMap fires, so findMapView returns null before
     * then.
     */
    protected var mMapView: MapView? = null
    /**
     * Read inside the map setup coroutine, so a subclass must set it before the map callback fires
     * for it to take effect.
     */
    protected var locationToCurrent = false

    protected abstract fun getContentBinding(): ViewBinding

    override fun injectViewModel(): BaseViewModel? {
        return TzzViewModel()
    }

    override fun injectViewBinding(): ActivityTzzBaseMapBinding? {
        return ActivityTzzBaseMapBinding.inflate(layoutInflater)
    }

    override fun initData() {
        return
    }

    override fun initView() {
        // Subclass content goes into the shared content container before the map is initialised.
        binding?.content?.addView(getContentBinding().root)
        UiCompat.replaceToolbar(this, binding!!.llTitleBar)
        hideTitleBar()
        binding!!.ivMenuMap.visibility = View.GONE
        binding!!.ivTaskBack.setOnClickListener { v ->
            onBackPressed()
        }
        initMap()
    }

    override fun initListener() {
        return
    }

    /**
     * The explicit JVM names keep the property's generated accessors from clashing with the
     * hand-written setTitleText(String).
     */
    @get:JvmName("titleText") @set:JvmName("titleText")
    var titleText: String
        get() = binding?.tvTaskProjectTitle?.text?.toString() ?: ""
        set(title) = setTitleText(title)
    /*设置任务栏标题*/
    fun setTitleText(title: String) {
        binding?.tvTaskProjectTitle?.text = title
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Mirrors the activity title into the custom toolbar text, turning null into an empty
        // string.
        setTitleText(title?.toString() ?: "")
    }

    /*关闭等待框*/
    protected fun dismissLoading() {
        // Hides the loading indicator through showLoading with no message.
        showLoading(false, null)
    }

    override fun findMapView(): MapView? {
        return mMapView
    }

    protected open fun onMapViewCreated(mapView: MapView) {

    }

    /**
     * The listener object holds this activity, so it must be removed from the GLocationManager
     * singleton or it keeps the activity reachable; so must the location helper's compass and
     * circle thread, which hold the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        GLocationManager.getInstance().removeLocationChangeListener(locationChangeListener)
        locationHelper?.destroy()
    }

    /**
     * Created in onInitMapView and destroyed in onDestroy; it stays null if map setup failed
     * before reaching it.
     */
    private var locationHelper: LocationHelper? = null
    private fun initMap() {
        binding!!.ivMenuMap.setOnClickListener { v ->
            binding!!.mapContainer.visibility =
                if (binding!!.mapContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Tile and server lists come from LayerConfigManager, and the map view arrives later
        // through the trailing lambda.
        MapViewManager.getInstance().initMemoryMapView(
            this,
            binding!!.mapviewContainer,
            LayerConfigManager.getInstance().getLocalTileList(),
            LayerConfigManager.getInstance().getMapServerList().toMutableList()) { mapView ->
            mMapView = mapView
            // runCatching swallows any failure in map setup, so loading is still dismissed and
            // onMapViewCreated still runs, possibly with listeners or layers only partly added.
            runCatching { onInitMapView(mapView) }
            dismissLoading()
            onMapViewCreated(mapView)
        }
    }

    private fun onInitMapView(mapView: MapView) {
        // Registered before the helper exists; the listener's safe call drops any fixes that
        // arrive in between.
        GLocationManager.getInstance().addLocationChangeListener(locationChangeListener)
        val m = mapView as com.zalnero.android.map.MapView
        locationHelper = LocationHelper(m, binding!!.mapLocationView).apply {
            addSensorManager(OrientationManager(WeakReference(Utils.getApp())))
            registerListener()
            setCustomAccuracyRange(0)
            start()
        }
        // Layer lookup and centring run on the IO dispatcher, so they may finish after the vector
        // layers and camera moves below.
        lifecycleScope.launch(Dispatchers.IO) {
            val layer = MapTools.getLayer(m, "电子注记")
            val mainElecLayer = MapTools.getLayer(MapManager.getMapView()!!, "电子注记")
            // The named layer is added only when this map lacks it. Its visibility copies the main
            // map's layer of the same name, and defaults to visible when the main map has none.
            if (layer == null) {
                MapUtils.addZj(m, mainElecLayer == null || mainElecLayer.isVisible)
            }
            if(locationToCurrent) {//是否移动到当前位置
                val glocation = GLocationManager.getInstance().location
                // Without a current fix, fixed fallback coordinates are used; they are converted
                // from WGS84 to map coordinates and centred at zoom 16.
                val lon = glocation?.longitude ?: 114.316354
                val lat = glocation?.latitude ?: 30.439092
                MapTools.setCenter(
                    m, 16.0f, mapView.fromWgs84(MapPos(lon, lat)), 0.0F
                )
            }
        }
        // Both vector layers are read from the custom fcs directory with AppManager.fcsPassword;
        // the offline branch below reads its source by this layer name.
        MapTools.addVectorLayer(m,
            DirectoryConfig.getInstance()
                .getFileCustomFcsPath() + "/责任区.fcs", "责任区", null,
            MapUtils.getSymbol("责任区"), AppManager.fcsPassword
        )
        MapTools.addVectorLayer(
            m,
            DirectoryConfig.getInstance().getFileCustomFcsPath() + "/耕地地块.fcs",
            "耕地地块",
            null,
            MapUtils.getSymbol("耕地地块"),
            AppManager.fcsPassword
        )

        if (!UserManager.isOfflineLogin()) {
            // Observers are attached before queryZrqList runs. The list result triggers
            // queryZrqDetail for its first entry, and that detail then moves the camera to its
            // first geometry.
            val model =  ViewModelProviders.create(this, TzzViewModel::class.java)
            model.zrqDetailInfo.observe(this) { zrqDetailInfo ->
                if (zrqDetailInfo.geometrys.isEmpty()) {
                    // An empty geometry list leaves the camera where it is.
                    return@observe
                }
                MapTools.moveToGeometry(
                    m,
                    GeometryTools.jsonToGeometry(zrqDetailInfo.geometrys[0].geometry)!!
                )
            }
            model.zrqList.observe(this) { zrqList ->
                if (zrqList.size == 0) return@observe
                model.queryZrqDetail(zrqList[0]) //查询责任区详情
            }
            model.queryZrqList()
        } else {
            // 离线状态查询出责任区定位到责任区中心
            val source = MapTools.getVectorDataSource(m, "责任区")
            // The always-true filter returns every feature of the source, but only the first
            // feature's geometry is used; a null geometry ends setup there.
            var fss = FeatureSafeTools.queryFeatureModel(source!!, "1 = 1")!!
            if (fss.isNotEmpty()) {
                val geome = fss[0].geometry ?: return
                MapTools.moveToGeometry(m, geome)
            }

        }
    }

    private val locationChangeListener: LocationChangeListener = object : LocationChangeListener {
        override fun onLocationChange(location: Location) {
            // Converts the platform Location into a GLocation (latitude, longitude, accuracy) for
            // the helper; fixes are ignored while the helper is null.
            locationHelper?.onLocationChange(GLocation(location.latitude, location.longitude, location.accuracy))
        }
        override fun onSatelliteChange(satelliteCount: Int) {
        }
    }
}
