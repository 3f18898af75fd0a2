/*
 * Two flags plus an optional message; only msg may be null.
 */
package com.zalnero.geoartery.bean.login

data class LoginMobileMessage(val needConfirmMobile: Boolean, //是否需要手机短信二次确认
                              val canSendMessage: Boolean, //退回是否可以重新发送短信
                              val msg: String? //退回信息
)
