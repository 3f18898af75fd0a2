/*
 * Empty open view model that BaseMainMapActivity instantiates for its screen.
 */
package com.zalnero.business.page.mainmap

import com.zalnero.base.base.BaseViewModel

open class BaseMainMapViewModel : BaseViewModel() {

}
