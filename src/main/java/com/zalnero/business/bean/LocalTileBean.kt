/*
 * Pairs a tile path with a layer name that may be null.
 */
package com.zalnero.business.bean

class LocalTileBean(
    var tilePath: String,
    var layerName: String?,
)
