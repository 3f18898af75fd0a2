/*
 * Mutable holder for an optional zrqmc with its ZrqTableBean list.
 */
package com.zalnero.geoartery.bean.tzz

class NewZrqTableBean {
    var zrqmc: String? = null
    var zrqList: List<ZrqTableBean>? = null
}
