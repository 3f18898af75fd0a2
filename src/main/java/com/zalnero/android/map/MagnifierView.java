/*
 * Shows a magnified circular view of the map around a point being dragged. The drag callbacks
 * record the screen position and turn the dragging flag on or off. After each rendered map frame,
 * onAfterDrawFrame copies a small pixel block centered on that point out of the GL framebuffer
 * into a Bitmap and posts a redraw. onDraw then stretches that Bitmap over the whole view inside a
 * circular clip, adding a border and a red crosshair at the center. The drag fields and the frame
 * are volatile because they are written on one thread and read on another.
 */
package com.zalnero.android.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.ui.VectorElementDragInfo;
import com.zalnero.android.listener.GeoMapRenderListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 放大镜：拖动节点时，在地图左上角的圆形窗口中放大显示拖动点周围的地图
 * 每帧绘制完成后（GL线程）读取拖动点周围的像素，再在界面线程中放大绘制。
 */
public class MagnifierView extends View implements GeoMapRenderListener {
    private final MapView mapView;
    private final int viewWidth;
    private final int viewHeight;
    private final float scale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final int borderColor;
    private final int backgroundColor;

    private volatile boolean dragging = false;
    private volatile float dragX, dragY;
    private volatile Bitmap frame;

    private MagnifierView(Builder builder) {
        super(builder.context);
        this.mapView = builder.mapView;
        this.viewWidth = builder.width;
        this.viewHeight = builder.height;
        this.scale = builder.scale;
        this.borderColor = builder.color;
        // The background uses the border color's RGB with the builder's alpha.
        this.backgroundColor = Color.argb(builder.alpha, Color.red(builder.color), Color.green(builder.color), Color.blue(builder.color));
    }

    public void onDragStart(VectorElementDragInfo dragInfo) {
        // The position is stored before dragging is set, so the frame callback never reads a stale
        // point at the moment it first sees dragging as true.
        setDragPos(dragInfo.getScreenPos());
        dragging = true;
        postInvalidate();
    }

    public void onDragMove(VectorElementDragInfo dragInfo) {
        setDragPos(dragInfo.getScreenPos());
        postInvalidate();
    }

    public void onDragEnd() {
        dragging = false;
        // Dropping the frame means the next drag shows only the background until a fresh block is
        // read.
        frame = null;
        postInvalidate();
    }

    private void setDragPos(ScreenPos screenPos) {
        dragX = screenPos.getX();
        dragY = screenPos.getY();
    }

    @Override
    public void onBeforeDrawFrame() {
    }

    /**
     * 在GL线程读取拖动点周围 (宽/放大倍数)×(高/放大倍数) 的像素
     */
    @Override
    public void onAfterDrawFrame() {
        if (!dragging) {
            return;
        }
        // Reads an area scale times smaller than the window, so stretching it back gives the
        // magnification: a 200×200 window at scale 2 reads 100×100. The max(1, …) keeps each side
        // at least one pixel; a scale below 1 reads an area larger than the window.
        int w = Math.max(1, (int) (viewWidth / scale));
        int h = Math.max(1, (int) (viewHeight / scale));
        int x = (int) dragX - w / 2;
        // glReadPixels counts rows from the bottom, so the screen Y is flipped against the map
        // height: with height 1000, dragY 300 and h 100, y = 1000 − 300 − 50 = 650.
        int y = mapView.getHeight() - (int) dragY - h / 2;
        // Four bytes per pixel, in RGBA order.
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                // Buffer row 0 is the bottom of the block, so rows are mirrored to put the top row
                // first; each RGBA quadruple is repacked into an ARGB int for the Bitmap.
                int i = ((h - 1 - row) * w + col) * 4;
                int r = buffer.get(i) & 0xff, g = buffer.get(i + 1) & 0xff, b = buffer.get(i + 2) & 0xff, a = buffer.get(i + 3) & 0xff;
                pixels[row * w + col] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        // Published through the volatile field; onDraw takes a local copy before using it.
        frame = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        postInvalidate();
    }

    @Override
    public float onZoomChange(float oldValue, float newValue) {
        // Passes the zoom value through unchanged.
        return newValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dragging) {
            return;
        }
        // The circle's radius is half the shorter side, and it is centered in the view.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        canvas.drawColor(backgroundColor);
        Bitmap f = frame;
        if (f != null) {
            Matrix matrix = new Matrix();
            // FILL stretches the block to the view size, for example 100×100 to 200×200, which is
            // where the zoom comes from.
            matrix.setRectToRect(new RectF(0, 0, f.getWidth(), f.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.FILL);
            canvas.drawBitmap(f, matrix, paint);
        }
        // The canvas is restored before the border is drawn, so the stroke is not clipped by the
        // circle.
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(borderColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - 1, paint);
        // A 20-pixel red cross marks the dragged point at the center.
        paint.setColor(Color.RED);
        canvas.drawLine(getWidth() / 2f - 10, getHeight() / 2f, getWidth() / 2f + 10, getHeight() / 2f, paint);
        canvas.drawLine(getWidth() / 2f, getHeight() / 2f - 10, getWidth() / 2f, getHeight() / 2f + 10, paint);
    }

    /**
     * 从界面中移除并释放读取的图像
     */
    @Override
    public void finalize() {
        dragging = false;
        frame = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final MapView mapView;
        private final Context context;
        /**
         * Defaults are a 200×200 window, 2× zoom and an opaque white color.
         */
        private int width = 200;
        private int height = 200;
        private float scale = 2;
        private int alpha = 255;
        private int color = Color.WHITE;

        public Builder(MapView mapView, Context context) {
            this.mapView = mapView;
            this.context = context;
        }

        /**
         * 放大镜窗口宽高（像素）
         */
        public Builder viewWH(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * 放大倍数
         */
        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        /**
         * 窗口底色的不透明度 0-255
         */
        public Builder alpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * 边框与底色的颜色，如 "#ffffff"
         */
        public Builder color(String color) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            this.color = Color.parseColor(color);
            return this;
        }

        /**
         * 创建放大镜；上下文是Activity时放到其内容视图的左上角
         */
        public MagnifierView build() {
            MagnifierView view = new MagnifierView(this);
            // The layout params carry only width and height, so the view sits at the top-left of
            // the content area; for any other context the caller must add the view itself.
            if (context instanceof Activity) {
                ((Activity) context).addContentView(view, new FrameLayout.LayoutParams(width, height));
            }
            return view;
        }
    }
}
