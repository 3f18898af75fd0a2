/*
 * Draws a round location button and keeps a four-step state that taps move through with the help
 * of a listener. A tap runs click, which calls the listener method for the current state. In
 * STATE_FIX and STATE_TURN, the state changes only when the listener answers true. In STATE_OFF
 * and STATE_SEARCHING, the change is left to the listener, which calls setState. Each setState
 * call or first-fix report triggers a redraw, and the color of the inner dot shows the state.
 */
package com.zalnero.android.framework.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 定位按钮视图
 * 状态：1 定位关闭，2 正在定位（等待首次定位），3 定位，4 定位跟随（地图随罗盘旋转）。
 * 点击时按当前状态回调监听器，监听器返回true后切换到下一状态。
 */
public class LocationView extends View {
    public static final int STATE_OFF = 1;
    public static final int STATE_SEARCHING = 2;
    public static final int STATE_FIX = 3;
    public static final int STATE_TURN = 4;

    /**
     * Starts at STATE_OFF. setState stores any int, and a value outside 1 to 4 draws gray and
     * makes click do nothing.
     */
    private int state = STATE_OFF;
    private boolean firstLocationFound = false;
    private LocationButtonClickListener locationButtonClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LocationView(Context context) {
        this(context, null);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Routes taps to click, so code can call click directly and get the same result as a tap.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
    }

    /**
     * 关闭时开启定位；定位时切换到跟随；跟随时回到定位。正在定位时只确认开启。
     */
    public void click() {
        // With no listener set, a tap changes nothing.
        if (locationButtonClickListener == null) {
            return;
        }
        switch (state) {
            case STATE_OFF:
                // 监听器自行设置等待定位状态
                locationButtonClickListener.onLocationStateOff();
                break;
            case STATE_SEARCHING:
                locationButtonClickListener.onLocationStateOn();
                break;
            case STATE_FIX:
                // The Boolean result is unboxed here, so the listener must return true or false,
                // not null.
                if (locationButtonClickListener.onLocationStateTurn()) {
                    setState(STATE_TURN);
                }
                break;
            case STATE_TURN:
                if (locationButtonClickListener.onLocationStateFix()) {
                    setState(STATE_FIX);
                }
                break;
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_OFF) {
            // Turning off also clears the first-fix flag, so isFirstLocationFound stays false
            // until setIsFirstLocationFound is called again.
            firstLocationFound = false;
        }
        invalidate();
    }

    /**
     * 收到首次定位
     */
    public void setIsFirstLocationFound() {
        firstLocationFound = true;
        invalidate();
    }

    public boolean isFirstLocationFound() {
        return firstLocationFound;
    }

    public void setLocationButtonClickListener(LocationButtonClickListener locationButtonClickListener) {
        this.locationButtonClickListener = locationButtonClickListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r, paint);
        switch (state) {
            case STATE_SEARCHING:
                paint.setColor(Color.rgb(0xFB, 0x8C, 0x00));
                break;
            case STATE_FIX:
                paint.setColor(Color.rgb(0x19, 0x76, 0xD2));
                break;
            case STATE_TURN:
                paint.setColor(Color.rgb(0x00, 0x89, 0x7B));
                break;
            default:
                paint.setColor(Color.GRAY);
                break;
        }
        // Example: a 48 by 48 view gives r 24, which draws a white disc of radius 24 with a dot of
        // radius 12 in the state's color on top.
        canvas.drawCircle(cx, cy, r / 2, paint);
    }

    /**
     * 定位按钮点击回调，返回true表示接受状态切换
     */
    public interface LocationButtonClickListener {
        Boolean onLocationStateOff();

        Boolean onLocationStateOn();

        Boolean onLocationStateFix();

        Boolean onLocationStateTurn();
    }
}
