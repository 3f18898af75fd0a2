/*
 * Pairs each state constant with a string code, and title turns a code into a Chinese label.
 */
package com.zalnero.geoartery.data.model

enum class YcxState(val state: String) {
    All(""),
    Analysing("0"),
    Error("2"),
    Finish("1"),
    ;

    companion object {
        /**
         * Null or an unlisted code such as "3" falls through to 处理中.
         */
        fun title(state: String?) = when (state) {
            "0" -> "分析中"
            "1" -> "已完成"
            "2" -> "分析错误"
            "" -> "全部"
            else -> "处理中"
        }
    }
}
