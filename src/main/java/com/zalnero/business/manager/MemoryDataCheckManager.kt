/*
 * Treats a missing main map view as a sign that memory was reclaimed: shows a long toast asking
 * the user to log in again, finishes all activities and restarts the app process.
 */
package com.zalnero.business.manager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.manager.ProcessPhoenix
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager

class MemoryDataCheckManager {

    companion object {
        fun checkMemoryData() {
            if (MapManager.mapView == null) {
                ToastUtils.showLong("内存被释放，请重新登录")
                ActivityUtils.finishAllActivities()
                ProcessPhoenix.triggerRebirth(Utils.getApp())
            }
        }
    }
}
