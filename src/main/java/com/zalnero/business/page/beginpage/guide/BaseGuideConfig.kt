package com.zalnero.business.page.beginpage.guide

import com.zalnero.base.base.BaseBusinessConfig

/**
 * Supplies the images, jump button text and jump action for BaseGuideActivity; null or empty
 * images or text keep the defaults.
 */
interface BaseGuideConfig : BaseBusinessConfig {

    /**
     * 设置引导页图片
     *
     * @return 每页引导页图片id 的数组
     */
    fun setGuideDrawableIds(): IntArray?

    /**
     * 设置跳过按钮文字
     *
     * @return 跳过按钮文字
     */
    fun setBtnText(): String?

    /**
     * 设置跳过btn 点击事件
     */
    fun onJumpBtnClickListener()

}
