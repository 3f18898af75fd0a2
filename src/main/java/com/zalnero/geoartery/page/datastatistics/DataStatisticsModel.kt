package com.zalnero.geoartery.page.datastatistics

import com.zalnero.business.page.datastatistics.BaseDataStatisticsModel

/**
 * 统计
 */
class DataStatisticsModel : BaseDataStatisticsModel()
