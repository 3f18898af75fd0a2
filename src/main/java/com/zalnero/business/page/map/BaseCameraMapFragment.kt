/*
 * Hosts a map inside the camera screen and is driven by EventBus events delivered on the main
 * thread. A load event first tears down any previous layer. It then builds an in-memory map into
 * the event's layout and attaches a custom location marker. When getSelectedGeometry returns a
 * geometry, it also draws that geometry and moves the camera onto it. Photo events become media
 * markers, and orientation and device-location updates feed the location helper. A release event
 * or onDestroyView clears every helper through destroyMapViewLayer. The nullable fields are the
 * shared state: load sets them, destroy resets them to null, and every use goes through a safe
 * call.
 */
package com.zalnero.business.page.map

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.business.manager.CameraMapGeometryMgr
import com.zalnero.business.manager.MapViewManager
import com.zalnero.map.bean.GLocation
import com.zalnero.map.bean.MultiMediaMarkerInfo
import com.zalnero.map.bean.MultiMediaMarkerModel
import com.zalnero.map.enums.MediaType
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.MultiMediaMarkerMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import com.zalnero.media.bean.CameraMapEvent.CameraMapLoadEvent
import com.zalnero.media.bean.CameraMapEvent.CameraMapReleaseEvent
import com.zalnero.media.bean.CameraMapEvent.CameraOrientationChangedEvent
import com.zalnero.media.bean.CameraMapEvent.CameraPhotoChangedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalnero.android.map.MapView as AndroidMapView

/**
 * 相机里面的地图内容布局
 */
abstract class BaseCameraMapFragment<VM : BaseMapViewModel> : BaseMapFragment<VM>() {

    /**
     * Created lazily on the first photo event once mMapView is set; while no map is loaded it
     * stays null and incoming photo markers are dropped.
     */
    private var multiMediaMarkerMgr: MultiMediaMarkerMgr? = null
    private var mMapView: MapView? = null
    private var mCameraLocationHelper: LocationHelper? = null
    /**
     * Set only when a selected geometry exists at load time; internal visibility lets other code
     * in the same module reach it.
     */
    internal var mCameraMapGeometryMgr: CameraMapGeometryMgr? = null

    /**
     * Forwards each device fix to the camera marker as latitude, longitude and accuracy; ignored
     * until initCameraLocationView has created the helper.
     */
    override fun onLocationChangedListener(location: Location) {
        mCameraLocationHelper?.onLocationChange(
            GLocation(
                location.latitude,
                location.longitude,
                location.accuracy
            )
        )
    }


    /**
     * 接收多媒体采集图片信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyCameraMap(event: CameraPhotoChangedEvent) {
        // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle, and
        // IO_ExcHandler is added to the coroutine context.
        lifecycleScope.launch(IO_ExcHandler) {
            if (null == multiMediaMarkerMgr && mMapView != null) {
                multiMediaMarkerMgr =
                    MultiMediaMarkerMgr(mMapView!!, null)
            }
            // The whole list is rebuilt from event.photoMap on every event and handed to
            // setMarkerData, one model per entry with the map key as the first argument; an empty
            // photoMap yields an empty list.
            val newMarkerDataList = ArrayList<MultiMediaMarkerModel>()
            for ((key, value) in event.photoMap) {
                newMarkerDataList.add(
                    MultiMediaMarkerModel(
                        key,
                        "",
                        4,
                        MultiMediaMarkerInfo(MediaType.MEDIA_PHOTO.type),
                        value.addressInfoBean.fwj.toFloat(),
                        value.addressInfoBean.jd.toDouble(),
                        value.addressInfoBean.wd.toDouble(),
                        false
                    )
                )
            }
            multiMediaMarkerMgr?.setMarkerData(newMarkerDataList)
        }
    }

    /**
     * 销毁相机地图图层
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyCameraMap(event: CameraMapReleaseEvent) {
        // Local helpers are cleared before the shared MapViewManager releases the layout, so no
        // helper keeps a reference to the released view.
        destroyMapViewLayer()
        MapViewManager.instance.release(event.layout)
    }

    /**
     * 方向变化通知定位绘制组件重新绘制
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCameraMapOrientationChanged(event: CameraOrientationChangedEvent) {
        // No effect before a map has loaded or after release, since the helper is null then.
        mCameraLocationHelper?.onOrientationChanged(event.rotation)
    }

    /**
     * 接收相机地图图层初始化通知初始化地图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitCameraMap(event: CameraMapLoadEvent) {
        // Clearing first means a repeated load event replaces the helpers of the previous map
        // instead of leaving them running.
        destroyMapViewLayer()
        // pageConfig must be a BaseMapConfig; otherwise both casts throw ClassCastException.
        MapViewManager.instance.initMemoryMapView(
            requireContext(),
            event.layout,
            (pageConfig as BaseMapConfig).getLocalTileList(),
            (pageConfig as BaseMapConfig).getMapServerList().toMutableList(),
            false
        ) { mapView ->
            mMapView = mapView
            initCameraLocationView(mapView)

            //如果有额外传递的几何数据，则绘制该数据
            val newGeometry = getSelectedGeometry() ?: return@initMemoryMapView
            mCameraMapGeometryMgr = CameraMapGeometryMgr(mapView)
            lifecycleScope.launch(IO_ExcHandler) {
                mCameraMapGeometryMgr?.updateGeometry(newGeometry)
                // Waits 300 ms after drawing the geometry before moving the camera.
                delay(300)
                // A point is centred at zoom level 19; any other geometry is fitted into a padded
                // box instead.
                if (newGeometry is PointGeometry) {
                    MapTools.setCenter(
                        mapView,
                        19f,
                        newGeometry.centerPos,
                        0.2f
                    )
                } else {
                    val mapViewLocation = IntArray(2)
                    mapView.getLocationOnScreen(mapViewLocation)
                    GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, "坐标：", mapViewLocation[0], mapViewLocation[1], mapViewLocation[0] + event.mapViewWidth, mapViewLocation[1] + event.mapViewHeight)
                    // The box comes from the event's width and height, not the measured view,
                    // inset 120 on each side; for a 1080 x 720 event it runs from (120,120) to
                    // (960,600).
                    MapTools.moveToGeometry(
                        mapView,
                        newGeometry,
                        120f,
                        120f,
                        event.mapViewWidth - 120f,
                        event.mapViewHeight - 120f
                    )
                }
            }

        }
    }

    /**
     * 相机地图的自定义的定位图标
     */
    private fun initCameraLocationView(mapView: AndroidMapView) {
        // Creates, registers and starts the helper, then seeds it with the last GLocationManager
        // fix so the marker shows before the next update; with no fix it waits for
        // onLocationChangedListener.
        mCameraLocationHelper = LocationHelper(mapView, null)
        mCameraLocationHelper?.registerListener()
        mCameraLocationHelper?.setCustomAccuracyRange(0)
        mCameraLocationHelper?.start()
        val location = GLocationManager.instance.location
        if (location != null)
            mCameraLocationHelper?.onLocationChange(
                GLocation(
                    location.latitude,
                    location.longitude,
                    location.accuracy
                )
            )
    }

    /**
     * Also clears the helpers when the view goes away without a release event.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyMapViewLayer()
    }

    /**
     * Every step uses a safe call and then nulls its field, so a second call, as load after
     * release makes, does nothing.
     */
    private fun destroyMapViewLayer() {
        multiMediaMarkerMgr?.onDestroy()
        multiMediaMarkerMgr = null
        mCameraLocationHelper?.destroy()
        mCameraLocationHelper = null
        mCameraMapGeometryMgr?.destroy()
        mCameraMapGeometryMgr = null
        mMapView = null
    }
}
