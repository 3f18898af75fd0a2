/*
 * Holds every category's day-by-day results from the multi-day query.
 */
package com.zalnero.business.page.setting.userstatistics

data class BaseUseStatisticsDayQueryAllBean(val allDataList: List<BaseUseStatisticsDayQueryBean>)
