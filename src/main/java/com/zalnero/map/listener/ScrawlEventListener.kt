package com.zalnero.map.listener

import com.zalnero.android.core.vectorelements.VectorElement

/**
 * 涂鸦保存回调
 */
fun interface ScrawlEventListener {
    /**
     * @param element 合并后的涂鸦元素
     */
    fun onScrawlSave(element: VectorElement?)
}
