/*
 * Callbacks from MaskProgressLayout: a tap on the add item with the current count of each kind, a
 * tap on or removal of an item, a new item that is ready to upload, and requests to download a
 * video or audio from a url.
 */
package com.zalnero.media.listener;

import android.view.View;

import com.zalnero.media.entity.MultiMediaView;

/**
 * MaskProgressLayout 的事件
 */
public interface MaskProgressLayoutListener {

    /**
     * 点击添加
     *
     * @param alreadyImageCount 已有图片数量
     * @param alreadyVideoCount 已有视频数量
     * @param alreadyAudioCount 已有音频数量
     */
    void onItemAdd(View view, MultiMediaView multiMediaView, int alreadyImageCount, int alreadyVideoCount,
                   int alreadyAudioCount);

    /**
     * 点击一项图片或视频
     */
    void onItemImage(View view, MultiMediaView multiMediaView);

    /**
     * 删除一项
     */
    void onItemClose(View view, MultiMediaView multiMediaView);

    /**
     * 新加入的一项可以开始上传
     */
    void onItemStartUploading(MultiMediaView multiMediaView);

    void onItemVideoStartDownload(String url);

    void onItemAudioStartDownload(String url);
}
