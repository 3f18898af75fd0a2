/*
 * Pairs a non-null returned message with a non-null isLogined flag.
 */
package com.zalnero.geoartery.bean.login

data class CheckOtherLoginBean(val msg: String, //返回信息内容
                               val isLogined: Boolean)
