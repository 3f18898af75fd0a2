/*
 * Immutable pair of two strings, XZXZQDM and XZXZQMC, compared by data-class equality.
 */
package com.zalnero.geoartery.bean.login

data class ResultX(
    val XZXZQDM: String,
    val XZXZQMC: String
)
