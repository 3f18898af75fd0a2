package com.zalnero.geoartery.bean.tzz

/**
 * 功能描述 : 责任区项
 */
class ZrqItemBean(var zrqmc:String? = null,var userRealName:String? = null,var roleNames:List<String>? = null,var mobile:String? = null,var xh:String? = null) {
}
