/*
 * Renders an Android View into a bitmap for a popup and passes clicks on that popup back to the
 * view as touch events. The view is held through a SoftReference and measured once at construction
 * with unspecified specs, so it takes its natural size. Each draw lays it out at that size and
 * paints it onto an ARGB_4444 bitmap, which BitmapUtils then converts.
 */
package com.zalnero.android.framework.customviews;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalnero.android.core.core.ScreenPos;
import com.zalnero.android.core.graphics.Bitmap;
import com.zalnero.android.core.ui.PopupClickInfo;
import com.zalnero.android.core.ui.PopupDrawInfo;
import com.zalnero.android.core.utils.BitmapUtils;
import com.zalnero.android.core.vectorelements.CustomPopupHandler;

import java.lang.ref.SoftReference;

public class PopupHandler extends CustomPopupHandler {

    private SoftReference<View> view;

    public PopupHandler(SoftReference<View> view) {
        this.view = view;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // This is the only measure call, so every later draw uses the size fixed here.
        getView().measure(widthMeasureSpec, heightMeasureSpec);
    }

    private View getView() {
        return view.get();
    }

    @Override
    public Bitmap onDrawPopup(PopupDrawInfo popupDrawInfo) {

        // A cleared soft reference yields no bitmap.
        if (null == getView()) {
            return null;
        }

        // Layout applies the measured size so that getWidth and getHeight below return it.
        getView().layout(0, 0, getView().getMeasuredWidth(), getView().getMeasuredHeight());

        android.graphics.Bitmap androidBitmap = android.graphics.Bitmap.createBitmap(getView().getWidth(),
                getView().getHeight(), android.graphics.Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(androidBitmap);
        getView().draw(canvas);

        return BitmapUtils.createBitmapFromAndroidBitmap(androidBitmap);
    }

    @Override
    public boolean onPopupClicked(PopupClickInfo popupClickInfo) {
        // Only a ViewGroup gets the replayed click; any other view returns false.
        if (null == getView() || !(getView() instanceof ViewGroup)) {
            return false;
        }

        // Replay the click on the popup view as a down/up touch pair
        ScreenPos screenPos = popupClickInfo.getElementClickPos();
        long downTime = 0;
        long eventTime = 0;
        int action = MotionEvent.ACTION_DOWN;

        MotionEvent motionEvent = MotionEvent.obtain(downTime, eventTime, action, screenPos.getX(), screenPos.getY(), 0);
        ((ViewGroup) getView()).dispatchTouchEvent(motionEvent);

        // The same event object is reused with only its action changed, so the up lands at the
        // down's coordinates.
        motionEvent.setAction(MotionEvent.ACTION_UP);
        ((ViewGroup) getView()).dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
        return true;
    }

    public void setPopupClickListener(View child, final onPopupClickListener onPopupClickListener) {
        child.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The callback fires on ACTION_UP alone. Returning true for every event, including
                // the down, keeps the rest of the gesture coming to this view.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    onPopupClickListener.onClick(view, motionEvent);
                }

                return true;
            }
        });
    }


    public interface onPopupClickListener {

        void onClick(View view, MotionEvent motionEvent);
    }
}
