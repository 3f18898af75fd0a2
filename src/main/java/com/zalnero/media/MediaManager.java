/*
 * Static holder for the current capture user and layer name, plus a selected media type. initMedia
 * must run before the getters, which return null until then. PHOTO_SELECT_TYPE is a public, freely
 * writable field that starts at 0.
 */
package com.zalnero.media;

/**
 * 当前拍摄的上下文：登录名(拍摄人)、图层名与选中的媒体类型
 */
public final class MediaManager {

    /**
     * 选中的媒体类型，见 MediaKConstants.MediaSelectType
     */
    public static int PHOTO_SELECT_TYPE = 0;

    private static String loginName;
    private static String layerName;

    private MediaManager() {
    }

    public static void initMedia(String loginName, String layerName) {
        MediaManager.loginName = loginName;
        MediaManager.layerName = layerName;
    }

    /**
     * 拍摄人
     */
    public static String getLoginName() {
        return loginName;
    }

    public static String getLayerName() {
        return layerName;
    }
}
