/*
 * Decides where captured files are saved and turns a file into a content Uri through FileProvider.
 * getDirectory resolves a relative directory against public external storage, the app's external
 * files directory or internal storage, and creates it. getUri needs the file to lie under a path
 * that the provider registered for authority shares. FileProvider throws IllegalArgumentException
 * otherwise.
 */
package com.zalnero.media.entity;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件保存策略：公共或私有存储下的目录，以及生成 Uri 的 FileProvider authority
 */
public class SaveStrategy {

    private final boolean isPublic;
    private final String authority;
    private final String directory;

    /**
     * @param isPublic  true 保存在外部存储根目录下，false 保存在应用私有目录下
     * @param authority FileProvider 的 authority
     * @param directory 相对根目录的子目录；绝对路径按原样使用
     */
    public SaveStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }

    /**
     * 保存目录，不存在时创建
     */
    public File getDirectory(Context context) {
        File dir = new File(directory);
        if (!dir.isAbsolute()) {
            // getExternalFilesDir(null) returns null when external storage is unavailable, and
            // internal storage is then used instead.
            File root = isPublic ? Environment.getExternalStorageDirectory() : context.getExternalFilesDir(null);
            if (root == null) {
                root = context.getFilesDir();
            }
            dir = new File(root, directory);
        }
        // Also creates missing parent directories; a directory that already exists is left as it
        // is.
        dir.mkdirs();
        return dir;
    }

    public Uri getUri(Context context, File file) {
        // Throws IllegalArgumentException when the file is outside every path configured for this
        // authority.
        return FileProvider.getUriForFile(context, authority, file);
    }
}
