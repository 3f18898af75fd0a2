/*
 * Builds and caches one off-screen map view whose base layer comes from local tile files, or else
 * from the configured default pyramid, and whose business layers come from server descriptions.
 * initMemoryMapView either reuses a detached cached view at once or builds a new one. For a new
 * view it loads base layers on an IO thread, then attaches the view and runs the callback on the
 * main thread. After that it loads server layers in a second background pass and reorders them to
 * match MapManager's main map. release() raises a flag that cancels a pending attach and strips
 * vector layers, while the sync methods copy layer order and visibility from the main map.
 */
package com.zalnero.business.manager

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.layers.LayerVector
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.RxSchedulers
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapServerType
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapView
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * 新建子线程，加载图层显示
 *  1、底图（瓦片）
 *  2、业务图层（服务）
 */
class MapViewManager {
    /**
     * Set by release() and cleared at the start of each init or when a pending load is dropped;
     * the load listener checks it before attaching the view.
     */
    private var stopCurrentLoad = false

    /**
     * A detached cached view is attached and returned synchronously. Otherwise a new view is built
     * with the application context rather than the given one, and the callback runs only after
     * base loading ends.
     */
    fun initMemoryMapView(context: Context, mapviewContainer: ViewGroup, localTiles: List<LocalTileBean>?, mapServers: MutableList<MapServerBean>?, showLoading: Boolean = true, callback: (MapView) -> Unit) {
        stopCurrentLoad = false
        // Cleared first so the container ends up holding only this map view.
        mapviewContainer.removeAllViews()
        if (checkMapView()) {
            mapviewContainer.addView(mapView)
            callback(mapView!!)
        } else {
            mapView = MapView(Utils.getApp())
            initMapBottomLayer(context, mapView!!, localTiles, mapServers, showLoading,object : OnMapLayerLoadListener{
                override fun onAddLayerFinish() {
                    // release() ran while layers were loading, or a later init already attached the
                    // view, so the view is not attached and the callback is not called.
                    if(stopCurrentLoad || mapView?.parent != null){
                        stopCurrentLoad = false
                        return
                    }
                    mapviewContainer.addView(mapView)
                    callback(mapView!!)
                }

                // Handled the same as success, so the caller still receives a view even when base
                // loading failed.
                override fun onAddLayerError(e: Throwable) {
                    if(stopCurrentLoad || mapView?.parent != null){
                        stopCurrentLoad = false
                        return
                    }
                    mapviewContainer.addView(mapView)
                    callback(mapView!!)
                }
            })
        }
    }

    /**
     * 清空 挂载点
     */
    fun release(mapviewContainer: ViewGroup) {
        // Raised before clearing, so an in-flight base load sees it and skips attaching.
        stopCurrentLoad = true
        mapView?.let {
            val list = LayerVector()
            val layers = it.layers
            val count = layers.count()

            // Only vector layers are collected and then removed after the loop, so indices do not
            // shift mid-scan; tile layers stay, so a later reuse keeps its base map.
            for (i in 0 until count) {
                val layer = layers[i]
                if (layer is VectorLayer) {
                    layer.vectorElementEventListener = null
                    layer.vectorElementSymbolizationListener = null
                    list.add(layer)
                }
            }
            layers.removeAll(list)
        }
        mapviewContainer.removeAllViews()
    }

    /**
     * Reused by initMemoryMapView only while it has no parent.
     */
    private var mapView: MapView? = null

    /**
     * Returns true when a cached view exists and is detached. A view still attached elsewhere is
     * released through MapTools and dropped, which forces a fresh build.
     */
    private fun checkMapView(): Boolean {
        mapView?.let {
            if (it.parent == null) {
                return true
            }
            MapTools.release(it)
            mapView = null
            return false
        } ?: return false
    }

    public interface OnMapLayerLoadListener{
        /**
         * 图层添加成功
         */
        fun onAddLayerFinish()

        /**
         * 图层添加失败
         */
        fun onAddLayerError(e: Throwable)
    }
    /**
     * 底部图层
     * 在异步线程中加载底图 并添加到 memoryMapView中
     */
    fun initMapBottomLayer(context: Context, mapView: com.zalnero.android.map.MapView, localTiles: List<LocalTileBean>?, mapServers: MutableList<MapServerBean>?, showLoading: Boolean = true, onMapLayerLoadListener: OnMapLayerLoadListener?) {
        // Local tiles take priority, and the default pyramid only sets the spatial reference when
        // no local tile matched. An exception thrown here, such as a null default pyramid, reaches
        // onFailure.
        Observable.create(ObservableOnSubscribe<Boolean> { e ->
            var mapInitSuccess = addLocalTileLayer(mapView = mapView, localTiles = localTiles)
            if (!mapInitSuccess) {
                mapInitSuccess = loadDefaultPyramid(mapView)
            }
            e.onNext(mapInitSuccess)
            e.onComplete()
        }).compose(RxSchedulers.observableIO2Main<Boolean>(context)).subscribe(object : ProgressEasyObserver<Boolean>(context, showLoading) {
            override fun onSuccess(mapInitSuccess: Boolean) {
                // The listener runs first, so the view is attached before any server layer is
                // added.
                onMapLayerLoadListener?.onAddLayerFinish()

                addServerLayer(mapView = mapView, mapServers = mapServers)
            }

            override fun onFailure(e: Throwable, errorMsg: String?) {
                onMapLayerLoadListener?.onAddLayerError(e)
            }
        })
    }

    /**
     * 业务图层
     */
    private fun addServerLayer(mapView: com.zalnero.android.map.MapView, mapServers: MutableList<MapServerBean>?) {
        // Passes hasLoadTile as true, so no server layer sets the default spatial reference, then
        // sorts layers to match the main map; errors are ignored by the empty observer.
        Observable.create(ObservableOnSubscribe<Boolean> { e ->
            val mapInitSuccess = addServerLayer(mapView, mapServers, true)

            updateMemoryMapViewLayerSortByMainMapView()

            e.onNext(mapInitSuccess)
            e.onComplete()
        }).compose(RxSchedulers.observableIO2Main<Boolean>()).subscribe(object : ProgressEasyObserver<Boolean>(null) {
            override fun onSuccess(mapInitSuccess: Boolean) {
            }

            override fun onFailure(e: Throwable, errorMsg: String?) {
            }

        })
    }

    /**
     * 加载本地瓦片 图层显示
     */
    fun addLocalTileLayer(mapView: com.zalnero.android.map.MapView, localTiles: List<LocalTileBean>?): Boolean {
        // Only the first usable tile source sets the spatial reference; later ones are only added
        // as layers.
        var mapInitSuccess = false
        try {
            localTiles?.let {
                for (it in localTiles) {

                    // Missing files, and sources whose projection EPSG differs from
                    // GeoArteryConfig.EPSG, are skipped silently.
                    val localTileFile = File(it.tilePath)

                    if (localTileFile.exists()) {
                        val localTileDataSource = MapTools.getLocalTileDataSource(it.tilePath)
                        if (localTileDataSource.projection.epsg == GeoArteryConfig.EPSG) {
                            if (!mapInitSuccess) {
                                mapInitSuccess = true
                                MapTools.setDefaultSpatialReference(mapView, localTileDataSource)
                            }
                            // Without an explicit name, the file name up to its last dot is used,
                            // so "city.mbtiles" gives "city".
                            val layerName: String = it.layerName
                                    ?: localTileFile.name.substringBeforeLast(".")
                            val tileLayer = MapTools.addTileLayer(mapView, localTileDataSource, layerName)
                            // A tile layer hidden on the main map under the same name starts
                            // hidden here too.
                            if (isTileLayerHide(layerName)) {
                                tileLayer.isVisible = false
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception stops the remaining files but keeps layers already added and the flag
            // as it was.
            e.printStackTrace()
        }

        return mapInitSuccess
    }

    /**
     * 加载网络瓦片 图层显示
     *
     * @param mapServers 底图信息
     * @param hasLoadTile 是否加载过本地瓦片
     *
     * @return 是否初始化 BottomLayer 成功
     */
    fun addServerLayer(mapView: com.zalnero.android.map.MapView, mapServers: MutableList<MapServerBean>?, hasLoadTile: Boolean): Boolean {
        var mapInitSuccess = false
        try {
            // The caller's list is reversed in place before layers are added.
            mapServers?.let { it.reverse() }
            mapServers?.let { its ->
                var i = 0
                for (it in its) {
                    val tileLayer = when (it.mapServerType) {
                        // An entry's custom add function overrides the built-in MapTools call for
                        // its type. The spatial-reference flag goes only to the first layer
                        // actually added (i == 0), and only when no local tile was loaded. Unknown
                        // types give null and do not advance i, so if the first entry is unknown,
                        // the second one gets the flag.
                        MapServerType.TYPE_WMTS -> it.addCustomLayerFun?.invoke(mapView, it) ?: MapTools.addWMTSServerTileLayer(mapView, it.serverUrl, it.layerName, it.params, !hasLoadTile && i == 0, it.cachePath, true, it.urlTemplate)
                        MapServerType.TYPE_GEO_TILE -> it.addCustomLayerFun?.invoke(mapView, it) ?: MapTools.addGeoServerTileLayer(mapView, it.serverUrl, it.layerName, it.params, !hasLoadTile && i == 0, it.cachePath, true, it.urlTemplate)
                        MapServerType.TYPE_ARCGIS_REST -> it.addCustomLayerFun?.invoke(mapView, it) ?: MapTools.addArcGISRestServerTileLayer(mapView, it.serverUrl, it.layerName, it.params, !hasLoadTile && i == 0, it.cachePath, true, it.urlTemplate)
                        MapServerType.TYPE_ARCGIS_WMTS -> it.addCustomLayerFun?.invoke(mapView, it) ?: MapTools.addArcGISWMTSServerTileLayer(mapView, it.serverUrl, it.layerName, it.params, !hasLoadTile && i == 0, it.cachePath, true, it.urlTemplate)
                        MapServerType.TYPE_WMS -> it.addCustomLayerFun?.invoke(mapView, it) ?: MapTools.addWMSServerTileLayer(mapView, it.serverUrl, it.layerName, !hasLoadTile && i == 0, true)
                        else -> null
                    }
                    tileLayer?.let { tLayer ->
                        i++
                        tLayer.isVisible = if (it.visible) {
                            !isTileLayerHide(tLayer.name)
                        } else {
                            false // 预置的隐藏
                        }
                    }
                }
            }

            // With no bottom tile layer after adding, the default pyramid is applied; otherwise
            // the result is true.
            if (MapTools.getBottomTileLayer(mapView) == null) {
                mapInitSuccess = loadDefaultPyramid(mapView)
            } else {
                mapInitSuccess = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mapInitSuccess
    }

    /**
     * 主地图中的同名瓦片图层是否已隐藏
     */
    private fun isTileLayerHide(layerName: String): Boolean {
        // False when there is no main map or it has no tile layer by that name.
        var hide = false
        if (MapManager.mapView != null) {
            val tileLayer = MapTools.getTileLayer(MapManager.requireMapView(), layerName)
            if (tileLayer != null && !tileLayer.isVisible) {
                hide = true
            }
        }
        return hide
    }

    fun loadDefaultPyramid(mapView: com.zalnero.android.map.MapView): Boolean {
        // A null default pyramid throws here; the bounds come from its min and max corners.
        val pyramid = GeoArteryConfig.projectConfigInterface.getDefaultPyramid()!!

        MapTools.setDefaultSpatialReference(mapView, pyramid.epsg, MapBounds(MapPos(pyramid.minX, pyramid.minY), MapPos(pyramid.maxX, pyramid.maxY)))
        return true
    }

    fun updateMemoryMapViewLayerVisible(layerName: String, visible: Boolean) {
        // Does nothing when there is no cached view or no layer by that name.
        mapView?.let { mapView ->
            val layer = MapTools.getLayer(mapView, layerName)
            if (layer?.isVisible != visible) {
                layer?.isVisible = visible
            }
        }
    }

    fun updateMemoryMapViewLayerSort(fromLayerName: String, toLayerName: String) {
        mapView?.let { mapView ->
            val layers = mapView.layers
            val count = layers.count()

            var index1 = -1
            var index2 = -1

            // Scanning stops once both names are found, and the first match of each wins. If both
            // names are equal, only index1 is set, so nothing moves.
            for (i in 0 until count) {

                if (index1 == -1 || index2 == -1) {

                    val layer = layers[i]

                    when (layer.name) {
                        fromLayerName -> {
                            index1 = i
                        }
                        toLayerName -> {
                            index2 = i
                        }
                    }
                }else{
                    break
                }
            }

            if(index1 != -1 && index2 != -1) {
                val layer = layers[index1]
                // Removing first shifts later indices down by one. For [A,B,C,D], moving A to C
                // gives [B,C,A,D], so A ends up after C; moving C to A gives [C,A,B,D].
                layers.remove(layer)

                layers.insert(index2, layer)
            }
        }
    }

    /**
     * 按主地图的图层顺序调整内存地图的图层顺序
     */
    fun updateMemoryMapViewLayerSortByMainMapView() {
        MapManager.mapView?.let { mainMapView ->
            mapView?.let { memoryMapView ->
                val layers = mainMapView.layers

                var memoryLayerCount: Int
                var layerName: String
                // Walks the main map from its last index to 0 and moves each match to the front of
                // the memory view, so matched layers end up in main-map order ahead of unmatched
                // ones. For main [X,Y] and memory [Y,Z,X], the result is [X,Y,Z].
                for (i in layers.count() - 1 downTo 0) {

                    layerName = layers[i].name

                    memoryLayerCount = memoryMapView.layers.count()

                    for (j in 0 until memoryLayerCount) {
                        val layer = memoryMapView.layers[j]

                        if (layerName == layer.name) {
                            memoryMapView.layers.remove(layer)
                            memoryMapView.layers.insert(0, layer)
                            break
                        }
                    }
                }
            }
        }
    }

    fun updateMemoryMapViewLayerVisibleByMainMapView() {
        MapManager.mapView?.let { mainMapView ->
            mapView?.let {
                val mainlayers = mainMapView.layers
                val layers = it.layers
                val layerCount = layers.count()
                // Each memory layer copies visibility from the first main layer with the same
                // name; unmatched layers keep their state.
                for (i in 0 until layerCount) {
                    val thisLayer = layers[i]

                    val count = mainlayers.count()
                    for (i in 0 until count) {
                        val mainlayer = mainlayers[i]
                        if (thisLayer.name == mainlayer.name) {
                            if (thisLayer.isVisible != mainlayer.isVisible) {
                                thisLayer.isVisible = mainlayer.isVisible
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazily created singleton whose creation is synchronized; getInstance() returns the same
     * object.
     */
    companion object {
        @get:JvmName("instance")
        val instance: MapViewManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MapViewManager()
        }

        fun getInstance(): MapViewManager = instance
    }
}
