/*
 * Static helpers that build media notification styles, remote media user info and touch delegate
 * info, cast an object to the controllable-insets listener type, set accepted content MIME types
 * on EditorInfo, or record a ViewPager2's styleable attributes. They hold no state and need no
 * call order.
 */
package androidx.transition;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.session.MediaSessionManager;
import android.util.AttributeSet;
import android.view.WindowInsetsController$OnControllableInsetsChangedListener;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

public final /* synthetic */ class CanvasUtils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * A non-null object of another type throws ClassCastException here, while null is returned as
     * null.
     */
    public static /* synthetic */ WindowInsetsController$OnControllableInsetsChangedListener m(Object listener) {
        return (WindowInsetsController$OnControllableInsetsChangedListener) listener;
    }

    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static /* synthetic */ void m(EditorInfo editorInfo, String[] mimeTypes) {
        // The array reference itself is stored, so later writes to mimeTypes show up through
        // editorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }

    /**
     * Arguments go through by position in saveAttributeDataForStyleable's order.
     */
    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attrs, TypedArray styledAttributes, int defStyleAttr, int defStyleRes) {
        viewPager2.saveAttributeDataForStyleable(context, styleable, attrs, styledAttributes, defStyleAttr, defStyleRes);
    }
}
