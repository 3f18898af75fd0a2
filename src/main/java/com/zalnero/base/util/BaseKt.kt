/*
 * Small Kotlin helpers for the base module: a ViewModel coroutine launcher with error and
 * completion callbacks, a log border printer, and null and boolean branching functions that return
 * the block's result or null.
 */
package com.zalnero.base.util

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在viewModelScope中启动协程，出错时回调onError，结束时总会回调onComplete
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // The handler receives uncaught exceptions from block but not cancellations; because finally
    // runs as the exception leaves the body, onComplete is called before onError.
    viewModelScope.launch(CoroutineExceptionHandler { _, exception -> onError(exception) }) {
        try {
            block()
        } finally {
            onComplete()
        }
    }
}

/**
 *
 * @param isTop true 上边的线
 */
internal fun printLine(tag: String, isTop: Boolean) {
    // isTop selects the opening corner line; false prints the closing one.
    if (isTop) {
        Log.d(
            tag,
            "╔═══════════════════════════════════════════════════════════════════════════════════════"
        )
    } else {
        Log.d(
            tag,
            "╚═══════════════════════════════════════════════════════════════════════════════════════"
        )
    }
}

/**
 * 正文段落
 */
internal fun String.printBody(msg: String) {

}

/**
 * 正文边框
 */
fun String.printJson(msg: String) {

}

/**
 * 尝试将对象转换为字符串,返回字符串或为空字符串
 */
fun Any?.toStringOrEmpty() = this?.let { "$it" } ?: ""

/**
 * The block may itself return null, so a null result does not show whether an argument was
 * missing.
 */
fun <T1 : Any, T2 : Any, R : Any> ifNotNull(t1: T1?, t2: T2?, block: (T1, T2) -> R?): R? {
    return if (t1 != null && t2 != null) block(t1, t2) else null
}

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> ifNotNull(
    t1: T1?,
    t2: T2?,
    t3: T3?,
    block: (T1, T2, T3) -> R?
): R? {
    return if (t1 != null && t2 != null && t3 != null) block(
        t1, t2, t3
    ) else null
}

/**
 * Both blocks are optional; if the block for the matching case is absent, the result is null, so
 * null.ifNull(notNullBlock = { it }) gives null.
 */
fun <T : Any, R> T?.ifNull(nullBlock: (() -> R)? = null, notNullBlock: ((T) -> R)? = null): R? {
    return if (this != null) notNullBlock?.invoke(this)
    else nullBlock?.invoke()
}

fun <T : Any, R : Any> T?.ifNotNull(block: (T) -> R?): R? {
    return if (this != null) block(this) else null
}

/**
 * Returns null when false, and also when block itself returns null.
 */
fun <R> Boolean.ifTrue(block: () -> R): R? {
    if (this) {
        return block()
    }
    return null
}

/**
 * The mirror of ifTrue: block runs only when the receiver is false.
 */
fun <R> Boolean.ifFalse(block: () -> R): R? {
    if (!this) {
        return block()
    }
    return null
}
