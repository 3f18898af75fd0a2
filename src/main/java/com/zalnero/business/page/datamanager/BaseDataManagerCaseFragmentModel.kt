/*
 * Empty view model with no state or behavior of its own.
 */
package com.zalnero.business.page.datamanager

import com.zalnero.base.base.BaseViewModel

class BaseDataManagerCaseFragmentModel : BaseViewModel() {

}
