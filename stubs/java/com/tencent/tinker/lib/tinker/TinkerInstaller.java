/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.tinker.TinkerInstaller (Tinker is not served).
 */
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

public final class TinkerInstaller {

    private TinkerInstaller() {
    }

    public static Tinker install(ApplicationLike applicationLike, LoadReporter loadReporter,
                                 PatchReporter patchReporter, PatchListener listener,
                                 Class<? extends AbstractResultService> resultServiceClass,
                                 AbstractPatch upgradePatch) {
        Context context = applicationLike.getApplication();
        Tinker tinker = new Tinker(context, applicationLike.getTinkerFlags(), loadReporter, patchReporter,
            listener, resultServiceClass, upgradePatch);
        tinker.tinkerLoadResult = TinkerLoadResult.parse(applicationLike.getTinkerResultIntent());
        Tinker.setInstance(tinker);
        loadReporter.onLoadResult(SharePatchFileUtil.getPatchDirectory(context),
            tinker.tinkerLoadResult.loadCode, tinker.tinkerLoadResult.costTime);
        if (tinker.isTinkerEnabled()) {
            UpgradePatchRetry.getInstance(context).onPatchRetryLoad();
        }
        return tinker;
    }

    public static void setLogIml(TinkerLog.TinkerLogImp imp) {
        TinkerLog.setTinkerLogImp(imp);
    }

    /** Hands a patch file to the installed patch listener, which checks it and starts patching. */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        Tinker.with(context).getPatchListener().onPatchReceived(patchLocation);
    }
}
