/*
 * Plain data holder for three string fields: key, value and code.
 */
package com.zalnero.geoartery.bean.tzz

data class RandomCodeBean(
    var key: String,
    var value: String,
    var code: String
)
