package com.zalnero.media.listener

/**
 * 方向回调：x 方位角(0°~360°)，y 俯仰角，z 侧倾角，单位度
 */
interface SensorListener {
    fun callBackSensor(x: Double, y: Double, z: Double)
}
