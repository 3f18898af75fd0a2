/*
 * Stores three map display switches (rotation, switch and look-down) as booleans in shared
 * preferences through SPUtils, each under its own fixed key. Every getter returns false until its
 * matching save has been called.
 */
package com.zalnero.business.manager

import com.zalnero.base.util.SPUtils

object SpCacheManager {
    /**
     * Writes under MAP_ROTATION, the key that getMapRotationFlag reads back.
     */
    fun saveMapRotationFlag(isOpen: Boolean) {
        SPUtils.getInstance().putBoolean("MAP_ROTATION", isOpen)
    }

    fun getMapRotationFlag(): Boolean {
        return SPUtils.getInstance().getBoolean("MAP_ROTATION", false)
    }

    /**
     * 保存地图切换的状态
     */
    fun saveMapSwitchFlag(isOpen: Boolean){
        SPUtils.getInstance().putBoolean("MAP_SWITCH", isOpen)
    }

    /**
     * 获取地图切换的状态
     */
    fun getMapSwitchFlag(): Boolean {
        return SPUtils.getInstance().getBoolean("MAP_SWITCH", false)
    }

    /**
     * 保存地图俯视角度的状态
     */
    fun saveMapLookDownFlag(isOpen: Boolean){
        SPUtils.getInstance().putBoolean("MAP_LOOK_DOWN", isOpen)
    }

    /**
     * 获取地图的俯视角度的状态
     */
    fun getMapLookDownFlag(): Boolean {
        return SPUtils.getInstance().getBoolean("MAP_LOOK_DOWN", false)
    }
}
