/*
 * Draws a compass rose rotated with the map and turns the map back to north when tapped.
 * setObjects binds it to a map view, where it registers an event listener whose only effect is a
 * redraw on map movement, and to a location view, whose turn mode is switched to fix mode on tap.
 * onDraw reads the map's rotation at each draw. The listener is removed on rebinding and on
 * detach.
 */
package com.zalnero.map.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.android.map.MapView

/**
 * 指北针：随地图旋转，点击后地图回正（正北朝上），跟随定位转为普通定位
 */
class GeoCompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mapView: MapView? = null
    private var locationView: GeoLocationView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /**
     * Only onMapMoved acts; postInvalidate may be called from any thread and queues the redraw
     * onto the UI thread.
     */
    private val mapEventListener = object : GeoMapEventListener {
        override fun onSinglePointerDown(e: MotionEvent) = false
        override fun onSinglePointerMove(e: MotionEvent) = false
        override fun onSinglePointerUp(e: MotionEvent) = false
        override fun onSingleTap(e: MotionEvent) = false
        override fun onMapClicked(mapClickInfo: MapClickInfo) {}
        override fun onMapMoved() {
            postInvalidate()
        }

        override fun onMapIdle() {}
        override fun onMapStable() {}
    }

    /**
     * 绑定地图与定位视图
     */
    fun setObjects(mapView: MapView?, locationView: GeoLocationView?) {
        // Removing from the old map first means repeated calls leave the listener registered once,
        // and only on the current map.
        this.mapView?.mapEventListenerManager?.removeListener(mapEventListener)
        this.mapView = mapView
        this.locationView = locationView
        mapView?.mapEventListenerManager?.addListener(mapEventListener)
        setOnClickListener {
            // The click reads the fields at tap time, so a later setObjects call changes what it
            // acts on.
            this.mapView?.setMapRotation(0f, 0.3f)
            if (this.locationView?.locationState == GeoLocationView.LocationState.LOCATION_STATE_TURN) {
                this.locationView?.changeLocationState(GeoLocationView.LocationState.LOCATION_STATE_FIX)
            }
            // Schedules one more redraw 350 ms later, regardless of map move events.
            postInvalidateDelayed(350)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius is half the smaller side, so the dial fits non-square views.
        val r = minOf(cx, cy)
        canvas.save()
        canvas.rotate(mapView?.mapRotation ?: 0f, cx, cy)
        paint.color = Color.WHITE
        canvas.drawCircle(cx, cy, r, paint)
        // A negative length puts the red tip above the center, pointing north at zero rotation;
        // e.g. a 48 px square gives r 24 and a tip at y 24 - 19.2 = 4.8.
        needle(canvas, cx, cy, -r * 0.8f, Color.RED)
        needle(canvas, cx, cy, r * 0.8f, Color.GRAY)
        canvas.restore()
    }

    private fun needle(canvas: Canvas, cx: Float, cy: Float, length: Float, color: Int) {
        paint.color = color
        path.reset()
        // Triangle from the tip at cy + length to a base through the center that is 0.6·|length|
        // wide; abs keeps the base width positive for both needles.
        path.moveTo(cx, cy + length)
        path.lineTo(cx - Math.abs(length) * 0.3f, cy)
        path.lineTo(cx + Math.abs(length) * 0.3f, cy)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun onDetachedFromWindow() {
        // Unregisters so the map no longer holds a reference to the detached view.
        mapView?.mapEventListenerManager?.removeListener(mapEventListener)
        super.onDetachedFromWindow()
    }
}
