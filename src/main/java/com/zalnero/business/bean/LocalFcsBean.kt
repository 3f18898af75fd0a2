/*
 * Holds one fcsPath with its layer name, business flag and nullable password.
 */
package com.zalnero.business.bean

class LocalFcsBean(
    val fcsPath: String,
    var layerName: String,
    var isBusinessFcs: Boolean,
    var fcsPassword: String?,
)
