/*
 * Routes both this library's own log calls and Tinker's log interface through one implementation.
 * It prefixes every tag with "TinkerPlus." and writes to Android's Log. Verbose, debug and info
 * output appears only while TinkerPlusManager.enableDebug is true. That flag is read on every
 * call, so it takes effect at runtime, while warnings and errors are always written. The object's
 * short methods take finished messages, and the overrides take a format string plus arguments.
 */
package com.tencent.tinker.plus.internal.util

import android.util.Log
import com.tencent.tinker.lib.util.TinkerLog
import com.tencent.tinker.plus.TinkerPlusManager

internal object TinkerPlusLog {
    internal val impl = TinkerPlusLogImpl()

    fun d(tag: String, message: String) {
        impl.ad(tag, message)
    }

    fun i(tag: String, message: String) {
        impl.ai(tag, message)
    }

    fun w(tag: String, message: String) {
        impl.aw(tag, message)
    }

    fun e(tag: String, message: String) {
        impl.ae(tag, message)
    }

    /**
     * A null message is logged as "ERROR" here and as "Warn" in warn. Callers can therefore pass
     * an exception's possibly null message directly.
     */
    fun error(tag: String, message: String?, e: Throwable? = null) {
        impl.ae(tag, message ?: "ERROR", e)
    }

    fun warn(tag: String, message: String?, e: Throwable? = null) {
        impl.aw(tag, message ?: "Warn", e)
    }

    class TinkerPlusLogImpl : TinkerLog.TinkerLogImp {
        private val plusTag = "TinkerPlus"
        /**
         * This is a getter rather than a stored value, so the flag is checked each time a message
         * is logged.
         */
        private val debug: Boolean
            get() = TinkerPlusManager.enableDebug

        override fun v(tag: String?, fmt: String?, vararg values: Any?) {
            if (debug) {
                Log.v(withTag(tag), formatValue(fmt, *values))
            }
        }

        override fun d(tag: String?, fmt: String?, vararg values: Any?) {
            if (debug) {
                Log.d(withTag(tag), formatValue(fmt, *values))
            }
        }

        internal fun ad(tag: String?, message: String) {
            if (debug) {
                Log.d(withTag(tag), message)
            }
        }

        override fun i(tag: String?, fmt: String?, vararg values: Any?) {
            if (debug) {
                Log.i(withTag(tag), formatValue(fmt, *values))
            }
        }

        internal fun ai(tag: String?, message: String) {
            if (debug) {
                Log.i(withTag(tag), message)
            }
        }

        override fun w(tag: String?, fmt: String?, vararg values: Any?) {
            Log.w(withTag(tag), formatValue(fmt, *values))
        }

        internal fun aw(tag: String?, message: String, throwable: Throwable? = null) {
            Log.w(withTag(tag), message, throwable)
        }

        override fun e(tag: String?, fmt: String?, vararg values: Any?) {
            Log.e(withTag(tag), formatValue(fmt, *values))
        }

        internal fun ae(tag: String?, message: String, throwable: Throwable? = null) {
            Log.e(withTag(tag), message, throwable)
        }

        /**
         * When format is null nothing is logged, not even the throwable.
         */
        override fun printErrStackTrace(tag: String?, tr: Throwable?, format: String?, vararg values: Any?) {
            if (format != null) {
                Log.e("$plusTag.$tag", String.format(format, *values), tr)
            }
        }

        /**
         * A null format yields an empty message instead of an exception. The values are applied by
         * String.format's rules.
         */
        private fun formatValue(fmt: String?, vararg values: Any?): String {
            return if (fmt != null) {
                String.format(fmt, *values)
            } else {
                ""
            }
        }

        /**
         * For tag "Patch" this gives "TinkerPlus.Patch", and a null tag gives "TinkerPlus.null".
         */
        private fun withTag(tag: String?): String {
            return "$plusTag.$tag"
        }
    }
}
