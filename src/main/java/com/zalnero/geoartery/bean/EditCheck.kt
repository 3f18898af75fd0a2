/*
 * Holds edit-check settings whose fields are all nullable, compared by value.
 */
package com.zalnero.geoartery.bean

data class EditCheck(
    val isDefault:Boolean?,
    val isInclude:Boolean?,
    val selectKey:List<String>?,
    val selectValue:List<String>?,
    val editable:List<String>?,
    val nonEditable:List<String>?,
    val editType:String?
)
