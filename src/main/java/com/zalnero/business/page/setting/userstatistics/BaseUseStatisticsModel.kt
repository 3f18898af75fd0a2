package com.zalnero.business.page.setting.userstatistics

import com.zalnero.base.base.BaseViewModel

/**
 * Open view-model base that adds no members to BaseViewModel.
 */
open class BaseUseStatisticsModel : BaseViewModel() {


}
