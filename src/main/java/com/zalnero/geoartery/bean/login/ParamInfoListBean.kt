/*
 * Mutable record pairing a Key with a Value under a MapServiceId; every field is var.
 */
package com.zalnero.geoartery.bean.login

data class ParamInfoListBean(
    var Id: String,
    var MapServiceId: String,
    var Key: String,
    var Value: String,
    var Remark: String,
    var CreateTime: String,
    var Creator: String,
)
