/*
 * Prefixes a hex color string with a two-digit alpha derived from a transparency fraction.
 */
package com.zalnero.base.util

import java.util.Locale

/**
 * 颜色工具类
 *
 */
object ColorUtils {


    /**
     * 获取相同颜色不同透明度值
     *
     * @param alpha 透明度
     * @return 带透明度的颜色值
     */
    fun getColorAlpha(color: String, alpha: Float): String {
        // For alpha 0.2: 255*0.8 = 204 = "CC", so "#FF0000" becomes "#CCFF0000".
        var hex = Integer.toHexString((255 * (1 - alpha)).toInt())
        hex = hex.uppercase(Locale.getDefault())
        // 透明度需要两位十六进制
        hex = hex.padStart(2, '0')
        return color.replace("#", "#$hex")
    }
}
