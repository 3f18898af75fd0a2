/*
 * Stand-in for Tencent Tinker's com.tencent.tinker.loader.shareutil.SharePatchFileUtil (Tinker is not served).
 * The patch store of this stand-in: app_tinker/ holds versions.properties ("old" = the version loaded at start,
 * "new" = the version to load at the next start) and one folder per version, version-<md5 prefix>/,
 * with the patch file in it. A version is the MD5 of its patch file.
 */
package com.tencent.tinker.loader.shareutil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Properties;

public final class SharePatchFileUtil {

    public static final String INFO_OLD = "old";
    public static final String INFO_NEW = "new";

    private SharePatchFileUtil() {
    }

    public static File getPatchDirectory(Context context) {
        return context.getDir("tinker", Context.MODE_PRIVATE);
    }

    /** The folder name of a version, e.g. "version-0a1b2c3d"; null for a malformed version. */
    public static String getPatchVersionDirectory(String version) {
        if (version == null || version.length() < 8) {
            return null;
        }
        return "version-" + version.substring(0, 8);
    }

    public static File getPatchVersionFile(Context context, String version) {
        String name = getPatchVersionDirectory(version);
        if (name == null) {
            return null;
        }
        return new File(new File(getPatchDirectory(context), name), name + ".apk");
    }

    public static Properties readPatchInfo(Context context) {
        Properties info = new Properties();
        File file = new File(getPatchDirectory(context), "versions.properties");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                info.load(in);
            } catch (IOException e) {
                info.clear();
            }
        }
        return info;
    }

    public static void writePatchInfo(Context context, String oldVersion, String newVersion) throws IOException {
        Properties info = new Properties();
        info.setProperty(INFO_OLD, oldVersion == null ? "" : oldVersion);
        info.setProperty(INFO_NEW, newVersion == null ? "" : newVersion);
        try (OutputStream out = new FileOutputStream(new File(getPatchDirectory(context), "versions.properties"))) {
            info.store(out, null);
        }
    }

    /** Lower-case hex MD5 of a file, null when it can't be read. */
    public static String getMD5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void copyFile(File source, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't create " + parent);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
