/*
 * Gives the details page its camera id, its camera code and the key for the stream URL, and
 * receives camera control commands.
 */
package com.zalnero.business.page.monitor

import com.zalnero.base.base.BaseBusinessConfig

interface BaseMonitorDetailsConfig : BaseBusinessConfig {

    fun onCameraControlCallback(type: String, isStop: Boolean)

    fun setCameraId(): String

    fun setCameraCode(): String


    /**
     * 返回视频地址的key
     */
    fun setCameraUrlKey(): String
}
