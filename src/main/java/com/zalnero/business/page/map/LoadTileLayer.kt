/*
 * Adds the page's local tile layers and, when that fails, falls back to the default pyramid
 * imagery; the result tells whether either one loaded.
 */
package com.zalnero.business.page.map

import com.zalnero.business.manager.MapViewManager

/**
 * 加载默认瓦片层
 * @return true 存在默认瓦片层或默认影像地图，false 缺失默认瓦片层或默认影像地图
 */
internal fun BaseMapFragment<*>.loadTileLayer(): Boolean {
    val addLocalTileLayer = MapViewManager.getInstance().addLocalTileLayer(mapView, pageConfig.getLocalTileList())

    // 本地瓦片层加载失败时加载影像瓦片
    return if (!addLocalTileLayer) MapViewManager.getInstance().loadDefaultPyramid(mapView) else addLocalTileLayer
}
