/*
 * Fluent holder for album options: each setter stores one value and returns this so calls can be
 * chained. Only mediaTypeExclusive is fixed at construction and can't change afterwards.
 */
package com.zalnero.media.settings;

import com.zalnero.media.constants.MimeType;
import com.zalnero.media.engine.GifSizeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 相册设置
 */
public class AlbumSetting {

    private final boolean mediaTypeExclusive;
    private Set<MimeType> mimeTypeSet;
    private boolean countable;
    /**
     * Every addFilter call appends, so filters keep the order they were added in, duplicates are
     * kept and nothing clears the list.
     */
    private final List<GifSizeFilter> filters = new ArrayList<>();
    private boolean originalEnable;
    private int maxOriginalSize;

    /**
     * @param mediaTypeExclusive 图片和视频是否只能选其一
     */
    public AlbumSetting(boolean mediaTypeExclusive) {
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public AlbumSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        // Keeps the caller's set itself, so later changes to that set show here.
        mimeTypeSet = mimeTypes;
        return this;
    }

    /**
     * 选中时是否显示序号
     */
    public AlbumSetting countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public AlbumSetting addFilter(GifSizeFilter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * 是否可选原图
     */
    public AlbumSetting originalEnable(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    /**
     * 原图最大 MB
     */
    public AlbumSetting maxOriginalSize(int size) {
        maxOriginalSize = size;
        return this;
    }
}
