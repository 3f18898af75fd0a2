/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), not served: Android's SeekBar (0 to max,
 * 100 by default) that reports through OnSeekChangeListener, takes a float progress, draws the
 * custom tick texts under the track and the indicator text (its ${PROGRESS} filled in) above
 * the thumb.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] tickTexts;
    private String indicatorTextFormat;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Room above the track for the indicator and below it for the tick texts.
        int room = (int) (textPaint.getTextSize() * 1.5f);
        setPadding(getPaddingLeft(), getPaddingTop() + room, getPaddingRight(), getPaddingBottom() + room);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    /** Sets the progress to the nearest whole value. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** Texts spread evenly along the track, first at its start and last at its end. */
    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        invalidate();
    }

    public String getIndicatorTextFormat() {
        return indicatorTextFormat;
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float track = getWidth() - getPaddingLeft() - getPaddingRight();
        if (tickTexts != null && tickTexts.length > 0) {
            float y = getHeight() - getPaddingBottom() + textPaint.getTextSize();
            for (int i = 0; i < tickTexts.length; i++) {
                float x = tickTexts.length == 1 ? left : left + track * i / (tickTexts.length - 1);
                canvas.drawText(tickTexts[i], x, y, textPaint);
            }
        }
        if (indicatorTextFormat != null) {
            float x = left + track * (getProgress() - getMin()) / Math.max(1, getMax() - getMin());
            canvas.drawText(indicatorTextFormat.replace("${PROGRESS}", String.valueOf(getProgress())),
                    x, getPaddingTop() - textPaint.getTextSize() / 3f, textPaint);
        }
    }
}
