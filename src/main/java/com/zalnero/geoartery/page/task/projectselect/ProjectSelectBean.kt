/*
 * Row model for one project: its name, its file and whether it is currently chosen.
 */
package com.zalnero.geoartery.page.task.projectselect

data class ProjectSelectBean (
    var fcsName: String,
    var fcsFile: String,
    var isSelect: Boolean // false 未选择，true，选择状态
)
