/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.service.AbstractResultService (Tinker is not served).
 * The service (declared in the manifest) that receives a patching's result.
 */
package com.tencent.tinker.lib.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.util.TinkerLog;

public abstract class AbstractResultService extends IntentService {

    private static final String RESULT_EXTRA = "tinker_patch_result";

    public AbstractResultService() {
        super("TinkerResultService");
    }

    public static void runResultService(Context context, PatchResult result, String resultServiceClassName) {
        try {
            Intent intent = new Intent();
            intent.setClassName(context, resultServiceClassName);
            intent.putExtra(RESULT_EXTRA, result);
            context.startService(intent);
        } catch (Throwable e) {
            TinkerLog.printErrStackTrace("Tinker.AbstractResultService", e, "run result service failed");
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onPatchResult((PatchResult) intent.getSerializableExtra(RESULT_EXTRA));
        }
    }

    public abstract void onPatchResult(PatchResult result);
}
