package com.zalnero.map.event

import com.zalnero.map.view.GeoLocationView

/**
 * 定位状态切换事件
 */
class LocationStateChangeEvent(var locationState: GeoLocationView.LocationState)
