/*
 * Adapts an id, name and arg triple to ISelectAble by returning each constructor property
 * unchanged.
 */
package com.zalnero.geoartery.bean.xzq

import com.zalnero.base.dialog.jdaddressselector.ISelectAble

class XzqChildDatas(var id1: String, var name1: String, var arg1: String) : ISelectAble {

    override fun getName(): String {
        return name1
    }

    override fun getId(): String {
        return id1
    }

    override fun getArg(): String {
        return arg1
    }

}
