/*
 * Immutable value pairing a title string with an integer position, compared by both fields.
 */
package com.zalnero.business.bean

data class DataTitle(
    val title: String,
    val position: Int
)
