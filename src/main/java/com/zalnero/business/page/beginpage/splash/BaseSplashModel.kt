/*
 * Empty, open view model base that splash models extend.
 */
package com.zalnero.business.page.beginpage.splash

import com.zalnero.base.base.BaseViewModel

open class BaseSplashModel : BaseViewModel()
