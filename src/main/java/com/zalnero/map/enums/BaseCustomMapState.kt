/*
 * Base for app-defined map states. It is always marked custom and rejects any type below 1000.
 */
package com.zalnero.map.enums

/**
 * 自定义地图状态子类
 * 自定义地图状态的type值不能小于1000
 */
open class BaseCustomMapState(value: String, type: Int, isDrawGeometryState: Boolean = false) :
    BaseMapState(value, type, true, isDrawGeometryState) {
    init {
        // For example, type 999 throws here.
        if (type < 1000) {
            throw RuntimeException("type值不能小于1000")
        }
    }
}
