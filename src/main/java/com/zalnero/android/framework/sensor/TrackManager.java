/*
 * Records a GPS track as one styled line on a vector layer. setTrackDataSource must run first: it
 * supplies the layer and the spatial reference for distance checks. Each location passed to
 * addTrackOnMap becomes a map position. A position is appended only if it lies at least 1 unit
 * from the last accepted one. The listener is told about every fix and every line change.
 * resetLine discards the current track state, so the next point starts a new line with a new id
 * and start time.
 */
package com.zalnero.android.framework.sensor;

import android.location.Location;
import android.util.Log;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.layers.VectorLayer;
import com.zalnero.android.core.styles.LineEndType;
import com.zalnero.android.core.styles.LineJoinType;
import com.zalnero.android.core.styles.LineNodeStyleBuilder;
import com.zalnero.android.core.styles.LineStyle;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.PointStyleBuilder;
import com.zalnero.android.core.vectorelements.Line;
import com.zalnero.android.framework.Interface.TrackInfoListener;
import com.zalnero.android.framework.utils.GeometryEngine;
import com.zalnero.android.map.MapView;
import com.zalnero.kernel.GsSpatialReference;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class TrackManager extends SensorManager{
    /**
     * Only dereferenced in addTrackOnMap, to convert WGS84 coordinates into the map's projection.
     */
    private WeakReference<MapView> mapView;
    private VectorLayer gpsTrackingVectorLayer;
    /**
     * Last accepted position; distances are measured from this point, not from the previous raw
     * fix.
     */
    private MapPos lastPoint;
    private Line line;
    //计算两点之间的距离
    GsSpatialReference spatialReference;
    //当前轨迹唯一id
    private String locusId;
    private TrackInfoListener trackInfoListener;


    public void setTrackInfoListener(TrackInfoListener trackInfoListener) {
        this.trackInfoListener = trackInfoListener;
    }

    /**
     * Null means no track is in progress. initLine creates it lazily, and resetLine sets it back
     * to null.
     */
    private MapPosVector mapPosVector;
    private LineStyleBuilder lineStyleBuilder;
    private LineStyle lineStyle;
    private String startTime;
    private String endTime;

    /**
     * Builds the default line style once. Start, end and interior nodes get separate point styles
     * from one reused PointStyleBuilder, which is recolored before each buildStyle call.
     */
    public TrackManager(WeakReference<MapView> mapView) {
        this.mapView = mapView;
        Color color = new Color(-16731005);
        lineStyleBuilder = new LineStyleBuilder();
        lineStyleBuilder.setColor(color);
        lineStyleBuilder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
        LineNodeStyleBuilder lineNodeStyleBuilder = new LineNodeStyleBuilder();
        PointStyleBuilder pointStyleBuilder = new PointStyleBuilder();
        pointStyleBuilder.setColor(new Color(-16776961));
        pointStyleBuilder.setSize(3.0f);
        lineNodeStyleBuilder.setStartStyle(pointStyleBuilder.buildStyle());
        pointStyleBuilder.setColor(new Color(-65536));
        lineNodeStyleBuilder.setEndStyle(pointStyleBuilder.buildStyle());
        pointStyleBuilder.setColor(new Color(-1));
        lineNodeStyleBuilder.setNodeStyle(pointStyleBuilder.buildStyle());
        lineStyleBuilder.setNodeStyle(lineNodeStyleBuilder.buildStyle());
        lineStyleBuilder.setStretchFactor(3.0f);
        lineStyleBuilder.setWidth(2.0f);
        lineStyle = lineStyleBuilder.buildStyle();
    }

    /**
     * 可见性设置
     *
     * @param visiable 是否可见
     */
    public void setVisiable(boolean visiable) {
        // setTrackDataSource must have been called first, because the layer is dereferenced
        // without a check.
        gpsTrackingVectorLayer.setVisible(visiable);
    }

    /**
     * 获取可见性
     *
     * @return 是否可见
     */
    public boolean isVisiable() {
        return gpsTrackingVectorLayer.isVisible();
    }


    /**
     * 添加轨迹点
     *
     * @param currentPoil 最新坐标
     */
    public void addTrackOnMap(Location currentPoil) {
        // Without a layer there is nowhere to draw, so the fix is ignored entirely and the
        // listener is not notified.
        if (currentPoil == null || gpsTrackingVectorLayer == null)
            return;
        // Runs before the distance filter, so the listener also sees fixes that are rejected
        // below.
        if (trackInfoListener != null) {
            trackInfoListener.onTrackPointChange(currentPoil);
        }
        initLine();
        MapPos point = mapView.get().fromWgs84(new MapPos(currentPoil.getLongitude(), currentPoil.getLatitude()));
        // The first point only seeds the vector. The line is not updated and onTrackLineChange
        // does not fire until a second point is accepted.
        if (null == lastPoint) {
            lastPoint = point;
            mapPosVector.add(point);
            return;
        }
        double distance = GeometryEngine.geodesicDistance(lastPoint, point, spatialReference);
        Log.i("轨迹", "轨迹记录中..." + distance);
        // lastPoint is not advanced on rejection. Three fixes 0.6 apart give 0.6 (dropped), then
        // 1.2 from the same anchor (accepted).
        if (distance < 1) {
            Log.i("ContentValues", "采集点的位置距离上个采集点距离小于1米无法采集");
            return;
        }
        lastPoint = point;
        mapPosVector.add(point);
        // Pushes the whole accumulated vector to the line already added to the data source in
        // initLine.
        line.setPoses(mapPosVector);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // endTime is the wall-clock time of the latest accepted point. startTime is set when the
        // vector was created.
        endTime = simpleDateFormat.format(new Date());
        if (null != trackInfoListener) {
            trackInfoListener.onTrackLineChange(line, startTime, endTime);
        }
    }

    /**
     * Acts only when mapPosVector is null. It stamps startTime and a fresh locusId, then adds a
     * new Line with the current lineStyle to the layer's data source, which must be a
     * LocalVectorDataSource.
     */
    public void initLine() {
        if (null == mapPosVector) {
            mapPosVector = new MapPosVector();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            startTime = simpleDateFormat.format(new Date());
            //初始化轨迹点各种属性 （防止被覆盖）
            locusId = UUID.randomUUID().toString();
            line = new Line(mapPosVector, lineStyle);
            ((LocalVectorDataSource) gpsTrackingVectorLayer.getDataSource()).add(line);
        }
    }

    /**
     * The startTime and locusId set here are overwritten by initLine on the next accepted fix,
     * because mapPosVector is null by then. The previous Line is not removed from the layer here.
     */
    public void resetLine() {
        //初始化轨迹点各种属性 （防止被覆盖）
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTime = simpleDateFormat.format(new Date());
        locusId = UUID.randomUUID().toString();
        if (null != mapPosVector) {
            mapPosVector.clear();
        }
        mapPosVector = null;
        line = null;
        lastPoint = null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }


    public void setTrackDataSource(VectorLayer vectorLayer) {
        gpsTrackingVectorLayer = vectorLayer;
        //计算长度
        int epsg = vectorLayer.getDataSource().getProjection().getEPSG();
        // Built from the data source's EPSG code so geodesicDistance interprets positions in that
        // projection.
        spatialReference = new GsSpatialReference(epsg);
    }

    /**
     * Each style setter rebuilds lineStyle from the builder. The new style reaches only lines
     * created later by initLine, not the line already on the map.
     */
    public void setLineColor(int colorRGB) {
        Color color = new Color(colorRGB);
        lineStyleBuilder.setColor(color);
        lineStyle = lineStyleBuilder.buildStyle();
    }

    public void setLineWidth(float width) {
        lineStyleBuilder.setWidth(width);
        lineStyle = lineStyleBuilder.buildStyle();
    }

    public void setLineJoinType(LineJoinType lineJoinType) {
        lineStyleBuilder.setLineJoinType(lineJoinType);
        lineStyle = lineStyleBuilder.buildStyle();
    }

    public void setLineEndType(LineEndType lineEndType) {
        lineStyleBuilder.setLineEndType(lineEndType);
        lineStyle = lineStyleBuilder.buildStyle();
    }

    public LineStyle getLineStyle() {
        return lineStyle;
    }

    /**
     * Replaces only the cached style. Any later setter rebuilds from lineStyleBuilder and discards
     * this value.
     */
    public void setLineStyle(LineStyle lineStyle) {
        this.lineStyle = lineStyle;
    }

    public LineStyleBuilder getLineStyleBuilder() {
        return lineStyleBuilder;
    }

    public VectorLayer getGpsTrackingVectorLayer() {
        return gpsTrackingVectorLayer;
    }

    public Line getLine() {
        return line;
    }

    public String getLocusId() {
        return locusId;
    }

    public MapPos getLastPoint() {
        return lastPoint;
    }

    public MapPosVector getMapPosVector() {
        return mapPosVector;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public TrackInfoListener getTrackInfoListener() {
        return trackInfoListener;
    }
}
