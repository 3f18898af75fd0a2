/*
 * Callbacks a hosting page implements to react when a camera row, or that row's
 * ivItemMonitorListDw view, is tapped.
 */
package com.zalnero.business.page.monitor

import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.BaseMonitorBean

interface BaseMonitorConfig : BaseBusinessConfig {

    fun onItemClickListener(bean: BaseMonitorBean)

    fun onDwClickListener(bean: BaseMonitorBean)
}
