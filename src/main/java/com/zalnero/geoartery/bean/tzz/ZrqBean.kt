/*
 * Holds one responsibility-area tree node; the TreeDataType annotation binds it to ZrqItemParent.
 */
package com.zalnero.geoartery.bean.tzz

import com.baozi.treerecyclerview.annotation.TreeDataType
import com.zalnero.geoartery.view.ZrqItemParent

/**
 * 功能描述 : 责任区bean
 */
@TreeDataType(bindField = "type", iClass = ZrqItemParent::class)

class ZrqBean {
    var zrqdm: String? = null

    var zrqmc: String? = null
    var orgId: String? = null
    /**
     * Nests further ZrqBean nodes, so the tree can go to any depth.
     */
    var childList: List<ZrqBean>? = null

}
