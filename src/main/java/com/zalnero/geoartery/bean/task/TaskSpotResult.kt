package com.zalnero.geoartery.bean.task

import com.zalnero.base.http.bean.GeoAny

/**
 * 我的查图结果
 * @property totalCount Int
 * @property result List<Map<String, GeoAny>>
 * @constructor
 */
data class TaskSpotResult(val result: List<Map<String, GeoAny>>?,val totalCount:Int)
