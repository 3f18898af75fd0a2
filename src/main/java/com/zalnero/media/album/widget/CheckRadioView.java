/*
 * An AppCompatImageView that only forwards the three standard constructors, so layouts can declare
 * it by this class name while it behaves exactly like its parent.
 */
package com.zalnero.media.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 原图选择框
 */
public class CheckRadioView extends AppCompatImageView {

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
