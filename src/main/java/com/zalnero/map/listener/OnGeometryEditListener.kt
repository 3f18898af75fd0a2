package com.zalnero.map.listener

import com.zalnero.android.core.geometry.Geometry

/**
 * 几何绘制确认回调
 */
fun interface OnGeometryEditListener {
    /**
     * @param geometry 绘制完成的几何
     */
    fun onDrawGeometryConfirm(geometry: Geometry)
}
