/*
 * Reports one login outcome; the defaults give a failed state with no message.
 */
package com.zalnero.geoartery.bean.login

data class LoginState(
    val success: Boolean = false,
    val message: String? = null
)
