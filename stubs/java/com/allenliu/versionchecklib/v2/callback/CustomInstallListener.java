/*
 * Stand-in for CheckVersionLib's custom install hook (com.allenliu.versionchecklib), not served:
 * called with the context and the downloaded APK's path instead of the default install.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.content.Context;

public interface CustomInstallListener {
    void install(Context context, String apkPath);
}
