/*
 * Builds a login screen whose texts, default credentials, image and optional captcha row all come
 * from the config. It checks what the user typed and hands the account and password to the
 * config's onRequestLogin. initView fills the fields and caches whether captcha checking is on,
 * and login reads that flag when the login button is tapped. Taps on the login button and the IP
 * label go through RxUtils, the eye icon toggles password masking, and the remember-password
 * checkbox passes each change to the config.
 */
package com.zalnero.business.page.beginpage.login

import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.bangcle.antihijack.api.UihijackSDK
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.R
import com.zalnero.business.databinding.ActivityBaseLoginBinding

abstract class BaseLoginActivity<VM : BaseLoginModel> :
    BaseBusinessActivity<ActivityBaseLoginBinding, VM, BaseLoginConfig>() {

    //验证码验证
    private var isEnableVerifyCode = false

    //记住密码
    private var isRememberPwd = false
    /**
     * True while the password is masked; isEye flips it on each tap.
     */
    private var isEyeFlag = true

    override fun injectViewModel(): BaseViewModel {
        return BaseLoginModel()
    }

    override fun injectViewBinding(): ActivityBaseLoginBinding {
        return ActivityBaseLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hideAllBar()
        dataLoad()
        KeyboardUtils.hideSoftInput(this)
        // Cached here so that login checks the captcha only when this row was shown.
        isEnableVerifyCode = pageConfig.isEnableVerifyCode()
        if (isEnableVerifyCode) {
            binding?.llLoginVerifyCode?.visibility = View.VISIBLE
        }
        binding?.etLoginAccount?.setText(pageConfig.setAccountText())
        binding?.etLoginPassword?.setText(pageConfig.setPwdText())
        binding?.ckLoginRememberPassword?.isChecked = pageConfig.isDefaultRememberPwd()
        binding?.tvLoginBottomTitle?.text = pageConfig.setBottomLabel()
        binding?.tvLoginAppName?.text = pageConfig.setTopTitleText()
        binding?.tvLoginAppVersion?.text = "v" + AppUtils.getAppVersionName()
        binding?.tvLoginIp?.text = pageConfig.setAssistModuleText()
        // A null drawable id from the config falls back to the bundled login image.
        binding?.ivLoginMainImage?.setImageResource(
            pageConfig.setMainDrawableId() ?: R.drawable.icon_login_img)
    }

    override fun initData() {

    }

    /**
     * Does nothing if the HIJACK_ALERT flag is set in SPUtils or overlay permission is already
     * granted. Otherwise OK asks for the permission through UihijackSDK, cancel just closes, and
     * the no-alert choice sets the flag so later calls return at once.
     */
    private fun showPermissionDialog() {
        if (SPUtils.getInstance().getBoolean("HIJACK_ALERT", false)) {
            return
        }
        if (!Settings.canDrawOverlays(this)) {
            DialogUtil.showAlertDialog(
                this,
                resources.getString(com.zalnero.base.R.string.dialog_hint),
                "为防止本系统被恶意程序劫持后，用户无法及时得到提示消息，请开启相应的系统权限！",
                resources.getString(com.zalnero.base.R.string.dialog_ok),
                { _, _ ->
                    UihijackSDK.requestPermission(this@BaseLoginActivity)
                },
                resources.getString(com.zalnero.base.R.string.dialog_cancel),
                null,
                resources.getString(com.zalnero.base.R.string.dialog_no_alert),
                { _, _ ->
                    SPUtils.getInstance()
                        .putBoolean("HIJACK_ALERT", true)
                })
        }
    }

    override fun initListener() {
        RxUtils.clicks(RxUtils.OnRxViewClickListener {

            when (it) {
                binding?.btLogin -> {
                    login()
                }
                binding?.tvLoginIp -> {
                    pageConfig.onIpClickListener()
                }
                else -> {
                }
            }
        }, binding?.btLogin, binding?.tvLoginIp)
        binding?.ivLoginEye?.setOnClickListener { isEye() }
        // Keeps isRememberPwd in step and passes every change on to the config.
        binding?.ckLoginRememberPassword?.setOnCheckedChangeListener { _, isCheck ->
            isRememberPwd = isCheck
            pageConfig.onRememberPwdCheckChanged(isCheck)
        }
    }

    /**
     * Checks the account, then the password, then the captcha, and stops at the first failure with
     * a toast, so onRequestLogin only receives non-blank trimmed values.
     */
    fun login() {
        val account = binding?.etLoginAccount?.text?.toString()?.trim() ?: ""
        val pwd = binding?.etLoginPassword?.text?.toString()?.trim() ?: ""
        if (StringUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入账号！")
            return
        }
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码！")
            return
        }
        if (isEnableVerifyCode) {
            val code = binding?.etLoginVerifyCode?.text?.toString()?.trim()
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入右侧验证码！")
                return
            }
            // The code is compared without regard to case, and a null result counts as a mismatch.
            // A mismatch clears the typed code and refreshes the captcha view, so the user must
            // type it again.
            if (binding?.vcLoginVerifyCode?.isEqualsIgnoreCase(code) != true) {
                ToastUtils.showShort("验证码输入有误！")
                binding?.etLoginVerifyCode?.text?.clear()
                binding?.vcLoginVerifyCode?.refresh()
                return
            }
        }
        pageConfig.onRequestLogin(account, pwd)

    }

    /**
     * 密码显示/隐藏（眼睛图标）的点击事件
     */
    fun isEye() {
        // Starting from true, the first tap shows plain text and selects the icon, and the next
        // masks it again and deselects it, alternating after that.
        if (isEyeFlag) {
            binding?.etLoginPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding?.etLoginPassword?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        //输入框光标设置在字符串末尾
        binding?.etLoginPassword?.setSelection(binding?.etLoginPassword?.length() ?: 0)
        //改变iv的点击的状态
        binding?.ivLoginEye?.isSelected = isEyeFlag
        isEyeFlag = !isEyeFlag
    }
}
