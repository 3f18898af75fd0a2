/*
 * Callbacks that a concrete message settings page supplies; the settings fragment calls them to
 * mark all messages read, to handle item clicks, and to reload data for the current filters.
 */
package com.zalnero.business.page.message

import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.base.bean.BaseMessageBean
import com.zalnero.business.bean.BaseMessageFilterBean

interface BaseMessageSettingConfig : BaseBusinessConfig {

    /**
     * 清除所有未读消息为已读
     */
    fun cleanAllNewMessageData()

    /**
     * Adapter条目点击
     */
    fun onMessageAdapterItemClickListener(
        it: BaseMessageBean,
        messageFilterList: List<BaseMessageFilterBean>?,
        messageType: String
    ): Boolean

    /**
     * 更新通知数据
     */
    fun updateMessageData(messageFilterList: List<BaseMessageFilterBean>?, messageType: String);

}
