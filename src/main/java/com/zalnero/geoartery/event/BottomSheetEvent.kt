package com.zalnero.geoartery.event

/**
 * 配合BottomSheetDialog使用，监听弹窗顶部位置
 */
class BottomSheetEvent(val top: Int, val state: Int)
