/*
 * When photo-location data arrives, runs the view model's distance check for one media item. Any
 * violation removes that item through the caller's iterator and adds one notice line per offending
 * project to the shared message buffer.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.media.bean.ImageAndVideoBean
import kotlin.jvm.internal.Ref

// Drops the current media item when it lies too far from the configured photo locations
internal class DistanceCheckCallback(
    private val fragment: TaskHandlePhotoFragment,
    private val geometry: Geometry,
    private val jd: Double?,
    private val wd: Double?,
    private val dataListIterator: MutableListIterator<ImageAndVideoBean>,
    private val str: StringBuilder,
    private val index: Ref.IntRef,
) : (Map<String, Map<Geometry, Long>>) -> Unit {
    override fun invoke(p1: Map<String, Map<Geometry, Long>>) {
        val map = fragment.mViewModel?.checkDistancePhoto(p1, geometry, jd!!, wd!!)
        // A null map (no view model) or an empty one keeps the item unchanged.
        if (map?.isEmpty() == false) {
            dataListIterator.remove()
            map.forEach {
                str.append("第${index.element}张媒体距离超出“${it.key}”项目所配置的最大拍照距离：${it.value}米；")
                str.appendLine()
            }
        }
    }
}
