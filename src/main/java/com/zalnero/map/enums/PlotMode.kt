package com.zalnero.map.enums

/**
 * Two modes add plot features; MODE_PLOT_DELETE removes them instead.
 */
enum class PlotMode{
    MODE_PLOT_POINT,  //标绘点
    MODE_PLOT_LINE,  //标绘线
    MODE_PLOT_DELETE  //删除
}
