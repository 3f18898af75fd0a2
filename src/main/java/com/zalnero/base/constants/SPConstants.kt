/*
 * Gathers the string keys for app settings and UAV state, such as the base URL, flight limits,
 * connection flags and the current log file. Each value equals its constant's name, except
 * ASSIST_FCS_SUFFIX, whose value starts with an underscore. Changing a value changes the key that
 * every lookup uses.
 */
package com.zalnero.base.constants

object SPConstants {

    //基础地址
    const val BASE_URL = "BASE_URL"

    //图层数据
    const val LAYER_DATA = "LAYER_DATA"

    //最大高度
    const val MAX_HEIGHT = "MAX_HEIGHT"

    //限制半径
    const val MAX_RADIUS = "MAX_RADIUS"

    //最大拍照高度
    const val MAX_PHOTO_HEIGHT = "MAX_PHOTO_HEIGHT"

    //低电量警告
    const val LOW_BATTERY = "LOW_BATTERY"

    //失控模式
    const val OUT_CONTROL_MODE = "OUT_CONTROL_MODE"

    //返航高度
    const val GO_HOME_HEIGHT = "GO_HOME_HEIGHT"

    //劫持警告
    const val HIJACK_ALERT = "HIJACK_ALERT"

    //操作模式
    const val OPERATION_MODE = "OPERATION_MODE"

    /**
     * 辅助拍摄影像的后缀
     */
    const val ASSIST_FCS_SUFFIX = "_FCS_SUFFIX"

    /**
     * 无人机航线是否正在执行
     */
    const val UAV_MISSION_IS_RUNNING = "UAV_MISSION_IS_RUNNING"

    /**
     * 无人机是否连接
     */
    const val UAV_IS_CONNECT = "UAV_IS_CONNECT"

    /**
     * 是否开启无人机
     */
    const val IS_OPEN_UAV = "IS_OPEN_UAV"

    /**
     * 无人机照片比例
     */
    const val UAV_PHOTO_RESOLUTION = "UAV_PHOTO_RESOLUTION"

    /**
     * 当前无人机写入日志的文件
     */
    const val UAV_LOG_FILE = "UAV_LOG_FILE"

    /**
     * 当前保存地图截图的数据
     */
    const val SAVE_BITMAP_DATA = "SAVE_BITMAP_DATA"

}
