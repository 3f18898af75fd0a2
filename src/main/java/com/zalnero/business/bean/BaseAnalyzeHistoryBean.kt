/*
 * One history entry with a title, geometry JSON, time text and optional id.
 */
package com.zalnero.business.bean

data class BaseAnalyzeHistoryBean(
    val title: String,
    val geometryJson: String,
    val time: String,
    val id: Long?
)
