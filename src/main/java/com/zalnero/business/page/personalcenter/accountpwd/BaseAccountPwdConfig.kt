/*
 * Supplies the password regex, an optional error text and the action taken on a valid submit.
 */
package com.zalnero.business.page.personalcenter.accountpwd

import com.zalnero.base.base.BaseBusinessConfig

interface BaseAccountPwdConfig : BaseBusinessConfig {
    fun onUpdatePasswordConfirmClick(oldPwd: String, newPwd: String)

    fun setPasswordVerifyAlert(): String?
    fun setPasswordRegex(): String
}
