/*
 * Records a UAV flight path as polylines on the map. The constructor builds a line style and adds
 * an editable vector layer backed by an in-memory polyline source. Each addTrackOnMap call
 * converts a WGS84 position to map coordinates and drops it if it lies under 1 m from the last
 * kept point; otherwise it appends the point to the current Line and tells the listener. A gap
 * longer than DTIME, or a full track, closes the current Line and starts a new one seeded with the
 * last point, so consecutive tracks join.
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

class UavTrackMgr(mapView: MapView) {
    companion object {
        //超过此时间算做新轨迹
        private const val DTIME = 10 * 1000L
    }

    private var mapView: MapView? = null
    private var gpsTrackingVectorLayer: VectorLayer? = null
    var lastPoint: MapPos? = null
        private set
    var mapPosVector: MapPosVector? = null
        private set
    var line: Line? = null
        private set
    private var lineStyle: LineStyle? = null
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var trackChangeListener: MapTrackChangeListener? = null
    var startTime: String? = null
        private set
    var locusId: String? = null
        private set
    var spatialReference: GsSpatialReference? = null
    /**
     * Both accessors dereference the layer with !!, so they throw once onDestroy has set it to
     * null.
     */
    var isVisible: Boolean
        get() = gpsTrackingVectorLayer!!.isVisible
        set(value) {
            gpsTrackingVectorLayer!!.isVisible = value
        }
    /**
     * Time in ms of the last kept point. Points rejected for being under 1 m do not refresh it, so
     * hovering longer than DTIME makes the next real move start a new track.
     */
    private var lastPointTime: Long = 0

    init {
        this.mapView = mapView
        // This reference is passed to geodesicDistance when each new point is checked.
        this.spatialReference = GsSpatialReference(mapView.getOptions().baseProjection.epsg)
        this.lineStyle = StyleTools.getLineStyleBuilder(
            BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_uav_track),
            6f
        ).buildStyle()
        // Must run after the style is built, because setTrackDataSource reads lineStyle with !!.
        setTrackDataSource()
    }

    fun setTrackChangeListener(trackChangeListener: MapTrackChangeListener?) {
        this.trackChangeListener = trackChangeListener
    }

    //重设定位
    fun resetLine() {
        // The id and start time set here are replaced by initLine on the next addTrackOnMap, since
        // mapPosVector is null by then. lastPoint is kept, so the next track starts from it, and
        // the previous Line stays in the data source.
        startTime = format.format(Date())
        locusId = UUID.randomUUID().toString()
        if (mapPosVector != null) {
            mapPosVector!!.clear()
        }
        mapPosVector = null
        line = null
    }

    /**
     * 在地图上添加一个点，和页面上的线路
     *
     * @param lng 地点经度
     * @param lat 地点纬度
     */
    fun addTrackOnMap(
        lng: Double,
        lat: Double
    ) {
        if (gpsTrackingVectorLayer == null) {
            return
        }
        val now = System.currentTimeMillis()
        initLine()
        val point = this.mapView!!.fromWgs84(MapPos(lng, lat))

        // The very first point is only stored. The Line's poses and geometry are assigned from the
        // second kept point on.
        if (this.lastPoint == null) {
            this.lastPointTime = now
            this.lastPoint = point
            this.mapPosVector!!.add(this.lastPoint)
        } else {
            // Example: a point kept at t=0 and a new one at t=12,000 ms gives 12,000 > 10,000, so
            // the track rolls over. The same happens once the Line already holds the configured
            // maximum number of positions.
            if (now - this.lastPointTime > DTIME || (line?.poses?.size()?.toLong()
                    ?: 0L) >= GeoArteryConfig.projectConfigInterface.singleTrackMaxLocationNumber
            ) {
                // A finished track is reported only when it has at least two positions. The end
                // time is now, and lng/lat belong to the incoming point, not to the closed track.
                if (null != trackChangeListener && line != null &&
                    (line?.poses?.size()?.toLong() ?: 0L) > 1
                ) {
                    trackChangeListener!!.onTrackLineChange(
                        locusId,
                        line?.geometry,
                        startTime,
                        format.format(Date()),
                        lng,
                        lat,
                        true
                    )
                }

                // Setting the vector to null makes initLine create a fresh vector, id, start time
                // and Line, seeded with lastPoint.
                mapPosVector = null
                initLine()
            }

            // Distance is measured to lastPoint, which may be the seed of a just-started track.
            // The !! throws if the engine returns null.
            val disValue = GeometryEngine.geodesicDistance(
                this.lastPoint,
                point,
                this.spatialReference
            )!!
            GLogUtils.tag(
                "ZALNERO_GEOMAP",
                Log.DEBUG,
                "轨迹",
                "轨迹记录中..." + disValue + "纠偏后坐标...【经度" + lng + "】【纬度" + lat + "】"
            )
            if (disValue < 1.0) {
                GLogUtils.tag(
                    "ZALNERO_GEOMAP",
                    Log.DEBUG,
                    "轨迹",
                    "采集点的位置距离上个采集点距离小于1米无法采集"
                )
            } else {
                //轨迹增加一个点
                this.lastPointTime = now
                this.lastPoint = point
                this.mapPosVector!!.add(this.lastPoint)
                // Both poses and geometry are reassigned so that the drawn line shows the grown
                // vector.
                line!!.poses = this.mapPosVector
                line!!.geometry = LineGeometry(this.mapPosVector)
                if (null != trackChangeListener) {
                    trackChangeListener!!.onTrackLineChange(
                        locusId,
                        line?.geometry,
                        startTime,
                        format.format(Date()),
                        lng,
                        lat,
                        false
                    )
                }
            }
        }


    }

    //创建每次记录的新行
    private fun initLine() {
        // Does nothing while a track is open, so it is safe to call before every point.
        if (mapPosVector == null) {
            mapPosVector = MapPosVector()
            startTime = format.format(Date())
            locusId = UUID.randomUUID().toString()
            line = Line(mapPosVector, lineStyle)
            (this.gpsTrackingVectorLayer!!.dataSource as GeoVectorDataSource).add(line!!)
            if (lastPoint != null) {
                mapPosVector!!.add(lastPoint)
            }

        }
    }

    private fun setTrackDataSource() {
        val mutableMemoryDataSource = MapTools.createMemoryDataSource(
            mapView!!.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolyline,
            lineStyle!!,
            "memory_uav_track"
        )
        mutableMemoryDataSource.setSimplifier(2)
        gpsTrackingVectorLayer = EditableVectorLayer(mutableMemoryDataSource)
        gpsTrackingVectorLayer!!.setName("memory_uav_track")
        mapView!!.layers.add(gpsTrackingVectorLayer)
    }

    /**
     * After this, addTrackOnMap returns early because the layer is null.
     */
    fun onDestroy() {
        if (gpsTrackingVectorLayer != null) {
            this.mapView!!.layers.remove(gpsTrackingVectorLayer)
            gpsTrackingVectorLayer = null
        }
        this.mapView = null
        spatialReference = null
        lineStyle = null
        trackChangeListener = null
        mapPosVector = null
        lastPoint = null
        line = null
    }
}
