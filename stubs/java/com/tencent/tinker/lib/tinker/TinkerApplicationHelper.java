/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.tinker.TinkerApplicationHelper (Tinker is not served).
 * Works from the ApplicationLike alone, so it can be used before Tinker is installed.
 */
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

public final class TinkerApplicationHelper {

    private TinkerApplicationHelper() {
    }

    public static boolean isTinkerLoadSuccess(ApplicationLike applicationLike) {
        return TinkerLoadResult.parse(applicationLike.getTinkerResultIntent()).loadCode == ShareConstants.ERROR_LOAD_OK;
    }

    /** The patch version loaded at this start, null when none is. */
    public static String getCurrentVersion(ApplicationLike applicationLike) {
        return TinkerLoadResult.parse(applicationLike.getTinkerResultIntent()).currentVersion;
    }

    public static void cleanPatch(ApplicationLike applicationLike) {
        SharePatchFileUtil.deleteDir(SharePatchFileUtil.getPatchDirectory(applicationLike.getApplication()));
    }
}
