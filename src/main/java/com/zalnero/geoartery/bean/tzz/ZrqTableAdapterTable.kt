/*
 * Groups two strings and two item lists, each nullable but defaulting to empty.
 */
package com.zalnero.geoartery.bean.tzz

class ZrqTableAdapterTable(
    var zrqmc: String? = "",
    var zhen: String? = "",
    var cun: MutableList<ZrqTableAdapterItem>? = ArrayList(),
    var wg: MutableList<ZrqTableAdapterItem>? = ArrayList()
)
