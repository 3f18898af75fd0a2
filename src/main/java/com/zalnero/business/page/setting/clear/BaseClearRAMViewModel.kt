/*
 * Measures and deletes the app's own media files on external storage through DataCleanManager,
 * doing nothing when external storage is not mounted.
 */
package com.zalnero.business.page.setting.clear

import android.content.Context
import android.os.Environment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.DataCleanManager
import java.io.File

open class BaseClearRAMViewModel : BaseViewModel() {

    /**
     * Sums the app's Pictures and Movies folders plus the folder at mediaPath; returns 0 when
     * storage is unmounted, and the !! throws if either app folder is unavailable.
     */
    fun getUserFileSizeLong(context: Context, mediaPath: String): Long {
        var totalSize: Long = 0
        // 外部存储已挂载
        if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED
        ) {
            // 多媒体文件
            totalSize += DataCleanManager.getFolderSize(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )!!
            )
            totalSize += DataCleanManager.getFolderSize(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES
                )!!
            )
            totalSize += DataCleanManager.getFolderSize(File(mediaPath))
        }
        return totalSize
    }

    /**
     * Empties the app's Movies and Pictures folders; unlike the size query it does not touch a
     * mediaPath folder.
     */
    fun clearMediaExtCache(context: Context) {
        // 外部存储已挂载
        if (Environment.getExternalStorageState() ==
            Environment.MEDIA_MOUNTED
        ) {
            // 多媒体文件
            DataCleanManager.deleteFilesByDirectory(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES
                )
            )
            DataCleanManager.deleteFilesByDirectory(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
            )
        }
    }

}
