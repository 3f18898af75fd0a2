package com.zalnero.map.listener

import com.zalnero.android.core.geometry.Geometry

/**
 * 涂鸦确认回调
 */
fun interface OnDrawScrawlListener {
    /**
     * @param geometries 绘制的涂鸦线
     */
    fun onDrawScrawlConfirm(geometries: List<Geometry>?)
}
