/*
 * Stand-in for TreeRecyclerView's TreeItemGroup (com.baozi.treerecyclerview), not served.
 * A row with children, which are shown while the group is expanded.
 */
package com.baozi.treerecyclerview.item;

import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {
    private boolean expand;
    private List<TreeItem<Object>> child;

    public boolean isExpand() {
        return expand;
    }

    /** Expanding or collapsing shows or hides the children in the adapter. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (getAdapter() != null) {
            getAdapter().refresh();
        }
    }

    /** Children, made from the data by initChild on first use. */
    public List<TreeItem<Object>> getChild() {
        if (child == null) {
            child = initChild(getData());
        }
        return child;
    }

    protected abstract List<TreeItem<Object>> initChild(D data);

    /** True when this group handles taps on the child itself, so the child's onClick is skipped. */
    public boolean onInterceptClick(TreeItem<?> child) {
        return false;
    }
}
