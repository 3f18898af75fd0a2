package com.zalnero.base.bean

/**
 * 查看遥感影像瓦片路径
 *
 * @property epsg 遥感影像空间参考
 * @property minX 遥感影像X最小值
 * @property minY 遥感影像Y最小值
 * @property maxX 遥感影像X最大值
 * @property maxY 遥感影像Y最大值
 */
class PyramidModel (
    var epsg: Int, //遥感影像空间参考
    var minX:Double,//遥感影像X最小值
    var minY:Double,//遥感影像Y最小值
    var maxX:Double,//遥感影像X最大值
    var maxY:Double//遥感影像Y最大值

)
