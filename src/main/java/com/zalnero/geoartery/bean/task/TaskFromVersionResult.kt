/*
 * Bundles two version payloads, both nullable, so callers must null-check each before use.
 */
package com.zalnero.geoartery.bean.task

data class TaskFromVersionResult (
    val projDataVerList: MutableList<TaskVersionInfo>?,
    val commonDataVerList: CommonDataBean?,
)
