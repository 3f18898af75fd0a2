package com.zalnero.media.settings;

/**
 * 录音设置
 */
public class RecorderSetting {
}
