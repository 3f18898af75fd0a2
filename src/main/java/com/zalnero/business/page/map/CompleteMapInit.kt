/*
 * Hides the progress indicator, then reports map initialization as successfully finished.
 */
package com.zalnero.business.page.map

/**
 * 完成地图初始化
 */
internal fun BaseMapFragment<*>.completeMapInit() {
    showProgress(false)
    onMapInitOver(true)
}
