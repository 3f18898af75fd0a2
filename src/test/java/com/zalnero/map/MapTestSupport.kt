package com.zalnero.map

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.ProjectConfigInterface
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import java.lang.reflect.Proxy

/**
 * Starts the map SDK as the app's initializer does and opens a map in the given projection.
 */
object MapTestSupport {

    private class SdkStarter(application: Application) : MapApplicationInitializer(application) {
        fun start() = initMapSdk()
    }

    fun openMap(application: Application, epsg: Int): MapView {
        Utils.init(application)
        SdkStarter(application).start()
        // The project settings the map tools read: the EPSG code and the track node limit.
        val config = Proxy.newProxyInstance(
            ProjectConfigInterface::class.java.classLoader, arrayOf(ProjectConfigInterface::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getSingleTrackMaxLocationNumber" -> 1000
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ProjectConfigInterface
        GeoArteryConfig.initialize(epsg, config)
        val mapView = MapView(application)
        MapTools.setDefaultSpatialReference(
            mapView, epsg, MapBounds(MapPos(-2.0E7, -2.0E7), MapPos(2.0E7, 2.0E7))
        )
        return mapView
    }

    /**
     * A single tap on the map at the given map position, dispatched as the engine dispatches one.
     */
    fun tap(mapView: MapView, x: Double, y: Double) {
        mapView.mapEventListenerManager.onMapClicked(object : MapClickInfo(0, false) {
            override fun getClickType() = ClickType.CLICK_TYPE_SINGLE
            override fun getClickPos() = MapPos(x, y)
        })
    }
}
