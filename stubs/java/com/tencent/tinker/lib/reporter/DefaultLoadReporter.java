/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.reporter.DefaultLoadReporter (Tinker is not served).
 */
package com.tencent.tinker.lib.reporter;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

/**
 * Only logs the load result; Tinker's reporter also acts on load failures.
 */
public class DefaultLoadReporter implements LoadReporter {

    protected final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        TinkerLog.i("Tinker.DefaultLoadReporter", "load result: code=%d, cost=%dms, directory=%s", loadCode, cost, patchDirectory);
    }
}
