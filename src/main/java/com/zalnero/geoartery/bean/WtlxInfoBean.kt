package com.zalnero.geoartery.bean

/**
 * Not a data class, so equals compares references rather than fields.
 */
class WtlxInfoBean (
    /// 问题类型编码 属性信息 _JSON
    var Id: String,
    /// 类型中文名称 属性信息 _JSON
    var Key: String,
    /// 类型英文名称 属性信息 _JSON
    var Value: String
)
