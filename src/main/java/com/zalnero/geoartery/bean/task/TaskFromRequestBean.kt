/*
 * Pairs a project id with a list of page ids for a request.
 */
package com.zalnero.geoartery.bean.task

data class TaskFromRequestBean(
    val projId: String,
    val pageIds: List<String>
)
