/*
 * Stand-in for CheckVersionLib's download listener (com.allenliu.versionchecklib), not served:
 * the callbacks DownloadBuilder reports an APK download through.
 */
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
