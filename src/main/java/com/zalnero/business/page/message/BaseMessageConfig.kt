/*
 * Declares what a subclass's page config must give BaseMessageActivity: the pages, the filter row
 * entries and the drop-down entries. The activity puts its own "全部" entry in front of both lists.
 */
package com.zalnero.business.page.message

import androidx.fragment.app.Fragment
import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.BaseMessageFilterBean

interface BaseMessageConfig : BaseBusinessConfig {
    /**
     * 筛选数据
     */
    fun setFilterData() : List<BaseMessageFilterBean>

    /**
     * 筛选数据(新消息)
     */
    fun setNewFilterData() : List<BaseMessageNewFilterBean>

    /**
     * 设置填充的Fragment
     */
    fun setLoadFragment() : List<Fragment>
}
