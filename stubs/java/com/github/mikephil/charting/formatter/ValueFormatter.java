/*
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting), not served: turns
 * a value or axis position into the text the chart draws.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Used where no formatter is set: the value with one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    public String getFormattedValue(float value) {
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
