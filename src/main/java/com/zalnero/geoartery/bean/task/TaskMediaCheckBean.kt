package com.zalnero.geoartery.bean.task

/**
 * @usage : 任务提交多媒体检查数据
 */
data class TaskMediaCheckBean(
    var videoCount: Int,
    var photoCount: Int,
    // 需要多媒体但是未获取到
    var isRequirementNotMedia: Boolean,
    // 是否跳过多媒体检查
    var isJumpMediaCheck: Boolean
)
