package com.zalnero.android.map;

/**
 * 相机视觉模式
 */
public enum ViewMode {
    /**
     * 垂直俯视
     */
    MODE_2D,
    /**
     * 2.5D倾斜视角
     */
    MODE_2_5D
}
