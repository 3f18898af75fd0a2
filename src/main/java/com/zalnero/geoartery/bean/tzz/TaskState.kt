package com.zalnero.geoartery.bean.tzz

/**
 * No explicit codes, so each ordinal follows declaration order.
 */
enum class TaskState{
    UnTake,     //未接单
    Undo,       //已接单但未处置
    Rollback,   //驳回
    Finish,     //完成
    Uploaded    //已上传
}
