package com.zalnero.business.page.setting.aboutme

import com.zalnero.base.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel; kept open for subclassing.
 */
open class BaseAboutMeViewModel : BaseViewModel()
