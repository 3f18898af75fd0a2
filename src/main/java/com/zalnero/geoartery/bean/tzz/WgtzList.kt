package com.zalnero.geoartery.bean.tzz

/**
 * 网格调整时，选择待调整的责任区用
 */
data class WgtzList(val zrqmc: String?, val tzxm: String?) //tzxm：拼接备注内容到责任区名称后
