package com.zalnero.business.page.setting.userfeedback

import com.zalnero.base.base.BaseViewModel

/**
 * 反馈建议页面 调用的接口
 */
open class BaseUserFeedbackModel : BaseViewModel() {

}
