/*
 * Stand-in for TreeRecyclerView's TreeItem (com.baozi.treerecyclerview), not served.
 * One row of a tree: its data, its parent group and its layout.
 */
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.adapter.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.base.ViewHolder;

public abstract class TreeItem<D> {
    protected D data;
    private TreeItemGroup<?> parentItem;
    private TreeRecyclerAdapter adapter;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public TreeItemGroup<?> getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup<?> parentItem) {
        this.parentItem = parentItem;
    }

    /** The adapter showing this row; set by TreeRecyclerAdapter. */
    public TreeRecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TreeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder viewHolder);

    /** A tap on the row. */
    public void onClick(ViewHolder viewHolder) {
    }
}
