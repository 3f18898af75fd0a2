/*
 * Splits a packed integer colour into red, green and blue components, dropping any bits above bit
 * 23.
 */
package com.zalnero.map.layermanager

import com.zalnero.base.base.BaseViewModel

class LayerEditViewModel : BaseViewModel() {

    /**
     * 十进制颜色转RGB
     * @color 十进制颜色值
     * @return RGB颜色分量
     */
    fun getIntToRGBColor(color: Int): List<Int> {
        // 解析RGB分量
        val r = (color and 0xff0000) shr 16
        val g = (color and 0xff00) shr 8
        // Example: 0x12AB34 gives r=0x12, g=0xAB, b=0x34.
        val b = (color and 0xff)
        //返回r、g、b三个分量
        return arrayListOf(r, g, b)
    }
}
