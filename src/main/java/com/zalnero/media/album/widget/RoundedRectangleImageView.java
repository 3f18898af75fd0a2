/*
 * An AppCompatImageView that only forwards the three standard constructors. No clipping or drawing
 * is added here, so it shows images exactly as its parent class does.
 */
package com.zalnero.media.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 相册封面
 */
public class RoundedRectangleImageView extends AppCompatImageView {

    public RoundedRectangleImageView(Context context) {
        super(context);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
