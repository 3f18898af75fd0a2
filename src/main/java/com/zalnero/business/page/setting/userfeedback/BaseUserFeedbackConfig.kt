package com.zalnero.business.page.setting.userfeedback

import com.zalnero.base.base.BaseBusinessConfig

/**
 * Supplied by the host page. A length method returning 0 keeps the page's built-in default.
 */
interface BaseUserFeedbackConfig : BaseBusinessConfig {
    // 反馈建议-查看我的反馈点击事件
    fun onMyFeedbackClickListener()

    // 反馈建议-反馈建议（内容）最大限制字符长度，默认150
    fun setMaxContentTextLength(): Int

    // 反馈建议-反馈建议（标题）最大限制字符长度，默认15
    fun setMaxTitleTextLength(): Int

    /**
     * 反馈建议-提交反馈数据
     * @param title 反馈标题
     * @param content 反馈内容
     */
    fun submitFeedbackClickListener(title: String, content: String)

}
