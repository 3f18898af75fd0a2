package com.zalnero.geoartery.event

import com.zalnero.business.bean.LocalFcsBean

/**
 * 主地图：添加本地现有要素
 */
class MainMapAddFcsEvent(var localFcsList: MutableList<LocalFcsBean>)
