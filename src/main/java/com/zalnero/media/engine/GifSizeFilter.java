/*
 * Holds a GIF filter's minimum width, minimum height and maximum size in bytes, all fixed at
 * construction as private finals.
 */
package com.zalnero.media.engine;

/**
 * 相册 GIF 过滤条件：宽高下限与文件大小上限(字节)
 */
public class GifSizeFilter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
