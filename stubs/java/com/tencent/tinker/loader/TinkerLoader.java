/*
 * Stand-in for Tencent Tinker's loader (Tinker is not served). Loading a patch into the running
 * process is the host's (Android class loading) and is not done here: at start it finds the patch
 * version recorded by the last patching, promotes a new one, checks its file (and its MD5 when the
 * verify flag is set) and reports what it found in the result intent that the ApplicationLike gets.
 */
package com.tencent.tinker.loader;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

/**
 * tryLoad times load and puts its code and cost into the intent. load stops at the first failing
 * check and adds version, path and meta map only on success. A version under "new" is promoted:
 * versions.properties becomes old=version, new="", and the previous version's folder is deleted.
 * Unlike Tinker's loader, no dex, library or resource is loaded.
 */
public final class TinkerLoader {

    public static final String INTENT_RETURN_CODE = "tinker.load.code";
    public static final String INTENT_CURRENT_VERSION = "tinker.load.version";
    public static final String INTENT_PATCH_FILE = "tinker.load.file";
    public static final String INTENT_PACKAGE_CONFIG = "tinker.load.config";
    public static final String INTENT_COST_TIME = "tinker.load.cost";

    private TinkerLoader() {
    }

    public static Intent tryLoad(Context context, int tinkerFlags, boolean tinkerLoadVerifyFlag) {
        long start = SystemClock.elapsedRealtime();
        Intent result = new Intent();
        int code = load(context, tinkerFlags, tinkerLoadVerifyFlag, result);
        result.putExtra(INTENT_RETURN_CODE, code);
        result.putExtra(INTENT_COST_TIME, SystemClock.elapsedRealtime() - start);
        return result;
    }

    private static int load(Context context, int tinkerFlags, boolean verify, Intent result) {
        if (!ShareTinkerInternals.isTinkerEnabled(tinkerFlags)
            || ShareTinkerInternals.isTinkerDisabledWithSharedPreferences(context)) {
            return ShareConstants.ERROR_LOAD_DISABLE;
        }
        Properties info = SharePatchFileUtil.readPatchInfo(context);
        String oldVersion = info.getProperty(SharePatchFileUtil.INFO_OLD, "");
        String newVersion = info.getProperty(SharePatchFileUtil.INFO_NEW, "");
        String version = newVersion.length() > 0 ? newVersion : oldVersion;
        if (version.length() == 0) {
            return ShareConstants.ERROR_LOAD_NO_PATCH;
        }
        File patchFile = SharePatchFileUtil.getPatchVersionFile(context, version);
        if (patchFile == null || !patchFile.isFile()) {
            return ShareConstants.ERROR_LOAD_PATCH_FILE_MISSING;
        }
        if (verify && !version.equalsIgnoreCase(SharePatchFileUtil.getMD5(patchFile))) {
            return ShareConstants.ERROR_LOAD_PATCH_FILE_MD5_MISMATCH;
        }
        Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
        if (meta == null) {
            return ShareConstants.ERROR_LOAD_PATCH_META_MISSING;
        }
        if (!version.equals(oldVersion)) {
            try {
                SharePatchFileUtil.writePatchInfo(context, version, "");
            } catch (IOException e) {
                return ShareConstants.ERROR_LOAD_NO_PATCH;
            }
            String oldDir = SharePatchFileUtil.getPatchVersionDirectory(oldVersion);
            if (oldDir != null) {
                SharePatchFileUtil.deleteDir(new File(SharePatchFileUtil.getPatchDirectory(context), oldDir));
            }
        }
        HashMap<String, String> config = new HashMap<>();
        for (String name : meta.stringPropertyNames()) {
            config.put(name, meta.getProperty(name));
        }
        result.putExtra(INTENT_CURRENT_VERSION, version);
        result.putExtra(INTENT_PATCH_FILE, patchFile.getAbsolutePath());
        result.putExtra(INTENT_PACKAGE_CONFIG, config);
        return ShareConstants.ERROR_LOAD_OK;
    }
}
