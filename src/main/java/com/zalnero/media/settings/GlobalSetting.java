/*
 * Fluent builder for one capture session. The constructor resets the shared GlobalSpec singleton
 * and stores the MIME types. Each setter then writes one field of that singleton and returns this.
 * forResult marks the spec ready and starts CameraActivity for a result, from the fragment when
 * there is one and from the activity otherwise. Because every instance writes the same GlobalSpec,
 * creating a new GlobalSetting wipes the settings of any earlier one, so chained calls must finish
 * before forResult. onDestroy drops the listener and engine held by the singleton.
 */
package com.zalnero.media.settings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalnero.media.camera.CameraActivity;
import com.zalnero.media.constants.MimeType;
import com.zalnero.media.engine.Glide4Engine;
import com.zalnero.media.entity.SaveStrategy;
import com.zalnero.media.listener.OnMainListener;

import java.util.Map;
import java.util.Set;

/**
 * 多媒体设置：链式写入 GlobalSpec，forResult 打开拍摄界面
 */
public final class GlobalSetting {

    private final MultiMediaSetting mMultiMediaSetting;
    private final GlobalSpec mGlobalSpec;

    GlobalSetting(MultiMediaSetting multiMediaSetting, Set<MimeType> mimeTypes) {
        mMultiMediaSetting = multiMediaSetting;
        mGlobalSpec = GlobalSpec.getInstance();
        // Reset comes before the new values, so nothing from a previous session leaks into this
        // one.
        mGlobalSpec.reset();
        mGlobalSpec.mimeTypeSet = mimeTypes;
    }

    /**
     * 打开时默认的界面：0 相册，1 拍摄，2 录音
     */
    public GlobalSetting defaultPosition(int position) {
        // Stored unchecked; a value outside 0 to 2 passes through as is.
        mGlobalSpec.defaultPosition = position;
        return this;
    }

    /**
     * 是否可剪切视频
     */
    public GlobalSetting isCutscenes(boolean isCutscenes) {
        mGlobalSpec.isCutscenes = isCutscenes;
        return this;
    }

    /**
     * 是否可编辑图片
     */
    public GlobalSetting isImageEdit(boolean isImageEdit) {
        mGlobalSpec.isImageEdit = isImageEdit;
        return this;
    }

    public GlobalSetting isLandscape(boolean isLandscape) {
        mGlobalSpec.isLandscape = isLandscape;
        return this;
    }

    public GlobalSetting cameraSetting(CameraSetting cameraSetting) {
        mGlobalSpec.cameraSetting = cameraSetting;
        return this;
    }

    public GlobalSetting setOnMainListener(OnMainListener listener) {
        mGlobalSpec.onMainListener = listener;
        return this;
    }

    /**
     * 拍摄界面显示的辅助信息，名称 -> 值
     */
    public GlobalSetting setPhotoAssistInfoData(Map<String, String> data) {
        mGlobalSpec.photoAssistInfoData = data;
        return this;
    }

    public GlobalSetting allStrategy(SaveStrategy strategy) {
        // The same strategy object is used for both pictures and videos.
        mGlobalSpec.pictureStrategy = strategy;
        mGlobalSpec.videoStrategy = strategy;
        return this;
    }

    public GlobalSetting pictureStrategy(SaveStrategy strategy) {
        mGlobalSpec.pictureStrategy = strategy;
        return this;
    }

    public GlobalSetting videoStrategy(SaveStrategy strategy) {
        mGlobalSpec.videoStrategy = strategy;
        return this;
    }

    public GlobalSetting imageEngine(Glide4Engine imageEngine) {
        mGlobalSpec.imageEngine = imageEngine;
        return this;
    }

    /**
     * 每种类型最多可拍摄的数量，减去已有的数量
     *
     * @param maxSelectable      总数上限，null 表示按类型计算
     * @param maxImageSelectable 图片上限
     * @param maxVideoSelectable 视频上限
     * @param maxAudioSelectable 音频上限
     * @param alreadyImageCount  已有图片数量
     * @param alreadyVideoCount  已有视频数量
     * @param alreadyAudioCount  已有音频数量
     */
    public GlobalSetting maxSelectablePerMediaType(Integer maxSelectable, int maxImageSelectable,
                                                   int maxVideoSelectable, int maxAudioSelectable,
                                                   int alreadyImageCount, int alreadyVideoCount,
                                                   int alreadyAudioCount) {
        // A non-null maxSelectable overrides both per-kind limits; for example, maxSelectable 3
        // with maxImageSelectable 9 gives limits of 3 for both images and videos.
        mGlobalSpec.maxImageSelectable = maxSelectable != null ? maxSelectable : maxImageSelectable;
        mGlobalSpec.maxVideoSelectable = maxSelectable != null ? maxSelectable : maxVideoSelectable;
        mGlobalSpec.alreadyImageCount = alreadyImageCount;
        mGlobalSpec.alreadyVideoCount = alreadyVideoCount;
        return this;
    }

    /**
     * 打开拍摄界面，结果在 onActivityResult 中用 MultiMediaSetting.obtain* 读取
     */
    public void forResult(int requestCode) {
        // Set before the activity check, so it is true even when nothing is opened.
        mGlobalSpec.hasInited = true;
        Activity activity = mMultiMediaSetting.getActivity();
        // The WeakReference is empty once the activity has been collected, or when from(Fragment)
        // ran on a detached fragment; nothing opens then.
        if (activity == null) {
            return;
        }
        // Capture opens when either kind has room; for example, an image limit of 9 with 9 already
        // taken and a video limit of 1 with 0 taken leaves only video.
        boolean canImage = mGlobalSpec.maxImageSelectable - mGlobalSpec.alreadyImageCount > 0;
        boolean canVideo = mGlobalSpec.maxVideoSelectable - mGlobalSpec.alreadyVideoCount > 0;
        if (!canImage && !canVideo) {
            if (mGlobalSpec.onMainListener != null) {
                // Reports that the capture limit has been reached; without a listener the call
                // returns silently.
                mGlobalSpec.onMainListener.onOpenFail("已达到可拍摄的最大数量");
            }
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        Fragment fragment = mMultiMediaSetting.getFragment();
        // Starting from the fragment routes the result to Fragment.onActivityResult; otherwise the
        // activity receives it.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 释放监听与引擎，避免界面关闭后仍被持有
     */
    public void onDestroy() {
        // The singleton outlives the screen, so its listener reference is cleared here and a fresh
        // engine replaces the old one instead of leaving null.
        mGlobalSpec.onMainListener = null;
        mGlobalSpec.imageEngine = new Glide4Engine();
    }
}
