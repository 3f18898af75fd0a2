/*
 * Mutable tree node whose fields all start null, with childList nesting further ZrqTableBean nodes
 * of the same shape.
 */
package com.zalnero.geoartery.bean.tzz

class ZrqTableBean {
    var zrqmc: String? = null
    var zrqdm: String? = null
    var xh:String? = null
    var orgId: String? = null
    var geometrys: MutableList<ZrqGeometryBean>? = null
    var users: MutableList<ZrqItemBean>? = null
    var childList: MutableList<ZrqTableBean>? = null
}
