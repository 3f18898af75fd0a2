/*
 * Builds a two-level expandable list in which BaseHandyPatBean title nodes render through
 * FirstProvider as full-width rows and AssistFields child nodes render through SecondProvider;
 * assigning attribute or errMessageDescription passes the new map straight on to SecondProvider.
 */
package com.zalnero.business.page.handypat.handypatinfo

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.zalnero.base.bean.AssistFields
import com.zalnero.business.R
import com.zalnero.business.bean.BaseHandyPatBean

class BaseHandyPatInfoAdapter : BaseNodeAdapter() {

    var secondNodeProvider: SecondProvider //二级节点

    /**
     * Only reassignment runs this setter, so putting entries into the current map in place is not
     * forwarded to the provider.
     */
    var attribute = HashMap<String, Any>()
        set(value) {
            field = value
            secondNodeProvider.restAttribute(value)
        }

    var errMessageDescription = HashMap<String, String>()
        set(value) {
            field = value
            secondNodeProvider.restErrMessageDescription(value)
        }

    init {
        //一级菜单
        addFullSpanNodeProvider(FirstProvider(0, R.layout.item_base_handy_pat_info_title))
        // The initial empty maps come from field initializers, not the setters, so
        // secondNodeProvider is not touched before this line assigns it.
        secondNodeProvider = SecondProvider(attribute, 1, R.layout.item_base_handy_pat_info)
        addNodeProvider(secondNodeProvider)
    }


    /**
     * The returned 0 and 1 must equal the item view types passed to the two providers; any other
     * node type gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is BaseHandyPatBean -> {//一级
                0
            }
            is AssistFields -> {//二级
                1
            }

            else -> -1
        }
    }

}
