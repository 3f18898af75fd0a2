package com.zalnero.geoartery.bean.tzz

/**
 * 功能描述 : 责任区详情bean
 */
data class ZrqDetailBean(val responsibilityname:String,val users:List<ZrqItem>,val geometrys:List<ZrqGeometry>)
