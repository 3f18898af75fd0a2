/*
 * Wraps one ctrlPosition string; as a data class it gets equality, hashing and copy.
 */
package com.zalnero.geoartery.bean.task

data class ControlX(
    val ctrlPosition: String
)
