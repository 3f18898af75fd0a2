/*
 * Suspends for two seconds without blocking the thread, then hides zhuanXinagLayer if it is set.
 */
package com.zalnero.geoartery.page.map

import com.zalnero.geoartery.util.MapUtils
import kotlinx.coroutines.delay

private suspend fun hideZhuanXinagLayerAfterDelay() {
    delay(2000L)
    MapUtils.zhuanXinagLayer?.isVisible = false
}
