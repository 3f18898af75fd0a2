package com.zalnero.base.http

import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.http.exception.OfflineException
import com.zalnero.base.util.GLogUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Description: <BaseObserver> 基本封装观察者，实现以下基本功能：
 *
 * 1.订阅时在线检查
 * 2.异常通用处理
 */
abstract class BaseObserver<T : Any>(val isCheckOnlineState: Boolean = true) : Observer<T> {

    /**
     * Notifies the Observer with a new item.
     *
     *
     * This method is thread confined to the upstream's emission thread and is serialized with calls
     * to onError or onComplete.
     *
     * @param result the item emitted by the Observable
     */
    override fun onNext(result: T) {
        // An exception thrown by onSuccess is passed to onError, so it reaches onFailure like a
        // stream error.
        try {
            onSuccess(result)
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /**
     * 失败回调，声明为抽象方法强制实现
     *
     * @param e                 异常
     * @param errorMsg          异常信息
     * @param online            是否在线，用户已离线时为false
     */
    abstract fun onFailure(e: Throwable, errorMsg: String, online: Boolean)

    abstract fun onSuccess(result: T)

    /**
     * Notifies the Observer that the [Observable] has experienced an error condition.
     *
     *
     * If the [Observable] calls this method, it will not thereafter call [.onNext] or
     * [.onComplete].
     *
     * @param e the exception encountered by the Observable
     */
    override fun onError(e: Throwable) {
        // The offline case is checked first and is the only one that reports online = false.
        if (e is OfflineException) {
            doFailure(e, "用户已离线", false)
        } else if (e is ApiException) {
            //服务器返回的错误异常
            doFailure(e, e.message ?: "未知错误", true)
        } else {
            //其他异常交由RxExceptionUtil转换为错误信息
            doFailure(e, RxExceptionUtil.exceptionHandler(e), true)
        }

        //公共异常处理
        val httpService = RxHttp.instance.httpResultVerifyInterface
        // The shared handler runs after onFailure, for every error including offline ones. It is
        // skipped when no handler is set.
        httpService?.exceptionDispose(e)
    }

    /**
     * 需要检查在线状态且用户离线时，回调离线异常并取消订阅
     *
     * @param d the Disposable instance whose [Disposable.dispose] can
     * be called anytime from Observer.onSubscribe
     */
    override fun onSubscribe(d: Disposable) {
        if (isCheckOnlineState) {
            //在线检查逻辑
            if (!GeoArteryConfig.projectConfigInterface.isUserOnline()) {
                // onError runs before dispose, so onFailure gets online = false while the
                // subscription is still live. Subclasses that override onError are called here
                // too.
                onError(OfflineException("用户离线状态"))
                //取消订阅
                d.dispose()
                return
            }
        }
    }

    /**
     * Notifies the Observer that the [Observable] has finished sending push-based notifications.
     *
     *
     * The [Observable] will not call this method if it calls [.onError].
     */
    override fun onComplete() {}

    /**
     * Logs the error before handing it to the subclass callback.
     */
    private fun doFailure(e: Throwable, errorMsg: String, online: Boolean) {
        GLogUtils.tag("ZALNERO_HTTP", 5, arrayOf<Any>(e.toString()), true)
        onFailure(e, errorMsg, online)
    }


}
