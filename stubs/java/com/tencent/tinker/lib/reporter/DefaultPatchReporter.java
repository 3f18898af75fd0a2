/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.reporter.DefaultPatchReporter (Tinker is not served).
 */
package com.tencent.tinker.lib.reporter;

import android.content.Context;

import com.tencent.tinker.lib.util.TinkerLog;

import java.io.File;

public class DefaultPatchReporter implements PatchReporter {

    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        TinkerLog.i("Tinker.DefaultPatchReporter", "patch result: success=%b, cost=%dms, file=%s", success, cost, patchFile);
    }
}
