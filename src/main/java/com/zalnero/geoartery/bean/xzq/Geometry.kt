/*
 * Stores ring and coordinate lists nested three deep, plus a mutable type.
 */
package com.zalnero.geoartery.bean.xzq

data class Geometry(
    val rings: List<List<List<Double>>>,
    var coordinates: List<List<List<Double>>>,
    var type: String
)
