/*
 * Stand-in for MPAndroidChart's CandleEntry (com.github.mikephil.charting), not served: an entry
 * that carries a high value.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
