/*
 * Serves one layer's patrol data by combining the inherited remote api, local DAOs for patrol
 * tasks and for review/rectification items, a media store and a TzzTbDataset feature layer. Most
 * methods wrap blocking calls in Observable.create, so the work runs on whatever thread the caller
 * subscribes on, and an exception thrown inside the block reaches the subscriber as onError.
 * Patrol tasks are taken from the server, saved locally, and then gain problem records (tb) tied
 * to photos; finishTask passes them to taskUploader. Review items are taken into the zg table by
 * takeZgTask and then read and edited locally until zgTaskUploader handles them. The remaining
 * methods fetch news, codes, map parcels and camera data.
 */
package com.zalnero.geoartery.data.impl

import android.graphics.Color
import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.RegionCode
import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.bean.EmptyBean
import com.zalnero.geoartery.bean.RegionBean
import com.zalnero.geoartery.bean.TodoCountBean
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.bean.login.CaptchaKeyResult
import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.bean.tzz.RandomCodeBean
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheHuanjie
import com.zalnero.geoartery.bean.tzz.ShenheResultBean
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPageBean
import com.zalnero.geoartery.bean.tzz.UndoTaskPointBean
import com.zalnero.geoartery.bean.tzz.WgAndTbResult
import com.zalnero.geoartery.bean.tzz.XtrwDetailBean
import com.zalnero.geoartery.bean.tzz.XtrwPageBean
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.bean.tzz.YcxDkBean
import com.zalnero.geoartery.bean.tzz.YcxDkItemBean
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.data.TotalPageData
import com.zalnero.geoartery.data.api.CameraControlParam
import com.zalnero.geoartery.data.api.CameraListParam
import com.zalnero.geoartery.data.api.CreatedTaskParam
import com.zalnero.geoartery.data.api.QueryXscxParams
import com.zalnero.geoartery.data.api.ShenHeListParam
import com.zalnero.geoartery.data.api.ShenheSubmitParam
import com.zalnero.geoartery.data.api.TakeTaskParam
import com.zalnero.geoartery.data.api.TodoCountParam
import com.zalnero.geoartery.data.api.TodoListParam
import com.zalnero.geoartery.data.api.TodoListSortMap
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.api.XtrwParams
import com.zalnero.geoartery.data.api.YcxParam
import com.zalnero.geoartery.data.api.ZgTakeParam
import com.zalnero.geoartery.data.dao.TzzXunChaDao
import com.zalnero.geoartery.data.fcs.TzzTbDataset
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.data.uploader.TzzXunChaUploader
import com.zalnero.geoartery.data.uploader.ZgTaskUploader
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.helper.TaskReceiveHelper
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.GeometryTools
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Random
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Every local query, media lookup and dataset edit is scoped to layerName, which is also passed to
 * both uploaders when they are first created.
 */
class TzzXunChaDataApiImpl(override var layerName: String) : BaseDataApiImpl(), TzzXunChaDataApi {
    /**
     * Feature-layer mirror of the local tb rows. createTb, updateTb and deleteTb keep it in step
     * with the DAO by changing both in the same call.
     */
    private var dataset = TzzTbDataset(layerName)
    /**
     * Created only on first use. Media rows are keyed by layerName plus a geo id, which is the
     * tbbh for problems and the item id for review tasks.
     */
    private val mediaDao: MediaDataImpl by lazy { MediaDataImpl.createMediaDao() }
    /**
     * A getter and not a stored field, so each access asks database for the DAO again.
     */
    private val dao: TzzXunChaDao inline get() = database.tzzXunChaDao()
    /**
     * Lazy, so uploadApi and the DAO are read only when the first upload runs. It shares this DAO
     * with the methods below.
     */
    override val taskUploader: TzzXunChaUploader by lazy { TzzXunChaUploader(layerName, uploadApi, dao) }
    override val zgTaskUploader: ZgTaskUploader by lazy { ZgTaskUploader(layerName, uploadApi, database.tzzZgDao()) }

    /**
     * Requests the first 200 tasks of type "1" from the server without storing them. An error
     * response and an empty data field both end in onError.
     */
    override fun queryUnDoTask(): Observable<List<TzzTaskTable>> {
        return Observable.create { emitter ->
            val result = api.queryTask("1", 1, 200).blockingFirst()
            if (result.isError()) {
                emitter.onError(RuntimeException(result.message))
                return@create
            }
            val data = result.result.data
            if (data == null) {
                emitter.onError(RuntimeException("暂无任务"))
                return@create
            }
            emitter.onNext(data)
            emitter.onComplete()
        }
    }

    /**
     * Emits 1 once the server call has finished. The server's response body is not checked, so
     * only a thrown error fails the stream.
     */
    override fun createTask(level: XunTianLevel?): Observable<Int> {
        return Observable.create {
            val roleNames = UserManager.getUser().roleNames
            // Role level sent to the server. It stays 0 when no role name matches any of the
            // substrings below.
            var role = 0
            // Each matching name overwrites role, so the last matching name in the list wins, not
            // the highest level. For example, names containing "县级" and then "村级" give 1. Within
            // one name the first branch wins, so a name containing both "村级" and "网格" gives 1.
            roleNames?.forEach { roleName ->
                role = when {
                    roleName.contains("村级") -> 1
                    roleName.contains("网格") -> 2
                    roleName.contains("镇级") -> 3
                    roleName.contains("县级") -> 4
                    roleName.contains("市级") -> 5
                    roleName.contains("省级") || roleName.contains("总田长") -> 6
                    else -> role
                }

            }
            // With no level given, the user's own region code and the CURRENT level's code are
            // sent.
            api.createdTask(
                CreatedTaskParam(
                    UserManager.getUser().userLoginName,
                    level?.xzqdm ?: UserManager.getUserXZQDM(),
                    (level ?: XunTianLevel.CURRENT).code,
                    role
                )
            ).blockingSubscribe()
            it.onNext(1)
            it.onComplete()
        }
    }

    /**
     * Claims the task on the server, then stores it locally as "Undo". If the server rejects the
     * claim, nothing is written to the local table.
     */
    override fun takeTask(item: TzzTaskTable): Observable<TzzTaskTable> {
        return Observable.create { emitter ->
            if (item.projectId.isNullOrEmpty()) item.projectId = CurrencyConfigHelper.getTzzProjectId()
            val take = item.rwlqxzqdm ?: UserManager.getUserXZQDM()
            // projectId was filled from config just above when it was empty, so the !! fails only
            // if that config value is also null. The region code that takes the task falls back to
            // the user's own code.
            val result = api.takeTask(TakeTaskParam(item.projectId!!, item.xtjb, take, arrayListOf(item.taskId))).blockingFirst()
            if (result.isError()) {
                emitter.onError(RuntimeException(result.message))
                return@create
            }
            // These fields are set only after a successful response, so a rejected take leaves the
            // caller's item unchanged apart from a possibly filled projectId.
            item.rwlqxzqdm = take
            item.takeDate = TimeUtils.getNowString()
            item.state = "Undo"
            dao.insert(item)
            emitter.onNext(item)
            emitter.onComplete()
        }
    }

    /**
     * Builds the SQL with placeholders, so params must be added in the same order the ? markers
     * appear: state first, then the optional date.
     */
    override fun queryTask(state: TaskState, word: String?): Observable<List<TzzTaskTable>> {
        return Observable.create { emitter ->
            val params = mutableListOf<Any>()
            val sql = StringBuilder("SELECT * FROM TZZ_XC_TASK WHERE state=? ").apply {
                params.add(state.name)
                // run is chained onto append inside the if, so the date parameter is added only
                // when its placeholder is. The date must fall between startDate and endDate after
                // SQLite's date() normalisation.
                if (word != null && word.isNotEmpty()) this.append("AND date(?) BETWEEN date(startDate) AND date(endDate) ").run {
                    params.add(word)
                }
            }
            sql.append("order by takeDate desc ")
            val list = dao.queryTasks(SimpleSQLiteQuery(sql.toString(), params.toTypedArray()))
            // An empty result is reported as an error, not as an empty list, so callers must treat
            // this error as "no data".
            if (list.isEmpty()) {
                emitter.onError(NullPointerException("暂无数据"))
                emitter.onComplete()
                return@create
            }
            // Each task gets its count of problems that have not been uploaded yet. That is one
            // extra query per task.
            list.forEach { item ->
                item.tbCount = dao.queryUnUploadTbCount(item.taskId)
            }
            emitter.onNext(list)
            emitter.onComplete()
        }
    }

    override fun updateXcTask(model: TzzTaskTable): Observable<TzzTaskTable> {
        return Observable.create { emitter ->
            dao.update(model)
            emitter.onNext(model)
            emitter.onComplete()
        }
    }

    /**
     * Returns the local copy of the task. A server detail call is tried as a side step to sync
     * state.
     */
    override fun queryTask(taskId: String): Observable<TzzTaskTable> {
        return Observable.create { emitter ->
            val item = dao.find(taskId)
            if (item == null) {
                emitter.onError(NullPointerException("没找到本地的任务数据：$taskId"))
                emitter.onComplete()
                return@create
            }
            // Any network or parse failure is swallowed here, so the local item is still emitted
            // offline. Only a server task state of "2" changes anything, resetting the local state
            // to "Undo".
            runCatching {
                val result = api.queryXtrwDetail(taskId).blockingFirst()
                val task = result.resultOrThrow
                if (task.jbxxMap.taskState == "2") {
                    item.state = "Undo"
                    dao.update(item)
                }
            }
            emitter.onNext(item)
            emitter.onComplete()
        }
    }

    /**
     * Fetches the detail from the server only. resultOrThrow turns an error response into an
     * exception, and so into onError.
     */
    override fun queryTaskDetailFromApi(taskId: String): Observable<XtrwDetailBean> {
        return Observable.create { emitter ->
            val result = api.queryXtrwDetail(taskId).blockingFirst()
            val task = result.resultOrThrow
            emitter.onNext(task)
            emitter.onComplete()
        }
    }

    /**
     * Counts only local rows. The count query uses the same state placeholder pattern as
     * queryTask.
     */
    override fun queryTaskCount(state: TaskState): Observable<Int> {
        return Observable.create { emitter ->
            val params = mutableListOf<Any>()
            val sql = StringBuilder("SELECT COUNT(*) FROM TZZ_XC_TASK WHERE state=? ").apply {
                params.add(state.name)
            }
            emitter.onNext(dao.queryTasksCount(SimpleSQLiteQuery(sql.toString(), params.toTypedArray())))
            emitter.onComplete()
        }
    }

    /**
     * Marks the local task "Finish" on the in-memory object only, then emits whatever
     * uploadZeroTask returns. Whether the new state reaches the table depends on that uploader.
     */
    override fun finishTask(taskId: String): Observable<TzzTaskTable> {
        return Observable.create { emitter ->
            val task = dao.find(taskId)
            if (task == null) {
                emitter.onError(NullPointerException("没找到本地的任务数据：$taskId"))
                emitter.onComplete()
                return@create
            }
            task.state = "Finish"
            emitter.onNext(taskUploader.uploadZeroTask(task).blockingFirst())
            emitter.onComplete()
        }
    }

    /**
     * Enriches each local problem row with a display name for its problem type and a thumbnail
     * path before emitting.
     */
    override fun queryTaskTbList(taskId: String): Observable<List<TzzTbTable>> {
        return Observable.create { emitter ->
            val list = dao.queryTbList(taskId)
            // WTLX dictionary entries map id to alias. When a row's wtlx has no alias, or the
            // alias is null, wtllmc falls back to the raw wtlx code.
            val dicList = CurrencyConfigHelper.getDictionariesList("WTLX")
            val alias = mutableMapOf<String?, String?>()
            dicList.forEach {
                alias[it.id] = it.alias
            }
            list.forEach { item ->
                item.wtllmc = item.wtlx?.let { alias[it] } ?: item.wtlx

                // Only one media row is looked up, and its path becomes the thumbnail. Rows
                // without media keep whatever thumbFile they had.
                val media = mediaDao.querySingleMedia(layerName, item.tbbh)
                if (media != null) {
                    item.thumbFile = media.path
                }
            }
            emitter.onNext(list)
            emitter.onComplete()
        }
    }

    /**
     * Reads one problem by tbbh from the local table. A missing row ends in onError.
     */
    override fun queryTbDetail(tbbh: String): Observable<TzzTbTable> {
        return Observable.create { emitter ->
            val tb = dao.findTb(tbbh)
            if (tb == null) {
                emitter.onError(NullPointerException("没有找到问题信息：Id=$tbbh"))
                emitter.onComplete()
                return@create
            }
            emitter.onNext(tb)
            emitter.onComplete()
        }
    }

    /**
     * Saves a new problem for an existing local task. Preconditions: the task exists, a problem
     * type is set, and at least one photo is stored under the model's current tbbh.
     */
    override fun createTb(model: TzzTbTable): Observable<TzzTbTable> {
        return Observable.create { emitter ->
            val task = dao.find(model.taskId)
                ?: throw IllegalStateException("找不到任务" + model.taskId)
            if (model.wtlx.isNullOrEmpty()) {
                emitter.onError(NullPointerException("问题类型不能为空"))
                return@create
            }
            // Photos are looked up under the tbbh the model carries before it is renumbered below,
            // and are then moved to the new number.
            val medias = mediaDao.queryMedias(layerName, model.tbbh)
            if (medias.isEmpty()) {
                throw IllegalStateException("请拍照举证")
            }
            val date = TimeUtils.date2String(Date(), "yyyyMMddHHmm")
            // Sequence number within the task: one more than the highest stored. For example, a
            // stored maximum of 6 gives 7, formatted as "007".
            model.no = dao.queryMaxNo(model.taskId) + 1
            val no = String.format("%03d", model.no)
            // The final id is "WT" plus the minute timestamp in yyyyMMddHHmm plus the three-digit
            // number. Two problems with the same number within the same minute would produce the
            // same id.
            model.tbbh = "WT$date$no"
            // Each photo is re-keyed to the new tbbh so it stays linked to the saved problem.
            medias.forEach { item ->
                item.geoId = model.tbbh
                mediaDao.update(item)
            }
            dao.insert(model)
            // Re-read after the insert so the emitted object is what the table returned. A missing
            // row is reported as a failure.
            val item = dao.findTb(model.tbbh)
            if (item == null) {
                emitter.onError(RuntimeException("新增问题失败"))
                return@create
            }
            // The task name and id are copied onto the re-read row before it goes into the feature
            // dataset, so the dataset copy carries them.
            item.xmmc = task.taskName
            item.rwbh = task.taskId
            dataset.insert(item)
            emitter.onNext(item)
            emitter.onComplete()
        }
    }

    /**
     * Writes the change to the local table and the feature dataset, in that order.
     */
    override fun updateTb(item: TzzTbTable): Observable<TzzTbTable> {
        return Observable.create { emitter ->
            dao.update(item)
            dataset.update(item)
            emitter.onNext(item)
            emitter.onComplete()
        }
    }

    /**
     * Removes the problem's photos first, then the table row, then the feature. A failure partway
     * leaves the later stores untouched.
     */
    override fun deleteTb(value: TzzTbTable): Observable<TzzTbTable> {
        return Observable.create { emitter ->
            mediaDao.delete(layerName, value.tbbh)
            dao.delete(value)
            dataset.delete(value)
            emitter.onNext(value)
            emitter.onComplete()
        }
    }

    /**
     * Lists review items from the server for this layer's configured table. The status sent
     * depends on the stage: UndoXS and UndoZG give 2, FinishXS and FinishZG give 3, and any other
     * stage gives 1.
     */
    override fun queryShenHeTaskList(page: Int, hj: ShenheHuanjie, rollback: Boolean): Observable<ShenheResultBean> {
        return Observable.create { emitter ->
            val config = CurrencyConfigHelper.getLayerConfig().config.find { it.layerName == layerName }
                ?: throw IllegalStateException("找不到项目：$layerName")
            val param = ShenHeListParam(page, config.tableName, hj.code.toString(), when (hj) {
                ShenheHuanjie.UndoXS, ShenheHuanjie.UndoZG -> 2
                ShenheHuanjie.FinishXS, ShenheHuanjie.FinishZG -> 3
                else -> 1
            })
            // Results are always limited to the user's region code. With rollback set, only items
            // with the thwyyy flag "1" are requested as well.
            param.addSearchXzqdm(UserManager.getUserXZQDM())
            if (rollback) param.addSearch("thwyyy", "1")
            val result = api.queryShList(param).blockingFirst()
            if (result.isError()) throw IllegalStateException(result.message)
            emitter.onNext(result.result)
            emitter.onComplete()
        }
    }

    /**
     * The literal "全部" for problem type or case type is sent as an empty string, which asks the
     * server not to filter on that field.
     */
    override fun queryXianSuoTaskList(
        page: Int,
        queryXzqdm: String,
        wtlx: String,
        caseType: String,
        projType: String,
        searchWord: String?
    ): Observable<ShenheResultBean> {
        return Observable.create { emitter ->
            val result = api.queryXscxTask(
                QueryXscxParams(
                    queryXzqdm = queryXzqdm,
                    wtlx = if (wtlx == "全部") "" else wtlx,
                    projType = projType,
                    activityId = if (caseType == "全部") "" else caseType,
                    pageIndex = page,
                    keySearch = searchWord
                )
            ).blockingFirst()
            if (result.isError()) throw IllegalStateException(result.message)
            emitter.onNext(result.result)
            emitter.onComplete()
        }
    }

    /**
     * Uses the Tzz project id from config. A missing id throws before any request is made, and an
     * error response reports both the state code and the message.
     */
    override fun queryShenHeDetail(id: String): Observable<ShenHeTbBean> {
        return Observable.create { emitter ->
            val projectId = CurrencyConfigHelper.getTzzProjectId() ?: throw IllegalStateException("找不到项目：$layerName")
            val result = api.queryShenheDetail(projectId, id).blockingFirst()
            if (result.isError()) {
                throw IllegalStateException("状态码：${result.stateCode}，错误消息：${result.message}")
            }
            emitter.onNext(result.result)
            emitter.onComplete()
        }
    }

    override fun queryXianSuoDetail(id: String): Observable<ShenHeTbBean> {
        return Observable.create { emitter ->
            val projectId = CurrencyConfigHelper.getTzzProjectId() ?: throw IllegalStateException("找不到项目：$layerName")
            val result = api.queryXianSuoDetail(projectId, id).blockingFirst()
            if (result.isError()) {
                throw IllegalStateException("状态码：${result.stateCode}，错误消息：${result.message}")
            }
            // The server's clue and rectification image lists are copied into the fields the
            // review screens read, xczpList and zgzpList.
            result.result.xczpList = result.result.xsImages
            result.result.zgzpList = result.result.zgImages
            emitter.onNext(result.result)
            emitter.onComplete()
        }
    }

    /**
     * Sends a review as a flat map: the bean's fields plus its extra params. The endpoint is
     * chosen by project id.
     */
    override fun submitShenhe(data: ShenheSubmitParam): Observable<EmptyBean> {
        return Observable.create { emitter ->
            val params = mutableMapOf<String, Any?>()
            // params is cleared on the caller's object before serialising, so after this call
            // data.params is null even when it held entries.
            if (!data.params.isNullOrEmpty()) {
                params.putAll(data.params!!)
                data.params = null
            }
            val json = GsonUtils.toJson(data)
            val map = GsonUtils.fromJson<LinkedTreeMap<String, Any?>>(
                json,
                GsonUtils.getMapType(String::class.java, Any::class.java)
            )
            // putAll runs after serialisation, so any params key that matches a field name
            // replaces that field's value.
            map.putAll(params)
            // Project ids are compared ignoring case. A match with zxProjectId routes to the same
            // endpoint that submitZxShenhe uses.
            val observable = if (data.projId.equals(CurrencyConfigHelper.zxProjectId, true)) {
                api.submitTzzZxsh(map)
            } else {
                api.submitShenhe(map)
            }
            val result = observable.blockingFirst()
            if (result.isError()) {
                throw IllegalStateException(result.message)
            }
            emitter.onNext(EmptyBean.value)
            emitter.onComplete()
        }
    }

    /**
     * Posts the bean itself, without flattening its params, to the same endpoint submitShenhe uses
     * for the zx project.
     */
    override fun submitZxShenhe(data: ShenheSubmitParam): Observable<EmptyBean> {
        return Observable.create { emitter ->
            val result = api.submitTzzZxsh(data).blockingFirst()
            if (result.isError()) {
                throw IllegalStateException(result.message)
            }
            emitter.onNext(EmptyBean.value)
            emitter.onComplete()
        }
    }

    /**
     * Takes several review items in one batch. Each detail is fetched and stored locally, and
     * progress is emitted from 5 to 99. The server take is sent once at the end, and 100 is
     * emitted on success.
     */
    override fun takeZgTask(selectedList: List<ShenHeTbBean>): Observable<Int> {
        return Observable.create { emitter ->
            val size = selectedList.size.toFloat()
            // This local dao is the zg table's DAO and shadows the class-level patrol DAO inside
            // this method.
            val dao = database.tzzZgDao()
            val taskIds = mutableListOf<String>()
            // Items that already exist locally with an empty thyy are kept here: they are not
            // re-inserted or re-sent, and are updated only after a successful take.
            val thyyList = mutableMapOf<ShenHeTbBean, ShenHeTbBean>()
            // Progress for 4 items: at index 0, 5 + round(0.25 × 95) = 5 + 24 = 29. At index 3 the
            // value reaches 100, but it is capped at 99 below, so 100 is emitted only after the
            // server take succeeds.
            selectedList.forEachIndexed { index, bean ->
                val percent = 5 + (((index + 1) / size) * 95).roundToInt()
                // Any item without a project id, detail, or geometry aborts the whole batch. Rows
                // inserted earlier in the loop are left in the table in that case.
                val projectId = bean.projId ?: throw IllegalStateException("任务找不到项目信息，任务ID=${bean.id}")
                val result = api.queryShenheDetail(projectId, bean.id).blockingFirst()
                val task = result.result
                if (result.isError() || task == null) throw IllegalStateException(result.message)
                val geometry = task.geometry
                if (geometry.isNullOrEmpty()) throw IllegalStateException("无法找到任务图斑数据！任务ID=" + task.id + " ")
                val itemId = task.id
                val item = dao.find(itemId)
                // The else belongs to the inner if. A local row with a non-empty thyy on the
                // request is deleted together with its media and then replaced by the fresh detail
                // below.
                if (item != null) if (bean.thyy.isNullOrEmpty()) {
                    thyyList[bean] = item
                    return@forEachIndexed
                } else {
                    dao.delete(item)
                    mediaDao.delete(layerName, itemId)
                }
                // When both photo lists are present, the first rectification photo wins, because
                // it is assigned after the clue photo.
                task.taskState = "Undo"
                if (!task.xczpList.isNullOrEmpty()) {
                    task.photoUrl = task.xczpList!![0].photoUrl
                }
                if (!task.zgzpList.isNullOrEmpty()) {
                    task.photoUrl = task.zgzpList!![0].photoUrl
                }
                // A negative insert result is treated as failure.
                val insert = dao.insert(task)
                if (insert < 0) {
                    throw IllegalStateException("数据入库失败！任务ID=" + task.id)
                }
                taskIds.add(itemId)
                // Skipped items emit no progress, so the sequence can jump.
                emitter.onNext(minOf(99, percent))
            }
            // If every selected item was skipped as already held, the call fails instead of
            // sending an empty take.
            if (taskIds.isEmpty()) {
                throw IllegalStateException("无可处理的待领取任务")
            }
            // The whole batch is sent under the first selected item's project id. An error or a
            // rejection removes every row inserted in this call.
            val result = api.takeZgTask(ZgTakeParam(selectedList[0].projId!!, taskIds))
                .doOnError { dao.delete(taskIds) }
                .blockingFirst()
            if (result.isError()) {
                dao.delete(taskIds)
                throw IllegalStateException("领取异常：${result.message}")
            }
            // Kept items reach this step only after a successful take. They are reset to "Undo"
            // and take the request's thyy.
            thyyList.forEach { (req, item) ->
                item.taskState = "Undo"
                item.thyy = req.thyy
                dao.update(item)
            }
            emitter.onNext(100)
            emitter.onComplete()
        }
    }

    /**
     * Takes a single review item. Unlike the batch version, any existing local row and its media
     * are always replaced.
     */
    override fun takeZgTask(item: ShenHeTbBean): Observable<ShenHeTbBean> {
        return Observable.create { emitter ->
            val dao = database.tzzZgDao()
            val projectId = CurrencyConfigHelper.getTzzProjectId()
                ?: throw IllegalStateException("任务找不到项目Id，任务ID=" + item.id)
            // The project id always comes from config, not from the item. The blocking helper
            // throws when the response is an error.
            val bean = api.queryShenheDetail(projectId, item.id).blocking()
            val geometry = bean.geometry
            if (geometry.isNullOrEmpty()) throw IllegalStateException("无法找到任务图斑数据，任务ID=" + bean.id + " ")
            val itemId = bean.id
            val dbModel = dao.find(itemId)
            if (dbModel != null) {
                dao.delete(dbModel)
                mediaDao.delete(layerName, itemId)
            }
            // A non-empty state on the caller's item overrides the state returned by the server.
            if (!item.taskState.isNullOrEmpty() && item.taskState != bean.taskState) {
                bean.taskState = item.taskState
            }

            if (!bean.xczpList.isNullOrEmpty()) {
                bean.photoUrl = bean.xczpList!![0].photoUrl
            }
            if (!bean.zgzpList.isNullOrEmpty()) {
                bean.photoUrl = bean.zgzpList!![0].photoUrl
            }
            // The caller's item, not the fetched detail, is flattened to a map for
            // TaskReceiveHelper, which saves media under the xc layer name and this project id.
            val map = GsonUtils.fromJson<Map<String, Any>>(
                GsonUtils.toJson(item),
                GsonUtils.getMapType(String::class.java, Any::class.java)
            )
            val xcLayerName = CurrencyConfigHelper.getXcLayerName()
            TaskReceiveHelper.saveTaskMediaToDb(Utils.getApp(), map, xcLayerName, projectId)
            val insert = dao.insert(bean)
            if (insert < 0) {
                throw IllegalStateException("数据入库失败！任务ID=" + bean.id)
            }
            // The server take happens after the local insert. If it errors or is rejected, the
            // inserted row is deleted again.
            val result = api.takeZgTask(ZgTakeParam(projectId, listOf(bean.id)))
                .doOnError { dao.delete(bean) }
                .blockingFirst()
            if (result.isError()) {
                dao.delete(bean)
                throw IllegalStateException("领取异常：${result.message}")
            }
            emitter.onNext(bean)
            emitter.onComplete()
        }
    }

    /**
     * Pages the local zg table, 20 rows per page. The total is counted with the same filter, so
     * the page list and the count agree.
     */
    override fun queryZgList(taskState: TaskState, page: Int): Observable<TotalPageData<ShenHeTbBean>> {
        return Observable.create { emitter ->
            val dao = database.tzzZgDao()
            val params = mutableListOf<Any>()
            val sql = StringBuilder("SELECT * FROM TZZ_XSZG WHERE taskState=? ").apply {
                params.add(taskState.name)
            }
            // The count query is made by replacing "*" in the select with COUNT(1), reusing the
            // same state parameter.
            val total = dao.queryTasksCount(SimpleSQLiteQuery(sql.toString().replace("*", "COUNT(1)"), params.toTypedArray()))
            // page 1 gives offset 0 and page 3 gives 40. A page of 0 or below is clamped to offset
            // 0.
            val offset = maxOf(0, page - 1) * 20
            sql.append("LIMIT 20 OFFSET $offset")
            val totalPageData = TotalPageData(total, dao.queryTasks(SimpleSQLiteQuery(sql.toString(), params.toTypedArray())))
            emitter.onNext(totalPageData)
            emitter.onComplete()
        }
    }

    /**
     * Reads one review item from the local zg table. A missing row throws.
     */
    override fun queryZgDetail(id: String): Observable<ShenHeTbBean> {
        return Observable.create { emitter ->
            val dao = database.tzzZgDao()
            val find = dao.find(id) ?: throw IllegalStateException("无法找到任务$id")
            emitter.onNext(find)
            emitter.onComplete()
        }
    }

    /**
     * At least one photo stored under the item id is required. Only sfzgdw is copied from the
     * argument onto the stored row, so any other edits on task are not saved.
     */
    override fun updateZgTask(task: ShenHeTbBean): Observable<ShenHeTbBean> {
        return Observable.create { emitter ->
            val dao = database.tzzZgDao()
            if (mediaDao.queryMedias(layerName, task.id).isEmpty()) {
                throw IllegalStateException("请先拍照举证")
            }
            val find = dao.find(task.id) ?: throw IllegalStateException("无法找到任务" + task.rwbh)
            find.sfzgdw = task.sfzgdw
            dao.update(find)
            emitter.onNext(find)
            emitter.onComplete()
        }
    }

    /**
     * An error response becomes an exception carrying the server's message.
     */
    override fun randomCaptcha(): Observable<CaptchaKeyResult> {
        return Observable.create { emitter ->
            val response = api.getTyhyCaptcha().blockingFirst()
            if (response.isError()) {
                throw IllegalStateException("验证码获取失败：${response.message}")
            }
            emitter.onNext(response.result)
            emitter.onComplete()
        }
    }

    /**
     * Emits true once the server accepts the SMS request. Any error response throws.
     */
    override fun sendSmsCode(phone: String): Observable<Boolean> {
        return Observable.create { emitter ->
            val response = api.sendLoginMobileMessage(phone).blockingFirst()
            if (response.isError()) {
                throw IllegalStateException(response.message)
            }
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    override fun randomCode(): Observable<RandomCodeBean> {
        return Observable.create { emitter ->
            // 无网络时在本地生成4位数字码
            if (!NetworkUtils.isConnected()) {
                // '0' + nextInt(10) gives a digit character, so each of the 4 steps appends one
                // digit from 0 to 9.
                val cs = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
                var code = ""
                repeat(4) {
                    code += '0' + Random().nextInt(cs.size)
                }
                // The same local code fills all three fields, so no decryption is needed offline.
                emitter.onNext(RandomCodeBean(code, code, code))
                emitter.onComplete()
                return@create
            }
            val response = api.generateRandomCode().blockingFirst()
            if (response.isError()) throw IllegalStateException("验证码获取失败：" + response.message)
            val bean = response.result
            // Online, the readable code is obtained by decrypting the server's value field.
            bean.code = AppUtils.decrypt(bean.value)
            emitter.onNext(bean)
            emitter.onComplete()
        }
    }


    /**
     * Parses the caller's GeoJSON, adds a wkid of 4490 to its geometry object, and sends the
     * resulting map as params. The geometry must be a JSON object, or the cast fails.
     */
    override fun queryYcxDk(param: YcxParam): Observable<YcxTaskBean> {
        return Observable.create { emitter ->
            val map = GsonUtils.fromJson<Map<String, Any?>>(
                param.geoJson,
                GsonUtils.getMapType(String::class.java, Any::class.java)
            ).toMutableMap()
            val wkid = (map["geometry"] as Map<*, *>).toMutableMap()
            wkid["wkid"] = 4490
            map["geometry"] = wkid
            param.params = map
            // geoJson is overwritten after parsing, so the caller's param object ends up carrying
            // a "TASK-" id based on a random UUID instead of its original GeoJSON.
            param.geoJson = "TASK-${UUID.randomUUID()}"
            val result = api.addYcxTask(param).blocking()
            val ycxTaskBean = YcxTaskBean("0", "ycx", "now", "add")
            emitter.onNext(result)
        }
    }

    /**
     * Page index and page size default to 1 and 20 when the caller leaves them null.
     */
    override fun queryYcxList(param: YcxParam): Observable<List<YcxTaskBean>> {
        return Observable.create { emitter ->
            emitter.onNext(
                api.getYcxTaskList(
                    param.pageIndex ?: 1,
                    param.pageSize ?: 20,
                    param.rwstate
                ).blocking().data
            )
        }
    }

    /**
     * Each sub-task's JSON result is parsed into parcel items, and items that share a name are
     * merged into one entry.
     */
    override fun queryYcxDkList(id: String): Observable<List<YcxDkBean>> {
        return Observable.create { emitter ->
            val list = api.getYcxSonTaskByYwid(id).blocking()
            val al = mutableListOf<YcxDkBean>()
            val type = GsonUtils.getListType(YcxDkItemBean::class.java)
            list.forEach {
                // Sub-tasks whose name contains "影像" are inserted at index 0. With several such
                // entries, the last one seen ends up first.
                if (it.name.contains("影像")) al.add(0, it) else al.add(it)
                if (!it.result.isNullOrEmpty()) {
                    it.dkList = GsonUtils.fromJson(it.result, type)
                    val newTbMap = mutableMapOf<String, YcxDkItemBean>()
                    // Merging by name keeps the first item and adds each later item's mj to it.
                    // For example, two "A" items with areas 2.5 and 1.5 become one "A" item with
                    // 4.0.
                    it.dkList.forEach { item ->
                        val c = item.color
                        // The first three color components become an opaque ARGB int, so color
                        // must have at least three entries.
                        item.rgbColor = Color.argb(255, c[0], c[1], c[2])
                        val dlbh = item.name
                        val mj = item.mj
                        val sub = newTbMap[dlbh]
                        if (sub != null) {
                            sub.mj += item.mj
                        } else {
                            newTbMap[dlbh] = item
                        }
                    }
                    it.dkList = newTbMap.values.toMutableList()
                } else it.dkList = mutableListOf()
            }
            emitter.onNext(al)
        }
    }

    /**
     * Fetches farmland parcels and responsibility areas for a region and writes them into local
     * feature layers. This runs only when the user's own region contains the requested code.
     * Otherwise it logs and completes without emitting anything.
     */
    override fun queryTbByXzqdm(xzqdm: String): Observable<WgAndTbResult> {
        return Observable.create { emitter ->
            if (RegionCode(UserManager.getUserXZQDM()).contains(xzqdm)) {
                val result = api.queryTbByXzq(UserManager.getUserToken(), xzqdm).blockingFirst()
                // Only the state code "200" counts as success here. Anything else is emitted as an
                // error and then followed by onComplete.
                if (result.stateCode == "200") {
                    val wgResult = result.result

                    // One attribute map is cleared and refilled for each parcel instead of being
                    // created anew.
                    val attrs = hashMapOf<String, Any?>()
                    val newTbMap = hashMapOf<String, Any?>()
                    wgResult.gdList.forEach { gd ->
                        gd.geometrys.forEach { tb ->
                            val attr = attrs.apply {
                                clear()
                                put("oid", tb.oid)
                                put("ywid", tb.ywid)
                                put("jkmzt", tb.jkmzt)
                                put("bsm", tb.bsm)
                                put("dlbh", tb.dlbh)
                                put("dlmc", tb.dlmc)
                                put("tbmj", tb.tbmj)
                                put("tbdlmj", tb.tbdlmj)
                                put("gdpdjb", tb.gdpdjb)
                                put("zzsxmc", tb.zzsxmc)
                                put("zldwmc", tb.zldwmc)
                                put("yjjbnt", tb.yjjbnt)
                                put("kzst", tb.kzst)
                                put("kzstmj", tb.kzstmj)
                                put("bcgd", tb.bcgd)
                                put("bcgdmj", tb.bcgdmj)
                                put("zrqdm", tb.zrqdm)
                                put("jkmztname", tb.jkmztname)
                                put("yjjbntmj", tb.yjjbntmj)
                            }
                            // Geometry JSON is parsed and then serialised again into the
                            // attributes. An unparsable geometry throws here.
                            val geometry = GeometryTools.jsonToGeometry(tb.geometry)!!
                            attr["geometry"] = GeometryTools.geometryToJson(geometry)
                            // The parcel is upserted by ywid: an existing feature in the "耕地地块"
                            // layer is replaced, otherwise a new one is added.
                            FcsHandleHelper.getFeature("ywid", tb.ywid, "耕地地块").run {
                                if (this != null) {
                                    FcsHandleHelper.changeFeatureModel("耕地地块", "ywid", tb.ywid, FeatureModel(geometry, attr))
                                } else {
                                    FcsHandleHelper.addFeature(geometry, "耕地地块", attr)
                                }
                            }
                        }
                        // Maps each farmland group's healthcode to its desc. The map is saved as
                        // JSON in the "耕地地块" preferences below.
                        newTbMap[gd.healthcode] = gd.desc
                    }
                    val groupAttr = hashMapOf<String, Any?>()
                    wgResult.zrqList.forEach {
                        val attr = groupAttr.apply {
                            clear()
                            put("ywid", it.ywid)
                            put("zrqmc", it.zrqmc)
                            put("zrqdm", it.zrqdm)
                        }
                        val geometry = GeometryTools.jsonToGeometry(it.geometry)!!
                        attr["geometry"] = GeometryTools.geometryToJson(geometry)
                        FcsHandleHelper.getFeature("ywid", it.ywid, "责任区").run {
                            // An area is updated only when a feature with that ywid exists and the
                            // ywid is non-empty. An empty ywid always leads to adding a new
                            // feature.
                            if (this != null && it.ywid.isNotEmpty()) {
                                FcsHandleHelper.changeFeatureModel("责任区", "ywid", it.ywid, FeatureModel(geometry, attr))
                            } else {
                                Log.i("责任区", FcsHandleHelper.addFeature(geometry, "责任区", attr).toString())
                            }
                        }
                    }
                    SPUtils.getInstance("耕地地块").putString("耕地地块", GsonUtils.toJson(newTbMap))
                    emitter.onNext(wgResult)
                } else {
                    emitter.onError(Throwable(result.message))
                }
            } else {
                Log.e("TzzXunChaData", "没权限查询耕地数据：$xzqdm")
            }
            emitter.onComplete()
        }
    }

    /**
     * Fetches the news list for the given type and id and emits it as returned.
     */
    override fun queryNews(type: String?, id: String?): Observable<List<NewsBean>> {
        return Observable.create { emitter ->
            emitter.onNext(api.getNews(type, id).blocking())
            emitter.onComplete()
        }
    }

    /**
     * Looks news up by id alone and emits the first match. An empty list is treated as an invalid
     * id.
     */
    override fun queryNewsDetail(id: String): Observable<NewsBean> {
        return Observable.create { emitter ->
            val nl = api.getNews(null, id).blocking()
            if (nl.isEmpty()) {
                throw IllegalStateException("错误的参数：$id")
            } else {
                emitter.onNext(nl.first())
                emitter.onComplete()
            }
        }
    }
    /**
     * An empty lookup result means the position belongs to no region. orgId may be absent, while
     * zrqdm and zrqmc are always converted to strings.
     */
    override fun queryGeoJson(geoJson: String): Observable<RegionBean> {
        return Observable.create { emitter ->
            val map = api.queryGeoJSON(geoJson).blocking()
            if (map.isEmpty()) {
                throw IllegalStateException("当前位置无归属行政区")
            }
            emitter.onNext(
                RegionBean(
                    map["zrqdm"].toString(),
                    map["zrqmc"].toString(),
                    map["orgId"]?.toString()
                )
            )
            emitter.onComplete()
        }
    }

    /**
     * Lists patrol tasks: expired ones come from the local table, and every other state comes from
     * the server, merged with local rows.
     */
    override fun queryXtrwList(state: XtrwState?, page: Int, startTime: String?): Observable<XtrwPageBean> {
        return Observable.create { emitter ->
            var taskStartDate: String? = startTime
            var taskEndDate: String? = null
            // A start date is parsed with the "yyyy-M-dd 00:00:00" pattern and reformatted. The
            // end date becomes the end of today.
            if (!startTime.isNullOrEmpty()) {
                taskStartDate = TimeUtils.date2String(TimeUtils.string2Date(startTime, "yyyy-M-dd 00:00:00"))
                taskEndDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd 23:59:59")
            }

            if (state == XtrwState.Doing) { // 进行中：起始日期取当前用户角色的首日
                taskStartDate = AppUtils.currentUserRoleFirstDay
            }
            // Expired means a local "Undo" task whose endDate sorts before now. The dates are
            // compared as text and concatenated into the SQL instead of being bound as parameters.
            if (state == XtrwState.Expired) {
                val sql = StringBuilder("SELECT * FROM TZZ_XC_TASK WHERE state='Undo' AND endDate<'").apply {
                    append(TimeUtils.getNowString())
                    append("' ")
                    if (!taskStartDate.isNullOrEmpty()) append("AND startDate>'").append(taskStartDate).append("' ")
                }
                val total = dao.queryTasksCount(SimpleSQLiteQuery(sql.toString().replace("*", "COUNT(1)")))
                // Same paging as queryZgList: 20 rows, and the offset is clamped at 0.
                sql.append("LIMIT 20 OFFSET ${maxOf(0, page - 1) * 20}")
                emitter.onNext(XtrwPageBean(page, total, dao.queryTasks(SimpleSQLiteQuery(sql.toString()))))
                emitter.onComplete()
                return@create
            }
            val result = api.queryXtrwList(XtrwParams(page, 20, state?.code ?: 0, taskStartDate, taskEndDate)).blockingFirst()
            val data = result.resultOrThrow
            val pr = mutableListOf<TzzTaskTable>()
            // Server rows are replaced by the stored local task when one exists, so the list shows
            // local edits and state.
            data.pageResult?.forEach {
                val item = dao.find(it.taskId)
                if (item != null) {
                    pr.add(item)
                } else {
                    pr.add(it)
                }
            }
            data.pageResult = pr
            emitter.onNext(data)
            emitter.onComplete()
        }
    }

    /**
     * onlyCount asks for one row per page, which is enough for the total. When dateSortType is
     * set, the server sorts by hjkssj in that direction.
     */
    override fun queryUndoList(
        currentPage: Int,
        dataSource: TzzDataSource,
        caseType: Int,
        onlyCount: Boolean,
        dateSortType: String?
    ): Observable<UndoTaskPageBean> {
        return Observable.create { emitter ->
            val result = api.queryTodoTaskList(
                TodoListParam(
                    caseType, dataSource.code,
                    currentPage, if (onlyCount) 1 else 20,
                    if (dateSortType != null) TodoListSortMap("hjkssj", dateSortType) else null
                )
            ).blockingFirst()
            val data = result.resultOrThrow
            // Rows with an hjkssj get a remaining-time state worked out by AppUtils.calcLessTime.
            data.result?.forEach {
                if (!it.hjkssj.isNullOrEmpty()) {
                    it.lessTimeState = AppUtils.calcLessTime(it.hjkssj!!)
                }
            }
            emitter.onNext(data)
            emitter.onComplete()
        }
    }

    /**
     * Although declared suspend, the method blocks the calling coroutine's thread on
     * blockingFirst.
     */
    override suspend fun queryUndoTaskInfo(projectId: String, id: String): UndoTaskBean {
        val userAccount = UserManager.getUserAccount()
        val result = api.queryUndoTaskDetail(projectId, id).blockingFirst()
        // Fills the derived fields on the returned bean: geometry from tbMap, the activity name,
        // and the problem type taken from the first activity whose name contains "发现".
        return result.resultOrThrow.also {
            it.geometry = it.tbMap?.geometry
            it.activityName = activityName(it)
            it.activityTaskList
                ?.firstOrNull { it.activityName?.contains("发现") == true }
                ?.let { first ->
                    it.wtlx = first.taskInfo?.get("wtlx")?.toString()
                    it.wtlxText = first.taskInfo?.get("wtlxText")?.toString()
                }
            // secondaryActivity is true only when some step record has the task's current activity
            // id and the current user as its operator.
            it.secondaryActivity = it.lcxxList?.firstOrNull { op ->
                op.curactivityid == it.activityid && op.operator == userAccount
            } != null
        }
    }

    /**
     * Prefers the bean's own activityName. Otherwise it uses the button whose activityid matches,
     * and returns null when there is no activityid or no match.
     */
    private fun activityName(undoTask: UndoTaskBean): String? {
        if (!undoTask.activityName.isNullOrEmpty()) {
            return undoTask.activityName
        }
        val activityid = undoTask.activityid ?: return null
        return undoTask.activityButton?.find { button ->
            button.activityid == activityid
        }?.activityName
    }

    /**
     * Emits the server's center points. An error response becomes onError through resultOrThrow.
     */
    override fun queryUndoPoints(): Observable<List<UndoTaskPointBean>> {
        return Observable.create { emitter ->
            val result = api.getDbCenterPointList().blockingFirst()
            val data = result.resultOrThrow
            emitter.onNext(data)
            emitter.onComplete()
        }
    }

    /**
     * A null result is replaced with an empty list, so subscribers never receive null.
     */
    override fun queryRcxcRwByUser(): Observable<List<TzzTaskTable>> {
        return Observable.create { emitter ->
            val response = api.queryRcxcRwByUser().blockingFirst()
            if (response.isError()) throw IllegalStateException(response.message)
            if (response.result == null) response.result = emptyList()
            emitter.onNext(response.result)
            emitter.onComplete()
        }
    }

    override fun queryTaskStream(projectId: String, taskId: String): Observable<List<ShenHeOperate>> {
        // A missing result throws inside map and surfaces as onError.
        return api.getTaskOperInfoList(projectId, taskId).map { response ->
            response.result!!
        }
    }

    /**
     * Runs synchronously on the caller's thread and returns the DAO's update count.
     */
    override fun updateTaskPatrolTime(taskId: String, patrolTime: Long): Int {
        return dao.updateTaskPatrolTime(taskId, patrolTime)
    }

    /**
     * Emits the counts but never calls onComplete, so subscribers that wait for completion will
     * not finish.
     */
    override fun queryTodoTaskCount(projType: Int): Observable<TodoCountBean> {
        return Observable.create { emitter ->
            emitter.onNext(
                api.queryTodoTaskCount(TodoCountParam(projType.toString()))
                    .blockingFirst().resultOrThrow
            )
        }
    }

    /**
     * Subscribes on the io scheduler, waits for the first response, and unwraps its result,
     * throwing on error.
     */
    private fun <T> Observable<Result<T>>.blocking(): T {
        return subscribeOn(Schedulers.io()).blockingFirst().resultOrThrow
    }

    /**
     * Returns an empty list without permission or on any failure. The failure is logged instead of
     * being thrown.
     */
    override fun queryCameraList(): List<CameraInfoBean> {
        return runCatching {
            // runCatching is inline, so this return leaves queryCameraList directly.
            if (!PermissionManager.hasCameraPermission()) return emptyList()
            api.queryCameraList(CameraListParam(UserManager.getUserXZQDM())).blocking().data
        }.getOrElse {
            Log.e("TzzXunChaData", "queryCameraList: ${it.message}", it)
            emptyList()
        }
    }

    override fun controlCamera(param: CameraControlParam): Boolean {
        // Any command containing "ZOOM" has its speed forced to 100 on the caller's param.
        if (param.command.contains("ZOOM")) {
            param.speed = 100
        }
        val result = api.controlCamera(param).blockingFirst()
        // Success is a businessCode of "0". Any other code throws with the server message.
        if (result.businessCode != "0") {
            throw IllegalStateException(result.message)
        }
        return true
    }

    /**
     * Maps each response to its parcel. An error response or a null result fails the stream.
     */
    override fun queryGdTb(bsm: String): Observable<GdTbBean> {
        return api.queryGdTb(bsm).map { response ->
            if (response.isError()) {
                throw IllegalStateException(response.message)
            }
            requireNotNull(response.result) { "未查询到图斑信息" }
        }
    }
}
