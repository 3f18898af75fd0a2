package com.zalnero.map.enums

/**
 * 无人机航点执行状态
 */
enum class UavMissionPointState(val type: Int) {
    STATE_NONE(0),  //未执行
    STATE_RUNNING(1),  //执行中
    STATE_SUCCESS(2),  //成功
    STATE_FAILED(3)  //失败
}
