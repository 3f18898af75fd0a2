/*
 * Holds an optional message and a flag that allows or blocks an upload.
 */
package com.zalnero.geoartery.bean.task

data class AskForUploadBean(
    val msg: String?,
    val canUpload: Boolean
)
