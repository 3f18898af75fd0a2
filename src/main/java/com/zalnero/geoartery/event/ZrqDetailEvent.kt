/*
 * Wraps one ZrqDetailBean in a data class with generated equals and copy.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.tzz.ZrqDetailBean

data class ZrqDetailEvent(val zrqDetailBean: ZrqDetailBean)
