/*
 * Contract a splash screen implements: it supplies the texts, permission list and image resources,
 * decides whether hardware is checked, and receives the permission results and countdown end from
 * BaseSplashActivity.
 */
package com.zalnero.business.page.beginpage.splash

import com.zalnero.base.base.BaseBusinessConfig

interface BaseSplashConfig : BaseBusinessConfig {
    /**
     * 标题文字
     */
    fun setTitleText(): String

    /**
     * 底部文字
     */
    fun setBottomText(): String

    /**
     * 权限请求列表
     */
    fun setRequestPermissionArray(): Array<String>

    /**
     * 权限被拒绝的回调
     */
    fun onPermissionRefuse(errorMsg:String? = null)

    /**
     * 同意并继续的回调
     */
    fun onPermissionAgreement()

    /**
     * 倒计时结束后的回调
     */
    fun onCountDownOver()

    /**
     * 需要校验设备硬件信息
     */
    fun onIsCheckHardware() :Boolean

    /**
     * 背景图
     */
    fun setSplashBackgroundResourceId():Int

    /**
     * 中间Icon
     */
    fun setSplashCenterResourceId():Int

}
