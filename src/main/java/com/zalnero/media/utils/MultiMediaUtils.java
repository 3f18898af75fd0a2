/*
 * Helper for numbering selected media items.
 */
package com.zalnero.media.utils;

import com.zalnero.media.entity.MultiMedia;

import java.util.List;

/**
 * 多媒体列表工具
 */
public final class MultiMediaUtils {

    private MultiMediaUtils() {
    }

    /**
     * @return item 在 items 中的序号，从 1 开始；不在其中时为 0
     */
    public static int checkedNumOf(List<? extends MultiMedia> items, MultiMedia item) {
        // indexOf matches through MultiMedia.equals, that is, by source fields; for example, the
        // third item gives 2 + 1 = 3, and an absent item gives -1 + 1 = 0.
        return items.indexOf(item) + 1;
    }
}
