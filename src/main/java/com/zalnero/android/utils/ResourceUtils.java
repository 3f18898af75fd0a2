/*
 * Copies one asset into a directory on disk. It creates the directory when needed and skips the
 * copy when a file with that name is already there.
 */
package com.zalnero.android.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 说明：资源文件工具
 **/
public class ResourceUtils {
    private static final String TAG = "ResourceUtils";

    /**
     * 将assets中的文件拷贝到指定目录，目标文件已存在时不再拷贝
     *
     * @param context   上下文
     * @param assetName assets中的文件名
     * @param dirPath   目标目录
     * @return 目标目录中有该文件时返回true，拷贝失败返回false
     */
    public static boolean copyFileFromAssets(Context context, String assetName, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, assetName);
        // Any existing file counts as done; its size and content are not checked.
        if (target.exists()) {
            return true;
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 or 0.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copy " + assetName + " to " + dirPath + " failed", e);
            // A partly written file is removed so that the next call does not find it and return
            // true.
            target.delete();
            return false;
        }
    }
}
