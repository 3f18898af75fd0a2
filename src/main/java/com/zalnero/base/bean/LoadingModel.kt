package com.zalnero.base.bean

/**
 * 加载中model
 */
data class LoadingModel (
    val showLoading:Boolean = false,    //是否显示loading界面
    val loadingText:String = "加载中..."    //loading界面提示文字
)
