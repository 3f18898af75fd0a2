package com.zalnero.android.framework.Interface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper回调监听.
 */

public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
