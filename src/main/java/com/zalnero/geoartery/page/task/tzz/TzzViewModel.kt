/*
 * Backs the patrol task screens by loading task details, patch lists, patrol traces,
 * responsibility zones, monitoring catalogues and notice boards, and exposing them as live data,
 * Observables or Flows. Most query methods pass an Rx source to an ObservableLiveData through
 * subscribe. The others block on Rx calls inside a coroutine, an Observable.create body or a flow.
 * When task data comes from the API, patch geometries are also written into the map layer named by
 * layerName, and attachments into the local media table. Calls share state: queryTaskTrace reads
 * taskInfo, the zone switching methods read zrqChildList, and beginXunTian sets
 * currentXunTianTask.
 */
package com.zalnero.geoartery.page.task.tzz

import android.location.Location
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.base.ObservableLiveData
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.CameraInfoBean
import com.zalnero.geoartery.bean.RegionBean
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.bean.tzz.GdTbBean
import com.zalnero.geoartery.bean.tzz.GspBean
import com.zalnero.geoartery.bean.tzz.JkmBean
import com.zalnero.geoartery.bean.tzz.WgAndTbResult
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.bean.tzz.XunTianState
import com.zalnero.geoartery.bean.tzz.ZrqBean
import com.zalnero.geoartery.bean.tzz.ZrqDetailBean
import com.zalnero.geoartery.bean.tzz.ZrqTableAdapterItem
import com.zalnero.geoartery.bean.tzz.ZrqTableAdapterTable
import com.zalnero.geoartery.bean.tzz.ZrqTableBean
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.CameraControlParam
import com.zalnero.geoartery.data.api.GspParam
import com.zalnero.geoartery.data.impl.TraceDataImpl
import com.zalnero.geoartery.data.impl.TzzXunChaDataApiImpl
import com.zalnero.geoartery.data.model.TzzCaseType
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable
import com.zalnero.geoartery.data.uploader.BaseUploader
import com.zalnero.geoartery.data.uploader.GspUploader
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.tzz.paging.ShenhePageLiveData
import com.zalnero.geoartery.page.todo.vm.MediaViewModel
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geoartery.util.TraceCalculator
import com.zalnero.geoartery.view.DaibanSymbolizationListener
import com.zalnero.geolog.GeoLog
import com.zalnero.map.MapManager
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Declared open, and queryTaskInfo is open, so subclasses can change how task details are loaded.
 */
open class TzzViewModel : AppBaseViewModel() {

    private val mediaViewModel by lazy { MediaViewModel() }

    /**
     * The setter gets a different JVM name so it does not clash with the explicit setLayerName
     * function below, which compiles to the same signature.
     */
    @set:JvmName("layerName")
    var layerName = CurrencyConfigHelper.xcLayerName
    fun setLayerName(name: String) { layerName = name }
    /**
     * Created lazily and used only by queryTaskTrace to read the stored trace points of a task.
     */
    private val traceDb by lazy { TraceDataImpl() }

    /** 监控目录 */
    val jkmList = ObservableLiveData<List<JkmBean>>()

    /** 图斑列表 */
    val taskTbList = ObservableLiveData<List<TzzTbTable>>()

    /** 图斑详情 */
    val tbInfo = ObservableLiveData<TzzTbTable>()

    /** 巡查轨迹点集合 */
    val taskTracePoints = ObservableLiveData<List<TraceCalculator.TraceLine>>()

    /** 审核记录列表 */
    val shenheList by lazy { ShenhePageLiveData(tzzApi) }

    /**
     * Serves the zone and monitoring catalogue queries, while task and patch queries go through
     * tzzApi.
     */
    val commonApi by lazy { DataProvider.getTzzApi() }

    /** 巡天任务详情 */
    val taskInfo = ObservableLiveData<TzzTaskTable>()

    /** 责任区详情数据 */
    val zrqDetailInfo = ObservableLiveData<ZrqDetailBean>()

    /** 责任区列表数据 */
    val zrqList = ObservableLiveData<List<ZrqBean>>()

    /** 责任区人员详情 */
    val zrqTable = ObservableLiveData<ZrqTableAdapterTable>()

    /**
     * Town-level zone nodes whose childList holds village zones. changeZrqData and getZrqCunList
     * read it and return empty results when it is null or empty.
     */
    var zrqChildList: List<ZrqTableBean>? = null

    /** 我当前的位置信息 */
    val locationRegion = MutableLiveData<RegionBean>()

    /** 查询符合行政区代码的所有图斑 */
    val xzqTbList = ObservableLiveData<WgAndTbResult>()

    /**
     * Overwritten by beginXunTian's doOnNext each time that Observable emits a task.
     */
    var currentXunTianTask: TzzTaskTable? = null

    /**
     * Holds the background job that recalculates patrol distance, so queryTaskTrace does not start
     * a second one while it is active.
     */
    private var calcJob: Job? = null

    /**
     * 获取任务信息
     * @param fromApi 是否从接口查询任务详情
     */
    open fun queryTaskInfo(taskId: String, fromApi: Boolean) {
        // With fromApi, server state "3" is turned into the local "Finish" state before anything
        // else reads the task.
        if (fromApi) {
            taskInfo.subscribe(
                tzzApi.queryTaskDetailFromApi(taskId).map {
                    val jbxxMap = it.jbxxMap
                    if (jbxxMap.taskState == "3") {
                        jbxxMap.state = "Finish"
                    }
                    try {
                        // When the local store also has this task, that local record is emitted
                        // with the server's patrol time and distance copied onto it. If the local
                        // lookup throws, the server copy is used unchanged.
                        tzzApi.queryTask(taskId).blockingFirst()?.let { task ->
                            task.patrolTime = jbxxMap.patrolTime
                            task.patrolDistance = jbxxMap.patrolDistance
                            return@map task
                        }
                    } catch (e: Throwable) {
                        // 本地查询失败时，使用接口返回的任务信息
                    }
                    jbxxMap
                })
        } else {
            taskInfo.subscribe(tzzApi.queryTask(taskId))
        }
    }

    /**
     * 查询巡查过程轨迹，未完成的任务更新巡查里程
     */
    fun queryTaskTrace(item: TzzTaskTable) {
        // The cut trace lines are emitted first, so the map can draw them before any distance
        // update. A new distance is not emitted here; it arrives later through taskInfo.
        taskTracePoints.subscribe(Observable.create<List<TraceCalculator.TraceLine>> {
            val traceList = traceDb.queryTaskTrace(item)

            val calculator = TraceCalculator(traceList)
            val lines = calculator.cutTraceToLine()
            it.onNext(lines)

            // "Finish" is set either in local data or by queryTaskInfo when the server state is
            // "3".
            if (item.state == "Finish") {
                // 已完成任务，不需要更新计算 距离和时长
                return@create
            }
            if (calcJob?.isActive == true) {
                // 上一次的计算还未结束
                return@create
            }

            // 待办、进行中的任务，更新距离
            calcJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Uses taskInfo.value rather than item, so queryTaskInfo must have loaded a
                    // task; if it is null, nothing is updated. The task is re-read from the store
                    // so that only patrolDistance changes before it is saved and posted.
                    taskInfo.value?.let { task ->
                        val newTask = tzzApi.queryTask(task.taskId).blockingFirst()

                        newTask.patrolDistance = calculator.calc(lines).totalDistance

                        tzzApi.updateXcTask(newTask).blockingSubscribe()

                        taskInfo.postValue(newTask)
                    }
                } catch (e: Throwable) {
                    // Failures are only logged, so taskInfo keeps its previous value.
                    GeoLog.e("计算巡查时长和距离异常：${e.message}", e)
                }
            }
            // Completes right after launching the job without waiting for it; the distance update
            // can still be running.
            it.onComplete()
        })
    }

    /**
     * With fromApi, every server patch is copied into the map layer and the media table before the
     * list is emitted. If the layer cannot be found, the list is returned without syncing.
     */
    fun queryTaskTbList(taskId: String, fromApi: Boolean) {
        if (fromApi) {
            taskTbList.subscribe(
                tzzApi.queryTaskDetailFromApi(taskId).map {
                    // The non-null assertion throws inside map when no map view is registered.
                    val dataSource = MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
                        ?: return@map it.wtxsList

                    // A String-to-Any map type, so the patch bean can be turned into a feature
                    // attribute map through a JSON round trip.
                    val mapType = GsonUtils.getMapType(String::class.java, Any::class.java)
                    // The old feature with id equal to tid is deleted first, so syncing again does
                    // not duplicate it. A patch without geometry, or whose geometry fails to
                    // parse, stays deleted and is not re-added.
                    it.wtxsList.forEach { item ->
                        // 删除图层数据
                        FcsHelper.deleteFeature(dataSource, "id='${item.tid}'")

                        // 入库图层数据
                        val geoJson = item.tzzrcTb?.geometry ?: return@forEach
                        val geom = GeometryTools.jsonToGeometry(geoJson) ?: return@forEach
                        // These are set before serialisation so the state and task number end up
                        // among the feature attributes.
                        item.state = "Uploaded"
                        item.taskNumber = item.rwbh

                        // Serialising the bean and reading it back as a map turns every field into
                        // an attribute. relationNo then links the feature to the task.
                        val map = GsonUtils.fromJson<LinkedTreeMap<String, Any?>>(GsonUtils.toJson(item), mapType)
                        map["relationNo"] = taskId
                        FcsHelper.addFeature(dataSource, geom, map.toMap() as HashMap<String, Any?>)

                        // 附件，入库
                        MainDbDao.syncDeleteMedia(MediaBeanDao.Properties.GeoId.eq(item.tbbh))
                        item.imagesList?.forEach { wma ->
                            wma.id = null
                            val mediaBean = GsonUtils.fromJson(GsonUtils.toJson(wma), MediaBean::class.java).apply {
                                geoId = item.tbbh
                                // The user's token is appended to the photo URL as an extra query
                                // parameter.
                                path = "${wma.photoUrl}&token=${UserManager.getUserToken()}"
                                userId = UserManager.getUserAccount()
                                isDelete = "false"
                                source = "1"
                                fileName = wma.filename
                                mediaTypeId = wma.pzzplx
                                lon = wma.posx
                                lat = wma.posy
                                createTime = wma.createtime
                            }
                            MainDbDao.syncInsertMedia(mediaBean)
                        }
                    }
                    it.wtxsList
                })
        } else {
            taskTbList.subscribe(tzzApi.queryTaskTbList(taskId))
        }
    }

    /**
     * The API path is used only when fromApi is set and taskId is given. It emits the first patch
     * with a matching tbbh, or null when no patch matches.
     */
    fun queryTbDetail(tbbh: String, taskId: String?, fromApi: Boolean) {
        if (fromApi && taskId != null) {
            // 从接口返回的任务详情中查询
            tbInfo.subscribe(tzzApi.queryTaskDetailFromApi(taskId)
                .map { dto ->
                    dto.wtxsList.firstOrNull { m -> m.tbbh == tbbh }
                })
        } else {
            // 直接查询图斑详情
            tbInfo.subscribe(tzzApi.queryTbDetail(tbbh))
        }
    }

    fun queryZrqList(filterZrqdm: String? = null) {
        zrqList.subscribe(commonApi.queryZrqList(filterZrqdm))
    }

    fun queryTbByXzq(xzqdm: String) {
        xzqTbList.subscribe(tzzApi.queryTbByXzqdm(xzqdm))
    }

    /**
     * 根据行政区代码查询镇级下的所有村级下的所有网格信息
     * @param xzqdm 行政区代码
     * */
    fun queryZrqTable(xzqdm: String) {
        // The zone list is flattened into table rows, and the grid rows are then sorted by xh.
        zrqTable.subscribe(commonApi.queryZrqTableList(xzqdm)
            .map { dto ->
                val table = ZrqTableAdapterTable().apply {
                    zrqmc = dto.zrqmc
                }
                val dataList = collectionTableData(dto.zrqList)
                dataList.forEach { data ->
                    tileZrqItems(data, table)
                }

                // Sorting numerically puts "10" after "9", where a string sort would put it after
                // "1". Non-numeric xh values sort first.
                table.wg?.sortBy { bean -> bean.xh.toIntOrNull() }
                return@map table
            })

    }

    /**
     * 根据村级责任区名称，从缓存数据中切换责任区人员数据
     */
    fun changeZrqData(zrqmc: String): ZrqTableAdapterTable {
        // Searches every town's villages for the given name. Each match fills the same table and
        // posts it, so duplicate village names add to one table. With no cache or no match, an
        // empty table is returned and nothing is posted.
        val zrqTableData = ZrqTableAdapterTable()
        // 先查询村的镇级数据
        if (zrqChildList.isNullOrEmpty()){
            return zrqTableData
        }
        zrqChildList?.forEach { dto ->
            dto.childList?.forEach {  child ->
                if (child.zrqmc == zrqmc){
                    zrqTableData.zhen = dto.zrqmc
                    zrqTableData.zrqmc = child.zrqmc
                    // Wrapping the village in a list makes collectionTableData add it and its
                    // direct children.
                    val dataList = collectionTableData(mutableListOf(child))
                    dataList.forEach { data ->
                        tileZrqItems(data, zrqTableData)
                    }

                    zrqTableData.wg?.sortBy { bean -> bean.xh.toIntOrNull() }
                    zrqTable.postValue(zrqTableData)
                }
            }
        }
        return zrqTableData
    }

    /**
     * 收集列表数据
     */
    private fun collectionTableData(zrqList: List<ZrqTableBean>?): List<ZrqTableBean> {
        // Flattens exactly two levels: each entry, then its direct children. For example, [A with
        // children B and C] becomes [A, B, C], and grandchildren are not added. A null input gives
        // an empty list.
        val data = arrayListOf<ZrqTableBean>()
        zrqList?.forEach {dto->
            data.add(dto)
            if (!dto.childList.isNullOrEmpty()){
                dto.childList?.forEach{ data.add(it) }
            }

        }
        return data
    }

    /**
     * 获取村级责任区数据 用于筛选
     */
    fun getZrqCunList(): List<TaskOperateBean<String>> {
        // Label and value are both the village name. toString turns a null name into the text
        // "null".
        if (zrqChildList.isNullOrEmpty()){
            return arrayListOf()
        }
        val zrqCunList = arrayListOf<TaskOperateBean<String>>()
        zrqChildList?.forEach { it ->
            it.childList?.forEach { zrqCunList.add(TaskOperateBean(it.zrqmc.toString(),it.zrqmc.toString())) }
        }
        return zrqCunList
    }

    /**
     * 整理数据
     */
    private fun tileZrqItems(zrq: ZrqTableBean, result: ZrqTableAdapterTable) {
        // 取第一个 geometry
        val geom = if (zrq.geometrys.isNullOrEmpty()) {
            // Only the first geometry entry is parsed, and every row made from this zone shares
            // it.
            null
        } else {
            GeometryTools.jsonToGeometry(zrq.geometrys!![0].geometry)
        }
        // Each user of the zone becomes one row, with "--" for any missing text. Zones whose first
        // geometry type is CUN go into result.cun; all others go into result.wg. Nothing is added
        // if the target list is null.
        zrq.users?.forEach { user ->
            // 添加村
            if (zrq.geometrys?.firstOrNull()?.type == "CUN"){
                result.cun?.let {
                    it.add(ZrqTableAdapterItem(
                        zrq.zrqmc ?: "--",
                        user.userRealName ?: "--",
                        user.mobile ?: "--",
                        user.roleNames?.firstOrNull() ?: "--",
                        zrq.xh ?: "--",
                        geom
                    ))
                }
            }else{
                val item = ZrqTableAdapterItem(
                    zrq.zrqmc ?: "--",
                    user.userRealName ?: "--",
                    user.mobile ?: "--",
                    user.roleNames?.firstOrNull() ?: "--",
                    zrq.xh ?: "--",
                    geom
                )
                // Only grid rows are deduplicated, using the item's equals. Village rows may
                // repeat.
                if (result.wg?.contains(item) != true) {
                    result.wg?.add(item)
                }
            }
        }
        if (zrq.childList.isNullOrEmpty()) {
            zrq.childList?.forEach { child -> tileZrqItems(child, result) }
        }
    }

    /**
     * 查询责任区数据详情
     * @param zrqBean 责任区数据
     */
    fun queryZrqDetail(zrqBean: ZrqBean) {
        // The result is stored in zrqDetailInfo for the detail view.
        zrqDetailInfo.subscribe(commonApi.queryZrqDetail(zrqBean))
    }

    /** 查询地域监控目录列表 */
    fun queryJkm() {
        // Both this and queryLocalJkm write jkmList, so the later emission replaces the earlier
        // one.
        jkmList.subscribe(commonApi.queryJkmData())
    }

    fun queryLocalJkm() {
        jkmList.subscribe(commonApi.queryLocalJkmData())
    }

    fun queryLocation(location: Location?) {
        // Runs on IO because the region lookup below blocks.
        viewModelScope.launch(Dispatchers.IO) {
            val u = UserManager.getUser()
            // The fallback region is the logged-in user's own administrative code and name. It is
            // null when no user is available.
            val userXzq = if (u != null) {
                RegionBean(u.xzqdm, u.xzqmc)
            } else {
                null
            }

            // Without a location fix, the user's region, or null, is posted straight away.
            if (location == null) {
                locationRegion.postValue(userXzq)
                return@launch
            }
            try {
                // MapPos takes longitude first and latitude second.
                val geom = PointGeometry(MapPos(location.longitude, location.latitude))
                val geoJson = GeometryTools.geometryToJson(geom)
                val region = tzzApi.queryGeoJson(geoJson).blockingFirst()
                locationRegion.postValue(region)
            } catch (e: Throwable) {
                Log.e("TzzViewModel", "queryLocation: ${e.message}", e)
                // A message containing the no-result text means the point is outside the served
                // data. An empty code with a "data not yet online" label is posted instead of the
                // user's region.
                if (e.message?.contains("查无结果") == true) {
                    locationRegion.postValue(RegionBean("", "数据暂未上线"))
                } else {
                    locationRegion.postValue(userXzq)
                }
            }
        }
    }

    /**
     * 开始巡天
     * @return 返回巡天任务
     */
    fun beginXunTian(level: XunTianLevel? = null): Observable<TzzTaskTable> {
        // Order of steps: look for the user's in-progress task; if there is none, take the first
        // to-do task, creating one and querying again when there are no to-do tasks. Calls are
        // blocking, so the caller picks the thread.
        return Observable.create<TzzTaskTable> {
            val taskList = tzzApi.queryRcxcRwByUser().blockingFirst()

            if (taskList.isEmpty()) {
                // 没有进行中的巡天任务，就去领待办任务

                // 如果没有待办任务则新建
                var undoTask = tzzApi.queryUnDoTask().blockingFirst()
                if (undoTask.isEmpty()) {
                    //如果待办任务为空则新建巡天任务
                    tzzApi.createTask(level).blockingSubscribe()
                    undoTask = tzzApi.queryUnDoTask().blockingFirst()      //新建完了之后再获取一次待办任务
                }
                if (undoTask.isEmpty()) {
                    // error throws IllegalStateException, which Observable.create passes to the
                    // subscriber as onError.
                    error("创建巡田任务失败，没有待领取任务，请重试。")
                }

                val doTask = undoTask.first()
                // The level code defaults to XunTianLevel.CURRENT when level is null. The claimed
                // region code is then null.
                doTask.xtjb = (level ?: XunTianLevel.CURRENT).code
                doTask.rwlqxzqdm = level?.xzqdm

                // 领取当前待办中的新巡天任务
                val newTask = tzzApi.takeTask(doTask).blockingFirst()
                it.onNext(newTask)
                it.onComplete()
                return@create
            }

            // 如果有进行中的巡天任务，检查一遍是否领取成功
            val doTask = taskList.first()
            // An in-progress task that can be read locally is reused as it is. If the local lookup
            // throws, the task is taken again with the given level.
            val newTask = runCatching {
                tzzApi.queryTask(doTask.taskId).blockingFirst()
            }.getOrElse {
                doTask.xtjb = (level ?: XunTianLevel.CURRENT).code
                doTask.rwlqxzqdm = level?.xzqdm

                tzzApi.takeTask(doTask).blockingFirst()
            }

            it.onNext(newTask)
            it.onComplete()
        }.doOnNext { currentXunTianTask = it }
    }

    /**
     * 获取巡天状态
     * @return 进行中、未领取或已完成
     */
    fun queryXunTianState() = Observable.create<XunTianState> {
        // The result is Doing when an in-progress task exists. Otherwise it is Finish when the
        // finished list, page 1 from AppUtils.currentUserRoleFirstDay, has a totalCount above 0,
        // and Undo when the count is 0.
        val doTask = tzzApi.queryRcxcRwByUser().blockingFirst()
        if (doTask.isEmpty()) {
            // 是否已完成
            val page = tzzApi.queryXtrwList(XtrwState.Finish, 1, AppUtils.currentUserRoleFirstDay).blockingFirst()
            if (page.totalCount > 0) {
                it.onNext(XunTianState.Finish)
                it.onComplete()
                return@create
            }
        }
        it.onNext(if (doTask.isEmpty()) XunTianState.Undo else XunTianState.Doing)
        it.onComplete()
    }

    /**
     * 获取待办状态
     */
    fun queryDaibanState() = Observable.create<Int> {
        // Emits the to-do count first, then refreshes the to-do map layer before completing. Layer
        // errors are logged in queryUndoPoints and do not reach the subscriber.
        val page = tzzApi.queryUndoList(1, TzzDataSource.UNKNOWN, TzzCaseType.Undo.code, true).blockingFirst()
        it.onNext(page.totalCount)
        // 查询并更新待办图层
        queryUndoPoints()
        it.onComplete()
    }

    /**
     * 查询待办任务点坐标
     */
    private fun queryUndoPoints() {
        // Runs on whatever thread subscribed to queryDaibanState. The layer is created when it is
        // missing, cleared, and refilled with one symbol per point. Points whose geometry cannot
        // be parsed are skipped.
        try {
            val mapView = MapManager.getMapView()
            if (mapView == null) {
                GeoLog.w("待办地图为空")
                return
            }
            var daibanLayer = MapTools.getVectorLayer(mapView, "待办任务")
            if (daibanLayer == null) {
                // The cast assumes the added layer is a VectorLayer; the data source is then used
                // as a LocalVectorDataSource.
                daibanLayer = LayerConfigManager.addDaibanLayer(mapView) as VectorLayer
            }

            val daibanSource = daibanLayer.dataSource as LocalVectorDataSource

            val points = tzzApi.queryUndoPoints().blockingFirst()

            // 删除已有的待办标志
            daibanSource.clear()

            val listener = DaibanSymbolizationListener()

            // 添加待办标志到图层
            points.forEach { point ->
                val geom = GeometryTools.jsonToGeometry(point.geometry) ?: return@forEach
                listener.onRenderElement(daibanSource, geom, point)
            }
            // The data source is told its elements changed, and the layer is redrawn so the new
            // symbols appear.
            daibanSource.notifyElementsChanged()
            daibanLayer.refresh()
        } catch (e: Throwable) {
            GeoLog.e("查询待办坐标点异常：${e.message}", e)
        }
    }

    /**
     * 查询对上审核记录信息
     * @param taskId 任务标识
     */
    fun queryTaskStream(taskId: String) = tzzApi.queryTaskStream(CurrencyConfigHelper.zxProjectId, taskId)

    /**
     * 查询视频列表
     */
    suspend fun queryCameraList(): List<CameraInfoBean> {
        // Moves the blocking camera query off the caller's thread.
        return withContext(Dispatchers.IO) {
            tzzApi.queryCameraList()
        }
    }

    /**
     * 控制视频云台
     */
    suspend fun controlCamera(param: CameraControlParam): Boolean {
        // Returns the Boolean result of the pan-tilt command, run on IO.
        return withContext(Dispatchers.IO) {
            tzzApi.controlCamera(param)
        }
    }

    /**
     * 查询国土图斑
     * @param bsm 必填，图斑标识码
     */
    fun queryGdTb(bsm: String?): Flow<GdTbBean> {
        return flow {
            // A null or empty bsm ends the flow with NullPointerException before any request.
            // flowOn runs the blocking query on IO.
            if (bsm.isNullOrEmpty()) throw NullPointerException("bsm is null")

            val r = tzzApi.queryGdTb(bsm).blockingFirst()
            emit(r)
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 保存并上报公示牌
     */
    fun saveGsp(model: GspBean): Flow<GspBean> {
        return flow {
            // The creation time, account and real name are stamped onto the caller's model before
            // upload, so the model is changed even if the upload fails.
            model.createTime = TimeUtils.getNowString()
            model.creator = UserManager.getUserAccount()
            model.creatorrealname = UserManager.getUserName()

            // 先上报服务
            var r =  GspUploader((tzzApi as TzzXunChaDataApiImpl).api).upload(model, BaseUploader.Options()).blockingFirst()

            // Emits the uploader's result. The cast above requires tzzApi to be a
            // TzzXunChaDataApiImpl, and without flowOn the blocking upload runs in the collector's
            // context.
            emit(r)
        }
    }

    /**
     * Carries either Success with the page result or Error with a message and the cause, posted by
     * queryGspData.
     */
    val gspState = MutableLiveData<UiState>()
    /**
     * 分页查询公示牌列表
     * @param xzqdm 行政区代码
     */
    fun queryGspData(xzqdm: String, page: Int = 1) = viewModelScope.launch(Dispatchers.IO) {
        // page defaults to 1. Each photo URL is rewritten to the server's notice-board image
        // endpoint with the photo id, built on the base URL from the cached server address.
        try {
            val baseUrl = UserManager.getBaseApiUrl(RxHttp.getCacheServerUrl())

            val r = webApi.queryGspList(GspParam(xzqdm, page)).blockingFirst().resultOrThrow
            r.data.forEach { gsp ->
                gsp.imageList?.forEach { photo -> photo.photoUrl = "${baseUrl}/tzzapi/App/getGspZpBytes?fjid=${photo.id}" }
            }
            gspState.postValue(UiState.Success(r))
        } catch (e: Throwable) {
            // Any failure, network or result error, becomes an Error state instead of being
            // thrown.
            gspState.postValue(UiState.Error("查询公示牌失败, ${e.message}", e))
        }
    }

    /**
     * The bundled gsp.json is read first as a fallback. The remote form config replaces it only
     * when the call succeeds and returns a non-null value.
     */
    suspend fun queryGspConfig() = withContext(Dispatchers.IO) {
        // 先读本地
        val config = ResourceUtils.readAssets2String("gsp.json")
        runCatching {
            api.getConfigInfoRedis("App", "GspFormConfig", token).blockingFirst().resultOrThrow.gspFormConfig
        }.getOrNull() ?: config
    }

    /**
     * 查询公示牌详细，用于公示牌页面数据回显
     * @param id 服务端公示牌业务标识
     */
    fun queryGspDetail(id: String): Flow<GspBean> {
        return flow {
            // Runs in the collector's context, since this flow has no flowOn. resultOrThrow ends
            // the flow with an error on a failed response.
            val gsp = webApi.queryGspInfo(id).blockingFirst().resultOrThrow

            val baseUrl = UserManager.getBaseApiUrl(RxHttp.getCacheServerUrl())
            // Photo URLs are rewritten the same way as in queryGspData, so previews load from the
            // server endpoint.
            gsp.imageList?.forEach { photo -> photo.photoUrl = "${baseUrl}/tzzapi/App/getGspZpBytes?fjid=${photo.id}" }
            emit(gsp)
        }
    }

    /**
     * 删除公示牌
     * @param id 服务端业务标识
     */
    fun deleteGsp(id: String): Flow<Boolean> {
        // Blocks in the collector's context while the delete request runs.
        return flow {
            val r = webApi.deleteGspData(id).blockingFirst()
            if (r.isError) {
                // 失败时抛出服务端的错误信息
                r.resultOrThrow
            }
            // Reached only when resultOrThrow did not throw. The emitted value is the response's
            // isSuccess flag.
            emit(r.isSuccess)
        }
    }

}
