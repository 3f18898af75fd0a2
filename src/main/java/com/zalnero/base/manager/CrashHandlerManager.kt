/*
 * Installs itself as the default uncaught-exception handler. On a crash it logs the error, gathers
 * app and device details, writes a text report into the directory given to init, and then tears
 * the app down. init must run before any crash so that the report path and the previous default
 * handler are set. handleException drives collectCrashDeviceInfo and then saveCrashInfoToFile.
 * Both write into the shared mDeviceCrashInfo Properties, but only the formatted report string
 * reaches the file.
 */
package com.zalnero.base.manager

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.helper.userName
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer
import java.util.Date
import java.util.Properties
import kotlin.text.trimIndent

object CrashHandlerManager : Thread.UncaughtExceptionHandler {

    const val DEBUG = true

    const val TAG = "CrashHandler"

    private const val VERSION_NAME = "versionName"

    private const val VERSION_CODE = "versionCode"

    private const val STACK_TRACE = "STACK_TRACE"

    /**
     * 错误报告文件的扩展名
     */
    private const val CRASH_REPORTER_EXTENSION = ".txt"

    /**
     * 外界文件路径
     */
    private var mFilePath: String? = null

    /**
     * 系统默认的UncaughtException处理类
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * 使用Properties来保存设备的信息和错误堆栈信息
     */
    private val mDeviceCrashInfo = Properties()

    fun init(filePath: String?) {
        mFilePath = filePath
        // The previous handler is kept so it can still run when handleException returns false.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // ex is non-null here, so handleException returns true and the previous handler is
        // skipped.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果自定义错误处理没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(thread, ex)
        }
        // After the report, all activities are finished, both from this app's own stack and from
        // the utility library's list. The application is then passed to
        // ProcessPhoenix.triggerRebirth, and the current process is killed.
        ActivityManager.instance.finishAllActivity()
        ActivityUtils.finishAllActivities()
        ProcessPhoenix.triggerRebirth(Utils.getApp())
        android.os.Process.killProcess(android.os.Process.myPid())
        AppUtils.exitApp()
    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // With the AndroidRuntime tag, this entry appears alongside the system's own crash lines
        // in logcat.
        Log.e("AndroidRuntime", "应用程序崩溃：" + ex.message, ex)

        // 收集设备参数信息
        collectCrashDeviceInfo()
        // 保存日志文件
        saveCrashInfoToFile(ex)
        return true
    }

    /**
     * 保存错误信息到文件中
     *
     * @param ex
     * @return 返回文件名称
     */
    private fun saveCrashInfoToFile(ex: Throwable): String? {
        val info: Writer = StringWriter()
        val printWriter = PrintWriter(info)
        ex.printStackTrace(printWriter)
        // Each cause in the chain is printed again on its own, after the full trace of ex.
        var cause: Throwable? = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }

        /*添加手机信息*/
        val time: String = TimeUtils.getNowString()
        val abis: Array<out String> = DeviceUtils.getABIs()
        var abisStr = ""
        abis.forEach {
            // Every ABI is followed by a comma, so two ABIs "a" and "b" give "a,b,". No ABIs give
            // an empty string.
            abisStr = abisStr + it + ","
        }
        val appName: String = AppUtils.getAppName()
        val packageName: String = AppUtils.getAppPackageName()
        val versionName: String = AppUtils.getAppVersionName()
        val versionCode: Int = AppUtils.getAppVersionCode()
        val isRoot = DeviceUtils.isDeviceRooted()
        val sdkVersionCode = DeviceUtils.getSDKVersionCode()
        val isTablet = DeviceUtils.isTablet()
        val model = Build.MODEL

        val userName: String = GeoArteryConfig.projectConfigInterface.userName
        val userID: String = GeoArteryConfig.projectConfigInterface.uniqueUserId

        // time is used as the format string. With no % specifiers in it, endTime equals time and
        // the Date argument is ignored.
        val endTime = String.format(time, Date())
        // trimIndent removes the indentation and the blank first and last lines. The text
        // therefore ends with the End_Time line and a newline, and the stack trace from info
        // follows on the next line.
        val errorLog =
                """
                    APP_NAME:$appName
                    PACKAGE_NAME:$packageName
                    VERSION_NAME:$versionName
                    VERSION_CODE:$versionCode
                    ROOT:$isRoot
                    SDKVersionCode:$sdkVersionCode
                    ABIs:$abisStr
                    IS_TABLET:$isTablet
                    DEVICE:$model
                    DEBUG:false
                    USERNAME:$userName
                    USERID:$userID
                    End_Time:$endTime

                    """.trimIndent() + info
        printWriter.close()
        mDeviceCrashInfo.put(STACK_TRACE, errorLog)
        try {
            // 构建文件名称
            val file = File(mFilePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            // The name is <dir>/crash-<current time string>.txt. Two crashes with the same time
            // string write the same file, and FileOutputStream overwrites it.
            val name = file.toString() + "/" + "crash" + "-" + TimeUtils.getNowString() + CRASH_REPORTER_EXTENSION
            val trace = FileOutputStream(name)
            val writer = OutputStreamWriter(trace)
            writer.write(errorLog)
            writer.flush()
            writer.close()
            return name
        } catch (e: Exception) {
            Log.e(TAG, "an error occurred while writing report file...", e)
        }
        return null
    }

    /**
     * 收集程序崩溃的设备信息
     */
    private fun collectCrashDeviceInfo() {
        try {
            AppUtils.getAppInfo()
            val packageInfo: PackageInfo? = Utils.getApp().packageManager.getPackageInfo(AppUtils.getAppPackageName(), PackageManager.GET_ACTIVITIES)
            if (packageInfo != null) {
                // A null versionName is recorded as "not set". Otherwise the name is read again
                // through AppUtils, not from packageInfo.
                mDeviceCrashInfo[VERSION_NAME] = if (packageInfo.versionName == null) "not set" else AppUtils.getAppVersionName()
                mDeviceCrashInfo[VERSION_CODE] = AppUtils.getAppVersionCode()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Error while collect package info", e)
        }
        // 使用反射来收集设备信息.在Build类中包含各种设备信息,
        // 例如: 系统版本号,设备生产商 等帮助调试程序的有用信息
        // 返回 Field 对象的一个数组，这些对象反映此 Class 对象所表示的类或接口所声明的所有字段
        val fields = Build::class.java.declaredFields
        fields.forEach {
            try {
                //setAccessible(true)表示设置成员可见性，如果不这么做，对于私有变量，调用get(obj)方法的时候会报错
                it.isAccessible = true
                // Static fields are read with a null receiver. Properties rejects null values, so
                // a null field throws, and that is logged like any other failure before the loop
                // moves to the next field.
                mDeviceCrashInfo[it.name] = it[null]
                Log.d(TAG, "${it.name} : ${it[null]}")
            } catch (e: Exception) {
                Log.e(TAG, "Error while collect crash info", e)
            }
        }
    }
}
