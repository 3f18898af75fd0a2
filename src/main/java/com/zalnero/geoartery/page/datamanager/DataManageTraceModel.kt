/*
 * Empty view model for the trace page; it adds nothing to BaseViewModel.
 */
package com.zalnero.geoartery.page.datamanager

import com.zalnero.base.base.BaseViewModel

class DataManageTraceModel : BaseViewModel() {

}
