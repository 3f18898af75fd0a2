/*
 * Holds a form page's id, name and version as three non-null strings.
 */
package com.zalnero.geoartery.bean.task

data class TaskFromVersionInfo(
    val pageVersion: String,//表单版本号
    val pageId: String,
    val pageName: String
)
