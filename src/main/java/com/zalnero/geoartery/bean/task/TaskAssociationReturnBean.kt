/*
 * Carries a project id and a nullable list of TaskReturnResult entries.
 */
package com.zalnero.geoartery.bean.task

data class TaskAssociationReturnBean(val projId: String, val cancelResult: List<TaskReturnResult>?)
