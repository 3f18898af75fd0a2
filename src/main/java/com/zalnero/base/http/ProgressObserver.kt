package com.zalnero.base.http

import android.content.Context

import com.zalnero.base.base.BaseActivity

import io.reactivex.disposables.Disposable

/**
 * Description: <ProgressObserver> 带进度显示等待动画的观察者
 *
 * 可根据需要不显示
 */
abstract class ProgressObserver<T : Any> : BaseObserver<T> {

    private var showDialog = false
    private var mContext: Context? = null
    private var mLoadingText: String? = null

    private constructor() {
        this.showDialog = true
    }

    /**
     * showDialog defaults to true, and the default loading text is used.
     */
    constructor(context: Context?, showDialog: Boolean = true) {
        this.mContext = context
        this.showDialog = showDialog
    }

    /**
     * This form always shows the dialog, with the given text.
     */
    constructor(context: Context?, loadingText: String?) {
        this.showDialog = true
        this.mContext = context
        this.mLoadingText = loadingText
    }

    /**
     * @param isCheckOnlineState 当前订阅时是否检查在线状态
     */
    constructor(context: Context?, showDialog: Boolean = true, loadingText: String?, isCheckOnlineState: Boolean = true) : super(
        isCheckOnlineState
    ) {
        this.mContext = context
        this.showDialog = showDialog
        this.mLoadingText = loadingText
    }

    /**
     * Notifies the Observer that the [Observable] has experienced an error condition.
     *
     *
     * If the [Observable] calls this method, it will not thereafter call [.onNext] or
     * [.onComplete].
     *
     * @param e the exception encountered by the Observable
     *
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        // The dialog is hidden only after the failure callbacks have run.
        if (mContext != null && mContext is BaseActivity<*, *> && showDialog) {
            (mContext as BaseActivity<*, *>).showProgress(false)
        }
    }

    /**
     * Called once the observer has successfully set this Disposable on the Observable.
     *
     *
     * Note that this callback is executed synchronously with the `subscribe(Observer)`
     * call gets executed and it means it is not safe to call external methods from within the
     * callback; as it may lock up the system.
     *
     * @param d the Disposable instance whose [Disposable.dispose] can
     * be called anytime from Observer.onSubscribe
     */
    override fun onSubscribe(d: Disposable) {
        if (!d.isDisposed) {
            // A dialog is shown only when the context is a BaseActivity. Null or other contexts
            // skip it without error.
            if (mContext != null && mContext is BaseActivity<*, *> && showDialog) {
                (mContext as BaseActivity<*, *>).showProgress(true, mLoadingText)
            }
        }
        // The online check runs after the dialog is shown. When offline, it calls onError, which
        // hides the same dialog again.
        super.onSubscribe(d)
    }

    /**
     * The dialog is hidden here and in onError, so either way the stream ends it is closed.
     */
    override fun onComplete() {
        super.onComplete()
        if (mContext != null && mContext is BaseActivity<*, *> && showDialog) {
            (mContext as BaseActivity<*, *>).showProgress(false)
        }
    }
}
