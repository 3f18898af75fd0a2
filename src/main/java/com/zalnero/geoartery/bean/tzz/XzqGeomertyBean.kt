package com.zalnero.geoartery.bean.tzz

/**
 * 最小责任区,经纬度WKT结果表示
 */
data class XzqGeomertyBean(
    var ywid: String,
    var zrqmc: String, //责任区名称
    var zrqdm: String, //责任区代码
    var zldwmc: String,//街道名称
    var geometry: String
)
