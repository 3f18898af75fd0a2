/*
 * Draws a fixed two-color needle on a dark gray disc that fills the shorter side of the view, with
 * the red half pointing up and the white half pointing down.
 */
package com.zalnero.android.framework.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 指南针视图：红色指针指向北方，白色指针指向南方
 */
public class CompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 200 by 100 view gives cx 100, cy 50 and r 50, so the red tip sits at (100,
        // 10) and both triangles share a base running from x 87.5 to 112.5 at y 50.
        float r = Math.min(cx, cy);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.RED);
        path.reset();
        path.moveTo(cx, cy - r * 0.8f);
        path.lineTo(cx - r * 0.25f, cy);
        path.lineTo(cx + r * 0.25f, cy);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.WHITE);
        path.reset();
        path.moveTo(cx, cy + r * 0.8f);
        path.lineTo(cx - r * 0.25f, cy);
        path.lineTo(cx + r * 0.25f, cy);
        path.close();
        canvas.drawPath(path, paint);
    }
}
