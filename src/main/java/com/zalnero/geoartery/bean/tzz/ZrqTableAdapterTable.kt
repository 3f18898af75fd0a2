package com.zalnero.geoartery.bean.tzz

/**
 * Both strings default to empty and both lists to empty ArrayLists, but all stay nullable.
 */
class ZrqTableAdapterTable(
    var zrqmc: String? = "",
    var zhen: String? = "",
    var cun: List<ZrqTableAdapterItem>? = ArrayList(),
    var wg: List<ZrqTableAdapterItem>? = ArrayList()
)
