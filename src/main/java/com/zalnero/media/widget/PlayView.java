/*
 * A FrameLayout that adds no behaviour yet; its three constructors forward to FrameLayout's, so it
 * can be created in code or inflated from XML.
 */
package com.zalnero.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 音频播放控件
 */
public class PlayView extends FrameLayout {

    public PlayView(Context context) {
        super(context);
    }

    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
