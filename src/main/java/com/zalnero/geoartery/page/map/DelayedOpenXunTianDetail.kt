/*
 * Suspends 600 ms without blocking the thread, then calls openXunTianDetail.
 */
package com.zalnero.geoartery.page.map

import kotlinx.coroutines.delay

private suspend fun MainMapFragment.delayedOpenXunTianDetail() {
    delay(600)
    openXunTianDetail()
}
