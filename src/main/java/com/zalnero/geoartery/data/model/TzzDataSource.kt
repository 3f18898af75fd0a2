/*
 * Names where a task's data comes from, each with a display title and a string type used for
 * lookups in both directions. The constructor code defaults to 0, so only RCXC and ZXRW carry
 * non-zero codes.
 */
package com.zalnero.geoartery.data.model

/**
 *
 * description: 任务数据来源
 *
 **/
enum class TzzDataSource(
    val code: Int = 0
) {
    UNKNOWN,
    XSSH,
    XSZG,
    ZGQR,
    RCXC(1),
    ZXRW(2);

    val title: CharSequence
        get() = when (this) {
            UNKNOWN -> "全部"
            XSSH -> "线索审核"
            XSZG -> "线索整改"
            ZGQR -> "整改确认"
            ZXRW -> "专项核查"
            RCXC -> "日常巡田"
        }

    /**
     * The type string does not follow code: ZXRW has code 2 but type "3", and UNKNOWN reaches "0"
     * through else.
     */
    val type: String
        get() = when (this) {
            XSSH -> "1"
            ZGQR -> "2"
            ZXRW -> "3"
            XSZG -> "4"
            RCXC -> "5"
            else -> "0"
        }

    companion object {
        fun typeOf(type: String?): TzzDataSource {
            // Only "1" to "4" are matched; null or any other string returns UNKNOWN.
            return when (type) {
                "1" -> XSSH
                "2" -> ZGQR
                "3" -> ZXRW
                "4" -> XSZG
                else -> UNKNOWN
            }
        }
    }
}
