/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.patch.UpgradePatch (Tinker is not served).
 * Checks the patch package (its meta must name NEW_TINKER_ID), copies it into the patch store under
 * its MD5 version, checks the copy and records it as the version to load at the next start.
 */
package com.tencent.tinker.lib.patch;

import android.content.Context;

import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * Checks the package meta, copies the patch under its MD5 and records it for the next start.
 * Unlike Tinker's UpgradePatch, it verifies no signature and extracts or merges no dex, library or
 * resource files.
 */
public class UpgradePatch extends AbstractPatch {

    private static final String TAG = "Tinker.UpgradePatch";

    @Override
    public boolean tryPatch(Context context, String tempPatchPath, boolean useEmergencyMode, PatchResult patchResult) {
        File patchFile = new File(tempPatchPath);
        Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
        if (meta == null || ShareTinkerInternals.isNullOrNil(meta.getProperty(ShareConstants.NEW_TINKER_ID))) {
            TinkerLog.e(TAG, "patch package check failed: no %s in %s", ShareConstants.PACKAGE_META_FILE, tempPatchPath);
            return false;
        }
        String version = SharePatchFileUtil.getMD5(patchFile);
        File dest = SharePatchFileUtil.getPatchVersionFile(context, version);
        if (dest == null) {
            return false;
        }
        patchResult.patchVersion = version;
        try {
            SharePatchFileUtil.copyFile(patchFile, dest);
            if (!version.equals(SharePatchFileUtil.getMD5(dest))) {
                TinkerLog.e(TAG, "patch copy md5 mismatch: %s", dest);
                SharePatchFileUtil.deleteDir(dest.getParentFile());
                return false;
            }
            Properties info = SharePatchFileUtil.readPatchInfo(context);
            String oldVersion = info.getProperty(SharePatchFileUtil.INFO_OLD, "");
            String pending = info.getProperty(SharePatchFileUtil.INFO_NEW, "");
            String pendingDir = SharePatchFileUtil.getPatchVersionDirectory(pending);
            if (pendingDir != null && !pending.equals(oldVersion) && !pending.equals(version)) {
                SharePatchFileUtil.deleteDir(new File(SharePatchFileUtil.getPatchDirectory(context), pendingDir));
            }
            SharePatchFileUtil.writePatchInfo(context, oldVersion, version);
        } catch (IOException e) {
            TinkerLog.printErrStackTrace(TAG, e, "patch copy failed: %s", tempPatchPath);
            return false;
        }
        TinkerLog.i(TAG, "patch %s recorded as version %s", tempPatchPath, version);
        return true;
    }
}
