/*
 * A FrameLayout that only forwards the three standard constructors, so it lays out children
 * exactly like FrameLayout wherever a layout declares it.
 */
package com.zalnero.media.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相册网格项
 */
public class MediaGrid extends FrameLayout {

    public MediaGrid(Context context) {
        super(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
