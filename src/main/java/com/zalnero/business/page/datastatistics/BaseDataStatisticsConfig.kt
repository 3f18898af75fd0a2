/*
 * Config type for the statistics screen that adds nothing to BaseBusinessConfig.
 */
package com.zalnero.business.page.datastatistics

import com.zalnero.base.base.BaseBusinessConfig

interface BaseDataStatisticsConfig : BaseBusinessConfig
