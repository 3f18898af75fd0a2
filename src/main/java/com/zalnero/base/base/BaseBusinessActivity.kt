/*
 * Gives business activities a page config, built once on first access from rejectBusinessConfig,
 * plus a dataLoad hook.
 */
package com.zalnero.base.base

import androidx.viewbinding.ViewBinding

/**
 * 功能描述:业务的基类
 */
abstract class BaseBusinessActivity<T: ViewBinding,VM : BaseViewModel,C: BaseBusinessConfig>: BaseActivity<T,VM>() {
    @get:JvmName("pageConfig")
    val pageConfig: C by lazy {
        // Throws NullPointerException on first access if rejectBusinessConfig returned null.
        rejectBusinessConfig()!!
    }
    fun getPageConfig() = pageConfig
    abstract fun rejectBusinessConfig(): C?

    /** 请求后台数据 */
    abstract fun dataLoad()
}
