package com.zalnero.map.bean

import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.kernel.GsGeometry

/**
 * Highlight_bean
 *
 * @property highLightLayerName 高亮图层名称
 * @property gsGeometry 图形
 */
data class HighlightBean(
    val highLightLayerName: String,
    val gsGeometry: GsGeometry,
    var vectorElement: VectorElement,

    )
