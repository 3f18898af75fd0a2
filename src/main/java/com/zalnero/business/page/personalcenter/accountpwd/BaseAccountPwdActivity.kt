/*
 * Builds a change-password screen from three edit rows and checks the input on submit. Each row
 * reports its text through onEdiText, keyed by its tag, and the three fields below keep the latest
 * value. Pressing the submit button runs three checks in order: no field is empty, the new and
 * confirmation passwords match, and the password fits the regex from pageConfig. The first failed
 * check shows a toast and stops. Only when every check passes are the old and new passwords handed
 * to pageConfig.onUpdatePasswordConfirmClick.
 */
package com.zalnero.business.page.personalcenter.accountpwd

import android.text.TextUtils
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.zalnero.base.base.BaseBusinessActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.view.LineView
import com.zalnero.business.databinding.ActivityBaseAccountPwdBinding

abstract class BaseAccountPwdActivity<VM : BaseAccountPwdModel> :
    BaseBusinessActivity<ActivityBaseAccountPwdBinding, VM, BaseAccountPwdConfig>(),
    LineView.OnEditContentListener {

    /**
     * Each field holds its row's trimmed text from the last edit callback and stays empty until
     * the user types.
     */
    private var oldPwd = ""
    private var newPwd = ""
    private var secondNewPwd = ""

    override fun injectViewModel(): BaseViewModel {
        return BaseAccountPwdModel()
    }

    override fun injectViewBinding(): ActivityBaseAccountPwdBinding {
        return ActivityBaseAccountPwdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("修改登录密码")
        // Tags 11, 12 and 13 identify the old, new and confirmation password fields
        binding?.llAccountPwd?.addView(
            LineView(this).initEdit(
                leftText = "原始密码:",
                rightHint = "请输入原始登录密码"
            )
                .setRootPaddingLeftRight(0, 0).setEditMaxLength(20)
                .setOnEditContentListener(this, 11)
        )
        binding?.llAccountPwd?.addView(
            LineView(this).initEdit(
                leftText = "设置密码:",
                rightHint = "请输入新密码"
            )
                .setRootPaddingLeftRight(0, 0).setEditMaxLength(20)
                .setOnEditContentListener(this, 12)
        )
        binding?.llAccountPwd?.addView(
            LineView(this).initEdit(
                leftText = "确认密码:",
                rightHint = "请再次输入新密码"
            )
                .setRootPaddingLeftRight(0, 0).setEditMaxLength(20)
                .setOnEditContentListener(this, 13)
        )
        dataLoad()
    }

    override fun initData() {
    }

    override fun initListener() {
        val onClick = RxUtils.OnRxViewClickListener {
            if (it == binding?.btnAccountSubmit) {
                submit()
            }
        }
        RxUtils.clicks(onClick, binding?.btnAccountSubmit)
    }

    /**
     * Any tag other than 11, 12 or 13 is ignored.
     */
    override fun onEdiText(tag: Int, text: String) {
        if (tag == 11) {
            oldPwd = text.trim()
        }
        if (tag == 12) {
            newPwd = text.trim()
        }
        if (tag == 13) {
            secondNewPwd = text.trim()
        }
    }

    private fun submit() {
        // The empty check runs first, so a blank field shows the format toast even if the other
        // two fields also differ.
        if (StringUtils.isEmpty(oldPwd) || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(
                secondNewPwd
            )
        ) {
            ToastUtils.showShort("密码格式输入不正确")
            return
        }
        if (newPwd != secondNewPwd) {
            ToastUtils.showShort("两次输入的新密码不一致")
            return
        }
        // newPwd equals secondNewPwd at this point, so validating either one gives the same
        // result.
        if (!validatePwd(secondNewPwd)) {
            // A null alert from the config falls back to the default message.
            ToastUtils.showLong(pageConfig.setPasswordVerifyAlert() ?: "输入的密码不符合规则，请重新输入")
            return
        }
        pageConfig.onUpdatePasswordConfirmClick(oldPwd, secondNewPwd)
    }

    private fun validatePwd(pass: String?): Boolean {
        val regex = pageConfig.setPasswordRegex()
        return if (TextUtils.isEmpty(pass)) {
            false
        } else {
            // matches needs the whole string to fit, so a regex of [a-z]{6,} rejects "abcdef1".
            Regex(regex).matches(pass!!)
        }
    }

}
