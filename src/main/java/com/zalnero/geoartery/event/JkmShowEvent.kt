/*
 * Data class wrapping one JkmBean, so equality and hashCode follow that bean.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.tzz.JkmBean

data class JkmShowEvent(val jkmBean: JkmBean)
