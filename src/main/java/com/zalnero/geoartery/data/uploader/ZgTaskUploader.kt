/*
 * Uploads a batch of review tasks as one zip file. First it clears the work directory. Then it
 * writes each task's info through writeInfoJson and zips the result under a timestamped name. It
 * sends the zip through api.uploadZgTask and blocks until the first response arrives. The
 * response's per-task results are matched back to the input by id. Each successful task is marked
 * "Uploaded", saved through dao and emitted in one list. Every failure is thrown inside
 * Observable.create, so subscribers receive it as onError.
 */
package com.zalnero.geoartery.data.uploader

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.geoartery.bean.task.BatchUploadBean
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.data.api.TzzApi
import com.zalnero.geoartery.data.dao.TzzZgDao
import com.zalnero.geoartery.http.bean.Result
import io.reactivex.Observable
import java.util.Date
import java.util.LinkedHashMap

class ZgTaskUploader(
    override val layerName: String,
    private val api: TzzApi,
    private val dao: TzzZgDao
) : BaseUploader<ShenHeTbBean>() {

    override fun upload(uploadList: List<ShenHeTbBean>, options: Options): Observable<List<ShenHeTbBean>> {
        return Observable.create {
            // An empty input list becomes an error rather than an empty result.
            if (uploadList.isEmpty()) throw IllegalStateException("没有需要上报的任务")

            //prepare
            FileUtils.delete(workDir)
            // A LinkedHashMap keeps the input order. A duplicate id replaces the earlier task, so
            // only the last task with that id can be marked uploaded.
            val waitUploadTaskMap = LinkedHashMap<String, ShenHeTbBean>()
            uploadList.forEach { task ->
                //write all of task
                if (!writeInfoJson(task, options)) {
                    // A single failed write aborts the whole batch before anything is sent.
                    throw IllegalStateException(task.rwbh + "写入文件失败")
                }
                waitUploadTaskMap[getTaskId(task)] = task
            }

            //zip
            val zipFile = zip("ZG${TimeUtils.date2String(Date(), "yyyyMMddHHmmss")}.zip")

            //upload
            val result: Result<BatchUploadBean> = api.uploadZgTask(makeFilePart(zipFile)).blockingFirst()
            if (result.isError) throw IllegalStateException("上报失败：${result.message}")

            // A null outer result fails at !! and a null inner list fails with the message below;
            // both end as onError.
            val taskResult = result.result!!.result
                ?: throw IllegalStateException("接口无数据返回")

            //apply result & update db
            val errorMessages = StringBuilder("任务上报失败：\n")
            val uploadedList = arrayListOf<ShenHeTbBean>()
            // A response entry fails if its id is not in this batch or its success flag is false.
            // Each failure appends one "id: msg" line.
            taskResult.forEach {
                val task = waitUploadTaskMap[it.id]
                if (task != null && it.success) {
                    task.taskState = "Uploaded"
                    dao.update(task)
                    uploadedList.add(task)
                } else {
                    errorMessages.append("${it.id}: ${it.msg ?: "发生错误但无错误消息"}")
                    errorMessages.append("\n")
                }
            }

            // On partial success only the uploaded tasks are emitted, and the collected error
            // lines are discarded.
            if (uploadedList.isEmpty()) {
                throw IllegalStateException(errorMessages.toString())
            } else {
                it.onNext(uploadedList)
                it.onComplete()
            }
        }
    }

    override fun getTaskId(item: ShenHeTbBean): String = item.id

    /**
     * A null projId throws here, which fails the batch while writeInfoJson runs.
     */
    override fun getTaskProjId(item: ShenHeTbBean): String = item.projId!!

    override fun getTaskGeometry(item: ShenHeTbBean): String = ""

    /**
     * Returns true only when the file returned by writeToInfoJson exists. A null sfzgdw throws,
     * while a null zgyj is sent as "".
     */
    private fun writeInfoJson(item: ShenHeTbBean, options: Options): Boolean {
        val fileBeans = toUploadMedias(item, options.minPhotoSize)
        val dto = ZgUploadBean(item.id, item.sfzgdw!!, item.zgyj ?: "")

        val uploadInfo = GeoUploadBean(getTaskId(item), getTaskProjId(item), dto, null, fileBeans)
        return uploadInfo.writeToInfoJson(item).exists()
    }

    /**
     * Payload placed in GeoUploadBean alongside the task id, project id and media files.
     */
    private class ZgUploadBean(
        var id: String,
        var sfzgdw: String,
        var zgyj: String
    )

}
