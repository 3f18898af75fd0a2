/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.zalnero.business.page.uavsetting

import com.zalnero.base.base.BaseViewModel

class UavSettingViewModel : BaseViewModel() {
}
