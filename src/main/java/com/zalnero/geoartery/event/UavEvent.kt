package com.zalnero.geoartery.event

/**
 * 无人机操作
 */
class UavEvent {

    //无人机刷新
    class UavRefreshState(val isOpen: Boolean)

    //刷新无人机相册
    class UavRefreshPhoto(val geoId: String)


}
