/*
 * Immutable monitor details record; being a data class, equality compares every field.
 */
package com.zalnero.business.bean

data class BaseMonitorDetailsBean(
    val appVideoUrl: String,
    val canControl: Int,
    val code: String,
    val firm: String,
    val isOnline: Boolean,
    val loginName: String,
    val model: String,
    val name: String,
    val type: Int
)
