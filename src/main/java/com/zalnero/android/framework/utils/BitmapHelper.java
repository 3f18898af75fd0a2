package com.zalnero.android.framework.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.lang.reflect.InvocationTargetException;

/**
 * 图片工具类
 */
public class BitmapHelper {

    /**
     * 调整 Bitmap 的旋转角度。
     *
     * @param bitmap 原 Bitmap
     * @param angle  旋转的角度
     * @return 已经旋转完成的
     */
    public static Bitmap adjustPhotoRotation(Bitmap bitmap, double angle) {
        // 根据旋转角度定义一个 Matrix
        Matrix matrix = new Matrix();
        // Rotating about the centre puts an extra translation into the matrix. The steps below
        // read that translation back and replace it with a fixed offset.
        matrix.setRotate((float) angle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        float translateX = 0;
        float translateY = 0;
        // 以当前旋转角度做偏移
        if (angle == 90) {
            translateX = bitmap.getHeight();
            translateY = 0;
        } else if (angle == 270) {
            translateX = 0;
            translateY = bitmap.getWidth();
        } else if (angle == 180) {
            translateX = bitmap.getWidth();
            translateY = bitmap.getHeight();
        } else {
            translateX = bitmap.getHeight();
            translateY = bitmap.getWidth();
        }
        // 以当前旋转角度做偏移
        float[] values = new float[9];
        matrix.getValues(values);
        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];
        // Adding the target minus the current translation makes the final translation exactly
        // (translateX, translateY). This drops the centre-pivot shift that setRotate added.
        matrix.postTranslate(translateX - x1, translateY - y1);
        // Width and height are swapped except for a half turn, which keeps the original size.
        boolean halfTurn = angle == 180;
        Bitmap canvasBitmap = Bitmap.createBitmap(halfTurn ? bitmap.getWidth() : bitmap.getHeight(),
                halfTurn ? bitmap.getHeight() : bitmap.getWidth(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        // 根据 Matrix 为画布进行偏移。
        canvas.drawBitmap(bitmap, matrix, paint);
        return canvasBitmap;
    }

    /**
     * 图片旋转
     *
     * @param bmp     原Bitmap
     * @param degrees 旋转角度
     * @return 新Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bmp, double degrees) {
        // A null bitmap comes back as null. The result has the size of the rotated bounding box: a
        // 100x50 bitmap at 90 degrees gives 50x100. Passing true turns on bilinear filtering.
        if (bmp != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) degrees);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

        }
        return bmp;
    }

    /**
     * 将传入的位图 b2 转换为位图 b1 的大小。不足部分补 0 ，超出部分裁减。
     *
     * @param b1 位图1
     * @param b2 位图2
     * @return 根据位图1 转换的位图2
     */
    public static Bitmap toConformBitmap(Bitmap b1, Bitmap b2) {
        // With no reference bitmap, b2 is returned untouched. Otherwise b2 must be non-null.
        if (b1 == null) {
            return b2;
        }
        int w;
        int h;
        int wh = b2.getWidth();
        int hh = b2.getHeight();
        w = b1.getWidth();
        h = b1.getHeight();
        Bitmap devBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(devBmp);
        // The offsets centre b2 and go negative when b2 is larger, which crops equally from both
        // sides. Integer division drops the odd pixel. Example: with b1 100x100 and b2 60x140, b2
        // is drawn at (20, -20).
        cv.drawBitmap(b2, (w - wh) / 2, (h - hh) / 2, null);
        cv.save();
        cv.restore();
        return devBmp;
    }

    /**
     * 通过反射获取 Context 。
     *
     * @return Context
     */
    public static Context getContext() {
        try {
            // Reaches the application through ActivityThread by reflection. The static method
            // ignores the receiver passed to invoke. Any of the caught failures is printed and
            // null is returned, so callers must handle null.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(activityThreadClass);
            Context app = (Context) activityThread.getClass().getMethod("getApplication").invoke(activityThread);
            return app;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 矢量图转位图。
     *
     * @param context  Context
     * @param drawableId 矢量图资源文件 id
     * @return  已转换的位图
     */
    public static Bitmap getBitmapFromDrawable(Context context, int drawableId, int mBitmapWidth, int mBitmapHeight, int tintColor) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // A BitmapDrawable returns its own bitmap, so the requested size and tint are not applied
        // to it. Only vector drawables are rendered at mBitmapWidth x mBitmapHeight, and any other
        // type throws. Width and height must be positive or createBitmap throws.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if ((drawable instanceof VectorDrawable) || (drawable instanceof VectorDrawableCompat)) {
            Bitmap bitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

            drawable.setTint(tintColor);
            drawable.draw(canvas);

            return bitmap;
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    /**
     * 绘制圆形。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      圆的宽高
     * @param mHeight
     * @param color       圆的内部填充色
     * @param strokeColor 圆的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawCircle(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {

        // Fill and stroke use the same radius, reduced by half the stroke width. Because the
        // stroke is centred on the outline, this keeps it inside the bounds. Example: 40x40 with
        // offset 4 gives radius 18 and a border covering 16..20. The fill is drawn first so the
        // border lies on top. The paint is left with strokeColor, STROKE style and width offset,
        // and the other shape methods leave it the same way.
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, Math.min(x, y) - offsetX, paint);


        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);
        canvas.drawCircle(x, y, Math.min(x, y) - offsetX, paint);
    }

    /**
     * 绘制三角。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawTrianlge(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // Vertices are inset by offset/2 so the stroke stays inside the bounds. The apex is at top
        // centre and the base runs along the bottom.
        Path path = new Path();
        //三角形的顶点坐标
        path.moveTo(offsetX, mHeight - offsetX);
        path.lineTo(mWidth - offsetX, mHeight - offsetX);
        path.lineTo(x, offsetX);
        path.close();

        canvas.drawPath(path, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);
        canvas.drawPath(path, paint);
    }


    /**
     * 绘制倒三角。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawDownTrianlge(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        // Same inset as drawTrianlge, but with the apex at bottom centre and the base along the
        // top.
        Path path = new Path();
        //三角形的顶点坐标
        path.moveTo(offsetX, offsetX);
        path.lineTo(mWidth - offsetX, offsetX);
        path.lineTo(x, mHeight - offsetX);
        path.close();

        canvas.drawPath(path, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制正方形。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawSquare(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The rectangle is inset by offset/2 on every side so the centred stroke fits.
        canvas.drawRect(offsetX, offsetX, mWidth - offsetX, mHeight - offsetX, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);
        canvas.drawRect(offsetX, offsetX, mWidth - offsetX, mHeight - offsetX, paint);

    }

    /**
     * 绘制五角星。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawFivestar(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        //设置五角星的边框颜色
        paint.setColor(strokeColor);
        // Here the stroke is drawn before the fill, so the fill covers the inner half of the
        // border. The outline is not inset, so the stroke extends offset/2 beyond the radius.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);

        // Only mWidth sets the size and mHeight is not used. The translation stays on the canvas
        // after return.
        int mRadius = mWidth / 2;
        canvas.translate(mRadius, mRadius);//位移画布
        Path path = new Path();//画五角星
        // The five points lie on a circle of radius mRadius, 72 degrees apart starting at the top,
        // and visiting every second one traces the star. Because y grows downward, cos(36)*mRadius
        // lies below the centre.
        path.moveTo(0, -mRadius);//将path移动到（0，-mRadius）的位置
        path.lineTo(sin(36) * mRadius, cos(36) * (mRadius));//向path添加直线
        path.lineTo(sin(72) * -(mRadius), cos(72) * -(mRadius));
        path.lineTo(sin(72) * mRadius, cos(72) * -(mRadius));
        path.lineTo(-(mRadius) * sin(36), mRadius * cos(36));
        path.close();//封闭path
        canvas.drawPath(path, paint);

        //设置五角星的填充颜色
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    //计算Cos
    public static float cos(int number) {
        // The argument is whole degrees; it is converted to radians for Math.
        double rad = number * Math.PI / 180;
        return (float) Math.cos(rad);
    }

    //计算sin
    public static float sin(int number) {
        double rad = number * Math.PI / 180;
        return (float) Math.sin(rad);
    }

    /**
     * 根据起点坐标和边长计算五角星坐标
     */
    public static float[] fivePoints(float x, float y, float sideLength) {//参数：起点坐标和边长
        // Example: with start (0,0) and sideLength 100, x1 is -30.9, x2 is 30.9, y1 is 95.1 and y2
        // is 36.3.
        float x1 = (float) (x - Math.sin(Math.toRadians(18)) * sideLength);
        float x2 = (float) (x + Math.sin(Math.toRadians(18)) * sideLength);
        float y1 = (float) (Math.cos(Math.toRadians(18)) * sideLength + y);

        // x2 - x1 is 2*sin(18°)*sideLength, about 0.618*sideLength. That exceeds sideLength/2, so
        // the square root is real for any side length.
        float y2 = (float) (y + Math.sqrt(Math.pow((x2 - x1), 2) - Math.pow(sideLength / 2, 2)));//五角星内角y坐标
        // Returns six x,y pairs (12 floats), with the last pair repeating the first so the outline
        // closes.
        return new float[]{x, y, x1, y1, x + sideLength / 2, y2, x - sideLength / 2, y2, x2, y1, x, y};
    }

    /**
     * 绘制菱形。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawDimaond(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        Path path = new Path();
        //菱形的顶点坐标
        path.moveTo(offsetX, y);
        path.lineTo(x, offsetX);
        path.lineTo(mWidth - offsetX, y);
        path.lineTo(x, mHeight - offsetX);
        path.close();

        canvas.drawPath(path, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(offset);
        canvas.drawPath(path, paint);
    }

    /**
     * 绘制十字。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawCross(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        // The border comes from a wide line (offset + min/4) in strokeColor, covered by a min/4
        // line in the fill colour. This leaves offset/2 of border on each side of a bar. Example:
        // 40x40 with offset 4 draws a 10-px line over a 14-px line, giving a 2-px border.
        int reWidth = Math.min(mWidth, mHeight) / 4;//宽度
        paint.setStrokeWidth(offset + reWidth);

        //横向
        canvas.drawLine(offsetX, y, mWidth - offsetX, y, paint);

        //竖向
        canvas.drawLine(x, mHeight - offsetX, x, offsetX, paint);

        //设置颜色
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        int reWidth1 = Math.min(mWidth, mHeight) / 4;//宽度
        paint.setStrokeWidth(reWidth1);

        //横向
        canvas.drawLine(offsetX, y, mWidth - offsetX, y, paint);

        //竖向
        canvas.drawLine(x, mHeight - offsetX, x, offsetX, paint);
    }

    /**
     * 绘制叉叉。
     *
     * @param canvas      位图画布
     * @param paint       画笔对象
     * @param mWidth      图形的宽高
     * @param mHeight
     * @param color       图形的内部填充色
     * @param strokeColor 图形的边框颜色
     * @param offset      边框的偏移量
     */
    public static void drawX(Canvas canvas, Paint paint, int mWidth, int mHeight, int color, int strokeColor, int offset) {
        int x = mWidth / 2;
        int y = mHeight / 2;
        int offsetX = offset / 2;

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);

        // Uses the same two-pass border as drawCross, along the two diagonals.
        int reWidth = Math.min(mWidth, mHeight) / 4;//宽度
        paint.setStrokeWidth(offset + reWidth);

        //斜向右
        canvas.drawLine(offsetX, offsetX, mWidth - offsetX, mHeight - offsetX, paint);
        //斜向左
        canvas.drawLine(offsetX, mHeight - offsetX, mWidth - offsetX, offsetX, paint);

        //设置颜色
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        int reWidth1 = Math.min(mWidth, mHeight) / 4;//宽度
        paint.setStrokeWidth(reWidth1);

        //斜向右
        canvas.drawLine(offsetX, offsetX, mWidth - offsetX, mHeight - offsetX, paint);
        //斜向左
        canvas.drawLine(offsetX, mHeight - offsetX, mWidth - offsetX, offsetX, paint);
    }
}
