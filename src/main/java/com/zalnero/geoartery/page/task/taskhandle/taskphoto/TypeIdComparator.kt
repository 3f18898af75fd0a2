/*
 * Orders two media types by typeId, smaller id first, and returns zero for equal ids.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.geoartery.bean.MediaTypeData
import java.util.Comparator

class TypeIdComparator : Comparator<MediaTypeData> {
    override fun compare(p1: MediaTypeData, p2: MediaTypeData): Int {
       return compareValues(p1.typeId, p2.typeId)
    }
}
