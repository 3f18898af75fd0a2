/*
 * Mutable holder where all four values are required. It is not a data class, so it compares by
 * reference.
 */
package com.zalnero.geoartery.data.api

class CreatedTaskParam(
    var userLoginName: String,
    var zrqdm: String,
    var xtjb: Int,
    var taskType: Int,
)
