/*
 * Holds drone state that lives only in memory, and drone settings that are stored through SPUtils
 * under fixed keys. Connection flags, the mission flag and coordinates are plain fields that
 * destroy resets. The height, radius, battery, mode and resolution settings read or write SPUtils
 * on every access and return a default when nothing is stored. Explicit get/set functions sit
 * beside accessors renamed with @JvmName, and changing the resolution posts an EventBus event.
 */
package com.zalnero.base.helper

import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.util.SPUtils

import org.greenrobot.eventbus.EventBus

/**
 * Description: <UavSpHelper> SharedPreferences 相关帮助类
 */

object UavSpHelper {
    const val DJI_REGISTER_SUCCESS = 101
    const val DJI_REGISTER_FAILED = 102
    const val DJI_REGISTER_ERROR = 103

    /**
     * Both connection flags are set from outside this object, and isUavConnect reads them.
     */
    var isAircraftConnect: Boolean = false
    var isRemoteConnect: Boolean = false

    /**
     * The getter is renamed to uavConnect() because a getter named isUavConnect() would have the
     * same JVM signature as the function below.
     */
    @get:JvmName("uavConnect")
    val isUavConnect: Boolean
        get() = isAircraftConnect && isRemoteConnect
    /**
     * Returns true only when both flags are true; aircraft true with remote false gives false.
     */
    fun isUavConnect() = isUavConnect

    /**
     * 正在执行
     */
    @get:JvmName("uavMissionRunning") @set:JvmName("uavMissionRunning")
    var isUavMissionRunning: Boolean = false
    fun isUavMissionRunning() = isUavMissionRunning
    fun setUavMissionRunning(running: Boolean) { isUavMissionRunning = running }

    /**
     * The coordinates start at 0.0, and destroy sets them back to 0.0.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0

    /**
     * 失控返航高度
     */
    @get:JvmName("homeHeight") @set:JvmName("homeHeight")
    var homeHeight: Int
        get() = SPUtils.getInstance().getInt("GO_HOME_HEIGHT", 100)
        set(height) = SPUtils.getInstance().putInt("GO_HOME_HEIGHT", height)
    /**
     * Each call reads GO_HOME_HEIGHT from SPUtils and gives 100 when no value is stored, so the
     * value is never cached here.
     */
    fun getHomeHeight() = homeHeight
    fun setHomeHeight(height: Int) { homeHeight = height }

    /**
     * 航线拍照最大允许高度
     */
    var maxPhotoHeight: Int
        get() = SPUtils.getInstance().getInt("MAX_PHOTO_HEIGHT", 500)
        set(height) = SPUtils.getInstance().putInt("MAX_PHOTO_HEIGHT", height)

    /**
     * 最大高度限制
     */
    @get:JvmName("maxHeight") @set:JvmName("maxHeight")
    var maxHeight: Int
        get() = SPUtils.getInstance().getInt("MAX_HEIGHT", 500)
        set(height) = SPUtils.getInstance().putInt("MAX_HEIGHT", height)
    /**
     * Defaults to 500 when nothing is stored; MAX_PHOTO_HEIGHT is a separate key with the same
     * default.
     */
    fun getMaxHeight() = maxHeight
    fun setMaxHeight(height: Int) { maxHeight = height }

    /**
     * 最大半径限制
     */
    @get:JvmName("maxRadius") @set:JvmName("maxRadius")
    var maxRadius: Int
        get() = SPUtils.getInstance().getInt("MAX_RADIUS", 1000)
        set(radius) = SPUtils.getInstance().putInt("MAX_RADIUS", radius)
    fun getMaxRadius() = maxRadius
    fun setMaxRadius(radius: Int) { maxRadius = radius }

    /**
     * 低电量阈值
     */
    @get:JvmName("lowBattery") @set:JvmName("lowBattery")
    var lowBattery: Int
        get() = SPUtils.getInstance().getInt("LOW_BATTERY", 20)
        set(battery) = SPUtils.getInstance().putInt("LOW_BATTERY", battery)
    fun getLowBattery() = lowBattery
    fun setLowBattery(battery: Int) { lowBattery = battery }

    /**
     * 运行模式
     */
    @get:JvmName("operationMode") @set:JvmName("operationMode")
    var operationMode: Int
        get() = SPUtils.getInstance().getInt("OPERATION_MODE", 1)
        set(mode) = SPUtils.getInstance().putInt("OPERATION_MODE", mode)
    fun getOperationMode() = operationMode
    fun setOperationMode(mode: Int) { operationMode = mode }

    /**
     * 失控模式
     */
    var outControlMode: Int
        get() = SPUtils.getInstance().getInt("OUT_CONTROL_MODE", 1)
        set(mode) = SPUtils.getInstance().putInt("OUT_CONTROL_MODE", mode)

    /**
     * 当前选中的无人机拍摄分辨率
     */
    var uavPhotoResolution: Int // 分辨率
        get() = SPUtils.getInstance().getInt("UAV_PHOTO_RESOLUTION")
        set(resolution) {
            // The stored value is compared first, so setting the current resolution again neither
            // writes the preference nor posts UavChangeResolutionEvent.
            if (uavPhotoResolution != resolution) {
                SPUtils.getInstance().putInt("UAV_PHOTO_RESOLUTION", resolution)
                EventBus.getDefault().post(UavPostEvent.UavChangeResolutionEvent())
            }
        }

    /**
     * Clears only the in-memory mission, position and connection state; every value kept in
     * SPUtils stays as it was.
     */
    fun destroy() {
        isUavMissionRunning = false
        currentLatitude = 0.0
        currentLongitude = 0.0
        isAircraftConnect = false
        isRemoteConnect = false
    }
}
