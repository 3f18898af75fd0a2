/*
 * Exception with an optional numeric error code, plus a check that spots an expired login by a
 * fixed phrase in the message.
 */
package com.zalnero.geoartery.base

/**
 * 常见异常解析
 */
class GeoException : Exception {
        /**
         * Stays 0 unless the (errorCode, message) constructor is used.
         */
        var errorCode: Int = 0

        constructor(errorCode: Int, message: String?) : this(message) {
                this.errorCode = errorCode
        }
        constructor(message: String?) : super(message)
        constructor(message: String?, cause: Throwable?) : super(message, cause)
        constructor(cause: Throwable?) : super(cause)

        /**
         * throwable is ignored; only the message text is matched, and a null message gives false.
         */
        companion object {
                /**
                 * 登录过期或已失效
                 */
                fun isTokenExpired(message: String?, throwable: Throwable? = null) =
                        message?.contains("登录失效或已过期") == true
        }
}
