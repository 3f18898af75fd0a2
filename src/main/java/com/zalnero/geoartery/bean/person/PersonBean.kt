/*
 * Immutable holder for one Avatar string, which cannot be null.
 */
package com.zalnero.geoartery.bean.person

data class PersonBean(
    val Avatar: String
)
