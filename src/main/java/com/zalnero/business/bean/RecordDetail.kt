package com.zalnero.business.bean

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null and all take part in data-class equality.
 */
data class RecordDetail(
    @SerializedName("FieldAliasName") val fieldAliasName: String,
    @SerializedName("FieldName") val fieldName: String,
    @SerializedName("FieldValue") val fieldValue: String,
    @SerializedName("IsNameShowField") val isNameShowField: Boolean
)
