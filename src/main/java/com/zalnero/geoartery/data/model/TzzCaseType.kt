/*
 * Lists case categories, each with a numeric code and a display title, and maps codes back to
 * entries.
 */
package com.zalnero.geoartery.data.model

enum class TzzCaseType(val code: Int, val title: String) {
    Undo(1, "待办"),
    Read(2, "阅办件"),
    Handling(3, "经办"),
    Flow(4, "关注件"),
    Done(5, "已办件"),
    ;
    companion object {
        fun valueOfCode(code: Int): TzzCaseType {
            // Unknown codes fall back to Undo instead of failing, so code 9 gives Undo.
            return entries.firstOrNull { it.code == code } ?: Undo
        }
    }
}
