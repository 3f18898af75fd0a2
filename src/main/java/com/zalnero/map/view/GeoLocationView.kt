/*
 * Icon button that cycles a three-state location mode and reports each change. Taps and long
 * presses both call click, which moves OFF to FIX and then alternates FIX and TURN. OFF returns
 * only through setLocationStateOff or a direct changeLocationState call. changeLocationState swaps
 * the icon, stores the state and then notifies the single registered listener.
 */
package com.zalnero.map.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalnero.map.R

/**
 * description: 定位类View
 */
class GeoLocationView : FrameLayout {

    //定位状态改变监听
    private var locationStateChangeListener: LocationStateChangeListener? = null
    //定位状态
    var locationState: LocationState = LocationState.LOCATION_STATE_OFF
        private set

    private lateinit var geoLocationIcon: ImageView

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_geo_location, this)
        geoLocationIcon = findViewById(R.id.geo_location_icon)

        setOnClickListener {
            click()
        }

        // Returning true consumes the long press, so it counts as one tap and no extra click fires
        // on release.
        setOnLongClickListener {
            click()
            true
        }
    }

    /**
     * 点击，触发下一状态.
     */
    fun click() {
        // Because of this cycle, repeated taps never reach OFF again. Only the FIX and TURN modes
        // alternate.
        when (locationState) {
            LocationState.LOCATION_STATE_OFF -> {
                //定位关闭，转定位状态
                changeLocationState(LocationState.LOCATION_STATE_FIX)
            }

            LocationState.LOCATION_STATE_FIX -> {
                //定位状态，转定位跟随状态
                changeLocationState(LocationState.LOCATION_STATE_TURN)
            }

            LocationState.LOCATION_STATE_TURN -> {
                //定位跟随状态，转定位状态
                changeLocationState(LocationState.LOCATION_STATE_FIX)
            }
        }
    }

    /**
     * 切换到定位关闭状态.
     */
     fun setLocationStateOff() {
        changeLocationState(LocationState.LOCATION_STATE_OFF)
    }

    /**
     * 切换到state状态.
     */
     fun changeLocationState(state: LocationState) {
        // Asking for the current state is a no-op, so the icon is not re-set and the listener is
        // not called. For example, setLocationStateOff right after construction does nothing
        // because the initial state is already OFF.
        if (state == this.locationState)
            return

        when (state) {
            LocationState.LOCATION_STATE_OFF -> {
                //定位关闭
                geoLocationIcon.setImageResource(R.drawable.ic_location_off)
            }

            LocationState.LOCATION_STATE_FIX -> {
                //定位状态
                geoLocationIcon.setImageResource(R.drawable.ic_location_fix)
            }

            LocationState.LOCATION_STATE_TURN -> {
                //跟随定位
                geoLocationIcon.setImageResource(R.drawable.ic_location_turn)
            }
        }

        //改变状态后，同步更新
        this.locationState = state
        // The state is stored before the callback, so a listener reading locationState sees the
        // new value.
        if (locationStateChangeListener != null) {
            //状态改变回调
            locationStateChangeListener!!.onStateChange(state)
        }
    }

    /**
     * 设置定位状态改变监听.
     */
    fun setStateChangeListener(stateChangeListener: LocationStateChangeListener?) {
        // Only one listener is kept. Passing null stops notifications.
        locationStateChangeListener = stateChangeListener
    }

    /**
     * 位置状态
     */
    enum class LocationState {
        //定位关闭
        LOCATION_STATE_OFF,
        //定位打开
        LOCATION_STATE_FIX,
        //定位跟随
        LOCATION_STATE_TURN
    }

    /**
     * 定位状态改变监听.
     */
    interface LocationStateChangeListener {
        fun onStateChange(locationState: LocationState)
    }
}
