/*
 * Describes one task type with a name, a code and a boolean flag.
 */
package com.zalnero.geoartery.bean.task

data class BaseNewTaskTypeBean(
    val typeName: String,
    val typeCode: String,
    val typeFlag: Boolean
)
