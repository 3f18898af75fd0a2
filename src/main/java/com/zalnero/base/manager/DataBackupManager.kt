/*
 * Zips a list of files into one timestamped archive under a backup directory. The zipping runs
 * inside an Observable whose threads are set by RxSchedulers.observableIO2Main.
 * ProgressEasyObserver receives the single Boolean from ZipUtils.zipFiles. A success or failure
 * toast follows, and a thrown error produces a failure toast with its message.
 */
package com.zalnero.base.manager

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import io.reactivex.Observable
import java.text.SimpleDateFormat

/**
 * 数据备份
 */
object DataBackupManager {

    private const val TAG = "DataBackupManager"

    /**
     * @param context 上下文
     * @param userName 用户名
     * @param backupPath 备份路径
     * @param filePaths 需要备份的文件
     */
    fun startBackup(context: Context, userName: String, backupPath: String, filePaths: List<String>) {
        // The name is <backupPath>/<userName>_<yyyy_MM_dd_HH_mm_ss>.zip. It is fixed when
        // startBackup is called, not when zipping runs, and it is formatted with the default
        // locale.
        val zipPath: String = backupPath + "/" + userName + "_" + TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".zip"
        Observable.create<Boolean> { emitter ->
            FileUtils.createOrExistsDir(backupPath)
            // An exception thrown by zipFiles inside create reaches the subscriber as an error
            // instead of an onNext value.
            emitter.onNext(ZipUtils.zipFiles(filePaths, zipPath))
            emitter.onComplete()
        }.compose(RxSchedulers.observableIO2Main(context))
                .subscribe(object : ProgressEasyObserver<Boolean>(context, "备份中...") {
                    override fun onSuccess(result: Boolean) {
                        // A false result from zipFiles shows a failure message.
                        if (result) {
                            ToastUtils.showShort("数据备份成功！")
                        } else {
                            ToastUtils.showShort("数据备份失败！")
                        }
                    }

                    override fun onFailure(e: Throwable, errorMsg: String?) {
                        Log.e(TAG, "onFailure: $errorMsg")
                        ToastUtils.showShort("数据备份失败！原因【$errorMsg】")
                    }
                })
    }
}
