package com.zalnero.geoartery.bean.task

/**
 * desc: 批量上传bean
 */
data class BatchUploadBean(
    val totalCount: Double,
    val result: List<BatchUploadResultBean>?
)
