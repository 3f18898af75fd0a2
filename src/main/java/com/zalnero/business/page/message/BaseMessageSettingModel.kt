/*
 * Empty open view model; the settings fragment creates it through injectViewModel.
 */
package com.zalnero.business.page.message

import com.zalnero.base.base.BaseViewModel

open class BaseMessageSettingModel : BaseViewModel() {

}
