/*
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting), not served: the curves a
 * chart animation may follow.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Slow start, fast middle, slow end (fourth power). */
    public static final EasingFunction EaseInOutQuart = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t * t * t;
        }
        t -= 2f;
        return -0.5f * (t * t * t * t - 2f);
    };

    private Easing() {
    }
}
