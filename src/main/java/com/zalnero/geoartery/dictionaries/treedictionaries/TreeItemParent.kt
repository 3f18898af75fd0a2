/*
 * Binds each dictionary tree node to a row. Nodes with null or empty childData get the leaf layout
 * and a hidden arrow. Other nodes get a layout with an arrow whose icon follows isExpand and whose
 * tap flips isExpand. initChild builds child items from childData with this node as their parent.
 */
package com.zalnero.geoartery.dictionaries.treedictionaries

import android.view.View
import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TreeData

/**
 * 树形字典节点：有子节点的用 one 布局并可点箭头展开，叶子节点用 two 布局；按层级缩进
 */
class TreeItemParent : TreeItemGroup<TreeData>() {
    override fun getLayoutId(): Int {
        return if (data.childData.isNullOrEmpty()) {
            R.layout.item_dictionaries_tree_two
        } else {
            R.layout.item_dictionaries_tree_one
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        val ivExpand = viewHolder.getImageView(R.id.iv_right)
        viewHolder.getTextView(R.id.tv_name).text = data.alias
        // The indent is 16 dp per level: at density 3 that is 48 px, so a node with series 2 gets
        // 96 px of start padding.
        val indent = (viewHolder.itemView.resources.displayMetrics.density * 16).toInt()
        viewHolder.itemView.setPaddingRelative(indent * data.series, 0, 0, 0)
        if (data.childData.isNullOrEmpty()) {
            ivExpand.visibility = View.GONE
            return
        }
        ivExpand.visibility = View.VISIBLE
        ivExpand.setImageResource(if (isExpand) R.drawable.icon_indicator_open else R.drawable.icon_indicator_close)
        //点击箭头展开、收缩
        ivExpand.setOnClickListener {
            isExpand = !isExpand
        }
    }

    override fun initChild(data: TreeData): MutableList<TreeItem<Any>> {
        return ItemHelperFactory.createItems(data.childData, this)
    }
}
