/*
 * Carries a form control's layout and display settings as plain data mapped by Gson.
 */
package com.zalnero.geoartery.bean.task

import com.google.gson.annotations.SerializedName

/**
 * dataVisible is read from the hyphenated JSON key "data-visible", which is not a plain Kotlin
 * identifier.
 */
data class Control(
    val bAutoLayout: String,  //布局方式
    val collapseStyle: String,
    @SerializedName("data-visible")
    val dataVisible: Boolean,
    val gridCheckType: String,
    val gridSelectType: String,
    val readonlyTransparent: String,
    val tabPosition: String,
    val tabStyle: String
)
