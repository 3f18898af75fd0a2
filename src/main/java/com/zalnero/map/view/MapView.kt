/*
 * Wraps the library map view with fixed gesture and rendering defaults, keeps zoom changes within
 * a configurable range, and turns low-level map events into simpler callbacks. Every constructor
 * runs init, which registers one render listener and one event listener, and release removes both.
 * The render listener rewrites each zoom delta so the resulting zoom stays inside the limits, and
 * records the result in memoryZoom. The event listener tracks whether the map moved, so that a
 * move-over callback fires once when the map settles. It also zooms in one level on a double
 * click.
 */
package com.zalnero.map.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zalnero.android.core.components.DurationType
import com.zalnero.android.core.components.TouchType
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.android.listener.GeoMapRenderListener
import com.zalnero.android.map.MapEventListenerManager
import com.zalnero.android.map.ViewMode

class MapView : com.zalnero.android.map.MapView {
    /**
     * The value -1 marks a bound as unset, and onZoomChange skips any bound equal to it.
     */
    private val DEFAULT_LIMIT_ZOOM = -1f
    private var minZoom = 1f
    private var maxZoom = 20f
    /**
     * onMapMoved sets this and onMapStable clears it, so onMapMoveOver fires only after at least
     * one move.
     */
    private var isMapMove = false

    private var onMapClickListener: OnMapClickListener? = null
    private var onMapChangeEventListener: OnMapChangeEventListener? = null
    /**
     * Holds the zoom last computed in onZoomChange, which is the old zoom plus the delta actually
     * returned.
     */
    var memoryZoom = 1f
        private set

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        mapEventListenerManager: MapEventListenerManager?
    ) : super(context, attrs, mapEventListenerManager) {
        init()
    }

    private fun init() {
        getMapRenderListenerManager().addListener(geoMapRenderListener)
        getMapEventListenerManager().addListener(geoMapEventListener)
        getOptions().setDuration(
            DurationType.DOUBLE_CLICK_MAX_DURATION,
            200L
        )
        getOptions().setDuration(
            DurationType.LONG_CLICK_MIN_DURATION,
            200L
        )
        getOptions().setEnableSplitVertex(true)
        getOptions().setTileThreadPoolSize(4)
        setAllowRotationByPinch(true)
        setAllowOverlookByPinch(false)
        // The magnifier is enabled only when the view is hosted by an Activity, and release
        // mirrors the same check.
        if (context is Activity) {
            setEnableMagnifier(true)
        }
        setViewMode(ViewMode.MODE_2D)
        getOptions().setWatermarkBitmap(null)
        getOptions().setTouchable(TouchType.TOUCH_ROTATION, false)
    }

    private val geoMapRenderListener: GeoMapRenderListener = object : GeoMapRenderListener {
        override fun onBeforeDrawFrame() {}

        override fun onAfterDrawFrame() {}

        // Returns the delta the engine should apply. With limits 1 to 20, an old zoom of 19.5 and
        // a delta of 1 give 20.5, so the method returns 0.5 and memoryZoom becomes 20. A zero
        // delta or a non-positive result passes through unchanged.
        override fun onZoomChange(oldZoom: Float, deltaZoom: Float): Float {
            fun getEffectZoom(): Float {
                return oldZoom + deltaZoom
            }

            var effectZoom = deltaZoom

            if (deltaZoom == 0f) {
                memoryZoom = getEffectZoom()
                return effectZoom
            }

            if (getEffectZoom() <= 0f) {
                memoryZoom = getEffectZoom()
                return effectZoom
            }

            // Clamp the resulting zoom to the configured limits (-1 means no limit)
            if (DEFAULT_LIMIT_ZOOM != maxZoom && getEffectZoom() >= maxZoom) {
                // The max bound is tested first, so if a result meets both bounds, only the max
                // branch applies.
                effectZoom = maxZoom - oldZoom
            } else if (DEFAULT_LIMIT_ZOOM != minZoom && getEffectZoom() <= minZoom) {
                effectZoom = minZoom - oldZoom
            }

            memoryZoom = oldZoom + effectZoom
            return effectZoom
        }
    }

    private val geoMapEventListener: GeoMapEventListener = object : GeoMapEventListener {
        override fun onMapMoved() {
            isMapMove = true
            onMapChangeEventListener?.onMapMoved()
        }

        override fun onMapStable() {
            if (isMapMove) {
                onMapChangeEventListener?.onMapMoveOver()
            }
            isMapMove = false
        }

        override fun onMapIdle() {}

        // The user listener is notified for every click type, before the built-in double-click
        // handling runs.
        override fun onMapClicked(clickInfo: MapClickInfo) {
            onMapClickListener?.onMapClicked(clickInfo)

            val clickType = clickInfo.clickType
            when (clickType) {
                ClickType.CLICK_TYPE_DOUBLE -> run {
                    // The cap is the literal 20 and is independent of setMapMinAndMaxZoom.
                    var zoom = zoom + 1
                    if (zoom >= 20f) {
                        zoom = 20f
                    }
                    // Zooms around the clicked position, animating over 0.2 through the overload
                    // below.
                    this@MapView.setZoom(zoom, clickInfo.clickPos, 0.2f)
                }

                else -> {}
            }
        }

        /**
         * 一根手指按下
         * @param event
         * @return true 拦截
         */
        override fun onSinglePointerDown(event: MotionEvent?): Boolean {
            // Returning false leaves the touch for the base view to handle, and every pointer hook
            // here does the same.
            return false
        }

        /**
         * 一根手指拖动
         * @param event
         * @return true 拦截
         */
        override fun onSinglePointerMove(event: MotionEvent?): Boolean {
            return false
        }

        /**
         * 一根手指抬起
         * @param event
         * @return true 拦截
         */
        override fun onSinglePointerUp(event: MotionEvent?): Boolean {
            return false
        }

        override fun onSingleTap(event: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * The two values are not checked against each other, and passing -1 disables that bound.
     */
    fun setMapMinAndMaxZoom(minZoom: Float, maxZoom: Float) {
        this.minZoom = minZoom
        this.maxZoom = maxZoom
    }

    fun setOnMapClickListener(onMapClickListener: OnMapClickListener?) {
        this.onMapClickListener = onMapClickListener
    }

    fun setOnMapChangeEventListener(onMapChangeEventListener: OnMapChangeEventListener?) {
        this.onMapChangeEventListener = onMapChangeEventListener
    }

    /**
     * This is the counterpart to init, and without it both listeners stay registered with their
     * managers.
     */
    fun release() {
        getMapRenderListenerManager().removeListener(geoMapRenderListener)
        getMapEventListenerManager().removeListener(geoMapEventListener)
        if (context is Activity) {
            setEnableMagnifier(false)
        }
    }

    interface OnMapClickListener {
        fun onMapClicked(clickInfo: MapClickInfo)
    }

    interface OnMapChangeEventListener {
        fun onMapMoveOver()
        fun onMapMoved()
    }

    /**
     * 以centerPos为中心缩放到指定zoom
     */
    fun setZoom(zoom: Float, centerPos: MapPos, duration: Float) {
        // Locking on the view keeps the focus move and the zoom from separate callers from
        // interleaving.
        synchronized(this) {
            var duration = duration

            // A negative duration becomes 0 and is used for both the move and the zoom.
            if (duration < 0.0f) duration = 0.0f
            // 移动
            setFocusPos(centerPos, duration)
            // 缩放
            setZoom(zoom, duration)
        }
    }
}
