/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), not served: draws its
 * lines (straight or horizontal Bezier), fill, circles and values over the y axis labels, grid
 * and limit lines and the x axis labels. A zoom or visible range shows a window of the x range
 * that a drag moves; a tap selects the nearest entry and shows the marker above it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private boolean dragDeceleration = true;
    private float scaleX = 1f;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left end of the shown x window; NaN until the first draw places it at the start. */
    private float viewStart = Float.NaN;
    // Geometry of the last draw, used by touches.
    private final RectF plot = new RectF();
    private float xMin;
    private float visible = 1f;
    private float yMin;
    private float yMax = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /**
     * Pinch, scale and double-tap zoom settings are stored only, so touches here never zoom; the
     * library zooms on pinch and double tap. Only zoom() and the visible range change the window
     * here.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    /**
     * Stored only: a drag here always pans the window and never moves the selection, while the
     * library can drag the highlight along the line.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDeceleration;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    /** Multiplies the x scale by scaleX (never below 1, the whole range); scaleY and the centre are not used. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
        invalidate();
    }

    /**
     * Only this one axis gets labels, grid and limit lines. With both axes enabled the right one
     * draws nothing here, while the library draws both.
     */
    private YAxis valueAxis() {
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    private float px(float x) {
        return plot.left + (x - viewStart) / visible * plot.width();
    }

    private float py(float y) {
        return plot.bottom - (y * phaseY - yMin) / (yMax - yMin) * plot.height();
    }

    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float residual = raw / magnitude;
        return (residual > 5f ? 10f : residual > 2f ? 5f : residual > 1f ? 2f : 1f) * magnitude;
    }

    private void computeRanges() {
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            if (set.getEntryCount() == 0) continue;
            dataXMin = Math.min(dataXMin, set.getXMin());
            dataXMax = Math.max(dataXMax, set.getXMax());
            dataYMin = Math.min(dataYMin, set.getYMin());
            dataYMax = Math.max(dataYMax, set.getYMax());
        }
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? dataXMax : xAxis.getAxisMaximum();
        if (!(xMax > xMin)) {
            xMax = xMin + 1f;
        }
        float range = xMax - xMin;
        visible = Math.max(Math.min(range / scaleX, Math.min(visibleXRangeMaximum, range)),
                Math.min(visibleXRangeMinimum, range));
        if (visible <= 0f) {
            visible = range;
        }
        if (Float.isNaN(viewStart)) {
            viewStart = xMin;
        }
        viewStart = Math.max(xMin, Math.min(viewStart, xMax - visible));
        YAxis axis = valueAxis();
        // With no fixed minimum the axis starts at zero, or lower when data go below zero, and the
        // top adds 10% of that span. For data 50..60 this gives 0..66. The library instead starts
        // 10% below the data minimum and does not pull in zero, giving 49..61.
        yMin = Float.isNaN(axis.getAxisMinimum()) ? Math.min(0f, dataYMin) : axis.getAxisMinimum();
        yMax = Float.isNaN(axis.getAxisMaximum()) ? dataYMax + Math.abs(dataYMax - yMin) * 0.1f : axis.getAxisMaximum();
        if (!(yMax > yMin)) {
            yMax = yMin + 1f;
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        computeRanges();
        YAxis axis = valueAxis();
        float yStep = niceStep((yMax - yMin) / 5f);
        if (axis.isGranularityEnabled()) {
            yStep = Math.max(yStep, axis.getGranularity());
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float labelWidth = 0f;
        for (float v = (float) Math.ceil(yMin / yStep) * yStep; v <= yMax; v += yStep) {
            labelWidth = Math.max(labelWidth, paint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        float xLabelHeight = xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) : 0f;
        plot.set(content.left + (axisLeft.isEnabled() ? labelWidth + dp(axisLeft.getXOffset()) : 0f),
                content.top + dp(4f) + (xAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelHeight : 0f),
                content.right - (axisRight.isEnabled() && axis == axisRight ? labelWidth + dp(axisRight.getXOffset()) : dp(4f)),
                content.bottom - (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelHeight : 0f));
        if (plot.width() <= 0f || plot.height() <= 0f) {
            return;
        }
        drawYAxis(canvas, axis, yStep);
        drawXAxis(canvas);
        if (axis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axis);
        }
        int saveId = canvas.save();
        canvas.clipRect(plot);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, (LineDataSet) data.set(i));
        }
        canvas.restoreToCount(saveId);
        if (!axis.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, axis);
        }
        drawHighlight(canvas);
    }

    private void gridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFDDDDDD);
        paint.setStrokeWidth(dp(1f));
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void textPaint(AxisBase axis, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(align);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float step) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis == axisLeft;
        for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax; v += step) {
            float y = py(v / phaseY);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            textPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v),
                    left ? plot.left - dp(axis.getXOffset()) : plot.right + dp(axis.getXOffset()),
                    y + paint.getTextSize() / 3f, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = xAxis.isGranularityEnabled() ? xAxis.getGranularity() : niceStep(visible / 5f);
        textPaint(xAxis, Paint.Align.CENTER);
        float widest = Math.max(1f, paint.measureText("00-00"));
        while (visible / step * widest * 1.5f > plot.width()) {
            step *= 2f;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float baseline = bottom ? plot.bottom + dp(xAxis.getYOffset()) + paint.getTextSize() : plot.top - dp(xAxis.getYOffset());
        for (float v = (float) Math.ceil(viewStart / step) * step; v <= viewStart + visible + 1e-3f; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, plot.top, x, plot.bottom, paint);
            }
            textPaint(xAxis, Paint.Align.CENTER);
            String label = xAxis.getValueFormatter().getFormattedValue(v);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2f;
                x = Math.max(half, Math.min(x, getWidth() - half));
            }
            int saveId = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, baseline);
            canvas.drawText(label, x, baseline, paint);
            canvas.restoreToCount(saveId);
        }
    }

    /**
     * Each limit line is drawn in one fixed colour and width with no label, unlike the library,
     * which uses each line's own colour, width, dash and label.
     */
    private void drawLimitLines(Canvas canvas, YAxis axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(0xFFED5B5B);
        paint.setStrokeWidth(dp(1f));
        for (LimitLine line : axis.getLimitLines()) {
            float y = py(line.getLimit() / phaseY);
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path line = new Path();
        float firstX = 0f;
        float prevX = 0f;
        float prevY = 0f;
        int drawn = 0;
        for (Entry e : set.getValues()) {
            if (e == null) continue;
            float x = px(e.getX() * phaseX + xMin * (1f - phaseX));
            float y = py(e.getY());
            if (drawn == 0) {
                line.moveTo(x, y);
                firstX = x;
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prevX + (x - prevX) / 2f;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
            drawn++;
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(line);
            fill.lineTo(prevX, plot.bottom);
            fill.lineTo(firstX, plot.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        for (Entry e : set.getValues()) {
            if (e == null) continue;
            float x = px(e.getX() * phaseX + xMin * (1f - phaseX));
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                // Circles are drawn solid, without the hole the library draws inside each circle
                // by default.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(5f), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        Highlight h = highlighted[0];
        if (h.getDataSetIndex() >= data.getDataSetCount()) {
            return;
        }
        LineDataSet set = (LineDataSet) data.set(h.getDataSetIndex());
        if (!set.isHighlightEnabled() || h.getEntryIndex() >= set.getEntryCount()) {
            return;
        }
        Entry e = set.getEntryForIndex(h.getEntryIndex());
        float x = px(e.getX());
        float y = py(e.getY());
        paint.setStyle(Paint.Style.STROKE);
        // The cross-hair uses a fixed colour and width instead of the data set's own highlight
        // colour and line width.
        paint.setColor(0xFFBB7373);
        paint.setStrokeWidth(dp(1f));
        canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        canvas.drawLine(plot.left, y, plot.right, y, paint);
        if (marker != null) {
            marker.refreshContent(e, h);
            marker.draw(canvas, x, y);
        }
    }

    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        if (dragEnabled && plot.width() > 0f) {
            viewStart -= (toX - fromX) / plot.width() * visible;
            invalidate();
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!plot.contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) continue;
                float distance = Math.abs(px(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i, j);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return data.set(highlight.getDataSetIndex()).getEntryForIndex(highlight.getEntryIndex());
    }
}
