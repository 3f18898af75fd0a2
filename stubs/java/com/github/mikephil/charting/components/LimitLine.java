/*
 * Stand-in for MPAndroidChart's LimitLine (com.github.mikephil.charting), not served: a
 * horizontal line the line chart draws at a value of its y axis.
 */
package com.github.mikephil.charting.components;

public class LimitLine {
    private final float limit;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }
}
