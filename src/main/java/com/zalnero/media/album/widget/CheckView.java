/*
 * A plain View that only forwards the three standard constructors needed for XML inflation; it
 * adds no drawing or state of its own.
 */
package com.zalnero.media.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 相册选择框
 */
public class CheckView extends View {

    public CheckView(Context context) {
        super(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
