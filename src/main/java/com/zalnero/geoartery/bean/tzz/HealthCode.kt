/*
 * Enumerates health code colours and converts a status string into one of them.
 */
package com.zalnero.geoartery.bean.tzz

/**
 * 个人健康绿码
 */
enum class HealthCode {
    /**
     * 绿码
     */
    Green,

    /**
     * 蓝码
     */
    Blue,

    /**
     * 红码
     */
    Red,

    /**
     * 黄码
     */
    Yellow,

    /**
     * 未知
     */
    Unknown;

    companion object {
        /**
         * Matches exactly: "01" gives Red, "02" Yellow, "03" Blue, "04" Green; null, blank or any
         * other string gives Unknown.
         */
        fun from(jkmzt: String?): HealthCode {
            return when (jkmzt) {
                "01" -> Red
                "02" -> Yellow
                "03" -> Blue
                "04" -> Green
                else -> Unknown
            }
        }
    }
}
