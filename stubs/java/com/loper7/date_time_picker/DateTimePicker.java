/*
 * Stand-in for DateTimePicker (com.loper7.date_time_picker), not served.
 * A row of number wheels for the displayed fields (0 year, 1 month, 2 day, 3 hour, 4 minute,
 * 5 second); every change reports the picked time in milliseconds, kept within min and max.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps one Calendar as the picked time, and every setter rebuilds the wheels from it. A wheel
 * change writes its field back, clamps the time and tells the listener. The month wheel shows
 * Calendar's zero-based month plus one, so January is 1 on the wheel and 0 in the Calendar.
 * Setting a listener reports the current time at once.
 */
public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar calendar = Calendar.getInstance();
    private long minMillisecond = 0L;
    private long maxMillisecond = 0L;
    private int[] displayType = {0, 1, 2, 3, 4, 5};
    private boolean wrapSelectorWheel = true;
    private boolean showLabel = true;
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        build();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        build();
    }

    public void showLabel(boolean show) {
        showLabel = show;
        build();
    }

    /** 0 leaves that side open. */
    public void setMinMillisecond(long millis) {
        minMillisecond = millis;
        clamp();
        build();
    }

    public void setMaxMillisecond(long millis) {
        maxMillisecond = millis;
        clamp();
        build();
    }

    public void setDisplayType(int[] types) {
        displayType = types;
        build();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
        notifyChanged();
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private void clamp() {
        long now = calendar.getTimeInMillis();
        if (minMillisecond > 0 && now < minMillisecond) calendar.setTimeInMillis(minMillisecond);
        if (maxMillisecond > 0 && now > maxMillisecond) calendar.setTimeInMillis(maxMillisecond);
    }

    private void build() {
        removeAllViews();
        calendar.set(Calendar.MILLISECOND, 0);
        for (int type : displayType) {
            final int field = FIELDS[type];
            NumberPicker picker = new NumberPicker(getContext());
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field) + offset;
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(calendar.get(field) + offset);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                calendar.set(field, newVal - offset);
                clamp();
                notifyChanged();
            });
            addView(picker);
            if (showLabel) {
                TextView label = new TextView(getContext());
                label.setText(LABELS[type]);
                addView(label);
            }
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.invoke(calendar.getTimeInMillis());
        }
    }
}
