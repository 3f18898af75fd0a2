/*
 * Wraps an ARGB int, such as an Android color, in the map engine's Color type.
 */
package com.zalnero.android.framework.utils;

import com.zalnero.android.core.graphics.Color;

/**
 * 颜色转换工具
 */
public class ColorUtils {
    /**
     * ARGB整数颜色（如Android颜色或内核GsColor.ToInt()）转换为地图引擎颜色
     *
     * @param argb ARGB颜色值
     */
    public static Color toCoreColor(int argb) {
        return new Color(argb);
    }
}
