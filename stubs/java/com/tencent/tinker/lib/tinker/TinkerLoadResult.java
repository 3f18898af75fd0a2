/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.lib.tinker.TinkerLoadResult (Tinker is not served).
 * What the loader found at start, read from the ApplicationLike's result intent.
 */
package com.tencent.tinker.lib.tinker;

import android.content.Intent;

import com.tencent.tinker.loader.TinkerLoader;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;
import java.util.HashMap;

public class TinkerLoadResult {

    public int loadCode = ShareConstants.ERROR_LOAD_NO_PATCH;
    public String currentVersion;
    /** A local path, not sent with the reports that carry this result. */
    public transient File patchVersionFile;
    public long costTime;
    public HashMap<String, String> packageConfig;

    @SuppressWarnings("unchecked")
    static TinkerLoadResult parse(Intent intent) {
        TinkerLoadResult result = new TinkerLoadResult();
        if (intent == null) {
            return result;
        }
        result.loadCode = intent.getIntExtra(TinkerLoader.INTENT_RETURN_CODE, result.loadCode);
        result.costTime = intent.getLongExtra(TinkerLoader.INTENT_COST_TIME, 0);
        result.currentVersion = intent.getStringExtra(TinkerLoader.INTENT_CURRENT_VERSION);
        String path = intent.getStringExtra(TinkerLoader.INTENT_PATCH_FILE);
        result.patchVersionFile = path == null ? null : new File(path);
        result.packageConfig = (HashMap<String, String>) intent.getSerializableExtra(TinkerLoader.INTENT_PACKAGE_CONFIG);
        return result;
    }

    public String getPackageConfigByName(String name) {
        return packageConfig == null ? null : packageConfig.get(name);
    }
}
