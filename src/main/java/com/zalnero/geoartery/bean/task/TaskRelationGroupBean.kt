/*
 * Groups a list of String-to-GeoAny maps under one projId and projName.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.base.http.bean.GeoAny

data class TaskRelationGroupBean(
    val projId: String,
    val projName: String,
    val listData: List<MutableMap<String, GeoAny>>
)
