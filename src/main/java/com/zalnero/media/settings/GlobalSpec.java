/*
 * Process-wide holder for the current session's settings. GlobalSetting writes its public fields
 * and the capture and preview screens read them. The instance is created eagerly when the class
 * loads. reset puts every field back to its default, and imageEngine gets a new Glide4Engine
 * rather than null. Fields are plain public members with no synchronization.
 */
package com.zalnero.media.settings;

import com.zalnero.media.constants.MimeType;
import com.zalnero.media.engine.Glide4Engine;
import com.zalnero.media.entity.SaveStrategy;
import com.zalnero.media.listener.OnMainListener;

import java.util.Map;
import java.util.Set;

/**
 * 多媒体设置的全局实例：GlobalSetting 写入，拍摄与预览界面读取
 */
public final class GlobalSpec {

    /**
     * Created when the class is loaded, so getInstance needs no null check.
     */
    private static final GlobalSpec INSTANCE = new GlobalSpec();

    /**
     * GlobalSetting 已写入设置
     */
    public boolean hasInited;
    public Set<MimeType> mimeTypeSet;
    public CameraSetting cameraSetting;
    public Glide4Engine imageEngine = new Glide4Engine();
    public SaveStrategy pictureStrategy;
    public SaveStrategy videoStrategy;
    public OnMainListener onMainListener;
    /**
     * 拍摄界面显示的辅助信息
     */
    public Map<String, String> photoAssistInfoData;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public int alreadyImageCount;
    public int alreadyVideoCount;
    public int defaultPosition;
    public boolean isCutscenes;
    public boolean isImageEdit;
    public boolean isLandscape;

    /**
     * A private constructor keeps getInstance the only way to reach the settings.
     */
    private GlobalSpec() {
    }

    public static GlobalSpec getInstance() {
        return INSTANCE;
    }

    /**
     * 回到初始状态，每次 choose 重新设置
     */
    void reset() {
        hasInited = false;
        mimeTypeSet = null;
        cameraSetting = null;
        // A new engine rather than null, so a reader never finds the engine empty after a reset.
        imageEngine = new Glide4Engine();
        pictureStrategy = null;
        videoStrategy = null;
        onMainListener = null;
        photoAssistInfoData = null;
        maxImageSelectable = 0;
        maxVideoSelectable = 0;
        alreadyImageCount = 0;
        alreadyVideoCount = 0;
        defaultPosition = 0;
        isCutscenes = false;
        isImageEdit = false;
        isLandscape = false;
    }
}
