/*
 * Exposes two methods to page JavaScript. One opens the phone dialer with a given number. The
 * other returns the current user token and user as JSON, built from WebUserInfo.
 */
package com.zalnero.geoartery.page.jdgl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.zalnero.base.util.GsonUtils
import com.zalnero.geoartery.bean.login.UserInfo
import com.zalnero.geoartery.manager.UserManager

/**
 * 网页 JS Interface
 */
class JsInterface(val context: Context) {

    val UserInfo.UserToken: String
        get() = UserManager.getUserToken()

    /**
     * 打开拨号界面
     */
    @JavascriptInterface
    fun callPhone(phone: String) {
        // ACTION_DIAL only fills in the dialer with the number, and the user must place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun getUserInfo(): String {
        val webUserInfo = WebUserInfo(userToken = UserManager.getUserToken(), userInfo = UserManager.getUser())
        // The result is returned to the page as a JSON string.
        return GsonUtils.beanToJson(webUserInfo)
    }
}
