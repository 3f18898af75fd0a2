/*
 * Pairs the IO and Main dispatchers with one shared exception handler that prints each uncaught
 * exception's stack trace and logs it to Logcat.
 */
package com.zalnero.base.util

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

val coroutineExceptionHandler: CoroutineExceptionHandler = object :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Log.e("coroutineExceptionHandler", exception.toString())
    }
}

val IO_ExcHandler: CoroutineContext = Dispatchers.IO + coroutineExceptionHandler

val Main_ExcHandler: CoroutineContext = Dispatchers.Main + coroutineExceptionHandler
/**
 * JvmName is needed because this property and Main_ExcHandler would both compile to a
 * getMain_ExcHandler getter and clash.
 */
@get:JvmName("mainExcHandler")
val main_ExcHandler = Main_ExcHandler
