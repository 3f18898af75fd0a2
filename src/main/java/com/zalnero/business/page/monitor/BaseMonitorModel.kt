/*
 * Empty, open view model that BaseMonitorActivity creates as its VM.
 */
package com.zalnero.business.page.monitor

import com.zalnero.base.base.BaseViewModel

open class BaseMonitorModel : BaseViewModel() {
}
