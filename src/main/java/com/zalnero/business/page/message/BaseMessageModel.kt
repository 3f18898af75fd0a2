/*
 * Open, empty view model that BaseMessageActivity's VM type must extend.
 */
package com.zalnero.business.page.message

import com.zalnero.base.base.BaseViewModel

open class BaseMessageModel : BaseViewModel() {


}
