package com.zalnero.base.base

import android.view.View

/**
 * 功能描述:标题栏按钮点击回调函数
 */
interface ToolbarMenuCallBackInterface {
    /**
     * 页面右侧第一个 menu 点击
     */
    fun rightMenu1ClickCallBack(view: View?)

    /**
     * 页面右侧第二个 menu 点击
     */
    fun rightMenu2ClickCallBack(view: View?)
}
