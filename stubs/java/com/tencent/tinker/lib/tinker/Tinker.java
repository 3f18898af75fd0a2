/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.tinker.Tinker (Tinker is not served).
 * The installed instance: the load result of this start, the patch store and the patching run.
 * Patching checks and records a patch file for the next start; it changes no running code.
 */
package com.tencent.tinker.lib.tinker;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.TinkerRuntimeException;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * Holds the installed instance and runs patching on a thread in this process. Tinker runs patching
 * in its patch service's own process. Here, isPatchRunning is a flag, so it reports only a run
 * that this process started.
 */
public class Tinker {

    private static final String TAG = "Tinker.Tinker";
    private static Tinker sInstance;

    final Context context;
    final int tinkerFlags;
    final LoadReporter loadReporter;
    final PatchReporter patchReporter;
    final PatchListener listener;
    final Class<? extends AbstractResultService> resultServiceClass;
    final AbstractPatch upgradePatch;
    TinkerLoadResult tinkerLoadResult;
    private volatile boolean patchRunning;

    Tinker(Context context, int tinkerFlags, LoadReporter loadReporter, PatchReporter patchReporter,
           PatchListener listener, Class<? extends AbstractResultService> resultServiceClass,
           AbstractPatch upgradePatch) {
        this.context = context;
        this.tinkerFlags = tinkerFlags;
        this.loadReporter = loadReporter;
        this.patchReporter = patchReporter;
        this.listener = listener;
        this.resultServiceClass = resultServiceClass;
        this.upgradePatch = upgradePatch;
    }

    public static Tinker with(Context context) {
        synchronized (Tinker.class) {
            if (sInstance == null) {
                throw new TinkerRuntimeException("Tinker is not installed");
            }
            return sInstance;
        }
    }

    static void setInstance(Tinker tinker) {
        synchronized (Tinker.class) {
            sInstance = tinker;
        }
    }

    public boolean isTinkerEnabled() {
        return ShareTinkerInternals.isTinkerEnabled(tinkerFlags)
            && !ShareTinkerInternals.isTinkerDisabledWithSharedPreferences(context);
    }

    /** The load result of this start, null before install. */
    public TinkerLoadResult getTinkerLoadResultIfPresent() {
        return tinkerLoadResult;
    }

    public PatchListener getPatchListener() {
        return listener;
    }

    public boolean isPatchRunning() {
        return patchRunning;
    }

    /** Removes every stored patch; the next start loads none. */
    public void cleanPatch() {
        File directory = SharePatchFileUtil.getPatchDirectory(context);
        TinkerLog.w(TAG, "clean patch: %s", directory);
        SharePatchFileUtil.deleteDir(directory);
    }

    /** Removes one version's folder (named as SharePatchFileUtil.getPatchVersionDirectory gives it). */
    public void cleanPatchByVersion(String versionDirectory) {
        if (versionDirectory == null) {
            return;
        }
        Properties info = SharePatchFileUtil.readPatchInfo(context);
        String oldVersion = info.getProperty(SharePatchFileUtil.INFO_OLD, "");
        String newVersion = info.getProperty(SharePatchFileUtil.INFO_NEW, "");
        try {
            SharePatchFileUtil.writePatchInfo(context,
                versionDirectory.equals(SharePatchFileUtil.getPatchVersionDirectory(oldVersion)) ? "" : oldVersion,
                versionDirectory.equals(SharePatchFileUtil.getPatchVersionDirectory(newVersion)) ? "" : newVersion);
        } catch (IOException e) {
            TinkerLog.e(TAG, "can't write patch info: %s", e);
        }
        SharePatchFileUtil.deleteDir(new File(SharePatchFileUtil.getPatchDirectory(context), versionDirectory));
        TinkerLog.w(TAG, "clean patch version: %s", versionDirectory);
    }

    /** Runs the upgrade patch on its own thread and hands the result to the result service. */
    public void runPatch(final String patchPath) {
        patchRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                UpgradePatchRetry retry = UpgradePatchRetry.getInstance(context);
                retry.onPatchStart(patchPath);
                PatchResult result = new PatchResult();
                result.rawPatchFilePath = patchPath;
                long start = SystemClock.elapsedRealtime();
                try {
                    result.isSuccess = upgradePatch.tryPatch(context, patchPath, false, result);
                } catch (Throwable e) {
                    TinkerLog.printErrStackTrace(TAG, e, "tryPatch failed: %s", patchPath);
                    result.isSuccess = false;
                }
                result.totalCostTime = SystemClock.elapsedRealtime() - start;
                patchReporter.onPatchResult(new File(patchPath), result.isSuccess, result.totalCostTime);
                retry.onPatchEnd();
                patchRunning = false;
                AbstractResultService.runResultService(context, result, resultServiceClass.getName());
            }
        }, "tinker-patch").start();
    }
}
