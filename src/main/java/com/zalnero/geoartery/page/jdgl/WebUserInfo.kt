/*
 * Pairs the session token with the user for JSON sent to web pages.
 */
package com.zalnero.geoartery.page.jdgl

import com.zalnero.geoartery.bean.login.UserInfo

data class WebUserInfo(
    var userToken: String,
    var userInfo: UserInfo
)
