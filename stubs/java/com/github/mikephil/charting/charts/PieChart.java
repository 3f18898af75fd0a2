/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), not served: draws the
 * slices of its data set as arcs from rotationAngle on, with an optional hole, centre text, entry
 * labels and values; a tap selects a slice, a drag turns the pie when rotation is enabled.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues = false;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are drawn as their percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += Math.abs(e.getY());
        }
        return total;
    }

    private PointF center(RectF content) {
        return new PointF(content.centerX(), content.centerY());
    }

    private float radius(RectF content, PieDataSet set) {
        return Math.max(0f, Math.min(content.width(), content.height()) / 2f - dp(set.getSelectionShift()));
    }

    private boolean isSelected(int index) {
        // Only the first highlight counts here, while the library shifts every highlighted slice.
        return highlighted != null && highlighted[0].getEntryIndex() == index;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        PointF c = center(content);
        float r = radius(content, set);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0f ? 0f : 360f * Math.abs(set.getEntryForIndex(i).getY()) / total * phaseY;
            float gap = Math.min(sweep, (float) Math.toDegrees(dp(set.getSliceSpace()) / Math.max(r, 1f)));
            float shift = isSelected(i) && set.isHighlightEnabled() ? dp(set.getSelectionShift()) : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(c.x - r + dx, c.y - r + dy, c.x + r + dx, c.y + r + dy),
                    angle + gap / 2f, sweep - gap, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(c.x, c.y, r * transparentCircleRadiusPercent / 100f, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(c.x, c.y, r * holeRadiusPercent / 100f, paint);
        }
        drawLabelsAndValues(canvas, set, total, c, r);
        if (drawCenterText && centerText.length() > 0) {
            drawCenterText(canvas, c, r);
        }
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float total, PointF c, float r) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !drawEntryLabels) {
            return;
        }
        float angle = rotationAngle;
        // Inside, labels sit in the middle of the ring that the hole leaves.
        float inner = drawHole ? r * holeRadiusPercent / 100f : 0f;
        float labelRadius = (r + inner) / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : 360f * Math.abs(e.getY()) / total * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            angle += sweep;
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSize));
                textPaint.setTypeface(entryLabelTypeface);
                canvas.drawText(e.getLabel(), c.x + cos * labelRadius, c.y + sin * labelRadius, textPaint);
            }
            if (!values) {
                continue;
            }
            float value = usePercentValues && total != 0f ? Math.abs(e.getY()) / total * 100f : e.getY();
            String text = set.getValueFormatter().getFormattedValue(value);
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(null);
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                // A line leaves the slice outward, then runs sideways to the value.
                float start = r * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = r * (1f + set.getValueLinePart1Length());
                float end = r * set.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
                float bx = c.x + cos * bend;
                float by = c.y + sin * bend;
                paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                paint.setStrokeWidth(dp(1f));
                canvas.drawLine(c.x + cos * start, c.y + sin * start, bx, by, paint);
                canvas.drawLine(bx, by, bx + end, by, paint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, bx + end + (cos >= 0 ? dp(2f) : -dp(2f)), by, textPaint);
            } else {
                canvas.drawText(text, c.x + cos * labelRadius, c.y + sin * labelRadius + textPaint.getTextSize(), textPaint);
            }
        }
    }

    private void drawCenterText(Canvas canvas, PointF c, float r) {
        float inner = drawHole ? r * holeRadiusPercent / 100f : r;
        // Here the centre text wraps at 80 percent of the hole's diameter. The library's box is
        // the full hole diameter scaled by a centre text radius percent, which defaults to 100.
        int width = (int) Math.max(1f, inner * 2f * 0.8f);
        textPaint.setColor(centerTextColor);
        textPaint.setTextSize(dp(centerTextSize));
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.LEFT);
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int saveId = canvas.save();
        canvas.translate(c.x - width / 2f, c.y - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /** Angle of (x, y) around the centre, in degrees clockwise from 3 o'clock. */
    private float angleOf(float x, float y) {
        PointF c = center(contentRect());
        return (float) ((Math.toDegrees(Math.atan2(y - c.y, x - c.x)) + 360.0) % 360.0);
    }

    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        // The pie here only follows the finger, while the library's pie also keeps turning after a
        // quick fling and slows down, because its drag deceleration is on by default.
        if (rotationEnabled) {
            setRotationAngle(rotationAngle + angleOf(toX, toY) - angleOf(fromX, fromY));
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF content = contentRect();
        PieDataSet set = data.getDataSet();
        PointF c = center(content);
        if (Math.hypot(x - c.x, y - c.y) > radius(content, set)) {
            return null;
        }
        float total = total(set);
        float touched = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            angle += total == 0f ? 0f : 360f * Math.abs(e.getY()) / total;
            if (touched < angle) {
                return new Highlight(i, e.getY(), 0, i);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        return data.getDataSet().getEntryForIndex(highlight.getEntryIndex());
    }
}
