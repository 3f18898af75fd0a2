/*
 * Empty open view model that guide activities can extend or use as is.
 */
package com.zalnero.business.page.beginpage.guide

import com.zalnero.base.base.BaseViewModel

open class BaseGuideModel : BaseViewModel()
