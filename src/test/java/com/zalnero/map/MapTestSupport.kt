package com.zalnero.map

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.base.GeoArteryConfig
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView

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
        // The app's project settings, in the given projection.
        GeoArteryConfig.initialize(epsg, ProjectConfigManager)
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
