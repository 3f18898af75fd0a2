/*
 * Carries one key/value pair; both fields are non-null strings.
 */
package com.zalnero.geoartery.bean.login

data class APIInfo(
    val Key: String,
    val Value: String
)
