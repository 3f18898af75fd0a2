/*
 * A FrameLayout with no behavior of its own. Its three constructors pass the context, attributes
 * and default style straight to FrameLayout, so it can be built in code or inflated from XML like
 * a plain FrameLayout.
 */
package com.zalnero.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 拍摄界面的根布局
 */
public class ChildClickableFrameLayout extends FrameLayout {

    public ChildClickableFrameLayout(Context context) {
        super(context);
    }

    public ChildClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
