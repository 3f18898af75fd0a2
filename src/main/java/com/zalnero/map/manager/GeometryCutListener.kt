package com.zalnero.map.manager

import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.map.bean.CutGeometryModel

/**
 * 图斑切割完成回调
 */
fun interface GeometryCutListener {
    /**
     * @param vectorElement 被切割的图斑
     * @param cutGeometries 切割结果
     * @param layerName 图斑所在图层
     */
    fun onCutFinish(
        vectorElement: VectorElement?,
        cutGeometries: ArrayList<CutGeometryModel>?,
        layerName: String?
    )
}
