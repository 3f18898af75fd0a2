/*
 * Animates one dimension of a view from minSize to maxSize over duration milliseconds. Each frame
 * of an integer ValueAnimator writes the current value into the view's layout width or height,
 * chosen by type. An interpolator set before startAnimation shapes the curve.
 */
package com.zalnero.base.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

/**
 * 伸展动画：把控件的宽（或高）在duration毫秒内从minSize变到maxSize
 */
public class StretchAnimation {

    public enum TYPE {
        horizontal, vertical
    }

    private final int maxSize;
    private final int minSize;
    private final TYPE type;
    private final int duration;
    private Interpolator interpolator;

    public StretchAnimation(int maxSize, int minSize, TYPE type, int duration) {
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.type = type;
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void startAnimation(final View view) {
        // ofInt runs from the first value to the second, so a minSize of 100 and a maxSize of 40
        // shrinks the view instead.
        ValueAnimator animator = ValueAnimator.ofInt(minSize, maxSize);
        animator.setDuration(duration);
        // Without an interpolator, ValueAnimator keeps its default easing.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int size = (int) animation.getAnimatedValue();
            if (type == TYPE.horizontal) {
                params.width = size;
            } else {
                params.height = size;
            }
            // Setting the params back is what makes the view lay out again at the new size.
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
