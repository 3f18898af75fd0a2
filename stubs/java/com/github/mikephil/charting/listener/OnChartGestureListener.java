/*
 * Stand-in for MPAndroidChart's OnChartGestureListener (com.github.mikephil.charting), not served.
 * The project only hands it to a chart, which keeps it; no gesture callback is called.
 */
package com.github.mikephil.charting.listener;

public interface OnChartGestureListener {
}
