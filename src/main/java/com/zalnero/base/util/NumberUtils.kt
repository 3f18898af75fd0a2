package com.zalnero.base.util

import java.math.BigDecimal

/**
 * 数字工具
 */
object NumberUtils {

    /**
     * 四舍五入保留digits位小数
     */
    @JvmStatic
    fun formatDouble(value: Double, digits: Int): Double =
        BigDecimal(value.toString()).setScale(digits, BigDecimal.ROUND_HALF_UP).toDouble()
}
