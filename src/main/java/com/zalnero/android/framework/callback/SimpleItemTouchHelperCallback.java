/*
 * Connects a RecyclerView's ItemTouchHelper to an adapter. A drag step is passed to the adapter
 * with the source row and the source and target positions, and a finished swipe passes the row's
 * position for removal. Rows that implement ItemTouchHelperViewHolder are told when a drag or
 * swipe picks them up and when it ends.
 */
package com.zalnero.android.framework.callback;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnero.android.framework.Interface.ItemTouchHelperViewHolder;
import com.zalnero.android.framework.adapter.ItemTouchHelperAdapter;

/**
 * Lets a list's items be reordered by dragging and removed by a sideways swipe; the adapter
 * applies each move and removal, and the dragged row shows its selected state.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, Context context) {
        this.adapter = adapter;
    }

    /**
     * The adapter starts drags itself from its rows' long-click listener.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With false, no drag begins on a long press; a drag starts only when startDrag is called
        // on the helper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows drag only vertically and swipe toward either horizontal edge; START and END follow
        // the layout direction rather than fixed left and right.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter's return value tells ItemTouchHelper whether the move took effect.
        // getAdapterPosition can return NO_POSITION while the list's data is changing.
        return adapter.onItemMove(source, source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
