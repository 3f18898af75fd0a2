/*
 * Callbacks the verification dialog fires for its confirm, obtain and login taps.
 */
package com.zalnero.geoartery.page.login

interface VerificationCodeListener {

    fun onPhoneConfirm(phoneNumber: String)

    fun onPhoneObtain()

    fun onPhoneLogin(code: String)


}
