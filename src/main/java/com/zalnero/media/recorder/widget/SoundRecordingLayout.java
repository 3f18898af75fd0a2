/*
 * A FrameLayout for the audio recording controls; its constructors only forward to FrameLayout, so
 * it can be created in code or from XML.
 */
package com.zalnero.media.recorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 录音操作布局
 */
public class SoundRecordingLayout extends FrameLayout {

    public SoundRecordingLayout(Context context) {
        super(context);
    }

    public SoundRecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoundRecordingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
