/*
 * Pairs a feature collection's type string with its list of features.
 */
package com.zalnero.map.layermanager.layer.wfs

data class WfsFeatureCollection(val type: String, val features: List<WfsFeature>)
