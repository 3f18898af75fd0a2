/*
 * Converts the clicked position to WGS84 and opens a navigation dialog with that destination; no
 * dialog appears when no converted position is available.
 */
package com.zalnero.business.page.map

import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.map.dialog.NavigationDialog

/**
 * 地图指引导航至指定位置
 */
internal fun BaseMapFragment<*>.navigateToClickedPosition(clickInfo: VectorElementClickInfo) {
    val des = binding?.mapView?.toWgs84(clickInfo.clickPos)
    if (des != null) {
        NavigationDialog(requireContext()).apply {
            setDesLocation(des.x, des.y)
            show()
        }
    }
}
