/*
 * Wraps one ZrqBean in a data class, so equality follows that bean.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.tzz.ZrqBean

data class TzzZrqQueryDetailEvent(val zrqBean: ZrqBean)
