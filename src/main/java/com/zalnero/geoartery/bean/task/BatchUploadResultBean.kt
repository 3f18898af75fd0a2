/*
 * Records one item's upload outcome, with msg and code changeable after construction.
 */
package com.zalnero.geoartery.bean.task

data class BatchUploadResultBean(
    val id: String?,
    val taskNumber: String?,
    val success: Boolean,
    var msg: String?,
    var code: Int? = 0
)
