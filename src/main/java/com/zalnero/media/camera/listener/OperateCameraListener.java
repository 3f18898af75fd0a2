/*
 * Callbacks for the capture screen: two success paths, one for photo lists and one for a single
 * video, plus cancel.
 */
package com.zalnero.media.camera.listener;

import android.net.Uri;

import com.zalnero.media.bean.ImageAndVideoBean;

import java.util.ArrayList;

/**
 * 拍照录像操作界面回调
 */
public interface OperateCameraListener {
    void captureSuccess(ArrayList<String> bitmap, ArrayList<Uri> uri, ArrayList<ImageAndVideoBean> imageAndVideoBeans);

    void recordSuccess(String url, Uri uri, ArrayList<ImageAndVideoBean> imageAndVideoBeans);

    void cancel();
}
