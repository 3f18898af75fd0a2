/*
 * Lists the photo and video categories attached to a task, each with a numeric code and a Chinese
 * label. getMediaName turns a stored code back into its label.
 */
package com.zalnero.geoartery.enums;

/**
 * 媒体文件类型
 */
public enum MediaType {
    TYPE_ALL(0, "整体"),//整图
    TYPE_JJ(1, "近景"),//近景
    TYPE_YJ(2, "远景"),//远景
    TYPE_TZ(3, "特征"),//特征
    TYPE_UAV(4, "无人机"),//无人机
    TYPE_FJ(5, "后时相影像"),//后时相影像
    TYPE_TRBC(6, "土壤表层"),//土壤表面
    TYPE_ZYZW(7, "主要植物"),//主要植物
    TYPE_QGQ(8, "切割前"),//切割前
    TYPE_QGH(9, "切割后"),//切割后
    TYPE_FULL_VIEW(10, "全景"),//全景

    //视频
    TYPE_VIDEO(99, "视频"),//手机摄像头视频
    TYPE_UAV_VIDEO(100, "无人机视频");//无人机视频

    String value;
    int code;

    MediaType(int code, String value) {
        this.value = value;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans values() in declaration order and returns the label of the first code that matches.
     * Still-image codes are 0 to 10 and video codes are 99 and 100, so any other input, such as 11
     * or 98, returns null.
     */
    public static String getMediaName(int mediaType) {
        MediaType[] mediaTypes = MediaType.values();
        for (MediaType type : mediaTypes) {
            if (type.getCode() == mediaType) {
                return type.getValue();
            }
        }
        return null;
    }

}
