/*
 * Callbacks that report a download's start, progress, finished local path or failure message.
 */
package com.zalnero.geoartery.util;

public interface DownloadListener {
    void onProgress(int progress);//  下载进度

    void onStart();//下载开始

    void onFinish(String localPath);//下载完成

    void onFailure(String error);//下载失败
}
