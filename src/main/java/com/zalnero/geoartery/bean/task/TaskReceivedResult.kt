/*
 * Holds a result list in which each entry maps String keys to GeoAny values.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.base.http.bean.GeoAny

data class TaskReceivedResult(
    val result: List<MutableMap<String, GeoAny>>
)
