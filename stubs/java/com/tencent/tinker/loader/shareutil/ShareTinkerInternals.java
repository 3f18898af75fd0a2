/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.loader.shareutil.ShareTinkerInternals (Tinker is not served).
 * Only the members the project calls, plus the switches the stand-in itself reads.
 */
package com.tencent.tinker.loader.shareutil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Any non-zero flags count as enabled. The disable switch stores the app's versionCode in shared
 * preferences, so it holds only while that versionCode stays installed, and a package lookup
 * failure counts as versionCode 0. isInMainProcess answers true when the process name can't be
 * found, and killAllOtherProcess kills each other listed process with this uid.
 * fastGetPatchPackageMeta gives null on a missing entry or any read or zip failure.
 */
public final class ShareTinkerInternals {

    private static final String PREFS = "tinker_own_config";
    private static final String KEY_DISABLE = "tinker_disable_version";

    private ShareTinkerInternals() {
    }

    public static boolean isNullOrNil(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isTinkerEnabled(int tinkerFlags) {
        return tinkerFlags != 0;
    }

    /** The manifest's meta-data TINKER_ID, null when it is missing. */
    public static String getManifestTinkerID(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            Object value = meta.get(ShareConstants.TINKER_ID);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    /** The main process is the one named after the package (the manifest's default process). */
    public static boolean isInMainProcess(Context context) {
        String mainName = context.getApplicationInfo().processName;
        if (mainName == null) {
            mainName = context.getPackageName();
        }
        String name = getProcessName(context);
        return name == null || name.equals(mainName);
    }

    public static void killAllOtherProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == Process.myUid() && process.pid != Process.myPid()) {
                Process.killProcess(process.pid);
            }
        }
    }

    private static long appVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Turns Tinker off for this version of the app; an app update turns it on again. */
    public static void setTinkerDisableWithSharedPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_MULTI_PROCESS);
        sp.edit().putLong(KEY_DISABLE, appVersionCode(context)).commit();
    }

    public static boolean isTinkerDisabledWithSharedPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_MULTI_PROCESS);
        return sp.contains(KEY_DISABLE) && sp.getLong(KEY_DISABLE, 0) == appVersionCode(context);
    }

    /** The package meta of a patch file (a zip with a PACKAGE_META_FILE entry), null if it has none. */
    public static Properties fastGetPatchPackageMeta(File patchFile) {
        if (patchFile == null || !patchFile.isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(patchFile)) {
            ZipEntry entry = zip.getEntry(ShareConstants.PACKAGE_META_FILE);
            if (entry == null) {
                return null;
            }
            Properties meta = new Properties();
            try (InputStream in = zip.getInputStream(entry)) {
                meta.load(in);
            }
            return meta;
        } catch (Exception e) {
            return null;
        }
    }
}
