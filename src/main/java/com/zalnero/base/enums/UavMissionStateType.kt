package com.zalnero.base.enums

/**
 * 任务类型
 * @property type Int
 * @property value String
 */
enum class UavMissionStateType(var value: String, var type: Int) {

    /**
     * Type codes run 1 to 7 in declaration order, each one unique.
     */
    CHECK_MISSION("检查任务", 1),

    LOAD_MISSION("加载任务", 2),

    UPLOAD_MISSION("上传任务", 3),

    START_MISSION("开始任务", 4),

    RESUME_MISSION("恢复任务", 5),

    PAUSE_MISSION("暂停任务", 6),

    STOP_MISSION("停止任务", 7),

}
