package com.zalnero.map.listener

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.map.manager.GeometryMargeMgr

/**
 * 图斑合并完成回调
 */
fun interface GeometryMargeListener {
    /**
     * @param geometry 合并后的几何
     * @param models 参与合并的图斑
     * @param layerName 第一个图斑所在图层
     */
    fun onMargeFinish(
        geometry: Geometry?,
        models: List<GeometryMargeMgr.GeometryMargeModel>?,
        layerName: String?
    )
}
