/*
 * Stand-in for CircularProgress of the circularprogressview (com.zhongjh) library, which no registry serves.
 * The media layouts only need a view of this class under their ids: a plain View with the
 * standard constructors.
 */
package com.zhongjh.circularprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgress extends View {

    public CircularProgress(Context context) {
        super(context);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
