/*
 * Pairs a mutable list of Field entries, empty by default, with a vision string.
 */
package com.zalnero.geoartery.bean

data class FieldsData(
    var fields: MutableList<Field> = arrayListOf(),
    var vision: String
)
