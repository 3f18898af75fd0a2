/*
 * Content and actions that the about page asks subclasses for, each read once in initView or on
 * click.
 */
package com.zalnero.business.page.setting.aboutme

import android.graphics.Bitmap
import android.view.View
import com.zalnero.base.base.BaseBusinessConfig

//关于我们配置
interface BaseAboutMeConfig : BaseBusinessConfig {
    fun upCheckVisibility() : Int//检查更新
    fun setAboutExplanation(): String//软件描述
    fun setAboutDownloadImgBitmap(): Bitmap?//下载地址
    fun setAboutQQunImgBitmap(): Bitmap?//技术交流QQ群
    fun setTechnicalSupportUnit(): String//技术支持
    fun onUpCheckListener(view: View)
}
