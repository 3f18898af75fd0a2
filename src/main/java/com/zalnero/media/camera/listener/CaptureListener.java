package com.zalnero.media.camera.listener;

import com.zalnero.media.camera.entity.BitmapData;

import java.util.HashMap;

/**
 * 拍照监听
 */
public interface CaptureListener {
    /**
     * 添加拍照图片集合
     */
    void add(HashMap<Integer, BitmapData> bitmapDataHashMap);

    /**
     * 移除拍摄照片
     */
    void remove(HashMap<Integer, BitmapData> bitmapDataHashMap);
}
