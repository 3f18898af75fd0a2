/*
 * Lists the image and video types the picker and camera accept, each holding its MIME string,
 * which toString returns. ofImage, ofVideo and ofAll build EnumSets, and hasImage and hasVideo
 * test a set by the string's prefix.
 */
package com.zalnero.media.constants;

import java.util.EnumSet;
import java.util.Set;

/**
 * 可拍摄、可选择的媒体类型
 */
public enum MimeType {

    // ============== 图片 ==============
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp"),

    // ============== 视频 ==============
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    /**
     * Prefix match, so any image string passes, including types not listed here, such as
     * "image/heic"; null gives false.
     */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        // Calling equals on the constant makes a null argument return false.
        return GIF.mMimeTypeName.equals(mimeType);
    }

    /**
     * 集合中是否含有图片类型
     */
    public static boolean hasImage(Set<MimeType> mimeTypes) {
        // An empty set returns false; the first type with an image prefix returns true.
        for (MimeType type : mimeTypes) {
            if (isImage(type.mMimeTypeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 集合中是否含有视频类型
     */
    public static boolean hasVideo(Set<MimeType> mimeTypes) {
        for (MimeType type : mimeTypes) {
            if (isVideo(type.mMimeTypeName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
