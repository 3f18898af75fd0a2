/*
 * Passes the event tag, the fragment's editTaskInfoBean and the first vector element to
 * taskOperateManager. editTaskInfoBean must be set first, or !! throws.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.android.core.vectorelements.VectorElementVector
import com.zalnero.geoartery.event.EditTaskEvent

internal suspend fun operateEditedTask(
    mainFragment: MainMapFragment,
    event: EditTaskEvent,
    vectorElement: VectorElementVector
) {
    mainFragment.taskOperateManager(event.tag, mainFragment.editTaskInfoBean!!, vectorElement[0])
}
