/*
 * Open, empty view model for feedback details that subclasses can extend.
 */
package com.zalnero.business.page.setting.userfeedback

import com.zalnero.base.base.BaseViewModel

open class BaseFeedbackDetailsModel : BaseViewModel() {

}
