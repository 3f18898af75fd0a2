package com.zalnero.base.util

import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * description ：通用工具类(一些很零散，或者和其它类型都不沾边的代码)
 *
 */
object CommonUtils {

    /**
     * 获取当前类继承链中targetClass的直接子类
     */
    fun matchClass(currentClass : Class<*>, targetClass : Class<*>) : Class<*>?{
        // Walks up one superclass per call. For C : B : A, matchClass(C, A) sees B, recurses on B,
        // sees A and returns B. If targetClass is Any, the first branch matches before the Any
        // branch, so the direct subclass of Object is returned.
        val superclass = currentClass.superclass
        return when (superclass) {
            targetClass -> {
                currentClass
            }
            Any::class.java -> {
                null
            }
            else -> {
                // An interface or primitive has a null superclass, so the !! throws for such an
                // input.
                matchClass(superclass!!, targetClass)
            }
        }
    }
    /**
     * 数据处理，解决返回NaN问题
     */
    fun checkNaN(value : Double) : Double{
        // Infinities are not NaN and pass through unchanged.
        return if(value.isNaN()){
            0.0
        } else {
            value
        }
    }


    /**
     * 获取文件的后缀名
     *
     * @param file 文件
     * @return 文件的后缀
     */
    fun getSuffix(file: File): String? {
        if (!file.exists() || file.isDirectory) {
            return null
        }
        val fileName = file.name
        // A name ending in "." returns null. Examples: "a.tar.GZ" gives "gz", ".bashrc" gives
        // "bashrc", and "README" gives null.
        if (fileName == "" || fileName.endsWith(".")) {
            return null
        }
        val index = fileName.lastIndexOf(".")
        return if (index != -1) {
            fileName.substring(index + 1).lowercase(Locale.US)
        } else null
    }

    /**
     * 获取文件类型（根据后缀名）
     *
     * @param file 文件
     * @return 文件的类型（根据后缀名）
     */
    fun getMimeType(file: File): String {
        val suffix: String? = getSuffix(file)
        val defaultMimeType = "file/*"
        if (suffix == null) {
            return defaultMimeType
        }
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix)
        return if (mimeType.isNullOrEmpty()) defaultMimeType else mimeType
    }

    /**
     * 用系统应用打开文件
     *
     * @param file 文件
     */
    fun previewFileBySystem(context: Context, file: File) {
        try {
            val uri: Uri? = UriUtils.file2Uri(file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK lets a non-Activity context start the viewer. The grant flags let the
            // receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(uri, getMimeType(file))
            // Any exception, such as no installed app handling the type, is printed and swallowed.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断主程序是否还在运行
     */
    fun isApplicationProcess(context: Context, packageName: String): Boolean {
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = manager.runningAppProcesses
            for (process in processes) {
                // This returns true only when the process with the current pid has a name exactly
                // equal to packageName, so a secondary process named with a suffix returns false.
                if (process.pid == Process.myPid()) {
                    if (process.processName == packageName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while querying processes is treated as running in the main process.
            return true
        }
        return false
    }

    /**
     * 比较大小
     */
    fun compareVersions(v1: String, v2: String): Boolean {
        //true大于v2  false小于等于
        if (v1 == "" || v2 == "") {
            return false
        }
        // Segments are compared as integers, so "1.10" is greater than "1.9". A non-numeric
        // segment throws NumberFormatException to the caller.
        val varray1: Array<String> = v1.split(".").toTypedArray()
        val varray2: Array<String> = v2.split(".").toTypedArray()
        // With equal segment counts, the first differing segment decides. If every segment is
        // equal, the final false is returned.
        if (varray1.size == varray2.size) {
            for (i in varray1.indices) {
                if (Integer.parseInt(varray1[i]) > Integer.parseInt(varray2[i])) {
                    return true
                } else if (Integer.parseInt(varray1[i]) < Integer.parseInt(varray2[i])) {
                    return false
                } else if (Integer.parseInt(varray1[i]) == Integer.parseInt(varray2[i])) {
                }
            }
        } else if (varray1.size > varray2.size) {
            for (i in varray2.indices) {
                if (Integer.parseInt(varray1[i]) > Integer.parseInt(varray2[i])) {
                    return true
                } else if (Integer.parseInt(varray1[i]) < Integer.parseInt(
                        varray2[i]
                    )
                ) {
                    return false
                } else if (Integer.parseInt(varray1[i]) == Integer.parseInt(varray2[i])) {
                    if (i == varray2.size - 1) {
                        // 共同部分相等时，v1多出的部分只要有非0段就更大
                        for (j in i + 1 until varray1.size) {
                            if (Integer.parseInt(varray1[j]) == 0) {
                                if (j == varray1.size - 1) {
                                    return false
                                }
                            } else {
                                return true
                            }
                        }
                    }
                }
            }
        } else if (varray1.size < varray2.size) {
            for (i in varray1.indices) {
                if (Integer.parseInt(varray1[i]) > Integer.parseInt(varray2[i])) {
                    return true
                } else if (Integer.parseInt(varray1[i]) < Integer.parseInt(
                        varray2[i]
                    )
                ) {
                    return false
                } else if (Integer.parseInt(varray1[i]) == Integer.parseInt(varray2[i])) {
                    // A shorter v1 with an equal prefix is never greater: "1.2" vs "1.2.5" gives
                    // false.
                    if (varray1.size != 1 && i == varray1.size - 1) {
                        return false
                    }
                }
            }
        }
        return false
    }

    fun getProvider(): String {
        // The result is the app's package name plus ".fileprovider".
        return AppUtils.getAppPackageName() + ".fileprovider"
    }
    /**
     * The property's default JVM getter name would be getProvider(), which clashes with the
     * function above, so the getter is renamed to provider().
     */
    @get:JvmName("provider")
    val provider get() = getProvider()


    /**
     * byte转File
     */
    fun getFileFromBytes(b: ByteArray?, outputFile: String?): File? {
        var stream: BufferedOutputStream? = null
        var file: File? = null
        try {
            file = File(outputFile)
            // Opening the FileOutputStream creates the file or truncates an existing one before
            // any bytes are written.
            val fstream = FileOutputStream(file)
            stream = BufferedOutputStream(fstream)
            stream.write(b)
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        } finally {
            stream?.run {
                try {
                    // Closing the buffered stream flushes the remaining bytes and closes the
                    // underlying file stream. A failure at this point also nulls the result.
                    close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                    file = null
                }
            }
        }
        // A failure while opening, writing or closing the file returns null.
        return file
    }

    /**
     * 异步进行系统下载
     */
    fun downloadBySystem(context: Context, serverUrl : String?, absolutePath : String?): Long{
        if(TextUtils.isEmpty(serverUrl)){
            // A null or empty URL enqueues nothing and returns 0 instead of a download id.
            return 0
        }
        val file = File(absolutePath)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(serverUrl)
        // 放宽StrictMode的VmPolicy，允许使用file://形式的Uri
        var builder : StrictMode.VmPolicy.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder = StrictMode.VmPolicy.Builder()
            // A fresh default VmPolicy replaces the policy process-wide and stays in effect after
            // this method returns.
            StrictMode.setVmPolicy(builder.build())
        }
        val request = DownloadManager.Request(uri).apply {
            // The notification shows during the download and remains after it completes.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationUri(Uri.fromFile(file))
            allowScanningByMediaScanner()
            /**
             * 以下设置仅在 API 24 及以上调用
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The download neither waits for the device to be idle nor for charging.
                setRequiresDeviceIdle(false)
                setRequiresCharging(false)
            }
        }

        // The returned id identifies this download for later DownloadManager queries.
        return downloadManager.enqueue(request)
    }

    /**
     * 对uri进行编码，保留 :/-![].,%?&= 这几个符号不编码，让uri能正确加载。
     */
    fun encodeURI(uri : String?) : String?{
        // Listing '%' keeps already-escaped sequences intact. "a b/%20?x=1" becomes
        // "a%20b/%20?x=1" rather than double-encoding "%20".
        return Uri.encode(uri, ":/-![].,%?&=")
    }
}
