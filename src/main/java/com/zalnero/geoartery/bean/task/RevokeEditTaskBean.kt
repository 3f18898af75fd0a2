package com.zalnero.geoartery.bean.task

/**
 * @describe 数据回退参数实体类
 */
public data class RevokeEditTaskBean(
    val geoId: String,
    val associationId: String,
    val isNewTask: Boolean,

    )
