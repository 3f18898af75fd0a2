/*
 * Describes one comparison as field, alias and operator strings, all non-null.
 */
package com.zalnero.geoartery.bean

data class CompareCheck(
    val comparisonField: String,
    val comparisonAlias: String,
    val operator: String
)
