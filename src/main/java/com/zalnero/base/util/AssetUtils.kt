/*
 * Reads files bundled in the app's assets: it decodes one as a Bitmap, returns a raw stream, or
 * copies one to a directory on disk. Each helper catches IOException itself and reports failure as
 * null or false.
 */
package com.zalnero.base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AssetUtils {
    /**
     * 从Assets中读取图片
     */
    fun getBitmapFromAssets(filename: String, context: Context): Bitmap? {
        var image: Bitmap? = null
        var ims: InputStream? = null
        try {
            ims = context.assets.open(filename)
            // decodeStream yields null for data it cannot decode, so a null result means either a
            // missing asset or an unreadable image.
            image = BitmapFactory.decodeStream(ims)
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            // Closing in finally releases the stream even when opening or decoding failed.
            try {
                ims?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return image
    }

    /**
     * 以流的形式读取assets下的文件
     */
    fun getIsFromAssets(fileName: String, context: Context): InputStream? {
        try {

            // The caller owns the returned stream and must close it.
            return context.assets.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 复制文件
     */
    fun copyAssetsFile(fileName: String, outPath: String?, context: Context): Boolean {
        val dirTar = File(outPath)
        if (!dirTar.exists()) {
            // Missing directories are created first; if that fails, false is returned before any
            // asset is opened.
            if (!dirTar.mkdirs()) return false
        }
        try {
            val inputStream = context.assets.open(fileName);
            inputStream.use {
                // The copy keeps the asset's name under dirTar, and FileOutputStream truncates any
                // existing file of that name.
                val targetFile = File(dirTar, fileName);
                val fileOutputStream = FileOutputStream(targetFile);
                fileOutputStream.use {
                    var branLength: Int
                    val buff = ByteArray(1024);
                    // Copies in 1024-byte chunks until read returns -1, so a 2500-byte asset is
                    // written as 1024, 1024 and 452 bytes.
                    while (-1 != inputStream.read(buff).also { branLength = it }) {
                        fileOutputStream.write(buff, 0, branLength);
                    }
                    inputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }

        } catch (e: IOException) {
            // Any IOException while opening, creating or copying returns false, and a partly
            // written target file is left in place.
            e.printStackTrace()
            return false
        }
        return true
    }
}
