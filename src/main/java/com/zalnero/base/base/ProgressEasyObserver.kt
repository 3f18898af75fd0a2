/*
 * Observer that shows the host BaseActivity's progress dialog on subscribe, and hides it on
 * completion or error. This happens only when the context is a BaseActivity and showDialog is
 * true. Other contexts, including null, never show a dialog.
 */
package com.zalnero.base.base

import android.content.Context
import io.reactivex.disposables.Disposable

abstract class ProgressEasyObserver<T : Any> @JvmOverloads constructor(private var mContext: Context?, private var mLoadingText:String? = null) :
    BaseEasyObserver<T>() {

    /**是否显示dialog*/
    private var showDialog: Boolean = true

    /**
     * Sets showDialog from its argument and leaves the loading text null.
     */
    constructor(context: Context?, show:Boolean) :this(context) {
        showDialog = show
    }

    override fun onSubscribe(d: Disposable) {
        // No dialog is shown if the subscription arrives already disposed.
        if (!d.isDisposed) {
            if (mContext != null) {
                if (mContext is BaseActivity<*, *>) {
                    if (showDialog) {
                        (mContext as BaseActivity<*,*>).showProgress(true,mLoadingText)
                    }
                }
            }
        }
        super.onSubscribe(d)
    }

    override fun onComplete() {
        super.onComplete()
        if (mContext != null) {
            if (mContext is BaseActivity<*, *>) {
                if (showDialog)
                    (mContext as BaseActivity<*, *>).showProgress(false)
            }
        }
    }

    override fun onError(e: Throwable) {
        // The failure callback runs through the base onError before the dialog is hidden.
        super.onError(e)
        if (mContext != null) {
            if (mContext is BaseActivity<*, *>) {
                if (showDialog)
                    (mContext as BaseActivity<*, *>).showProgress(false)
            }
        }
    }
}
