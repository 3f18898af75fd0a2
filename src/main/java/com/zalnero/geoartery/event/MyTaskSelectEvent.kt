package com.zalnero.geoartery.event

import com.zalnero.android.core.geometry.Geometry

/**
 * 我的任务查询事件
 */
class MyTaskSelectEvent(val geometry: Geometry)
