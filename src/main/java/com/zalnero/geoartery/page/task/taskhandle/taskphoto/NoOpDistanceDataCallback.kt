/*
 * Distance-data callback that ignores the map it receives and does nothing.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskphoto

import com.zalnero.android.core.geometry.Geometry

internal object NoOpDistanceDataCallback: (Map<String, Map<Geometry, Long>>) -> Unit {
    override fun invoke(p1: Map<String, Map<Geometry, Long>>) = Unit
}
