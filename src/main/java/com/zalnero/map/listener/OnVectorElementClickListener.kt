package com.zalnero.map.listener

import com.zalnero.android.core.ui.VectorElementClickInfo

/**
 * 点击矢量元素时的回调
 */
interface OnVectorElementClickListener {
    /**
     * @return true：已处理(即马上关闭上一弹窗)
     *         false：不处理(即继续传递，直到有监听者处理)
     */
    fun onVectorElementClicked(clickInfo: VectorElementClickInfo?): Boolean
}
