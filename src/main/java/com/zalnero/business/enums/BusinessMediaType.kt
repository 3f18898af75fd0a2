/*
 * Pairs each media category with an integer code and a Chinese display name, and maps a code back
 * to that name. Codes run 0 to 10, then jump to 99 and 100.
 */
package com.zalnero.business.enums

enum class BusinessMediaType(
    /**
     * 类型值
     */
    var code: Int,
    /**
     * 类型中文名称
     */
    var value: String,
) {

    /**
     * 整体
     */
    TYPE_ALL(0, "整体"),

    /**
     * 近景
     */
    TYPE_JJ(1, "近景"),

    /**
     * 远景
     */
    TYPE_YJ(2, "远景"),

    /**
     * 特征
     */
    TYPE_TZ(3, "特征"),

    /**
     * 无人机
     */
    TYPE_UAV(4, "无人机"),

    /**
     * 附件
     */
    TYPE_FJ(5, "附件"),

    /**
     * 土壤表层
     */
    TYPE_TRBC(6, "土壤表层"),

    /**
     * 主要植物
     */
    TYPE_ZYZW(7, "主要植物"),

    /**
     * 切割前
     */
    TYPE_QGQ(8, "切割前"),

    /**
     * 切割后
     */
    TYPE_QGH(9, "切割后"),

    /**
     * 全景
     */
    TYPE_FULL_VIEW(10, "全景"),

    /**
     * 视频
     */
    TYPE_VIDEO(99, "视频"),

    /**
     * 无人机视频
     */
    TYPE_UAV_VIDEO(100, "无人机视频");

    companion object {
        /**
         * Scans values() in order and returns the name of the first constant whose code matches,
         * or null when none does; e.g. 99 gives "视频" and 11 gives null.
         */
        fun getMediaName(mediaType: Int): String? {
            for (bmt in values()) {
                if (bmt.code == mediaType) {
                    return bmt.value
                }
            }
            return null
        }
    }


}
