/*
 * Pairs the relationNoList strings with the TaskRelationResultItem entries that form the relation
 * data.
 */
package com.zalnero.geoartery.bean.task

data class TaskRelationDataBean(
    val relationNoList: List<String>,
    val taskRelationDataList: List<TaskRelationResultItem>
)
