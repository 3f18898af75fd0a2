/*
 * Open, empty view model that the attribute-label screens build on.
 */
package com.zalnero.business.page.setting.attributelabel

import com.zalnero.base.base.BaseViewModel

open class BaseAttributeLabelViewModel : BaseViewModel()
