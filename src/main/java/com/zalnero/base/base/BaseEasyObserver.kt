package com.zalnero.base.base

import com.zalnero.base.http.RxExceptionUtil
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.util.GLogUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * description ：Observer基类
 */
abstract class BaseEasyObserver<T : Any> : Observer<T> {

    /**
     * 提供给外部的错误接口
     * @param e 错误异常
     * @param errorMsg 错误信息
     */
    abstract fun onFailure(e: Throwable, errorMsg: String?)

    /**
     * 内部调用成功，并调用success方法
     * @param result 返回数据
     */
    override fun onNext(result: T) {
        onSuccess(result)
    }
    override fun onComplete() {

    }
    /**
     * 返回给外部的成功接口
     * @param result 返回数据
     */
    abstract fun onSuccess(result: T)

    override fun onSubscribe(d: Disposable) {}

    /**
     * An ApiException's own message goes to the caller. Any other error is turned into a message
     * by RxExceptionUtil first.
     */
    override fun onError(e: Throwable) {
        if (e is ApiException) {
            dofailure(e, e.message)
        } else {
            dofailure(e, RxExceptionUtil.exceptionHandler(e))
        }
    }

    /**
     * 记录日志并调用错误接口
     * @param e 错误异常
     * @param errorMsg 错误信息
     */
    fun dofailure(e: Throwable, errorMsg: String?) {
        // Logs before notifying, so the trace is kept even if onFailure throws.
        e.printStackTrace()
        GLogUtils.tag("ZALNERO", 2, e.toString())
        onFailure(e, errorMsg)
    }

}
