/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.util.UpgradePatchRetry (Tinker is not served).
 * While retry is on, a patching that the process did not live to finish is started again at the
 * next install: the patch path is recorded at its start and removed at its end.
 */
package com.tencent.tinker.lib.util;

import android.content.Context;

import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * One instance per process keeps the path as UTF-8 in retry.path in the patch folder. onPatchEnd
 * deletes that file even while retry is off, and onPatchRetryLoad deletes it before starting the
 * patch again. Unlike Tinker's, this stub keeps no retry count, so it sets no limit on how often a
 * patch is retried.
 */
public class UpgradePatchRetry {

    private static final String TAG = "Tinker.UpgradePatchRetry";
    private static UpgradePatchRetry sInstance;

    private final Context context;
    private final File retryFile;
    private boolean retryEnable;

    private UpgradePatchRetry(Context context) {
        this.context = context;
        this.retryFile = new File(SharePatchFileUtil.getPatchDirectory(context), "retry.path");
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UpgradePatchRetry(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return sInstance;
    }

    public void setRetryEnable(boolean enable) {
        retryEnable = enable;
    }

    public void onPatchStart(String patchPath) {
        if (!retryEnable) {
            return;
        }
        try (OutputStream out = new FileOutputStream(retryFile)) {
            out.write(patchPath.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            TinkerLog.w(TAG, "can't record patch %s: %s", patchPath, e);
        }
    }

    public void onPatchEnd() {
        retryFile.delete();
    }

    public void onPatchRetryLoad() {
        if (!retryEnable || !retryFile.isFile()) {
            return;
        }
        String path;
        try (InputStream in = new FileInputStream(retryFile)) {
            byte[] bytes = new byte[(int) retryFile.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            path = new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            path = null;
        }
        retryFile.delete();
        if (path != null && new File(path).isFile()) {
            TinkerLog.w(TAG, "retry patch %s", path);
            TinkerInstaller.onReceiveUpgradePatch(context, path);
        }
    }
}
