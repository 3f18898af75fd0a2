/*
 * Stand-in for SmartTable's ICellBackgroundFormat (com.bin.david.form), not served: draws a
 * content cell's background and picks its text colour.
 */
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
