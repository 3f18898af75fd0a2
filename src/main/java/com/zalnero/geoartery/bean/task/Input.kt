/*
 * Gson model whose editable flag is read from the JSON key data-editable.
 */
package com.zalnero.geoartery.bean.task

import com.google.gson.annotations.SerializedName

data class Input(
    @SerializedName("data-editable")
    val dataEditable: Boolean,
    val value: String
)
