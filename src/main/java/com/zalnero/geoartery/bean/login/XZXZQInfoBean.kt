/*
 * Holds a list of ResultX entries together with an integer TotalCount.
 */
package com.zalnero.geoartery.bean.login

data class XZXZQInfoBean(
    val Result: List<ResultX>,
    val TotalCount: Int
)
