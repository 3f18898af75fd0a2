/*
 * Predicate that keeps every media type except the one whose name equals the fixed label it
 * checks.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.geoartery.bean.MediaTypeData

internal object NotAllTypeFilter : (MediaTypeData) -> Boolean {
    override fun invoke(p1: MediaTypeData): Boolean = p1.typeName != "全部"
}
