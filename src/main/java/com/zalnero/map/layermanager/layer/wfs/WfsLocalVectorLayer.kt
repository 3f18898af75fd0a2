/*
 * Fetches WFS features for the visible area and shows them as a vector layer. When the zoom is
 * above targetLevel, each loadData call debounces the projected view envelope through a
 * main-thread Handler. After 1.2 s with no newer call, WfsRequest is queried for that envelope on
 * a single-thread dispatcher, and the data source is rolled back and refilled with styled
 * elements. currentEnvelope suppresses repeat requests for the same bounds, and loading stops
 * scheduling while a query runs. super.loadData runs on every path, so existing elements keep
 * rendering.
 */
package com.zalnero.map.layermanager.layer.wfs

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.StringVariantMap
import com.zalnero.android.core.datasources.GeoVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.geometry.MultiGeometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.geometry.PolygonGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.renderers.components.CullState
import com.zalnero.android.core.styles.GeometryCollectionStyle
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.styles.PointStyleBuilder
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.android.core.vectorelements.GeometryCollection
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.core.vectorelements.Point
import com.zalnero.android.core.vectorelements.Polygon
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.tool.StyleTools
import com.zalnero.map.tool.VectorElementTools

import java.util.concurrent.Executors

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * 临时联网读取WFS数据，供地图可视化
 */
class WfsLocalVectorLayer(
            vectorDataSource: GeoVectorDataSource,
            private val request: WfsRequest
        ) : VectorLayer(vectorDataSource){
    /**
     * Casts on each access, so the layer must be built with a GeoVectorDataSource.
     */
    private val ds
        get() = dataSource as GeoVectorDataSource
    /**
     * Last envelope sent for loading; cleared on failure so the same bounds can be retried.
     */
    var currentEnvelope: MapBounds? = null
    /**
     * Written only on the worker thread and read on the render path, where it blocks new
     * scheduling.
     */
    private var loading = false
    /**
     * Applied to each fetched feature; the default keeps all of them.
     */
    internal var filter: (WfsFeature.() -> Boolean)  = {true}
    /**
     * Zoom threshold; views at or below it fetch nothing.
     */
    var targetLevel: Int = 10
    /**
     * One thread, so queries run one at a time in submission order.
     */
    private val threadPool = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    /**
     * Default-built styles shared by every element this layer creates.
     */
    private val pointStyle: PointStyle by lazy {
        PointStyleBuilder().buildStyle()
    }
    private val lineStyle: LineStyle by lazy {
        LineStyleBuilder().buildStyle()
    }
    private val polygonStyle: PolygonStyle by lazy {
        PolygonStyleBuilder().buildStyle()
    }
    private val collectionStyle: GeometryCollectionStyle by lazy {
        StyleTools.getGeometryCollectionStyle(pointStyle, lineStyle, polygonStyle)
    }
    override fun loadData(cullState: CullState) {
        /*
            限定加载的最少数据
         */
        val now = cullState.viewState.zoom.toInt()
        // Zoom is truncated first, so 10.9 gives 10, which with the default threshold of 10 skips
        // loading.
        if(now <= targetLevel){
            Log.w("rae", name + "图层小于设定级别$targetLevel，不加载WFS数据。当前级别=$now")
            super.loadData(cullState)
            return
        }
        val args = cullState.getProjectionEnvelope(dataSource.projection)
        if(loading){
            super.loadData(cullState)
            return
        }
        val envelope = args.bounds
        // Bounds with any negative projected coordinate are never requested.
        if(envelope.min.x < 0 || envelope.min.y < 0 || envelope.max.x < 0 || envelope.max.y < 0){
            super.loadData(cullState)
            return
        }
        // Dropping the pending message means only the last envelope within a 1200 ms burst of
        // calls is fetched.
        handler.removeMessages(0)
        handler.sendMessageDelayed( Message.obtain(handler, 0, envelope), 1200)
        super.loadData(cullState)
    }
    /**
     * Runs on the main looper, so the duplicate check and the currentEnvelope update happen on the
     * main thread.
     */
    private val handler: Handler = object: Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val envelope = msg.obj as MapBounds

                handlerRequest(envelope)
            }
        }
    private fun handlerRequest(envelope: MapBounds){
        if(currentEnvelope != null){
            // An envelope equal to the last one requested is ignored, so an unchanged view does
            // not refetch.
            if(envelope == currentEnvelope){
                return
            }
        }
        currentEnvelope = envelope
        // A fresh MainScope each time, but the body runs on threadPool, not on the main thread.
        MainScope().launch(threadPool) {
            loading = true
            runCatching {
                request.cancel()
                val featureCollection = request.queryFeature(envelope).filter(filter)
                // Rollback happens only after the query returns, so a failed query leaves the
                // previous elements on screen.
                ds.rollback()
                featureCollection.forEach { feature ->
                    val geometry = feature.gsGeometry ?: return@forEach

                    val element = geometry.toVectorElement()

                    // Feature properties become the element's metadata.
                    element.metaData = VectorElementTools.getVectorElementVariantMap(StringVariantMap(), feature.properties)
                    ds.add(element)
                }
            }.onFailure { e ->
                Log.e("rae", name + "WFS数据加载失败", e)
                // Cleared only if no newer envelope has replaced it meanwhile.
                if (currentEnvelope == envelope) {
                    currentEnvelope = null
                }
            }
            // Reached after success or failure, since runCatching absorbs the exception.
            loading = false
        }
    }
    /**
     * Points, lines and multi-part geometries keep their own type; every other geometry is cast
     * to PolygonGeometry.
     */
    private fun Geometry.toVectorElement(): VectorElement {
        return when(this){
            is PointGeometry -> Point(this, pointStyle)
            is LineGeometry -> Line(this, lineStyle)
            is MultiGeometry -> GeometryCollection(this, collectionStyle)
            else -> Polygon(this as PolygonGeometry, polygonStyle)
        }
    }
}
