/*
 * Turns a failed request's Throwable into a user-facing message, checking the exception types in
 * order.
 */
package com.zalnero.base.http

import com.google.gson.JsonParseException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 把请求异常转换为给用户看的提示
 */
object RxExceptionUtil {

    /**
     * HttpException text carries the status code, e.g. 404 gives "网络异常(404)"; unknown types use
     * their own message, or "未知错误" when that is null.
     */
    fun exceptionHandler(e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络连接超时，请检查您的网络状态，稍后重试"
        is ConnectException, is UnknownHostException -> "网络连接异常，请检查您的网络状态，稍后重试"
        is InterruptedIOException -> "网络连接超时，请检查您的网络状态，稍后重试"
        is HttpException -> "网络异常(${e.code()})，请稍后重试"
        is JsonParseException, is JSONException -> "数据解析错误"
        else -> e.message ?: "未知错误"
    }
}
