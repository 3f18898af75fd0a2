/*
 * Rx observer base that turns any error into user-facing text. After logging, it maps connection
 * failures and timeouts to fixed messages; otherwise it picks a message from the exception chain.
 * The result is handed to the abstract onError(String). Completion is ignored.
 */
package com.zalnero.geoartery.base

import android.util.Log
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException

abstract class GeoObserver<T> : DisposableObserver<T>() {
        override fun onComplete() {}

        override fun onError(e: Throwable) {
                Log.e("GeoObserver", "onObserverError: " + e.message, e)
                onError(formatError(e))
        }

        /**
         * 服务端异常信息解析
         */
        protected fun formatError(e: Throwable): String =
                when {
                        // Only e and its direct cause are checked for these two network types.
                        e is ConnectException || e.cause is ConnectException -> "网络错误，请检查网络连接。"
                        e is SocketTimeoutException || e.cause is SocketTimeoutException -> "网络连接超时，请重试。"
                        else -> {
                                var message = e.message
                                if (message == null && e.cause != null) {
                                        message = e.cause!!.message
                                }
                                // 在最多5层的cause中取第一个非空的信息
                                var max = 0
                                var err = e.cause
                                while (max < 5 && err != null) {
                                        if (err.message.isNullOrEmpty().not()) {
                                                message = err.message
                                                break
                                        }
                                        err = err.cause
                                        max++
                                }
                                message ?: Log.getStackTraceString(e)
                        }
                }

        /**
         * 错误回调
         */
        abstract fun onError(message: String)
}
