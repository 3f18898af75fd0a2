/*
 * Stand-in for CheckVersionLib's DownloadBuilder (com.allenliu.versionchecklib), not served: asks
 * the user in a dialog, downloads the APK over HTTP into the given folder (an existing file whose
 * MD5 matches is reused unless a fresh download is forced), reports progress, success and failure,
 * then installs through the custom install listener or the system installer.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomInstallListener;
import com.allenliu.versionchecklib.v2.callback.OnCancelListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Setters only store fields and return the builder, so they must be called before executeMission,
 * which shows a dialog the user cannot dismiss by back press. Its update button starts a new
 * thread that runs download. That thread reads the configured fields, and the success, failure and
 * progress callbacks and install are all posted back to the main looper through the shared
 * handler. Progress is reported only when the server gives a content length. The saved file counts
 * as cached only when an MD5 was set. A failed download shows a message only when the fail-dialog
 * flag is on.
 */
public class DownloadBuilder {
    private final UIData uiData;
    private String downloadAPKPath;
    private String apkName;
    private boolean showDownloadFailDialog;
    private boolean forceRedownload;
    private String downloadAPKMD5;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;
    private CustomInstallListener customInstallListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setDownloadAPKMD5(String downloadAPKMD5) {
        this.downloadAPKMD5 = downloadAPKMD5;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        this.apkDownloadListener = apkDownloadListener;
        return this;
    }

    public DownloadBuilder setCustomDownloadInstallListener(CustomInstallListener listener) {
        this.customInstallListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, w) -> new Thread(() -> download(context)).start())
                .setNegativeButton("取消", (d, w) -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                })
                .show();
    }

    private void download(Context context) {
        File dir = new File(downloadAPKPath == null ? context.getExternalCacheDir() + "/" : downloadAPKPath);
        String name = apkName == null || apkName.isEmpty() ? "update.apk" : apkName;
        File apk = new File(dir, name);
        try {
            boolean cached = !forceRedownload && apk.exists() && downloadAPKMD5 != null
                    && downloadAPKMD5.equalsIgnoreCase(md5(apk));
            if (!cached) {
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0 && apkDownloadListener != null) {
                            int progress = (int) (done * 100 / total);
                            main.post(() -> apkDownloadListener.onDownloading(progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            }
            main.post(() -> {
                if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(apk);
                install(context, apk);
            });
        } catch (Exception e) {
            main.post(() -> {
                if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
                if (showDownloadFailDialog) {
                    new AlertDialog.Builder(context).setMessage("下载失败：" + e.getMessage())
                            .setPositiveButton("确定", null).show();
                }
            });
        }
    }

    private void install(Context context, File apk) {
        if (customInstallListener != null) {
            customInstallListener.install(context, apk.getAbsolutePath());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) digest.update(buffer, 0, n);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
