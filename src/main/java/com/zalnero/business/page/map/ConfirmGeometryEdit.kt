/*
 * Commits the pending geometry edit, ending the operation only when the commit succeeds.
 */
package com.zalnero.business.page.map

import com.zalnero.map.enums.MapEditState

/**
 * 确认几何编辑
 */
internal suspend fun BaseMapFragment<*>.confirmGeometryEdit() {
    // A missing edit manager counts as a failed commit.
    val isCommitSuccess = mGeometryEditMgr?.commit() ?: false
    if (isCommitSuccess) {
        closeCurrentMapOperationState()
        pageConfig.onGeometryEditComplete(MapEditState.STATE_GEOMETRY_EDIT)
    }
}
