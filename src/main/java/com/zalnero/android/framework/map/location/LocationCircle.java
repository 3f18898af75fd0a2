/*
 * Shows the device location on a map as a marker plus a translucent circle whose radius is the
 * reported accuracy. Both elements live in a LocalVectorDataSource passed in by the caller.
 * start() must run first: it creates both elements hidden and adds them to the data source.
 * setLocation() stores the WGS84 position and accuracy; once the elements exist, update() converts
 * the position to map coordinates, moves the marker and rebuilds the circle. refresh() re-adds
 * both elements and reapplies the last fix, while stopLocationCircle() removes them and forgets
 * that a fix was received.
 */
package com.zalnero.android.framework.map.location;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.datasources.LocalVectorDataSource;
import com.zalnero.android.core.graphics.Color;
import com.zalnero.android.core.styles.LineStyleBuilder;
import com.zalnero.android.core.styles.MarkerStyleBuilder;
import com.zalnero.android.core.styles.PolygonStyleBuilder;
import com.zalnero.android.core.vectorelements.Marker;
import com.zalnero.android.core.vectorelements.Polygon;
import com.zalnero.android.framework.customviews.LocationView;
import com.zalnero.android.map.MapView;

/**
 * 地图上的定位图标：定位点标记（随罗盘旋转）和表示定位精度的圆
 * 两者放在定位图层的数据源中，收到首次定位后才显示。
 */
public class LocationCircle {
    private static final int CIRCLE_SEGMENTS = 36;
    private static final double METERS_PER_DEGREE = 111319.49;

    private final MapView mapView;
    private final LocalVectorDataSource dataSource;
    private Marker marker;
    private Polygon accuracyCircle;
    private double lon, lat;
    private float accuracy;
    /**
     * Set by setLocation and cleared by stopLocationCircle; refresh only repositions the icons
     * while this is true.
     */
    private boolean located = false;

    public LocationCircle(MapView mapView, LocationView locationView, LocalVectorDataSource dataSource) {
        this.mapView = mapView;
        this.dataSource = dataSource;
    }

    /**
     * 创建定位图标，收到定位前隐藏
     */
    public void start() {
        MarkerStyleBuilder markerStyleBuilder = new MarkerStyleBuilder();
        markerStyleBuilder.setColor(new Color(0xFF1976D2));
        markerStyleBuilder.setSize(20);
        marker = new Marker(new MapPos(0, 0), markerStyleBuilder.buildStyle());

        LineStyleBuilder lineStyleBuilder = new LineStyleBuilder();
        lineStyleBuilder.setColor(new Color(0xFF1976D2));
        lineStyleBuilder.setWidth(1);
        PolygonStyleBuilder polygonStyleBuilder = new PolygonStyleBuilder();
        polygonStyleBuilder.setColor(new Color(0x331976D2));
        polygonStyleBuilder.setLineStyle(lineStyleBuilder.buildStyle());
        // Built with radius 0 at (0, 0), so all 36 vertices sit on one point until the first real
        // fix.
        accuracyCircle = new Polygon(circle(new MapPos(0, 0), 0), polygonStyleBuilder.buildStyle());

        // Both stay hidden until update() runs, so a fix stored by setLocation before start()
        // remains hidden until the next setLocation or refresh.
        marker.setVisible(false);
        accuracyCircle.setVisible(false);
        dataSource.add(accuracyCircle);
        dataSource.add(marker);
    }

    /**
     * 重新放入数据源并按最近一次定位更新
     */
    public void refresh() {
        // Removes the elements and re-adds them in the same order as start(): the circle first,
        // then the marker.
        dataSource.remove(accuracyCircle);
        dataSource.remove(marker);
        dataSource.add(accuracyCircle);
        dataSource.add(marker);
        if (located) {
            update();
        }
    }

    /**
     * 设置定位位置
     *
     * @param lon      经度
     * @param lat      纬度
     * @param accuracy 精度（米），即精度圆的半径
     * @param smooth   是否为连续跟随的位置；图标都直接移动到新位置
     */
    public void setLocation(double lon, double lat, float accuracy, boolean smooth) {
        this.lon = lon;
        this.lat = lat;
        this.accuracy = accuracy;
        this.located = true;
        if (marker != null) {
            update();
        }
    }

    /**
     * 设置定位图标方向（度）
     */
    public void setRotation(float rotation) {
        if (marker != null) {
            marker.setRotation(rotation);
        }
    }

    /**
     * 移除定位图标
     */
    public void stopLocationCircle() {
        if (marker != null) {
            dataSource.remove(accuracyCircle);
            dataSource.remove(marker);
        }
        // A later refresh re-adds the elements but no longer moves them until setLocation is
        // called again.
        located = false;
    }

    private void update() {
        // lon and lat are WGS84 degrees; the marker and the circle vertices use the map's own
        // projection.
        MapPos center = mapView.fromWgs84(new MapPos(lon, lat));
        marker.setPos(center);
        marker.setVisible(true);
        accuracyCircle.setPoses(circle(center, accuracy));
        // With an accuracy of 0 or less, only the marker is visible.
        accuracyCircle.setVisible(accuracy > 0);
    }

    /**
     * 以定位点为圆心、精度为半径的圆，顶点由经纬度偏移换算到地图坐标
     */
    private MapPosVector circle(MapPos center, float radiusMeters) {
        MapPosVector poses = new MapPosVector();
        // Offsets are computed in degrees around the stored lon and lat fields, and each vertex is
        // projected separately. The center argument is used only when the radius is 0 or less.
        // Example: 50 m gives dLat ≈ 0.000449°, and at latitude 60° (cosine 0.5) dLon ≈ 0.000898°.
        // The 1e-6 floor on the cosine avoids dividing by zero at the poles.
        double dLat = radiusMeters / METERS_PER_DEGREE;
        double dLon = dLat / Math.max(Math.cos(Math.toRadians(lat)), 1e-6);
        for (int i = 0; i < CIRCLE_SEGMENTS; i++) {
            // With 36 segments, the vertices are 10° apart.
            double a = 2 * Math.PI * i / CIRCLE_SEGMENTS;
            if (radiusMeters <= 0) {
                poses.add(center);
            } else {
                poses.add(mapView.fromWgs84(new MapPos(lon + dLon * Math.cos(a), lat + dLat * Math.sin(a))));
            }
        }
        return poses;
    }
}
