/*
 * Holds a Boolean flag and its accompanying check message as one immutable value.
 */
package com.zalnero.geoartery.manager

data class CustomDevelopCheckMediaBean(
    val isCustomDevelopProjectName: Boolean,
    val checkMessage: String
)
