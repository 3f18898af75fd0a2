/*
 * Pairs a title string with a CurrencyConfigBeanItem as one immutable value.
 */
package com.zalnero.geoartery.bean.task

import com.zalnero.geoartery.bean.CurrencyConfigBeanItem

data class SelectMyTaskBean(val title: String, val bean: CurrencyConfigBeanItem)
