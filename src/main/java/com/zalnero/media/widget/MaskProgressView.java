/*
 * An image view that adds nothing to AppCompatImageView yet: each of its three constructors hands
 * its arguments unchanged to the matching superclass constructor.
 */
package com.zalnero.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 多媒体缩略图
 */
public class MaskProgressView extends AppCompatImageView {

    public MaskProgressView(Context context) {
        super(context);
    }

    public MaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
