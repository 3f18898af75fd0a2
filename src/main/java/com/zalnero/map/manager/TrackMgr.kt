/*
 * Records a GPS track as a polyline on its own in-memory layer, which the constructor adds to the
 * map. addTrackOnMap projects each WGS84 fix, drops it if it lies nearer than maxLocationDistance
 * to the last kept point, and otherwise appends it to the current line and notifies the listener.
 * A gap over DTIME or a line at the configured vertex limit ends the segment with a finished
 * notice, and initLine starts a new line at the last kept point. resetLine and onDestroy clear the
 * line, vertex list and id state.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory
import android.util.Log

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.framework.utils.GeometryEngine
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.singleTrackMaxLocationNumber
import com.zalnero.base.util.GLogUtils
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.R
import com.zalnero.map.listener.MapTrackChangeListener
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * 类描述：轨迹管理
 */
class TrackMgr(
    mapView: MapView,
    val maxLocationDistance: Double = 1.0,
) {

    private var mapView: MapView? = null
    var spatialReference: GsSpatialReference? = null

    // 轨迹要素、样式
    private var gpsTrackingVectorLayer: VectorLayer? = null
    private var lineStyle: LineStyle? = null
    private var line: Line? = null
    private var mapPosVector: MapPosVector? = null

    // 轨迹上一点（用于记录上次记录时间、距离）
    private var lastPoint: MapPos? = null
    /**
     * Updated for every fix after the first, including fixes dropped as too close, so the DTIME
     * gap is measured from the latest fix, not the last kept one.
     */
    private var lastLocationTime: Long = 0
    /**
     * Set by makeTraceId only when null or empty and cleared only by resetLine, so segments split
     * by time or vertex count keep the same id.
     */
    var locusId: String? = null

    var startTime: String? = null
        private set
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private var trackChangeListener: MapTrackChangeListener? = null

    init {
        this.mapView = mapView
        this.spatialReference = GsSpatialReference(mapView.options.baseProjection.epsg)
        val createBitmap = BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_track)
        this.lineStyle = StyleTools.getLineStyleBuilder(createBitmap, 6f).buildStyle()
        setTrackDataSource()
    }

    /**
     * 设置轨迹变化监听
     */
    fun setTrackChangeListener(trackChangeListener: MapTrackChangeListener?) {
        this.trackChangeListener = trackChangeListener
    }

    /**
     * 是否显示轨迹
     */
    fun setVisible(isVisible: Boolean) {
        gpsTrackingVectorLayer!!.isVisible = isVisible
    }

    /**
     * 是否显示轨迹
     */
    fun isVisible() = gpsTrackingVectorLayer!!.isVisible

    /**
     * 重新记录
     */
    fun resetLine() {
        // lastPoint is kept, so the next fix is not treated as a first fix: initLine starts a new
        // line from the old last point with a fresh locusId. The previous line stays in the layer.
        startTime = format.format(Date())
        locusId = null
        mapPosVector?.clear()
        mapPosVector = null
        line = null
    }

    /**
     * 获取当前线头
     */
    fun getLastPoint(): MapPos? = lastPoint

    /**
     * 获取线要素
     */
    fun getLine(): Line? = line

    /**
     * 获取mapPosVector
     */
    fun getMapPosVector(): MapPosVector? = mapPosVector

    /**
     * 添加一段轨迹数据
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    fun addTrackOnMap(longitude: Double, latitude: Double) {
        // Null only after onDestroy, so fixes that arrive later are ignored.
        if (gpsTrackingVectorLayer == null) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // This runs before the first-fix check, so the first fix's vertex goes into a line
        // already in the layer.
        initLine()
        val fromWgs84 = mapView!!.fromWgs84(MapPos(longitude, latitude))
        // The first fix seeds lastPoint, the timer and the line's first vertex; nothing is
        // reported until a second fix arrives.
        if (lastPoint == null) {
            lastLocationTime = currentTimeMillis
            lastPoint = fromWgs84
            mapPosVector!!.add(lastPoint)
            return
        }
        // Example: a fix 61000 ms after the previous one exceeds DTIME of 60000 and splits the
        // segment; a fix that arrives when the line already holds the configured maximum vertex
        // count splits it too.
        if (currentTimeMillis - lastLocationTime > DTIME || (this.line?.poses?.size() ?: 0L) >= GeoArteryConfig.projectConfigInterface.singleTrackMaxLocationNumber) {
            //超过一分钟或者轨迹节点个数达到最大节点
            if (trackChangeListener != null && (line?.poses?.size() ?: 0L) > 1L) {
                //通知监听者当前轨迹已结束
                trackChangeListener!!.onTrackLineChange(locusId, line?.geometry, startTime, format.format(Date()), longitude, latitude, true)
            }
            // Nulling the vector makes initLine create a new line with a new startTime, seeded
            // with lastPoint, so consecutive segments share an end vertex.
            mapPosVector = null
            initLine()
        }

        lastLocationTime = currentTimeMillis
        // Measured from the last kept point, not the latest fix. With the default limit 1.0, a
        // point 0.6 m away is dropped and lastPoint stays, so several small steps in one direction
        // are kept once their sum reaches the limit.
        val geodesicDistance = GeometryEngine.geodesicDistance(lastPoint, fromWgs84, spatialReference)
        GLogUtils.tag("ZALNERO_GEOMAP", Log.DEBUG, "轨迹", "轨迹记录中..." + geodesicDistance + "纠偏后坐标...【经度" + longitude + "】【纬度" + latitude + "】")
        if (geodesicDistance < maxLocationDistance) {
            GLogUtils.tag("ZALNERO_GEOMAP", Log.DEBUG, "轨迹", "采集点的位置距离上个采集点距离小于1米无法采集")
            return
        }
        lastPoint = fromWgs84
        mapPosVector!!.add(lastPoint)
        line!!.poses = mapPosVector
        line!!.geometry = LineGeometry(mapPosVector)
        //通知监听者轨迹变化
        trackChangeListener?.onTrackLineChange(locusId, line?.geometry, startTime, format.format(Date()), longitude, latitude, false)
    }

    /**
     * 初始化线
     */
    private fun initLine() {
        // Does work only when no vector exists: on the first fix, after resetLine, or after a
        // split.
        if (mapPosVector == null) {
            makeTraceId()
            mapPosVector = MapPosVector()
            startTime = format.format(Date())
            line = Line(mapPosVector, lineStyle)
            (gpsTrackingVectorLayer!!.dataSource as GeoVectorDataSource).add(line)
            // On the very first fix lastPoint is still null, so addTrackOnMap adds that vertex
            // itself.
            if (lastPoint != null) {
                mapPosVector!!.add(lastPoint)
            }
        }
    }

    /**
     * 生成轨迹ID
     */
    private fun makeTraceId() {
        if (locusId.isNullOrEmpty()) {
            locusId = UUID.randomUUID().toString()
        }
    }

    /**
     * 创建数据源
     */
    private fun setTrackDataSource() {
        val memoryDataSource = MapTools.createMemoryDataSource(
            mapView!!.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolyline, lineStyle!!, "memory_track"
        )
        memoryDataSource.setSimplifier(2)
        gpsTrackingVectorLayer = EditableVectorLayer(memoryDataSource)
        gpsTrackingVectorLayer?.name = "memory_track"
        mapView!!.layers.add(gpsTrackingVectorLayer)
    }

    /**
     * Removes the layer while mapView is still set, then drops every reference.
     */
    fun onDestroy() {
        gpsTrackingVectorLayer?.let {
            mapView!!.layers.remove(it)
            gpsTrackingVectorLayer = null
        }
        mapView = null
        spatialReference = null
        lineStyle = null
        trackChangeListener = null
        mapPosVector = null
        lastPoint = null
        line = null
    }

    companion object {
        // 轨迹分段时间间隔，超过1分钟开始新的轨迹
        private const val DTIME = (60 * 1000).toLong()
    }

}
