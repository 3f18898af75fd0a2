/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.listener.DefaultPatchListener (Tinker is not served).
 * Checks a received patch file and starts patching it.
 */
package com.tencent.tinker.lib.listener;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;
import java.util.Properties;

/**
 * Checks a patch file and then starts patching on a thread in this process. Tinker's listener
 * instead starts its patch service, which runs in a separate process.
 */
public class DefaultPatchListener implements PatchListener {

    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    @Override
    public int onPatchReceived(String path) {
        int code = patchCheck(path);
        if (code == ShareConstants.ERROR_PATCH_OK) {
            Tinker.with(context).runPatch(path);
        } else {
            TinkerLog.w("Tinker.DefaultPatchListener", "patch refused: code=%d, path=%s", code, path);
        }
        return code;
    }

    protected int patchCheck(String path) {
        Tinker tinker = Tinker.with(context);
        if (!tinker.isTinkerEnabled()) {
            return ShareConstants.ERROR_PATCH_DISABLE;
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile() || file.length() == 0) {
            return ShareConstants.ERROR_PATCH_FILE_MISSING;
        }
        if (tinker.isPatchRunning()) {
            return ShareConstants.ERROR_PATCH_RUNNING;
        }
        String md5 = SharePatchFileUtil.getMD5(file);
        Properties info = SharePatchFileUtil.readPatchInfo(context);
        String pending = info.getProperty(SharePatchFileUtil.INFO_NEW, "");
        String loaded = tinker.getTinkerLoadResultIfPresent() == null ? null : tinker.getTinkerLoadResultIfPresent().currentVersion;
        if (md5 != null && (md5.equals(pending) || md5.equals(loaded))) {
            return ShareConstants.ERROR_PATCH_ALREADY_RECORDED;
        }
        return ShareConstants.ERROR_PATCH_OK;
    }
}
