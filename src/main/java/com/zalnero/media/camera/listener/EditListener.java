package com.zalnero.media.camera.listener;

import android.net.Uri;

/**
 * 图片编辑 交互事件监听
 */
public interface EditListener {
    /**
     * @param bitmapPath Bmp 的路径
     */
    void onImageEdit(Uri bmp, String bitmapPath);
}
