/*
 * Open, empty view model base for data manager fragment models.
 */
package com.zalnero.business.page.datamanager

import com.zalnero.base.base.BaseViewModel

open class BaseDataManagerFragmentModel : BaseViewModel()
