/*
 * Callback that receives a tapped point as both screen and map coordinates.
 */
package com.zalnero.android.framework.Interface;

import com.zalnero.android.core.core.MapPos;
import com.zalnero.android.core.core.ScreenPos;

/**
 * 点击事件监听
 */
public interface CatcherListener {
    void onCatcher(ScreenPos catcher, MapPos mapPos);
}
