package com.zalnero.business.page.mainweb

import com.zalnero.base.base.BaseViewModel

/**
 * ViewModel(业务)
 */
open class BaseWebFragmentViewModel : BaseViewModel()
