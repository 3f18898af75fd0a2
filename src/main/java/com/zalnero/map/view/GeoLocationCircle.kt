/*
 * Runs a worker thread that animates a location marker from its shown position to each new
 * position. setLocation either jumps at once or stores a target and wakes run, which interpolates
 * toward it in 16 ms frames; current and target are read and written only under lock. A newer
 * target, or stopLocationCircle, makes a running animation stop at its next frame. Until start has
 * been called, every update jumps.
 */
package com.zalnero.map.view

import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.framework.map.location.LocationCircle
import com.zalnero.android.map.MapView

/**
 * 定位图标线程：在定位图层上显示定位点与精度圆，新位置在 smoothMoveDuration 毫秒内平滑移动过去
 */
class GeoLocationCircle(
    mapView: MapView?,
    locationView: GeoLocationView?,
    dataSource: LocalVectorDataSource?
) : Thread("GeoLocationCircle") {

    private val circle = LocationCircle(mapView, null, dataSource)
    private val lock = Object()
    private var smoothMoveDuration = 0

    // 当前显示位置与待移动到的位置（经度、纬度、精度）
    private var current: DoubleArray? = null
    private var target: DoubleArray? = null

    fun setSmoothMoveDuration(duration: Int) {
        smoothMoveDuration = duration
    }

    /**
     * 创建定位图标并启动移动线程
     */
    override fun start() {
        // The marker is started before the worker thread begins.
        circle.start()
        super.start()
    }

    fun setRotation(rotation: Float) {
        circle.setRotation(rotation)
    }

    /**
     * @param smooth true：平滑移动到新位置；false：直接跳到新位置
     */
    fun setLocation(lon: Double, lat: Double, accuracy: Float, smooth: Boolean) {
        synchronized(lock) {
            val location = doubleArrayOf(lon, lat, accuracy.toDouble())
            // Jumps when smoothing is off, when no position has been shown yet, or when the worker
            // is not running and so could not pick up a target.
            if (!smooth || smoothMoveDuration <= 0 || current == null || !isAlive) {
                current = location
                target = null
                circle.setLocation(lon, lat, accuracy, smooth)
            } else {
                // A newer target replaces one not yet read, so only the latest position is
                // animated to.
                target = location
                lock.notifyAll()
            }
        }
    }

    fun refresh() {
        circle.refresh()
    }

    fun stopLocationCircle() {
        synchronized(lock) {
            // Clearing current makes an in-flight animation give up at its next frame; the worker
            // then waits for a new target.
            target = null
            current = null
        }
        circle.stopLocationCircle()
    }

    override fun run() {
        try {
            while (!isInterrupted) {
                val from: DoubleArray
                val to: DoubleArray
                synchronized(lock) {
                    while (target == null) {
                        lock.wait()
                    }
                    // current is null only if the marker was stopped after the target was set;
                    // from then equals to, and the first frame aborts because current is null.
                    from = current ?: target!!
                    to = target!!
                    target = null
                }
                // E.g. 500 ms gives 31 frames of 16 ms; durations below 16 still get one frame,
                // which lands on the target at once.
                val steps = maxOf(1, smoothMoveDuration / FRAME_MS)
                for (i in 1..steps) {
                    val t = i.toDouble() / steps
                    val moved = synchronized(lock) {
                        // 有新位置或已停止时放弃本次移动
                        if (target != null || current == null) return@synchronized false
                        val lon = from[0] + (to[0] - from[0]) * t
                        val lat = from[1] + (to[1] - from[1]) * t
                        // Accuracy jumps straight to the target's value; only the position is
                        // interpolated.
                        circle.setLocation(lon, lat, to[2].toFloat(), true)
                        current = doubleArrayOf(lon, lat, to[2])
                        true
                    }
                    if (!moved) break
                    // Sleeps outside the lock so setLocation is not blocked for a frame; an
                    // interrupt here or in wait ends run.
                    sleep(FRAME_MS.toLong())
                }
            }
        } catch (e: InterruptedException) {
            // 线程结束
        }
    }

    companion object {
        private const val FRAME_MS = 16
    }
}
