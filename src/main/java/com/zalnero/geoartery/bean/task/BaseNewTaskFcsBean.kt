/*
 * Carries five non-null task strings, compared and copied by value.
 */
package com.zalnero.geoartery.bean.task

data class BaseNewTaskFcsBean(
    val taskBusinessClassification: String,
    val layerName: String,
    val taskName: String,
    val taskNumber: String,
    val taskRemark: String
)
