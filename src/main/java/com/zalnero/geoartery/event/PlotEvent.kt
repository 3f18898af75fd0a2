package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.task.PlotBean

/**
 * 保存标绘
 */
class PlotEvent(val plotInfo: PlotBean)
