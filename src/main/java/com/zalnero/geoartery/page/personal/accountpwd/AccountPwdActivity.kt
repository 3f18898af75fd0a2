/*
 * Password-change screen built on BaseAccountPwdActivity, which reads its password rules from this
 * class acting as its own config. On confirm, the account and both encrypted passwords go to
 * AccountPwdModel with the user's token. dataLoad watches the model's Boolean LiveData and logs
 * the user out after a successful change. initView also adjusts the submit button height and the
 * form's padding.
 */
package com.zalnero.geoartery.page.personal.accountpwd

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.core.view.children

import com.blankj.utilcode.util.ConvertUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.personalcenter.accountpwd.BaseAccountPwdActivity
import com.zalnero.business.page.personalcenter.accountpwd.BaseAccountPwdConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.person.UpdateUserPwd
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.EncryptUtil

class AccountPwdActivity : BaseAccountPwdActivity<AccountPwdModel>(), BaseAccountPwdConfig {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, AccountPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Returns this activity, so the base class takes the regex and alert text from the overrides
     * below.
     */
    override fun rejectBusinessConfig(): BaseAccountPwdConfig {
        return this
    }

    /**
     * dataLoad and the confirm handler cast mViewModel to AccountPwdModel, which only works
     * because this method returns that type.
     */
    override fun injectViewModel(): BaseViewModel {
        return AccountPwdModel()
    }

    override fun initView() {
        super.initView()
        binding?.apply {
            btnAccountSubmit.layoutParams = (btnAccountSubmit.layoutParams as ViewGroup.LayoutParams).apply {
                // Sets the height in pixels: 40dp becomes 120px on a 3x density screen.
                this.height = ConvertUtils.dp2px(40F)
            }
        }
        binding?.apply {
            // Gives every direct child of llAccountPwd 12dp of padding on all four sides.
            llAccountPwd.children.forEach { view ->
                val padding = ConvertUtils.dp2px(12F)
                view.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun dataLoad() {
        (mViewModel as AccountPwdModel).accountPwdMode.observe(this@AccountPwdActivity) {
            // Only true reacts here; a false value leaves the screen open, and the model has
            // already shown a toast for it.
            if (it) {
                ToastUtils.showShort("修改成功，请重新登录~")
                UserManager.logOut(this@AccountPwdActivity)
            }
        }
    }

    override fun onUpdatePasswordConfirmClick(oldPwd: String, newPwd: String) {
        // Both passwords are encrypted with EncryptUtil.encryptPw before being sent; the account
        // and token come from UserManager.
        val updateUserPwd = UpdateUserPwd(
            UserManager.getUserAccount(),
            EncryptUtil.encryptPw(oldPwd),
            EncryptUtil.encryptPw(newPwd)
        )
        (mViewModel as AccountPwdModel).submitPwd(this@AccountPwdActivity, updateUserPwd, UserManager.getUserToken())
    }

    override fun setPasswordRegex(): String {
        // Requires 8 to 20 characters drawn only from digits, letters and ~!@#$%^&*()_+?, with at
        // least one of each kind: "abc12345!" passes, "abcdefgh1" fails because it has no symbol.
        return "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+?])[0-9a-zA-Z~!@#$%^&*()_+?]{8,20}$"
    }

    override fun setPasswordVerifyAlert(): String {
        // Supplies the password_regex_tips string resource as this config's alert text.
        return getString(R.string.password_regex_tips)
    }
}
