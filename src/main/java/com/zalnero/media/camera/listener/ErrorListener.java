/*
 * Callbacks for a general failure and for a missing audio permission.
 */
package com.zalnero.media.camera.listener;

/**
 * 错误监听
 */
public interface ErrorListener {
    void onError();

    void onAudioPermissionError();
}
