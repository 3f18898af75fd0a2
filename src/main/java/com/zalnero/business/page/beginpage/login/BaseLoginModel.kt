/*
 * Empty open view model that login activities can extend or use as is.
 */
package com.zalnero.business.page.beginpage.login

import com.zalnero.base.base.BaseViewModel

open class BaseLoginModel : BaseViewModel()
