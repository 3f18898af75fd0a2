/*
 * Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting), not served: one line
 * of a line chart with its stroke, circle and fill settings.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Holds one line's entries and drawing settings in plain fields that the getters hand back as
 * stored.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private DashPathEffect dashPathEffect;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private float lineWidth = 2.5f;
    private boolean drawFilled = false;
    private int fillColor = Color.rgb(140, 234, 255);
    private Drawable fillDrawable;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.LINEAR : mode;
    }

    /** Draws the line dashed: lineLength and spaceLength in pixels, phase the dash offset. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = lineLength > 0f && spaceLength > 0f
                ? new DashPathEffect(new float[]{lineLength, spaceLength}, phase) : null;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** Radius in dp. */
    public void setCircleRadius(float radius) {
        // Stored as given, unlike MPAndroidChart, which converts dp to pixels and ignores radii
        // below 1.
        circleRadius = radius;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        // Stored as given, unlike MPAndroidChart, which clamps the width to 0 to 10 and converts
        // it to pixels.
        lineWidth = width;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }
}
