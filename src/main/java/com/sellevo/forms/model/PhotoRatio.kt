package com.sellevo.forms.model

/**
 * 相机比例
 */
enum class PhotoRatio(val ratio: Float) {

    /** 4：3 比例 */
    RATIO_4_3(4f / 3),

    /** 16：9 比例 */
    RATIO_16_9(16f / 9),

    /** 1：1 比例 */
    RATIO_1_1(1f),

    /** 3：4 比例 */
    RATIO_3_4(3f / 4),

    /** 9：16 比例 */
    RATIO_9_16(9f / 16),

    /** 2：3 比例 */
    RATIO_2_3(2f / 3),

    /** 3：2 比例 */
    RATIO_3_2(3f / 2)
}
