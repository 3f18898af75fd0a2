/*
 * Draws a drone route as one polyline on its own in-memory layer, which the constructor creates
 * with green vertex markers. updatePoints builds the route from WGS84 points and updateGeometry
 * from a ready geometry. Both first remove the current route, so the layer holds at most one
 * route, and null or empty input only clears it.
 */
package com.zalnero.map.manager

import android.graphics.BitmapFactory
import android.graphics.Color

import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.MapPosVector
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.core.styles.PointStyle
import com.zalnero.android.core.vectorelements.Line
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.R
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * 类描述：无人机航线
 */
class UavMissionMgr(mapView: MapView?) {

    private var lineStyle: LineStyle? = null
    private var missionLine: Line? = null
    private var graphicsLayer: VectorLayer? = null
    private var mapView: MapView? = null

    init {
        this.mapView = mapView
        setDataSource()
    }

    private fun setDataSource() {
        val pointStyle: PointStyle = StyleTools.getPointStyle(Color.GREEN, 10F)
        val lineStyleBuilder = StyleTools.getLineStyleBuilder(BitmapFactory.decodeResource(Utils.getApp().resources, R.drawable.icon_mission_uav), 10f)
        // The same green point style, size 10, is passed for all three node styles.
        lineStyleBuilder.setNodeStyle(StyleTools.getLineNodeStyle(pointStyle, pointStyle, pointStyle))
        lineStyle = lineStyleBuilder.buildStyle()
        val memoryDataSource = MapTools.createMemoryDataSource(
            mapView!!.options.baseProjection.epsg,
            GsGeometryType.eGeometryTypePolyline, lineStyle!!, null, "memory_uav_mission"
        )
        graphicsLayer = VectorLayer(memoryDataSource)
        graphicsLayer!!.name = "memory_uav_mission"
        mapView!!.layers.add(graphicsLayer)
    }

    fun updatePoints(models: MutableList<UavMissionPointModel>?) {
        clear()
        if (models.isNullOrEmpty()) {
            return
        }
        val dataSource = graphicsLayer!!.dataSource as GeoVectorDataSource
        val vector = MapPosVector()
        // Points are joined in list order, and each is projected from WGS84 into map coordinates.
        for (i in models.indices) {
            val model = models[i]
            vector.add(mapView!!.fromWgs84(MapPos(model.longitude, model.latitude)))
        }
        missionLine = Line(LineGeometry(vector), lineStyle)
        dataSource.add(missionLine)
    }

    /**
     * Unlike updatePoints, the geometry is added as given, with no WGS84 conversion, so its
     * coordinates must already be in map projection. Returns without change after onDestroy.
     */
    fun updateGeometry(geometry: LineGeometry?) {
        if (graphicsLayer == null) {
            return
        }
        clear()
        if (geometry == null || geometry.poses.size() <= 0) {
            return
        }
        val dataSource = graphicsLayer!!.dataSource as GeoVectorDataSource
        missionLine = Line(geometry, lineStyle)
        dataSource.add(missionLine)
    }

    /**
     * 清除图元
     */
    fun clear() {
        // Removes the current route from the data source, but missionLine still refers to the
        // removed line until an update replaces it.
        missionLine?.apply {
            graphicsLayer?.let { (it.dataSource as GeoVectorDataSource).remove(this) }
        }
    }

    /**
     * The layer is removed before mapView is set to null, since the removal goes through mapView.
     */
    fun onDestroy() {
        lineStyle = null
        missionLine = null
        graphicsLayer?.apply {
            vectorElementEventListener = null
            mapView!!.layers.remove(this)
            graphicsLayer = null
        }
        mapView = null
    }

    /**
     * Latitude comes before longitude in the constructor.
     */
    class UavMissionPointModel(var latitude: Double, var longitude: Double)
}
