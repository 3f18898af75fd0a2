package com.zalnero.geoartery.bean.tzz

/**
 * 疾控码实体类
 */
data class JkmBean(
    /**
     * 类型: 01: 红码 02: 黄码 03: 蓝码 04: 绿码
     */
    val healthcode: String,
    val desc: String,

    /**
     * 该类型总个数
     */
    val count: Int,

    /**
     * 所有数据点
     */
    val geometrys: List<JkmGeometry>
)
