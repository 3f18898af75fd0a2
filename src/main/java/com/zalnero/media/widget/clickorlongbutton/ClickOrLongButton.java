/*
 * A round capture button that turns a short tap into a click and a hold into a timed recording.
 * ACTION_DOWN schedules the long-press runnable 500 ms ahead when recording is allowed. Lifting
 * before then cancels it and reports a click. Once it fires, recording starts and a tick repeats
 * every second, reporting whole seconds until the maximum duration ends it. Lifting or a cancelled
 * gesture ends it earlier. endRecord reports a short or a normal end against the minimum duration,
 * and all runnables share one main-thread handler that is cleared on detach.
 */
package com.zalnero.media.widget.clickorlongbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnero.media.camera.listener.ClickOrLongListener;

/**
 * 拍摄按钮：轻触拍照，长按录像，松开或到达最长时间时结束录像
 */
public class ClickOrLongButton extends View {

    /**
     * 按住多久算长按，毫秒
     */
    private static final long LONG_PRESS_TIMEOUT = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the main looper, so both runnables run on the same thread as touch events and
     * drawing.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ClickOrLongListener mListener;
    private boolean mRecordable = true;
    /**
     * Maximum recording length in milliseconds; the default is 10,000.
     */
    private int mDuration = 10 * 1000;
    /**
     * Recordings shorter than this many milliseconds, 1,500 by default, are reported as too short.
     */
    private int mMinDuration = 1500;
    /**
     * True from the moment the long press fires until endRecord runs; it picks the red, smaller
     * circle in onDraw.
     */
    private boolean mRecording;
    private long mRecordStart;
    /**
     * Stays true after a recording ends, even when the maximum duration ends it before the finger
     * lifts; the following ACTION_UP then reports no click. Only the next ACTION_DOWN clears it.
     */
    private boolean mLongPressed;

    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            // The start time is taken here, not at ACTION_DOWN, so the 500 ms hold is not counted
            // in the recording length.
            mRecording = true;
            mLongPressed = true;
            mRecordStart = SystemClock.elapsedRealtime();
            invalidate();
            if (mListener != null) {
                mListener.onLongClick();
            }
            // The first tick comes about one second after recording starts.
            mHandler.postDelayed(mTick, 1000);
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - mRecordStart;
            // postDelayed never runs early, so the nth tick sees at least n × 1000 ms. With the
            // default 10,000 ms, ticks 1 to 9 report 1 to 9 seconds, and the tenth tick ends the
            // recording without a report.
            if (elapsed >= mDuration) {
                endRecord();
                return;
            }
            if (mListener != null) {
                // Whole seconds, rounded down: 2,040 ms elapsed reports 2.
                mListener.onVideoRecordingTimeInSeconds((int) (elapsed / 1000));
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public ClickOrLongButton(Context context) {
        super(context);
    }

    public ClickOrLongButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickOrLongButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickOrLongListener(ClickOrLongListener listener) {
        mListener = listener;
    }

    /**
     * 是否可以长按录像
     */
    public void setRecordable(boolean recordable) {
        mRecordable = recordable;
    }

    /**
     * 最长录制时间，毫秒
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * 最短录制时间，毫秒；更短时回调 onLongClickShort
     */
    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, touches are not consumed and nothing is scheduled.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared on each new press, so a recording from an earlier gesture does not stop
                // this gesture's click.
                mLongPressed = false;
                if (mListener != null) {
                    mListener.actionDown();
                }
                // When recording is turned off, every press ends as a click, however long it is
                // held.
                if (mRecordable) {
                    mHandler.postDelayed(mLongPress, LONG_PRESS_TIMEOUT);
                }
                // The press must be consumed here for the view to receive the rest of the
                // gesture's events.
                return true;
            case MotionEvent.ACTION_UP:
                // Ends a recording still running when the finger lifts.
                if (mRecording) {
                    endRecord();
                } else {
                    // Lifting before the timeout cancels the pending long press, so it never
                    // fires.
                    mHandler.removeCallbacks(mLongPress);
                    if (mListener != null && !mLongPressed) {
                        mListener.onClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends any recording but never reports a click.
                mHandler.removeCallbacks(mLongPress);
                if (mRecording) {
                    endRecord();
                }
                return true;
            default:
                // Moves and other actions are consumed and ignored, so sliding off the button
                // neither ends a recording nor prevents a click.
                return true;
        }
    }

    /**
     * Stops the ticks and resets the drawing even when no listener is set. It then compares the
     * length with the minimum: with the default 1,500 ms, a release at 1,200 ms reports
     * onLongClickShort(1200) and one at 4,000 ms reports onLongClickEnd(4000).
     */
    private void endRecord() {
        mHandler.removeCallbacks(mTick);
        mRecording = false;
        invalidate();
        long elapsed = SystemClock.elapsedRealtime() - mRecordStart;
        if (mListener == null) {
            return;
        }
        if (elapsed < mMinDuration) {
            mListener.onLongClickShort(elapsed);
        } else {
            mListener.onLongClickEnd(elapsed);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending long press or tick so neither runs after the view leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side. In a 200 × 160 view the idle white circle is 64 px
        // across its radius, and while recording the red circle shrinks to 48.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setColor(mRecording ? Color.RED : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, mRecording ? radius * 0.6f : radius * 0.8f, mPaint);
    }
}
