package com.zalnero.business.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * 适配器接口，改变事件卡片的回调函数
 */
interface ItemTouchHelperAdapter {
    //数据交换
    fun onItemMove(source: RecyclerView.ViewHolder, fromPosition: Int, toPosition: Int): Boolean

    //数据删除
    fun onItemDismiss(position: Int)
}
