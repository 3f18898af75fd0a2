/*
 * Shows a hint that the default spatial reference or offline imagery is missing; confirming it
 * exits the whole app.
 */
package com.zalnero.business.page.map

import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.dialog.DialogUtil

/**
 * 显示默认空间参考或离线影像文件缺失提示
 */
internal fun BaseMapFragment<*>.showMissingDataHint() {
    DialogUtil.showHintDialog(
        context,
        "提示",
        "未配置默认空间参考或离线影像文件，请检查！",
        "退出"
    ) { _, _ ->
        AppUtils.exitApp()
    }
}
