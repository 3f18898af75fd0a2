/*
 * Declares the callbacks the host of an analysis settings screen supplies: the state bean that
 * feeds the layer list, a handler for a tapped history entry, and a handler for a reconfigured
 * layer state.
 */
package com.zalnero.business.page.setting.analyze

import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.BaseAnalyzeHistoryBean
import com.zalnero.business.bean.BaseAnalyzeStateBean

interface BaseAnalyzeConfig : BaseBusinessConfig {

    /**
     * 数据来源
     */
    fun setListData(): BaseAnalyzeStateBean

    /**
     * 历史列表点击事件
     */
    fun onAnalysisHistoryClickListener(bean: BaseAnalyzeHistoryBean)

    /**
     * 重新配置显示图层
     */
    fun onRenewLayerStateConfigListener(bean: BaseAnalyzeStateBean)

}
