/*
 * Holds the settings for a photo form item: its photo type, column count, size limits, aspect
 * ratio and whether photos can be deleted.
 */
package com.sellevo.forms.photo

import com.sellevo.forms.model.PhotoRatio
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * [PhotoFormItem] 配置信息
 * @property photoRatio 照片比例
 */
data class PhotoFormOption(
        var photoType: String? = null, // 照片类型，类型整型
        var spanCount: Int = 4,
        var minSize: Int = -1, // 允许最小
        var maxSize: Int = -1, // 允许最大
        var photoRatio: Float = PhotoRatio.RATIO_3_2.ratio,
        var deletable: Boolean = false,
) {

    /**
     * 获取整型的[photoType]
     */
    fun getIntPhotoType(): Int {
        // Only a plain digit string is parsed, so "12" gives 12. Null, "", "-5" and "1.5" all give
        // 0.
        return photoType?.run {
            if (isEmpty()) return@run 0
            if (Pattern.matches("\\d+", this)) {
                return@run BigDecimal(this).toInt()
            } else {
                return@run 0
            }

        } ?: 0
    }

}
