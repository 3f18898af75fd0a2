/*
 * A suspending wrapper that only runs the login model's updateFcsData.
 */
package com.zalnero.geoartery.page.login

suspend fun getFormInfoAsync(loginModel: LoginModel) {
    loginModel.updateFcsData()
}
