/*
 * Groups three lists of map-spot data with a task name into one immutable value.
 */
package com.zalnero.business.bean

import com.zalnero.base.bean.DataProgressBar

data class StatisticsData(
    val mapSpotProgress: List<DataProgressBar>,
    val mapSpotArea: List<DataMapSpotArea>,
    val mapSpotNumber: List<DataMapSpotNumber>,
    val taskName: String
)
