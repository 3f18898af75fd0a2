/*
 * Holds one filter's name, code and boolean state; equality compares all three.
 */
package com.zalnero.business.bean

data class BaseMessageFilterBean(
    val filterName:String,
    val filterCode:String,
    val filterState:Boolean
)
