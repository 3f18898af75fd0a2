/*
 * Draws a scale bar for a MapView. On each draw it measures the ground distance covered by this
 * view's usable width, starting at the map's screen center. It rounds that distance down to 1, 2
 * or 5 times a power of ten and draws a bar of the matching pixel length with a label. A listener
 * registered through setMapView calls postInvalidate when the map moves, goes idle or becomes
 * stable, so the bar follows panning and zooming. The distance is measured in map pixels but the
 * bar is drawn in this view's pixels, so both are taken to share the same pixel scale.
 */
package com.zalnero.android.framework.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.ui.MapClickInfo;
import com.zalnero.android.listener.GeoMapEventListener;
import com.zalnero.android.map.MapView;

/**
 * 比例尺视图：按地图中心处的地面距离画一段整数长度（1、2、5×10^n 米或千米）的比例尺，地图移动后重绘
 */
public class ScaleBarView extends View {
    /**
     * Equatorial radius of the WGS84 ellipsoid in meters, used here as the radius of a sphere.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private MapView mapView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the three map-state callbacks act, and each one schedules a redraw; postInvalidate is
     * used because it may be called from any thread.
     */
    private final GeoMapEventListener mapListener = new GeoMapEventListener() {
        @Override
        public boolean onSinglePointerDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSinglePointerMove(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSinglePointerUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTap(MotionEvent e) {
            return false;
        }

        @Override
        public void onMapClicked(MapClickInfo mapClickInfo) {
        }

        @Override
        public void onMapMoved() {
            postInvalidate();
        }

        @Override
        public void onMapIdle() {
            postInvalidate();
        }

        @Override
        public void onMapStable() {
            postInvalidate();
        }
    };

    public ScaleBarView(Context context) {
        this(context, null);
    }

    public ScaleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        // The label is 12 sp, turned into pixels with the display's scaledDensity so it follows
        // the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMapView(MapView mapView) {
        // Unregisters from the previous map first so that map no longer triggers redraws; passing
        // null only detaches.
        if (this.mapView != null && this.mapView.getMapEventListenerManager() != null) {
            this.mapView.getMapEventListenerManager().removeListener(mapListener);
        }
        this.mapView = mapView;
        if (mapView != null && mapView.getMapEventListenerManager() != null) {
            mapView.getMapEventListenerManager().addListener(mapListener);
        }
        invalidate();
    }

    /**
     * 设置比例尺颜色
     *
     * @param red   红 0-255
     * @param green 绿 0-255
     * @param blue  蓝 0-255
     * @param alpha 不透明度 0（透明）到 1（不透明）
     */
    public void setColor(int red, int green, int blue, int alpha) {
        // The alpha is capped at 1 before it is multiplied, so an alpha of 1 or more gives 255 and
        // 0 gives 0.
        paint.setColor(Color.argb(Math.min(alpha, 1) * 255, red, green, blue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mapView == null || mapView.getWidth() == 0) {
            return;
        }
        // Leaves room for the stroke at each end. Example: if 300 px of map span 730 m, niceLength
        // gives 500 and the bar is 300 × 500 / 730 ≈ 205 px long, labelled 500m.
        float maxWidth = getWidth() - paint.getStrokeWidth() * 2;
        if (maxWidth <= 0) {
            return;
        }
        float cx = mapView.getWidth() / 2f;
        float cy = mapView.getHeight() / 2f;
        MapPos from = mapView.toWgs84(mapView.screenToMap(new ScreenPos(cx, cy)));
        MapPos to = mapView.toWgs84(mapView.screenToMap(new ScreenPos(cx + maxWidth, cy)));
        double meters = distance(from, to);
        // Written as !(meters > 0) so that NaN is rejected along with zero and negative values.
        if (!(meters > 0)) {
            return;
        }
        double length = niceLength(meters);
        float width = (float) (maxWidth * length / meters);
        float y = getHeight() - paint.getStrokeWidth();
        float x0 = paint.getStrokeWidth();
        canvas.drawLine(x0, y, x0 + width, y, paint);
        // The end ticks are a third of the view height tall.
        canvas.drawLine(x0, y, x0, y - getHeight() / 3f, paint);
        canvas.drawLine(x0 + width, y, x0 + width, y - getHeight() / 3f, paint);
        // Lengths of 1000 m or more are shown in km; since niceLength only returns 1, 2 or 5 ×
        // 10^n, a value such as 2000 prints as 2km with no fraction lost.
        String text = length >= 1000 ? (long) (length / 1000) + "km" : (long) length + "m";
        canvas.drawText(text, x0 + 4, y - paint.getStrokeWidth() * 2, paint);
    }

    /**
     * 不超过给定长度的最大的1、2、5×10^n
     */
    private static double niceLength(double meters) {
        // Example: 730 m gives log10 ≈ 2.86, base 100, and 730 ≥ 500 returns 500; 1500 m gives
        // base 1000 and returns 1000. Needs meters > 0, which onDraw checks, because log10 of 0 is
        // negative infinity.
        double base = Math.pow(10, Math.floor(Math.log10(meters)));
        if (meters >= 5 * base) {
            return 5 * base;
        } else if (meters >= 2 * base) {
            return 2 * base;
        }
        return base;
    }

    /**
     * 两个经纬度之间的球面距离（米）
     */
    private static double distance(MapPos from, MapPos to) {
        // Haversine formula, with Y as latitude and X as longitude in degrees; capping sqrt(a) at
        // 1 keeps asin in its domain when rounding pushes the value slightly over.
        double lat1 = Math.toRadians(from.getY());
        double lat2 = Math.toRadians(to.getY());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getX() - from.getX());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
