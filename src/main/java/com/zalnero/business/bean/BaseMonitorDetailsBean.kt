package com.zalnero.business.bean

/**
 * All fields are non-null and immutable; equality compares every field.
 */
data class BaseMonitorDetailsBean(
    val AppVideoUrl: String,
    val CanControl: Int,
    val Code: String,
    val Firm: String,
    val IsOnline: Boolean,
    val LoginName: String,
    val Model: String,
    val Name: String,
    val Type: Int
)
