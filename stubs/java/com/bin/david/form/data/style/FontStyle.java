/*
 * Stand-in for SmartTable's FontStyle (com.bin.david.form), not served: text size (px) and colour.
 */
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class FontStyle {
    private final int textSize;
    private final int textColor;

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
