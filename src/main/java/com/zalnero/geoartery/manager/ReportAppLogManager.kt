/*
 * Collects crash logs, per-day database records and daily error text files, zips them with
 * ZipUtil.fileCompressZip4j, uploads the archive as a multipart request and then cleans up local
 * copies. The crash path runs reportAppCrashLog, then getCrashLogZipPath inside an Observable,
 * then reportAppLog. The periodic path runs startReportUniversalLogTask, a one-shot
 * CountDownTimer, reportUniversalLogFile and then reportAppLog. reportAppLog reports the result
 * through OnReportAppLogListener. The only mutable state is the pending timer, which destroy
 * clears. Every public entry point returns early when ENABLE is false, and the crash path still
 * calls onSuccess in that case.
 */
package com.zalnero.geoartery.manager

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.BehaviorCollectionBeanDao
import com.zalnero.geoartery.greendao.dao.MediaDeleteBeanDao
import com.zalnero.geoartery.greendao.db.BehaviorCollectionBean
import com.zalnero.geoartery.greendao.db.MediaDeleteBean
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.util.CommonObserver
import com.zalnero.geoartery.util.IMMS
import com.zalnero.geoartery.util.ZipUtil

import io.reactivex.Observable

import java.io.File

import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 描述:  上报日志管理类
 */
object ReportAppLogManager {

    /**
     * 功能是否开启 true 开启 false 关闭
     */
    val ENABLE = true

    //上报崩溃日志格式
    const val CRASH_TYPE = 1

    //定时上报通用格式
    const val UNIVERSAL_TYPE = 2

    //日期开始时间（上报日志使用）
    const val BEGIN_TIME = " 00:00:00"

    //日期结束时间(上报日志使用)
    const val END_TIME = " 23:59:59"

    //时间格式
    const val UNIVERSAL_PATTERN = "yyyy-MM-dd"

    /**
     * 压缩崩溃日志文件
     */
    private fun getCrashLogZipPath(): String? {
        // Copies the crash-log directory into a timestamped sibling folder, zips that folder next
        // to itself and removes it, returning the zip path or null if the directory is empty or
        // any step fails. For example, a source of /x/crash gives the folder
        // /x/<yyyyMMdd_HHmmssSSS> and the archive /x/<same name>.zip. The original crash files are
        // left in place here.
        val sourcePath = GeoArteryConfig.getCrashLogPath()
        val fileList: MutableList<File> = FileUtils.listFilesInDir(sourcePath)
        //判断文件夹下当前是否为空
        if (fileList.isEmpty()) {
            return null
        }
        // Millisecond precision gives each call its own folder name unless two calls land in the
        // same millisecond.
        val targetPath = File(sourcePath).parent + "/" + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"))
        //创建压缩文件夹
        if (!FileUtils.createOrExistsDir(targetPath)) {
            return null
        }
        //将日志文件拷贝到创建的zip文件夹中
        if (!FileUtils.copy(sourcePath, targetPath)) {
            return null
        }
        //压缩日志文件
        val zipFilePath = "$targetPath.zip"
        if (!ZipUtil.fileCompressZip4j(targetPath, zipFilePath, IMMS().f())) {
            return null
        }
        //压缩完毕后删除创建的zip文件夹
        FileUtils.delete(targetPath)
        return zipFilePath
    }

    /**
     * 上报app 日志文件
     *
     */
    fun reportAppCrashLog(context: Context, reportAppLogListener: OnReportAppLogListener) {
        // A disabled feature still reports success, so callers continue as if the upload had
        // finished.
        if (!ENABLE) {
            reportAppLogListener.onSuccess()
            return
        }
        // Zipping is wrapped in an Observable so it runs on the schedulers chosen by
        // observableIO2IO rather than on the caller's thread.
        Observable.create<String> {
            val targetPath = getCrashLogZipPath()
            if (targetPath != null) {
                it.onNext(targetPath)
                it.onComplete()
            } else {
                it.onNext("")
                it.onComplete()
            }
        }.compose(RxSchedulers.observableIO2IO(context))
            .subscribe(object : ProgressEasyObserver<String>(context) {
                override fun onSuccess(result: String) {
                    // An empty result means there were no crash logs, so success is reported and
                    // no request is made.
                    if (result.isEmpty()) {
                        reportAppLogListener.onSuccess()
                    } else {
                        reportAppLog(context, CRASH_TYPE, File(result), reportAppLogListener)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    reportAppLogListener.onFailure(errorMsg ?: "")
                }
            })
    }

    private fun reportAppLog(
        context: Context, eventType: Int, file: File,
        reportAppLogListener: OnReportAppLogListener
    ) {
        if (!ENABLE) {
            reportAppLogListener.onSuccess()
            return
        }
        // The archive is sent as the form part "file", under its own file name.
        val requestBodyFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val multipartBodyPart = MultipartBody.Part.createFormData("file", file.name, requestBodyFile)
        // The device and app details go as separate call arguments beside the file; eventType
        // tells crash uploads (1) apart from periodic uploads (2).
        RxHttp.getInstance().getApi(ApiService::class.java, 6 * 60)
            .reportAppLogInfo(
                UserManager.getUserToken(), AppUtils.getAppName(), eventType, "Android_${DeviceUtils.getSDKVersionName()}",
                AppUtils.getAppVersionName().toString(), DeviceUtils.getManufacturer(), android.os.Build.PRODUCT,
                if (DeviceUtils.isTablet()) "PAD" else "MobilePhone", DeviceUtils.getModel(), multipartBodyPart
            )
            .compose(RxSchedulers.observableIO2IO(context))
            .subscribe(object : ProgressObserver<Result<Any>>(context) {
                // The archive is deleted on both outcomes, so a failed upload is never resent from
                // the same zip.
                override fun onSuccess(result: Result<Any>) {
                    FileUtils.delete(file)
                    reportAppLogListener.onSuccess()
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    FileUtils.delete(file)
                    reportAppLogListener.onFailure(errorMsg)
                }

            })
    }

    /**
     * Receives the outcome of one upload attempt.
     */
    interface OnReportAppLogListener {
        /**
         * 上报成功
         */
        fun onSuccess()

        /**
         * 上报失败
         */
        fun onFailure(errorMsg: String)
    }

    /**
     * Set by startReportUniversalLogTask and cleared by destroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 开启定时上报日志
     */
    fun startReportUniversalLogTask(context: Context) {
        if (!ENABLE) {
            return
        }
        val countDownInterval = 1000
        // The delay is drawn from 1 000 to 180 000 ms inclusive; a draw of 73 000 fires the upload
        // about 73 s later. onTick does nothing, so only onFinish matters.
        val millisInFuture = (countDownInterval..180 * 1000).random()
        countDownTimer = object : CountDownTimer(millisInFuture.toLong(), countDownInterval.toLong()) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The gathering and upload run inside an Observable under observableIO2Main rather
                // than directly in the timer callback.
                Observable.create<Any> {
                    reportUniversalLogFile(context)
                }.compose(RxSchedulers.observableIO2Main(context))
                    .subscribe(CommonObserver())
            }
        }
        countDownTimer?.start()
    }

    /**
     * Stops a delayed upload that has not fired yet; calling it again is harmless because of the
     * null checks.
     */
    fun destroy() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 上报文件
     * isIncludeToday 是否上报当天文件
     * isShowSuccessToast 上报完成后是否展示成功文案
     */
    fun reportUniversalLogFile(context: Context, isIncludeToday: Boolean = false, isShowSuccessToast: Boolean = false) {
        if (!ENABLE) {
            return
        }
        //创建压缩文件夹路径
        val filePathTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss"))
        val sourcePath = DirectoryConfig.getInstance().userDirPath + "/" + filePathTime
        val endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(UNIVERSAL_PATTERN))
        // The end point is today at 00:00:00, so day spans count whole days back from today.
        val queryEndTime = endTime + BEGIN_TIME

        //需要删除的文件信息
        val deleteFileList = ArrayList<MediaDeleteBean>()
        //需要删除的操作记录文件/
        val deleteBehaviorList = ArrayList<BehaviorCollectionBean>()

        // The date part (text before the first space) of the single row returned here sets how far
        // back to scan. If that row is 3 days old, daySpan is 3, and days 1..3 back are scanned
        // (0..3 when today is included); abs makes the order of the two times irrelevant.
        val mediaDeleteList = MainDbDao.syncQueryMediaDeleteLimit(1)
        if (mediaDeleteList.size > 0) {
            val startTime = mediaDeleteList[0].createTime.substring(0, mediaDeleteList[0].createTime.indexOf(" "))
            val queryStartTime = startTime + BEGIN_TIME
            val daySpan =
                abs(TimeUtils.getTimeSpan(queryStartTime, queryEndTime, 1000 * 60 * 60 * 24))
            //计算时间轴信息
            (if (isIncludeToday) 0L..daySpan else 1L..daySpan).forEach {
                val createTime = com.zalnero.base.util.TimeUtils.getSpecifiedDate(-it.toInt(), UNIVERSAL_PATTERN)
                // Only rows for the current account with IsDelete 0 and IsReport 0 are taken, one
                // full day window at a time.
                val mediaDeleteFileList = MainDbDao.syncQueryMediaDelete(
                    MediaDeleteBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                    MediaDeleteBeanDao.Properties.IsDelete.eq(0),
                    MediaDeleteBeanDao.Properties.IsReport.eq(0),
                    MediaDeleteBeanDao.Properties.CreateTime.between(
                        createTime + BEGIN_TIME, createTime + END_TIME
                    )
                )
                if (mediaDeleteFileList.size != 0) {
                    // These rows are kept so they can be flagged as reported only after a
                    // successful upload.
                    deleteFileList.addAll(mediaDeleteFileList)
                    val resultMap: MutableMap<String, Any> = mutableMapOf()
                    resultMap["AppName"] = AppUtils.getAppName()
                    resultMap["AppVersionName"] = AppUtils.getAppVersionName()
                    resultMap["AppVersionCode"] = AppUtils.getAppVersionCode()
                    resultMap["Info"] = mediaDeleteFileList
                    // Each day's rows are written to <day>/mediaDelete.json, wrapped with the app
                    // name, version name and version code.
                    FileIOUtils.writeFileFromString("$sourcePath/$createTime/mediaDelete.json", GsonUtils.beanToJson(resultMap))
                }
            }
        }
        // Behavior records use the same day scan, without the deleted or reported filters, and
        // their JSON also carries the screen size and the orientation-sensor flag.
        val behaviorList = MainDbDao.syncQueryBehaviorLimit(1)
        if (behaviorList.size > 0) {
            val startTime = behaviorList[0].collectTime.substring(0, behaviorList[0].collectTime.indexOf(" "))
            val queryStartTime = startTime + BEGIN_TIME
            val daySpan =
                abs(TimeUtils.getTimeSpan(queryStartTime, queryEndTime, 1000 * 60 * 60 * 24))
            Log.e("jiu", "reportUniversalLogFile: 间隔时长${daySpan} 天")
            (if (isIncludeToday) 0L..daySpan else 1L..daySpan).forEach {
                val createTime = com.zalnero.base.util.TimeUtils.getSpecifiedDate(-it.toInt(), UNIVERSAL_PATTERN)
                Log.e("jiu", "reportUniversalLogFile: 当前执行查询时间${createTime}")
                val behaviorCollectionList = MainDbDao.syncQueryBehavior(
                    BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                    BehaviorCollectionBeanDao.Properties.CollectTime.between(
                        createTime + BEGIN_TIME, createTime + END_TIME
                    )
                )
                if (behaviorCollectionList.size != 0) {
                    // These rows later give the newest collectTime that bounds the deletion after
                    // upload.
                    deleteBehaviorList.addAll(behaviorCollectionList)
                    val resultMap: MutableMap<String, Any> = mutableMapOf()
                    resultMap["AppName"] = AppUtils.getAppName()
                    resultMap["AppVersionName"] = AppUtils.getAppVersionName()
                    resultMap["AppVersionCode"] = AppUtils.getAppVersionCode()
                    resultMap["AppScreen"] = "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getAppScreenHeight()}"
                    resultMap["IsHaveOrientationSensor"] = SpUtilsManager.isHaveOrientationSensor().toString()
                    resultMap["Info"] = behaviorCollectionList
                    FileIOUtils.writeFileFromString(
                        "$sourcePath/$createTime/behaviorCollection.json", GsonUtils.beanToJson(resultMap)
                    )
                }
            }
        }
        //查询明细目录下的文件，查询最终目录，获取最终目录下的文件
        val behaviorPath = DirectoryConfig.getInstance().userDirPath + "/operate"
        // Day folders under "operate" are matched by name against today's yyyy-MM-dd. When today
        // is excluded, that one folder is only dropped from the list and stays on disk.
        val behaviorDataList = FileUtils.listFilesInDir(behaviorPath)
        val deleteFolderIterator = behaviorDataList.listIterator()
        //不上报当天时，移除当天的日志目录
        if (!isIncludeToday) {
            while (deleteFolderIterator.hasNext()) {
                val folder = deleteFolderIterator.next()
                val fileName = folder.name
                if (fileName == endTime) {
                    deleteFolderIterator.remove()
                    break
                }
            }
        }
        val deleteFilePathList = ArrayList<String>()
        // From each listed day folder, only the first file whose name contains "Error.txt" is
        // copied into the staging folder under the same day name, and its path is queued for
        // deletion after upload.
        behaviorDataList.forEach { folder ->
            val behaviorFileList = FileUtils.listFilesInDir("$behaviorPath/${folder.name}").filter {
                it.name.contains("Error.txt")
            }.toMutableList()
            //查询目录下的错误日志文件，取第一个文件
            if (behaviorFileList.size != 0) {
                FileUtils.copy(
                    behaviorFileList[0].path, "$sourcePath/${folder.name}/${behaviorFileList[0].name}"
                )
                deleteFilePathList.add(behaviorFileList[0].path)
            }
        }
        //压缩日志文件
        val zipFilePath = "$sourcePath.zip"
        // If zipping fails, nothing is uploaded and no database rows or source files change.
        if (!ZipUtil.fileCompressZip4j(sourcePath, zipFilePath, IMMS().f())) {
            return
        }
        //压缩完毕后删除创建的zip文件夹
        GLogUtils.tag(
            "ZALNERO", 3,
            "文件【$sourcePath】删除状态：${FileUtils.delete(sourcePath)}"
        )
        // All cleanup waits for a successful upload. On failure only a toast is shown, and the
        // rows and error files stay unchanged.
        reportAppLog(context, UNIVERSAL_TYPE, File(zipFilePath), object : OnReportAppLogListener {
            override fun onSuccess() {
                deleteFilePathList.forEach {
                    //删除原始日志文件
                    FileUtils.delete(it)
                }
                //更新数据库
                deleteFileList.forEach {
                    // The flags are set in memory first and then saved in one batch update.
                    it.isReport = 1
                }
                MainDbDao.syncUpdateMediaDeleteList(deleteFileList)
                // Behavior rows are deleted rather than flagged. The day range is rebuilt from the
                // same oldest row, and the le(lastCollectTime) bound leaves in place any row
                // collected later than the newest one that was uploaded.
                if (behaviorList.size > 0) {
                    val startTime =
                        behaviorList[0].collectTime.substring(
                            0,
                            behaviorList[0].collectTime.indexOf(" ")
                        )
                    val queryStartTime = startTime + BEGIN_TIME
                    val daySpan =
                        abs(TimeUtils.getTimeSpan(queryStartTime, queryEndTime, 1000 * 60 * 60 * 24))
                    val lastCollectTime = deleteBehaviorList.map { it.collectTime }.maxOrNull() ?: ""
                    (if (isIncludeToday) 0L..daySpan else 1L..daySpan).forEach {
                        val createTime = com.zalnero.base.util.TimeUtils.getSpecifiedDate(-it.toInt(), UNIVERSAL_PATTERN)
                        MainDbDao.syncDeleteBehaviorList(
                            BehaviorCollectionBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                            BehaviorCollectionBeanDao.Properties.CollectTime.le(lastCollectTime),
                            BehaviorCollectionBeanDao.Properties.CollectTime.between(
                                createTime + BEGIN_TIME, createTime + END_TIME
                            )
                        )
                    }
                }
                // A success toast appears only on request, while failures always show their
                // message.
                if (isShowSuccessToast) {
                    ToastUtils.showShort("日志上报成功~")
                }
            }

            override fun onFailure(errorMsg: String) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }
}
