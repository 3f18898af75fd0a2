/*
 * Lets each concrete clearing page supply the category beans shown and carry out clearing for the
 * list it is handed back.
 */
package com.zalnero.business.page.setting.clear

import com.zalnero.base.base.BaseBusinessConfig
import com.zalnero.business.bean.ClearRAMBean

interface BaseClearRAMConfig:BaseBusinessConfig {
    fun setData(): MutableList<ClearRAMBean>

    fun clearData(mDataClearList: MutableList<ClearRAMBean>)



}
