/*
 * One field of a Record: name, alias, string value and IsNameShowField.
 */
package com.zalnero.business.bean

data class RecordDetail(
    val FieldAliasName: String,
    val FieldName: String,
    val FieldValue: String,
    val IsNameShowField: Boolean
)
