/*
 * Open subclass of BaseViewModel with no members, which data-manager pages can extend.
 */
package com.zalnero.business.page.datamanager

import com.zalnero.base.base.BaseViewModel

open class BaseDataManagerViewModel : BaseViewModel()
