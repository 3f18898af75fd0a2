/*
 * Three levels, CURRENT, CUN and WG, with codes 0, 1 and 2.
 */
package com.zalnero.geoartery.bean

/**
 * xzqdm and xzqmc are var on single enum instances, so a value set on one constant is seen by
 * every user of that constant.
 */
enum class XunTianLevel constructor(val code: Int, var xzqdm: String? = null, var xzqmc: String? = null) {
    //当前
    CURRENT(0),

    //村
    CUN(1),

    //网格
    WG(2);
}
