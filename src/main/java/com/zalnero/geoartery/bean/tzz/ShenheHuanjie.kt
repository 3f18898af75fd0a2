/*
 * Maps the integer codes 0 to 6 to step states. format parses a string into one of them and
 * returns AllUndo for null, non-numeric or unknown codes.
 */
package com.zalnero.geoartery.bean.tzz

import kotlin.text.toIntOrNull

enum class ShenheHuanjie(val code: Int) {

    AllUndo(0),
    UndoXS(1),
    FinishXS(2),
    UndoZG(3),
    FinishZG(4),
    AllFinish(5),
    ZGZ(6);


    companion object{
        fun format(text: String?): ShenheHuanjie {
            var o: Any = text?.toIntOrNull() ?: 0
            for (v in values())
                if (o is Int && v.code == o)
                    return v
            return AllUndo
        }

    }

}
