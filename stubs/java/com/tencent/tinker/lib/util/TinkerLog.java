/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.util.TinkerLog (Tinker is not served).
 * The log of the stand-in, through the implementation the app sets (android.util.Log until then).
 */
package com.tencent.tinker.lib.util;

import android.util.Log;

/**
 * Each static call goes to the implementation set last, and setting null brings back the
 * android.util.Log one, which always passes the text through String.format. Unlike Tinker's
 * TinkerLog, this stub has no static v and d methods.
 */
public final class TinkerLog {

    public interface TinkerLogImp {
        void v(String tag, String fmt, Object... values);

        void d(String tag, String fmt, Object... values);

        void i(String tag, String fmt, Object... values);

        void w(String tag, String fmt, Object... values);

        void e(String tag, String fmt, Object... values);

        void printErrStackTrace(String tag, Throwable tr, String format, Object... values);
    }

    private static final TinkerLogImp DEFAULT = new TinkerLogImp() {
        @Override
        public void v(String tag, String fmt, Object... values) {
            Log.v(tag, String.format(fmt, values));
        }

        @Override
        public void d(String tag, String fmt, Object... values) {
            Log.d(tag, String.format(fmt, values));
        }

        @Override
        public void i(String tag, String fmt, Object... values) {
            Log.i(tag, String.format(fmt, values));
        }

        @Override
        public void w(String tag, String fmt, Object... values) {
            Log.w(tag, String.format(fmt, values));
        }

        @Override
        public void e(String tag, String fmt, Object... values) {
            Log.e(tag, String.format(fmt, values));
        }

        @Override
        public void printErrStackTrace(String tag, Throwable tr, String format, Object... values) {
            Log.e(tag, String.format(format, values), tr);
        }
    };

    private static volatile TinkerLogImp imp = DEFAULT;

    private TinkerLog() {
    }

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp == null ? DEFAULT : logImp;
    }

    public static void i(String tag, String fmt, Object... values) {
        imp.i(tag, fmt, values);
    }

    public static void w(String tag, String fmt, Object... values) {
        imp.w(tag, fmt, values);
    }

    public static void e(String tag, String fmt, Object... values) {
        imp.e(tag, fmt, values);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... values) {
        imp.printErrStackTrace(tag, tr, format, values);
    }
}
