/*
 * Receives a task layer's vector element click results; the list and its entries may be null.
 */
package com.zalnero.map.listener

import com.zalnero.android.core.ui.VectorElementClickInfo

interface OnTaskLayerClickListener {
    /**
     * 矢量元素点击回调
     */
    fun onVectorElementClick(clickInfos: MutableList<VectorElementClickInfo?>?)
}
