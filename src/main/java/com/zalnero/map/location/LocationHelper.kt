/*
 * Keeps the map, the on-map location marker and the orientation sensors in step with the user's
 * position and heading. Location fixes come in through onLocationChange, and headings come through
 * orientationListener into onOrientationChanged. Both update the GeoLocationCircle and, depending
 * on the GeoLocationView state, recenter or rotate the map. State changes on the view come back
 * through onStateChange, and a finger touching the map switches the view off. Call start to create
 * or re-add the marker layer and start the sensors, registerListener to attach orientation
 * updates, and destroy to tear everything down.
 */
package com.zalnero.map.location

import android.os.Handler
import android.view.MotionEvent
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.framework.Interface.OrientationListener
import com.zalnero.android.framework.sensor.OrientationManager
import com.zalnero.android.framework.sensor.SensorManager
import com.zalnero.android.listener.GeoMapEventListener
import com.zalnero.android.map.MapView
import com.zalnero.map.bean.GLocation
import com.zalnero.map.view.GeoLocationCircle
import com.zalnero.map.view.GeoLocationView
import com.zalnero.map.view.GeoLocationView.LocationState
import com.zalnero.map.view.GeoLocationView.LocationStateChangeListener

/**
 * 定位助手类，协调GeoLocationView、GeoLocationCircle、OrientationManager、MapView
 */
class LocationHelper(mapView: MapView?, locationView: GeoLocationView?) :
    LocationStateChangeListener {
    private var mapView: MapView? = mapView
    private var locationView: GeoLocationView? = locationView

    /**
     * Created on the first start and reused afterwards; the GeoLocationCircle is built on this
     * layer's data source.
     */
    private var locationAnimationLayer: VectorLayer? = null
    private var locationDataSource: LocalVectorDataSource? = null
    private var locationCircle: GeoLocationCircle? = null
    private val mapEventListener: GeoMapEventListener

    private val sensorManagers = ArrayList<SensorManager>()
    private var orientationManager: OrientationManager? = null

    /**
     * Last heading that passed the jitter filter, already converted to a map rotation angle.
     */
    private var currentRotation = 0f
    /**
     * -1 marks that no heading has been accepted yet, so the first reading skips the jitter check.
     */
    private var lastAngle = -1.0f
    /**
     * A heading that differs from the last accepted angle by at most this many degrees is ignored.
     */
    private val TOLERANCE = 5.0

    var orientationListener: OrientationListener
    private var mlocation: GLocation? = null
    /**
     * -1 means the accuracy reported by each location is used; any other value replaces that
     * accuracy for the circle.
     */
    private var customAccuracyRange = -1

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * delayed circle rotations run on that thread.
     */
    private var handler: Handler? = Handler()


    /**
     * Returns the last OrientationManager in sensorManagers. It is searched for on each call until
     * one is found, then cached.
     */
    private fun getOrientationManager(): OrientationManager? {
        if (orientationManager == null) {
            for (sensorManager in sensorManagers) {
                if (sensorManager is OrientationManager) {
                    orientationManager = sensorManager
                }
            }
        }
        return orientationManager
    }


    override fun onStateChange(locationState: LocationState) {
        if (mapView == null) return

        // Fixing recenters the map on the last known location and snaps it north-up immediately.
        // Turning animates the map to the current heading over 0.2 s.
        if (locationState == LocationState.LOCATION_STATE_FIX) {
            fixMapviewLocation(mlocation)
            this.setMapRotation(0.0f, 0.0f)
        } else if (locationState == LocationState.LOCATION_STATE_TURN) {
            this.setMapRotation(this.currentRotation, 0.2f)
        }
    }

    private fun fixMapviewLocation(location: GLocation?) {
        if (mapView != null && location != null) {
            mapView!!.setFocusPos(
                mapView!!.fromWgs84(
                    MapPos(
                        location.longitude,
                        location.latitude
                    )
                ), 0.4f
            )
            // Zooms in only when the map is zoomed out below level 12, and then goes straight to
            // level 16.
            if (mapView!!.zoom < 12) mapView!!.setZoom(16f, 0.4f)
        }
    }

    fun setLocationStateOff() {
        this.changeLocationState(LocationState.LOCATION_STATE_OFF)
    }

    fun changeLocationState(state: LocationState?) {
        if (locationView != null) locationView!!.changeLocationState(state!!)
    }

    fun setMapRotation(angle: Float, durationSeconds: Float) {
        mapView!!.setMapRotation(angle, durationSeconds)
        // Sets the circle's rotation once the map animation should have ended: a 0.2 s animation
        // waits 250 ms, and 0 s waits 50 ms.
        handler!!.postDelayed(Runnable {
            if (locationCircle != null) locationCircle!!.setRotation(
                this@LocationHelper.currentRotation
            )
        }, (durationSeconds * 1000.0f + 50.0f).toLong())
    }

    fun onOrientationChanged(rotation: Float) {
        var angle = rotation
        // Converts a 0–360 heading into a map rotation angle: 90 becomes -90, and 270 becomes 90.
        angle = if (angle >= 180) 360 - angle else -angle

        // 防手抖
        if (lastAngle != -1f && Math.abs(angle - lastAngle) <= TOLERANCE) {
            return
        }
        lastAngle = angle
        this.currentRotation = angle
        if (locationCircle != null) locationCircle!!.setRotation(angle)
        if (locationView != null) if (locationView!!.locationState
            == LocationState.LOCATION_STATE_TURN
        ) {
            // A short 0.05 s animation keeps the map close behind the heading while in the turning
            // state.
            mapView!!.setMapRotation(angle, 0.05f)
        }
    }

    fun onLocationChange(location: GLocation) {
        // Kept so that onStateChange can recenter on it when the view switches to fixing.
        mlocation = location
        val lat = location.latitude
        val lon = location.longitude
        // Negative accuracies are clamped to 0 before they reach the circle.
        var accuracy = Math.max(0f, location.accuracy)
        if (locationView != null) if (locationView!!.locationState
            == LocationState.LOCATION_STATE_FIX
        ) {
            fixMapviewLocation(location)
        } else if (locationView!!.locationState
            == LocationState.LOCATION_STATE_TURN
        ) {
            fixMapviewLocation(location)
        }

        if (customAccuracyRange != -1) {
            accuracy = customAccuracyRange.toFloat()
        }
        if (locationCircle != null) locationCircle!!.setLocation(lon, lat, accuracy, true)
    }

    fun addSensorManager(sensorManager: SensorManager) {
        if (!sensorManagers.contains(sensorManager)) {
            sensorManagers.add(sensorManager)
        }
    }

    fun removeSensorManager(sensorManager: SensorManager) {
        if (sensorManagers.contains(sensorManager)) {
            sensorManagers.remove(sensorManager)
        }
    }

    fun registerListener() {
        for (manager in sensorManagers) {
            if (manager is OrientationManager) {
                // Only orientation managers get a listener; other sensor managers are only started
                // and stopped.
                manager.registerListener(orientationListener)
            }
        }
    }

    fun unregisterListener() {
        for (manager in sensorManagers) {
            if (manager is OrientationManager) {
                manager.unregisterListener(orientationListener)
            }
        }
    }

    fun start() {
        // The first call builds the layer in the map's base projection. Later calls remove the
        // layer and add it again, which moves it to the end of the map's layer list.
        if (locationDataSource == null) {
            locationDataSource = LocalVectorDataSource(mapView!!.options.baseProjection)
            locationAnimationLayer = VectorLayer(locationDataSource)
            mapView!!.layers.add(locationAnimationLayer)
        } else {
            mapView!!.layers.remove(locationAnimationLayer)
            mapView!!.layers.add(locationAnimationLayer)
        }
        if (locationCircle == null) {
            locationCircle = GeoLocationCircle(mapView, locationView, locationDataSource)
            locationCircle!!.setSmoothMoveDuration(50)
            locationCircle!!.start()
        } else {
            mapView!!.layers.remove(locationAnimationLayer)
            mapView!!.layers.add(locationAnimationLayer)
            locationCircle!!.refresh()
        }

        for (manager in sensorManagers) {
            manager.start()
        }
    }

    /**
     * Stops the marker and the sensors but leaves the orientation listeners registered; calling
     * start restarts the sensors.
     */
    fun stop() {
        if (locationCircle != null) locationCircle!!.stopLocationCircle()

        for (manager in sensorManagers) {
            manager.stop()
        }
    }

    /**
     * Order matters here. Sensors stop and listeners are detached before references are dropped,
     * and the map event listener is removed while mapView is still set.
     */
    fun destroy() {
        stop()
        this.unregisterListener()
        handler = null

        if (locationCircle != null) {
            locationCircle!!.interrupt()
            locationCircle = null
        }
        sensorManagers.clear()
        locationView = null
        if (mapView != null) {
            mapView!!.mapEventListenerManager.removeListener(mapEventListener)
        }
        mapView = null
    }

    fun setCustomAccuracyRange(customAccuracyRange: Int) {
        this.customAccuracyRange = customAccuracyRange
    }

    /**
     * 构造函数
     *
     * @param mapView 地图视图
     * @param locationView    定位视图
     */
    init {
        mapEventListener = object : GeoMapEventListener {
            override fun onMapClicked(mapClickInfo: MapClickInfo) {
            }

            override fun onMapMoved() {
            }

            override fun onMapStable() {
            }

            override fun onMapIdle() {
            }

            override fun onSingleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onSinglePointerDown(e: MotionEvent): Boolean {
                // Any finger touching the map switches the location view off, which leaves the
                // fixing or turning state.
                if (this@LocationHelper.locationView != null) this@LocationHelper.locationView!!.setLocationStateOff()

                return false
            }

            override fun onSinglePointerMove(e: MotionEvent): Boolean {
                return false
            }

            override fun onSinglePointerUp(e: MotionEvent): Boolean {
                return false
            }
        }
        if (this.locationView != null) {
            this.locationView!!.setStateChangeListener(this)
        }
        // mapView must be non-null at this point, or construction throws.
        this.mapView!!.mapEventListenerManager.addListener(mapEventListener)

        orientationListener = object : OrientationListener {
            override fun onOrientationChanged(sensorManager: OrientationManager) {
                this@LocationHelper.onOrientationChanged(sensorManager.heading)
            }

            override fun onAccuracyChanged(sensorManager: OrientationManager) {
            }
        }
    }
}
