package com.zalnero.business.page.setting.userstatistics

/**
 * 数据统计当日数据的bean
 */
data class BaseUseStatisticsCategoryBean(val categoryList: List<Category>)
