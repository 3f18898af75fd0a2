/*
 * Wraps the feature list of a region range response.
 */
package com.zalnero.geoartery.bean.xzq

data class XzqRange(
    val features: List<Feature>
)
