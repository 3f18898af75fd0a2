/*
 * Analysis kinds, each with a numeric code and a display name.
 */
package com.zalnero.map.enums

/**
 * 分析类型
 */
enum class AnalyzeType(val type: Int, val typeName: String) {
    ANALYZE_GPS(1, "GPS采集分析"),  //GPS采集分析
    ANALYZE_MANUAL(2, "手绘分析"),  //手绘分析
    ANALYZE_TU_BAN(3, "图斑分析");  //图斑分析

    companion object {
        /**
         * 根据类型获取名称，未知类型返回null
         */
        fun getNameByType(type: Int): String? {
            // Linear scan over the constants; e.g. 2 gives ANALYZE_MANUAL's name and 4 gives null.
            return values().firstOrNull { it.type == type }?.typeName
        }
    }
}
