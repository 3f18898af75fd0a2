/*
 * Fluent holder for capture options, with defaults of a 10 s maximum and 1.5 s minimum recording
 * and a visible flash switch. Each setter stores one value and returns this. The fields are
 * package-private, so other classes in this package can read them without the getters.
 */
package com.zalnero.media.settings;

import com.zalnero.media.constants.MimeType;

import java.util.Set;

/**
 * 拍摄设置
 */
public class CameraSetting {

    /**
     * Stays null until mimeTypeSet is called.
     */
    Set<MimeType> mimeTypeSet;
    /**
     * 最长录制时间，毫秒
     */
    int duration = 10 * 1000;
    /**
     * 最短录制时间，毫秒
     */
    int minDuration = 1500;
    boolean canChangeFlashState = true;
    String captureUser;

    /**
     * 可拍摄的类型：含图片可拍照，含视频可录像
     */
    public CameraSetting mimeTypeSet(Set<MimeType> mimeTypes) {
        mimeTypeSet = mimeTypes;
        return this;
    }

    /**
     * Stored as given in milliseconds; it isn't checked against minDuration.
     */
    public CameraSetting duration(int duration) {
        this.duration = duration;
        return this;
    }

    public CameraSetting minDuration(int minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    /**
     * 是否显示闪光灯开关
     */
    public CameraSetting canChangeFlashState(boolean canChangeFlashState) {
        this.canChangeFlashState = canChangeFlashState;
        return this;
    }

    /**
     * 拍摄人，写入照片信息
     */
    public CameraSetting captureUser(String captureUser) {
        this.captureUser = captureUser;
        return this;
    }

    /**
     * May be null when mimeTypeSet was never called.
     */
    public Set<MimeType> getMimeTypeSet() {
        return mimeTypeSet;
    }

    public int getDuration() {
        return duration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public boolean isCanChangeFlashState() {
        return canChangeFlashState;
    }

    public String getCaptureUser() {
        return captureUser;
    }
}
