package com.zalnero.geoartery.enums

import com.zalnero.kernel.GsFieldType

/**
 * 要素数据类型
 */
enum class FcsFieldDataType(val tag: Int, val gsFieldType: GsFieldType) {

    STRING(0, GsFieldType.eStringType),// 字符串
    INT(1, GsFieldType.eIntType),      //	整形
    LONG(2, GsFieldType.eInt64Type),      //	长整形
    FLOAT(3, GsFieldType.eFloatType),      // 浮点型
    DOUBLE(4, GsFieldType.eDoubleType);     // 双精度浮点型

    companion object {
        /**
         * 根据 tag 值获取对应的 FcsFieldDataType
         * @param tag 类型标签值
         * @return 匹配的 FcsFieldDataType，如果不存在则返回 null
         */
        fun find(tag: Int): FcsFieldDataType? {
            // Scans every constant and returns null for an unknown tag. Tags must stay unique, or
            // the first declared match wins.
            return values().find { it.tag == tag }
        }
    }
}
