/*
 * Stand-in for TreeRecyclerView's TreeRecyclerAdapter (com.baozi.treerecyclerview), not served.
 * Shows the root items and, below each expanded group, its children.
 */
package com.baozi.treerecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }

    private final List<TreeItem<?>> roots = new ArrayList<>();
    private final List<TreeItem<?>> shown = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setDatas(List<? extends TreeItem<?>> items) {
        roots.clear();
        roots.addAll(items);
        refresh();
    }

    public TreeItem<?> getData(int position) {
        return shown.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Rebuilds the visible rows after a group was expanded or collapsed. */
    public void refresh() {
        shown.clear();
        addShown(roots);
        notifyDataSetChanged();
    }

    private void addShown(List<? extends TreeItem<?>> items) {
        for (TreeItem<?> item : items) {
            item.setAdapter(this);
            shown.add(item);
            if (item instanceof TreeItemGroup && ((TreeItemGroup<?>) item).isExpand()) {
                addShown(((TreeItemGroup<?>) item).getChild());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TreeItem<?> item = shown.get(position);
        item.onBindViewHolder(holder);
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            TreeItemGroup<?> parent = item.getParentItem();
            if (parent == null || !parent.onInterceptClick(item)) {
                item.onClick(holder);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
