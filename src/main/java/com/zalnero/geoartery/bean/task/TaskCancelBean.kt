/*
 * Groups a layer name, a project id and a list of geo ids.
 */
package com.zalnero.geoartery.bean.task

data class TaskCancelBean(val layerName: String, val projectId: String, val geoIdList: List<String>)
