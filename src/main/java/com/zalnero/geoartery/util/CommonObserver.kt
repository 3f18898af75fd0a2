/*
 * Base observer whose success handler does nothing and whose failure handler logs the throwable at
 * WARN and prints its stack trace.
 */
package com.zalnero.geoartery.util

import android.util.Log
import com.zalnero.base.base.BaseEasyObserver
import com.zalnero.base.util.GLogUtils

open class CommonObserver<T : Any> : BaseEasyObserver<T>()  {
    override fun onSuccess(result: T) {
    }
    override fun onFailure(e: Throwable, errorMsg: String?) {
        GLogUtils.tag("ZALNERO",Log.WARN, e.toString())
        e.printStackTrace()
    }
}
