/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), not served: one slice,
 * its value (y) and label.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        this(value, null);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
