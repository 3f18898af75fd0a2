/*
 * Immutable personal-center entry; all six fields are fixed at construction.
 */
package com.zalnero.business.bean

data class BasePersonalCenterBean(
    val icon: Int,
    val name: String,
    val tag: Int,
    val row: String,
    val isChecked: Boolean,
    val type: Int
)
