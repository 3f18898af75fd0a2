/*
 * Serves as an open, empty view model that personal-center screens extend.
 */
package com.zalnero.business.page.personalcenter

import com.zalnero.base.base.BaseViewModel

open class BasePersonalCenterModel : BaseViewModel()
