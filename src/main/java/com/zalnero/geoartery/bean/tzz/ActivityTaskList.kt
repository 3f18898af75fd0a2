/*
 * Groups an activity name with its media list and a loosely typed task info map, all nullable.
 */
package com.zalnero.geoartery.bean.tzz

data class ActivityTaskList (
    var activityName: String?,
    var photoList: List<WebMediaBean>?,
    var taskInfo: Map<String, Any>?
)
