/*
 * A StaggeredGridLayoutManager that only passes the span count and orientation to its parent
 * constructor. It changes nothing about how items are measured or placed.
 */
package com.zalnero.media.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 照片网格的布局管理器，列数由 PhotoView 随屏幕宽度调整
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public CustomStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
