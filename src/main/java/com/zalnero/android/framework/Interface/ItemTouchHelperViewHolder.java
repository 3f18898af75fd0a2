package com.zalnero.android.framework.Interface;

/**
 * 效果实现.
 */

public interface ItemTouchHelperViewHolder {

    /**
     * 选中效果.
     */
    void onItemSelected();

    /**
     * 消除效果.
     */
    void onItemClear();
}
