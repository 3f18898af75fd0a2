/*
 * Lets the caller get a message when the media screen can't be opened, as GlobalSetting.forResult
 * sends when no capture slots remain.
 */
package com.zalnero.media.listener;

/**
 * 多媒体主界面无法打开时的提示
 */
public interface OnMainListener {
    void onOpenFail(String errorMessage);
}
