/*
 * Holds a single nullable xzqh string, so callers must handle its absence.
 */
package com.zalnero.geoartery.bean.task

data class CommonDataBean(
    val xzqh: String?
)
