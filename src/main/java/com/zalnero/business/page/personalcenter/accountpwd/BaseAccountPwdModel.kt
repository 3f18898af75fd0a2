/*
 * Adds nothing to BaseViewModel, and injectViewModel returns an instance of it.
 */
package com.zalnero.business.page.personalcenter.accountpwd

import com.zalnero.base.base.BaseViewModel

open class BaseAccountPwdModel : BaseViewModel()
