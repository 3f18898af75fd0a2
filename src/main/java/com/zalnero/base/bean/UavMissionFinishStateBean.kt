package com.zalnero.base.bean

/**
 * 无人机任务完成状态
 */
data class UavMissionFinishStateBean(
    val targetWaypointIndex: Int,
    val totalWaypointCount: Int ,
    val isUavMissionRunning:Boolean
)
