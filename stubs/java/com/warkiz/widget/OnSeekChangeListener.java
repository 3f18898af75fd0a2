/*
 * Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget), not served.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    /** The progress changed, by the user or by code. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
