package com.zalnero.android.framework.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper回调监听实现接口.
 */

public interface ItemTouchHelperAdapter {

    /**
     * 拖拽交换.
     *
     * @param fromPosition
     * @param toPosition
     * @return true处理数据.
     */
    boolean onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

    /**
     * 移除条目.
     */
    void onItemDismiss(int position);
}
