/*
 * Binds one node of a treerecyclerview list from a ZrqBean, whose childList both selects the row
 * layout and supplies the child items. Binding sets the name, sets the expand arrow's icon from
 * isExpand, and sets the arrow's visibility from whether any children exist. Tapping the arrow
 * flips isExpand and its icon, and tapping the name posts a TzzZrqQueryDetailEvent carrying this
 * bean on the default EventBus.
 */
package com.zalnero.geoartery.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.tzz.ZrqBean
import com.zalnero.geoartery.event.TzzZrqQueryDetailEvent

import org.greenrobot.eventbus.EventBus

class ZrqItemParent : TreeItemGroup<ZrqBean>() {
    override fun getLayoutId(): Int {
        //获取layoutId
        return if (data.childList != null && data.childList!!.size != 0) {
            R.layout.item_dictionaries_zrq_cun
        } else {
            R.layout.item_dictionaries_zrq_wg
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        val ivExpand = viewHolder.getImageView(R.id.iv_right)
        val roomName = viewHolder.getTextView(R.id.tv_name)
        val root = viewHolder.getView<LinearLayout>(R.id.ll_root)
        //根据状态展开，收缩ui
        if (isExpand) {
            ivExpand.setImageResource(R.drawable.icon_indicator_open)
        } else {
            ivExpand.setImageResource(R.drawable.icon_indicator_close)
        }
        //根据孩子是否需要展开箭头
        if (data.childList != null) {
            if (!data.childList.isNullOrEmpty()) {
                ivExpand.visibility = ImageView.VISIBLE
            } else {
                ivExpand.visibility = ImageView.GONE
            }
        } else {
            ivExpand.visibility = ImageView.GONE
        }
        //每层的业务数据
        roomName.text = data.zrqmc.toString()

        //监听展开箭头的点击
        ivExpand.setOnClickListener {
            //扭转状态
            isExpand = !isExpand
            //再次更新ui
            if (isExpand) {
                ivExpand.setImageResource(R.drawable.icon_indicator_open)
            } else {
                ivExpand.setImageResource(R.drawable.icon_indicator_close)
            }
        }
        roomName.setOnClickListener {
            EventBus.getDefault().post(
                TzzZrqQueryDetailEvent(data)
            )
        }
    }

    override fun initChild(data: ZrqBean): MutableList<TreeItem<Any>> {
        //通过bean去创建它的孩子
        return ItemHelperFactory.createItems(data.childList, this)
    }

    override fun onClick(viewHolder: ViewHolder) {
    }

    override fun onInterceptClick(child: TreeItem<*>): Boolean {
        return true
    }
}
