package com.zalnero.media.camera.listener;

/**
 * button
 */
public interface ClickOrLongListener {
    /**
     * 点击
     */
    void onClick();

    /**
     * 长按
     */
    void onLongClick();

    /**
     * 按下
     */
    void actionDown();

    /**
     * 录制结束
     */
    void onLongClickEnd(long measureTime);

    /**
     * 长按出错
     */
    void onLongClickError();

    /**
     * 录制快速结束
     */
    void onLongClickShort(long measureTime);

    /**
     * 录制视频监听 秒数
     * @param timeInSeconds 当前已录制的时长
     */
    void onVideoRecordingTimeInSeconds(int timeInSeconds);
}
