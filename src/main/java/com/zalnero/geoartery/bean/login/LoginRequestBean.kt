/*
 * Gathers login credentials with device details that default to values read from the current
 * device.
 */
package com.zalnero.geoartery.bean.login

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils

data class LoginRequestBean(
    var loginName: String?,//用户名
    var password: String?,//密码
    var macId: String = DeviceUtils.getUniqueDeviceId(),
    var appName: String = "常态化核查系统",
    var brand: String = DeviceUtils.getManufacturer(),
    var model: String = DeviceUtils.getModel(),
    var deviceName: String = Build.PRODUCT,
    var deviceType: String = DeviceUtils.isTablet().let { if (it) "PAD" else "MobilePhone" },
    var phoneNumber: String? = null,//手机号码
    var messageCode: String? = null,//短信验证码
    var key: String? = null,//验证码标识
    var code: String? = null,//验证码
)
