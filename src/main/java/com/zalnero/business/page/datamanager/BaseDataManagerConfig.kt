/*
 * Contract a data manager page implements: tab titles mapped to their fragments, the initial date
 * range and its day limit, plus callbacks for each accepted date choice.
 */
package com.zalnero.business.page.datamanager

import com.zalnero.base.base.BaseBusinessConfig

interface BaseDataManagerConfig : BaseBusinessConfig {
    /**
     * Tab标题与对应的子Fragment
     */
    fun initItemFragmentList(): Map<String, BaseDataManagerItemFragment<*, *>>

    /**
     * 最大查询时间
     */
    fun setQueryMaxDay(): Int

    /**
     * 默认查询起始时间
     */
    fun setInitStartTime(): String

    /**
     * 默认查询结束时间
     */
    fun setInitEndTime(): String

    /**
     * 手动选择开始时间回调
     */
    fun onDialogSelectStartTimeCallBackListener(startTime: String)

    /**
     * 手动选择结束时间回调
     */
    fun onDialogSelectEndTimeCallBackListener(endTime: String)

}
