package com.zalnero.business.page.beginpage.login

import com.zalnero.base.base.BaseBusinessConfig

/**
 * Supplies texts, defaults and callbacks for BaseLoginActivity. A null main drawable id selects
 * the built-in image. onRequestLogin receives the account and password trimmed and non-empty.
 */
interface BaseLoginConfig : BaseBusinessConfig {
    /**
     * 是否需要验证码验证
     *
     * @return 是否
     */
    fun isEnableVerifyCode(): Boolean

    /**
     * 设置顶部标题
     *
     * @return 顶部主题
     */
    fun setTopTitleText(): String?

    /**
     * 设置底部标题
     *
     * @return 底部主题
     */
    fun setBottomLabel(): String?

    /**
     * 配置中间图片
     *
     * @return 中间图片
     */
    fun setMainDrawableId(): Int?

    /**
     * 设置IP 文字
     *
     * @return 设置IP
     */
    fun setAssistModuleText(): String?

    /**
     * 设置默认账号
     *
     * @return 默认账号
     */
    fun setAccountText(): String?

    /**
     * 设置默认密码
     *
     * @return 默认密码
     */
    fun setPwdText(): String?

    /**
     * 是否需要默认 记住密码状态
     *
     * @return 是否
     */
    fun isDefaultRememberPwd(): Boolean

    /**
     * 记住密码 选中 未选中回调
     *
     * @param isCheck 是否选中
     */
    fun onRememberPwdCheckChanged(isCheck: Boolean)

    /**
     * 登录请求
     *
     * @param account  账号
     * @param password 密码
     */
    fun onRequestLogin(account: String, password: String)

    /**
     * ip配置页面跳转事件
     */
    fun onIpClickListener()

}
