/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.zalnero.business.page.uavmission

import com.zalnero.base.base.BaseViewModel

class UavMissionViewModel : BaseViewModel() {
}
