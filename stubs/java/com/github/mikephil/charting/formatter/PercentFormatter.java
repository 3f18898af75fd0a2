/*
 * Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting), not served: a
 * value with one decimal and a percent sign.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.ROOT, "%.1f %%", value);
    }
}
