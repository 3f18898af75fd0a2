/*
 * Holds four compile-time Int codes numbered consecutively from 65670 to 65673; any new code must
 * avoid these values.
 */
package com.zalnero.geoartery.event

object EventCode {

    /**
     * 任务拍照后刷新任务列表事件
     */
    const val EVENT_TAKE_TASK_SUCCESS = 65670

    /**
     * 拍照刷新背景图事件
     */
    const val EVENT_PHOTO_CHANGED = 65671

    /**
     * 督导任务申请成功后，刷新任务列表
     */
    const val EVENT_ZG_TASK_REFRESH = 65672

    /**
     * 刷新我的---》标绘管理
     */
    const val EVENT_REFRESH = 65673
}
