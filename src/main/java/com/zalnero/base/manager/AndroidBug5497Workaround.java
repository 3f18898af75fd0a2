/*
 * Keeps an activity's content view sized to the area above the soft keyboard. A global-layout
 * listener on the content's first child reads the bottom of the visible window frame on each
 * layout pass. When that value changes, the listener sets the child's layout height directly. The
 * first pass records whether the view ends above the screen bottom, which is taken to mean a
 * navigation bar is visible. A loss of more than a quarter of the root height is treated as the
 * keyboard being shown.
 */
package com.zalnero.base.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class AndroidBug5497Workaround {

    /**
     * Activity 内容布局的第一个子view
     */
    private final View mChildOfContent;
    /**
     * 是否是第一次布局回调
     */
    private boolean isFirst = true;
    /**
     * 上一次的可用高度
     */
    private int usableHeightPrevious;
    /**
     * 是否显示底部导航栏
     */
    private boolean isShowNavBar = false;
    /**
     * Read once, when the instance is created.
     */
    private final int navBarHeight = BarUtils.getNavBarHeight();

    /**
     * 重新布局只会用到高度
     */
    private final FrameLayout.LayoutParams frameLayoutParams;


    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        //只是找到了一级行布局，不需要所有行布局
        mChildOfContent = content.getChildAt(0);
        // The listener holds the only reference to this instance, since assistActivity discards
        // the object it creates.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirst) {
                    isFirst = false;
                    Rect rect = new Rect();
                    mChildOfContent.getGlobalVisibleRect(rect);
                    isShowNavBar = rect.bottom < ScreenUtils.getScreenHeight();
                }
                possiblyResizeChildOfContent();
            }
        });
        // This same params object is changed in place on each resize, and requestLayout then
        // applies it.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();

        /**
         * 说明键盘弹起 或者 底部系统dix状态发生改变
         */
        if (usableHeightNow != usableHeightPrevious) {
            //当前根的容器的高度
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            //  键盘高度 = 根容器高度-改变后的可使用的高度
            int heightDifference = rootViewHeight - usableHeightNow;
            // Example: with root 2000 and visible bottom 1200, the difference of 800 is above 500,
            // so the height becomes 1200; a bottom of 1900 gives only 100, so the height becomes
            // the root height minus the nav bar.
            if (heightDifference > (rootViewHeight / 4)) {
                //说明现在应该弹出键盘了，就可以重新设置 全布局的高度，使他缩小一个键盘高度
                // 大于了1/4屏的高度
                frameLayoutParams.height = rootViewHeight - heightDifference;
            } else {
                //说明应该释放状态了，这个时候就要向上拉高度了
                // 是否显示底部导航栏
                int extraBottomNavBarHeight = isShowNavBar ? navBarHeight : 0;
                frameLayoutParams.height = rootViewHeight - extraBottomNavBarHeight;
            }
            mChildOfContent.requestLayout();
            // Storing the value makes later layout passes with an unchanged bottom skip the
            // resize.
            this.usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        /**
         * 获得一个矩形来储存一个视图的可见光显示区域。
         * 如果状态栏的高度可用，并不能视图扩展下面，那么将不包括状态栏。
         * 如果窗口是通过一个小键盘输入法比用户看到的在屏幕上,然后只有这个键盘输入法上方的区域。
         */
        Rect r = new Rect();
        // The bottom edge is used rather than the frame's height, so the value counts from the top
        // of the window, including anything above the visible area.
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom);
    }
}
