/*
 * Uploads a patrol task together with its problem records (TzzTbTable) as one zip, then marks them
 * uploaded and finished through the DAO. upload, uploadZeroTask and uploadSingle all funnel into
 * handleUpload. handleUpload clears workDir, writes the task folder via writeTaskInfo and one
 * folder per record via writeTbInfo, zips, posts, and applies the server's per-record results.
 * writeTaskInfo also computes patrol distance from the stored trace and saves it in the
 * background. Exceptions thrown inside the Observable reach subscribers as onError.
 */
package com.zalnero.geoartery.data.uploader

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.geoartery.base.GeoException
import com.zalnero.geoartery.data.api.TzzApi
import com.zalnero.geoartery.data.dao.TzzXunChaDao
import com.zalnero.geoartery.data.impl.TraceDataImpl
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.TraceCalculator
import com.zalnero.geolog.GeoLog
import io.reactivex.Observable
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 图斑巡查上报
 *
 */
class TzzXunChaUploader(override val layerName: String,
                        private val api: TzzApi,
                        private val dao: TzzXunChaDao
) : BaseUploader<TzzTaskTable>() {

    /**
     * Supplies the task's trace points in writeTaskInfo.
     */
    private val traceDao = TraceDataImpl()

    /**
     * Tasks carry no geometry of their own; each record's geometry is written into that record's
     * own info.json.
     */
    override fun getTaskGeometry(item: TzzTaskTable): String {
        return ""
    }

    override fun getTaskId(item: TzzTaskTable): String {
        return item.taskId
    }

    override fun getTaskProjId(item: TzzTaskTable): String {
        // A missing project id becomes an empty string here, while handleUpload rejects a null
        // projectId outright.
        return item.projectId ?: ""
    }

    /**
     * 引导点上报
     * 任务中没有待上报的图斑时也允许上报任务
     */
    fun uploadZeroTask(item: TzzTaskTable): Observable<TzzTaskTable> {
        // zero = true skips the remaining-record check, so a task can be reported with no records.
        return handleUpload(item, true, null)
    }

    /**
     * 图斑或执法任务上报
     * 把任务信息及其未上报图斑的信息和照片打包成zip后上报
     */
    override fun upload(uploadList: List<TzzTaskTable>, options: Options): Observable<List<TzzTaskTable>> {
        // Only the first task is uploaded. An empty list throws IndexOutOfBoundsException when
        // upload is called, before any Observable exists.
        return handleUpload(uploadList[0], false, null).map {
            listOf(it)
        }
    }

    /**
     * When uploadList is null, the records to send are the task's un-uploaded ones queried from
     * dao.
     */
    fun handleUpload(item: TzzTaskTable, zero:Boolean = false, uploadList:List<TzzTbTable>? = null): Observable<TzzTaskTable> {
        return Observable.create {
            if (item.projectId == null){
                throw IllegalStateException("找不到项目ID")
            }

            if (item.takeDate == null){
                throw IllegalStateException("未领取的任务不允许上报")
            }

            // 清空缓存目录
            FileUtils.delete(workDir)

            // Runs before the record-count check, so even a rejected upload has already filled
            // item's trace fields and launched the distance update.
            writeTaskInfo(item)

            // With zero false, a count of 0 or less ends the stream with GeoException code 100.
            val zeroTbCount = dao.queryTbCount(item.taskId)
            if (!zero && zeroTbCount <= 0) {
                throw GeoException(100, "当前任务所有的问题均已上报")
            }

            val realUploadList = uploadList ?: dao.queryUnUploadTbList(item.taskId)

            // Keyed by tid so that each server result id can be matched back to its record.
            val tbs = linkedMapOf<String, TzzTbTable>()
            realUploadList.forEach { tb ->
                if (dao.findTb(tb.tbbh) == null) {
                    tb.tbbh
                }
                // Throws for a record with no photos, a missing photo file or unconvertible
                // geometry, aborting before anything is sent.
                writeTbInfo(item, tb)
                tbs[tb.tid] = tb
            }

            // 开始上报
            val fileName = "RCXC${TimeUtils.date2String(Date(), "yyyy-MM-dd")}-${item.taskId}-.zip"
            val zipFile = zip(fileName)

            val response =
                api.uploadTask(makeFilePart(zipFile)).blockingFirst()
            // Only stateCode "200" counts as success; any other code fails with response.message.
            if (response.stateCode == "200") {
                val serverResult = response.result.result
                if (serverResult == null) {
                    throw IllegalStateException("接口无数据返回")
                } else {
                    // Turns false once any result fails. Records that succeeded are still marked
                    // Uploaded and saved, so a partial upload keeps per-record state while the
                    // task stays unfinished.
                    var result = true
                    val sb = StringBuilder("图斑上报失败：\n")
                    serverResult.forEach { resultBean ->
                        val tb: TzzTbTable? = tbs[resultBean.id]
                        result = result && resultBean.success
                        // An id with no matching record adds a line to the message, but result
                        // changes only on resultBean.success.
                        if (tb == null || !resultBean.success) {
                            sb.append("${resultBean.id}: ${resultBean.msg ?: "发生错误但无错误消息"}")
                            sb.append("\n")
                        } else {
                            // 更新图斑的实际上报状态
                            tb.state = "Uploaded"
                            tb.taskNumber = resultBean.taskNumber
                            dao.update(tb)
                        }
                    }

                    // The task is marked Finish only when every returned result succeeded; an
                    // empty result list also counts as success.
                    if (!result) {
                        throw IllegalStateException(sb.toString())
                    } else {
                        // 更新任务的实际状态
                        item.finishDate = TimeUtils.getNowString()
                        item.state = "Finish"
                        dao.update(item)

                        // Posted only after the finished task has been saved.
                        EventBus.getDefault().post(
                            GeoEvent(65670)
                        )
                    }
                }
            } else {
                throw IllegalStateException(response.message)
            }

            it.onNext(item)
            it.onComplete()
        }
    }

    /**
     * Writes one folder, named by tbbh, holding copies of the record's photos and an info.json.
     * projectId!! holds because handleUpload has already rejected a null projectId.
     */
    private fun writeTbInfo(item: TzzTaskTable, tb: TzzTbTable) {
        val tbDir = File(workDir, tb.tbbh).createOrExistDir()
        // 图片
        val medias = queryMedias(tb.tbbh)
        if (medias.isEmpty()) {
            throw IllegalStateException("问题${tb.tbbh}缺少举证照片")
        }

        val imageList = arrayListOf<GeoUploadMedia>()
        // Every media entry must resolve to an existing file, and its clone goes into the bean
        // only after the copy.
        medias.forEach {
            val imageFile = UriUtils.uri2File(MediaDataManager.getMediaUri(it))
            if (!imageFile.exists()) {
                throw IllegalStateException("举证照片不存在，请手动删除：" + imageFile)
            } else {
                FileUtils.copy(imageFile, File(tbDir, imageFile.name))
                imageList.add(it.clone())
            }
        }
        // 文字信息
        val geometry = tb.geometryJson.toGeometryBean()
            ?: throw IllegalStateException("矢量转换失败，问题id=${tb.tbbh}")
        // The same tid that keys tbs in handleUpload.
        val fid = tb.tid

        val data = GeoUploadBean(
            fid,
            item.projectId!!,
            tb,
            geometry,
            imageList
        ).toJson()

        // 写出info.json
        File(tbDir, "info.json").writeJson(data)
    }

    private fun writeTaskInfo(item: TzzTaskTable) {
        item.wytbrxm = UserManager.getUserName()
        // The "task-" prefix keeps this folder apart from record folders named by tbbh.
        val taskDir = File(workDir, "task-${item.taskId}").createOrExistDir()
        // 轨迹信息
        val points = traceDao.queryTaskTrace(item)
        item.points = GsonUtils.toJson(points)

        // 计算巡查距离
        val traceCalculator = TraceCalculator(points)
        
        // The trace is cut into lines first; calc sums them, and its totalDistance becomes
        // patrolDistance.
        val lines = traceCalculator.cutTraceToLine()
        val patrolResult = traceCalculator.calc(lines)
        item.lines = GsonUtils.toJson(lines)
        item.patrolDistance = patrolResult.totalDistance

        // 更新原数据
        MainScope().launch (Dispatchers.IO){
            try {
                dao.find(item.taskId)?.let {
                    it.patrolDistance = item.patrolDistance
                    dao.update(it)
                }
            } catch (e:Throwable){
                GeoLog.e("更新巡查时长和距离错误：task=${item.taskId},name=${item.taskName}, message=${e.message}", e)
            }
        }
        // 文字信息
        val data = GeoUploadBean(
            item.taskId,
            item.projectId!!,
            item
        ).toJson()

        // 写出info.json
        File(taskDir, "info.json").writeJson(data)
    }

    /**
     * 单个巡查点上报
     *
     * 方法是把上报任务的集合改成1个
     * 除此之外，其他逻辑保持统一
     */
    fun uploadSingle(item :TzzTbTable): Observable<Boolean>{
        // Runs handleUpload with a one-element list and blocks on it, so its failures surface here
        // through blockingFirst.
        return Observable.create {
            val task = dao.find(item.taskId)
            if (task == null){
                throw IllegalStateException("任务不存在")
            }

            val result = handleUpload(task, false, mutableListOf(item))
            it.onNext(result.blockingFirst() != null)
            it.onComplete()
        }
    }

}
