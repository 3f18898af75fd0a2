package com.zalnero.map.enums

/**
 * 主地图显示状态
 */
enum class MainMapState {
    STATE_FULL_SCREEN,  //全屏
    STATE_SMALL_SCREEN  //小屏
}
