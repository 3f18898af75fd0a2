/*
 * Copies data files from the business and plot directories into the user backup directory, keeping
 * only files whose name without extension matches a layer on the current map view. startBackupTask
 * runs that copy at once and then every 10 minutes, on an IO thread, through one stored
 * subscription, and stopBackupTask disposes it. backupData runs a single copy on IO and then
 * invokes its callback on the main thread.
 */
package com.zalnero.geoartery.manager

import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.map.MapManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @file
 * @brief 数据备份管理类(自动保存/手动保存)
 */
object DataBackupManager {

    private var mBackUpDisposable: Disposable? = null

    /**
     * 自动保存
     */
    fun startBackupTask() {
        // Disposing the old timer first keeps a restart from leaving two periodic copies running.
        mBackUpDisposable?.dispose()
        mBackUpDisposable = null

        // An error ends the interval stream, so periodic backups stop until startBackupTask is
        // called again.
        val obserTask = Observable.interval(0, 10, TimeUnit.MINUTES)
            .compose(RxSchedulers.observableIO2IO())
            .subscribe({
                backupFcs()
            }, {
                GLogUtils.tag("ZALNERO_TEST", 3, "数据备份失败：", it.toString())
            })

        mBackUpDisposable = obserTask

    }

    /**
     * 停止备份
     */
    fun stopBackupTask() {
        // The field is not cleared, and disposing an already disposed subscription in RxJava has
        // no effect.
        mBackUpDisposable?.dispose()
    }


    /**
     * 数据备份(业务层数据、标绘数据)
     */
    internal fun backupFcs() {
        val backUpFcsList: MutableList<File> = ArrayList()
        // listFiles gives null for a missing directory, so that source simply adds no files.
        backUpFcsList.addAll(File(DirectoryConfig.getInstance().fileBusinessFcsPath).listFiles() ?: emptyArray())
        backUpFcsList.addAll(File(DirectoryConfig.getInstance().filePlotFcsPath).listFiles() ?: emptyArray())
        for (file in backUpFcsList) {
            val layerName: String = FileUtils.getFileNameNoExtension(file)
            //判断地图图层是否存在
            val isExistLayer =
                MapManager.getMapView()?.layers?.getLayersByName(layerName)
            // A null map view also yields null here, which skips every copy.
            if (isExistLayer != null) {
                //copy
                val backUpFile: File = File(DirectoryConfig.getInstance().userBackupFcsDirPath + file.name)
                FileUtils.copy(file, backUpFile)
            }
        }
    }

    /**
     * 手动保存
     */
    fun backupData(callback: (() -> Unit)) {
        Observable.create<Boolean> { emitter ->
            backupFcs()
            emitter.onNext(true)
            emitter.onComplete()
        }.compose(RxSchedulers.observableIO2Main())
            .subscribe({
                callback.invoke()
            }, {
                // The error path also invokes the callback, so the caller cannot tell success from
                // failure.
                callback.invoke()
            })
    }

}
