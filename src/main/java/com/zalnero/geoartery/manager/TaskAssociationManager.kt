/*
 * Keeps media records in the local database in step across map features that share an association
 * number (the "relationNo" attribute), and maintains the association table that links those
 * numbers to feature ids and project ids. The public sync methods run a private worker inside a
 * one-shot Observable and pass its Boolean to a callback that tells the caller whether to refresh.
 * Workers find the linked features with queryAllFcsAssociationData, which reads project ids from
 * the association table through getAssociationTaskNameData and then queries each named layer's
 * vector data source by relationNo. Media rows are cloned, reused, deleted or flagged through
 * MainDbDao, and feature attributes are changed through FcsHandleHelper and FcsHelper. Several
 * methods dereference MapManager.getMapView() with !!, so a map view must exist when they run.
 */
package com.zalnero.geoartery.manager

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.geoartery.bean.task.MyTaskDeleteBean
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.AssociationTableBeanDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.AssociationTableBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.toCloneMediaBean
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.MapTools
import io.reactivex.Observable

/**
 * describe : 任务关联管理类
 */
object TaskAssociationManager {

    /**
     * 同步媒体数据到当前选中任务的关联图斑上 - 一对多
     */
    fun synMediaDataInTaskProperties(
        context: Fragment, geoId: String, taskAssociationId: String, mediaBean: MediaBean,
        action: (isNeedRefreshData: Boolean) -> Unit = {}
    ) {
        // An exception from the sync is logged and action is called with true so the caller
        // reloads its data. The source emits once and never completes.
        Observable.create<Boolean> {
            // The worker runs inside the emitter, so anything it throws reaches the error branch.
            // This overload differs from the Context one below only in passing a Fragment to the
            // RxSchedulers transformer.
            it.onNext(beginSynMediaDataInTaskProperties(geoId, taskAssociationId, mediaBean))
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            // true means rows were written or the worker got past its early checks; false means
            // there was nothing to sync.
            action(it)
        }, { e ->
            Log.e("TaskAssociation", "synMediaData: ", e)
            action(true)
        })
    }

    /**
     * 同步媒体数据到当前选中任务的关联图斑上 - 一对多
     */
    fun synMediaDataInTaskProperties(
        context: Context, geoId: String, taskAssociationId: String, mediaBean: MediaBean,
        action: (isNeedRefreshData: Boolean) -> Unit = {}
    ) {
        // Same flow as the Fragment overload. Because the emitter never calls onComplete, only the
        // value or error branch ever fires.
        Observable.create<Boolean> {
            it.onNext(beginSynMediaDataInTaskProperties(geoId, taskAssociationId, mediaBean))
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            // The callback gets the worker's result unchanged.
            action(it)
        }, { e ->
            Log.e("TaskAssociation", "synMediaData: ", e)
            // Any failure is reported as true so the caller still reloads.
            action(true)
        })
    }

    /**
     * 同步数据到到当前任务关联的所有任务图斑中
     */
    fun synMediaDataInInAssignTask(
        context: Context,
        taskAssociationId: String,
        action: (isNeedRefreshData: Boolean) -> Unit = {}
    ) {
        Observable.create<Boolean> {
            // Wraps beginSynMediaDataInAssignTask, which copies media missing from any feature in
            // the group onto that feature.
            it.onNext(beginSynMediaDataInAssignTask(taskAssociationId))
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            action(it)
        }, { e ->
            Log.e("TaskAssociation", "synMediaData: ", e)
            action(true)
        })
    }

    /**
     * 同步修改数据到　指定任务编号上
     */
    fun synUpdateMediaData(
        context: Context,
        taskAssociationId: String,
        fileName: String,
        action: (isNeedRefreshData: Boolean) -> Unit = {}
    ) {
        Observable.create<Boolean> {
            // Wraps beginSynUpdateMediaData for a single file name within the association group.
            it.onNext(beginSynUpdateMediaData(taskAssociationId, fileName))
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            action(it)
        }, { e ->
            Log.e("TaskAssociation", "synMediaData: ", e)
            action(true)
        })
    }

    /**
     * 解除图斑的关联关系，返回最后一个图斑的解除结果
     */
    fun cancelAssociationTaskIsSuccess(layerName: String, geoIdList: List<String>): Boolean {
        // Only the last feature's outcome survives. For ["a","b"], a failure on "a" followed by
        // success on "b" returns true, and an empty list returns false.
        var result = false
        geoIdList.forEach {
            // Reads the relationNo the feature holds before it is cleared, so checkUpdateData can
            // relabel the group it leaves. The first row of the id query is used. If the layer has
            // no data source, the old number becomes "".
            val associationTaskId = MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
                ?.let { dataSource ->
                    FcsHelper.queryFeatureModel(
                        dataSource,
                        FcsHelper.getQueryWhere("id", it),
                        QueryMode.ONLY_ATTRS
                    )[0].attributes["relationNo"].toStringOrEmpty()
                } ?: ""
            // Clears the feature's relationNo attribute on the map layer.
            result = FcsHandleHelper.changeFeatureModelAttr(
                layerName,
                it,
                "relationNo",
                ""
            )

            //取消与其之前关联对应的数据
            MainDbDao.syncDeleteAssociationData(
                AssociationTableBeanDao.Properties.GeoId.eq(it)
            )
            //修改这部分媒体数据的task_association_id为''
            val queryMediaList = CurrencyConfigHelper.getProjectId(layerName).let { projectId ->
                MainDbDao.syncQueryMediaByGeoId(
                    it, projectId
                )
            }
            // Media rows for this geoId and the layer's project have their taskAssociationId
            // emptied in memory, then all are saved in one batch.
            queryMediaList.forEach { mediaBean ->
                mediaBean.taskAssociationId = ""
            }
            MainDbDao.syncUpdateMediaList(queryMediaList)
            // Recounts the group the feature just left; an empty old number makes this return at
            // once.
            checkUpdateData(associationTaskId)
        }
        return result
    }

    /**
     * >>> 拍照时　选择任务图斑过来拍照的数据 >>>  同步到当前任务其他对应名称的指定图斑上  -> 这里是１对多,同步的是当前任务的图斑对应的所有关联过来的图斑上
     */
    private fun beginSynMediaDataInTaskProperties(
        geoId: String, taskAssociationId: String, mediaBean: MediaBean
    ): Boolean {
        // A media row with no association number has no group to spread to.
        if (taskAssociationId.isEmpty()) {
            return false
        }
        //查询当前任务所包含的所有未上报的关联图斑
        val queryFcsAssociationData = queryAllFcsAssociationData(taskAssociationId)
        // By default the query skips features whose TAG is TAG_YSB, so reported features never
        // receive copies.
        if (queryFcsAssociationData.size == 0) {
            Log.e("TaskAssociation", "synMediaData: 无关联任务")
            return false
        }
        val synMediaDataList = mutableListOf<MediaBean>()
        // Drops the feature the photo was taken on so the media is not copied onto itself. For a
        // group A, B, C with geoId B, A and C remain.
        val associationList = queryFcsAssociationData.asSequence().filter {
            val assertGeoId = it.attributes["id"].toStringOrEmpty()
            assertGeoId != geoId
        }.toMutableList()
        // A group that holds only the source feature has nothing to sync.
        if (associationList.size == 0) {
            Log.e("TaskAssociation", "synMediaData: 无剔除后的关联任务")
            return false
        }
        // A clone is made only when the target layer's config lists the media type and the
        // feature's relationNo equals the media's own taskAssociationId. The method parameter is
        // not compared here.
        associationList.forEach {
            val layerName = it.attributes["xmmc"].toStringOrEmpty()
            //如果该条媒体数据的类型在对于的图层媒体典型中不存在的话:则不生成对应的媒体数据到关联图斑上
            if (!isExistTaskMediaType(layerName, mediaBean.mediaTypeId)) {
                return@forEach
            }
            // A missing attribute yields null rather than "".
            val relationNo = it.attributes["relationNo"]?.run {
                toStringOrEmpty()
            }
            if (relationNo == mediaBean.taskAssociationId) {
                // The clone's id is cleared and its feature, project id and layer name are
                // switched to the target. isEditTaskOperation "0" marks it as not a manual edit.
                synMediaDataList.add(mediaBean.toCloneMediaBean().also { newMediaBean ->
                    newMediaBean.id = null
                    newMediaBean.geoId = it.attributes["id"].toStringOrEmpty()
                    newMediaBean.projectId = it.attributes["geoProjectId"].toStringOrEmpty()
                    newMediaBean.projectName =
                        it.attributes["xmmc"].toStringOrEmpty()
                    newMediaBean.isEditTaskOperation = "0"
                })
            }
        }
        // One batch write. It can be empty when no feature qualified, and the method still goes on
        // to refresh TAGs and return true.
        MainDbDao.syncUpdateMediaList(synMediaDataList)
        // TAGs are recomputed for every remaining feature, including those that got no clone.
        associationList.forEach {
            val layerName = it.attributes["xmmc"].toStringOrEmpty()
            val geoId = it.attributes["id"].toStringOrEmpty()
            val tag = it.attributes["TAG"].toStringOrEmpty()
            // The cast requires the feature's attributes map to be a HashMap at runtime.
            updateFcsTag(layerName, geoId, tag, it.attributes as HashMap<String, Any?>)
        }
        return true
    }

    /**
     * >>> 拍照 任务图斑状态变更时　选择任务图斑过来拍照的数据 >>>  同步到当前任务其他对应名称的指定图斑上
     */
    private fun beginSynMediaDataInAssignTask(taskAssociationId: String): Boolean {
        if (taskAssociationId.isEmpty()) {
            return false
        }
        // false keeps reported features, so media taken on any member of the group is gathered.
        val queryFcsAssociationData = queryAllFcsAssociationData(taskAssociationId, false)
        if (queryFcsAssociationData.size == 0) {
            Log.e("TaskAssociation", "synMediaData: 无关联任务")
            return false
        }

        //搜索出当前任务需要关联的所有媒体数据
        val syncMediaData = mutableListOf<MediaBean>()
        // Collects every media row not flagged IsDelete "true" from each linked feature under its
        // geoProjectId.
        queryFcsAssociationData.forEach {
            val geoId = it.attributes["id"].toStringOrEmpty()
            val projectId = it.attributes["geoProjectId"].toStringOrEmpty()
            syncMediaData.addAll(
                MainDbDao.syncQueryMediaByGeoId(
                    geoId,
                    projectId,
                    MediaBeanDao.Properties.IsDelete.notEq("true")
                )
            )
        }
        // Without any media in the group there are no file names to spread.
        if (syncMediaData.isEmpty()) {
            Log.e("TaskAssociation", "synMediaData: 无媒体数据")
            return false
        }
        // File names can repeat across features; they are de-duplicated where they are used.
        val fileNameList = syncMediaData.asSequence().map {
            return@map it.fileName
        }.toList()
        val queryFcsNullMediaData = mutableListOf<MediaBean>()
        // This second query leaves out reported features, so only unreported ones receive missing
        // copies.
        queryAllFcsAssociationData(taskAssociationId).forEach { fcs ->
            //如果已经存在则不需要
            val geoId = fcs.attributes["id"].toStringOrEmpty()
            // A null attribute becomes ""; otherwise the value is converted to a string.
            val projectId = fcs.attributes["geoProjectId"].let {
                return@let if (it == null) {
                    ""
                } else {
                    it.toStringOrEmpty()
                }
            }
            // File names already linked to this feature under this association; these are skipped.
            val fcsMediaName = getGeoIdMediaNameData(taskAssociationId, geoId, projectId)
            fileNameList.distinct().forEach {
                if (!fcsMediaName.contains(it)) {
                    // This local holds the feature's id attribute, becomes the copy's geoId, and
                    // shadows the outer projectId.
                    val projectId = fcs.attributes["id"].toStringOrEmpty()
                    val projectName = fcs.attributes["xmmc"].toStringOrEmpty()
                    //生成媒体数据
                    getMediaData(it).also { mediaList ->
                        if (!mediaList.isEmpty()) {
                            // The first stored row with this file name, from any feature, is used
                            // as the template. Its fields are overwritten in memory; it is not
                            // cloned.
                            val mediaBean = mediaList[0]
                            if (isExistTaskMediaType(projectName, mediaBean.mediaTypeId)) {
                                mediaBean.id = null
                                mediaBean.geoId = projectId
                                // Source "2" marks a copy made by sync. beginSynUpdateMediaData
                                // deletes such rows outright but only flags other rows.
                                mediaBean.source = "2"
                                mediaBean.projectName = projectName
                                // Here the project id comes from the layer name through config,
                                // unlike the clone path, which copies the geoProjectId attribute.
                                mediaBean.projectId = CurrencyConfigHelper.getProjectId(projectName)
                                mediaBean.isEditTaskOperation = "0"
                                queryFcsNullMediaData.add(mediaBean)
                            }
                        }
                    }
                }
            }
        }
        // Returns true even if no copies were produced.
        MainDbDao.syncUpdateMediaList(queryFcsNullMediaData)
        return true
    }

    /**
     * >>> 同步媒体数据信息　将其同名的同步到指定图斑属性中
     */
    private fun beginSynUpdateMediaData(taskAssociationId: String, fileName: String): Boolean {
        if (taskAssociationId.isEmpty()) {
            return false
        }
        // Only unreported features are searched for the file.
        val queryFcsAssociationData = queryAllFcsAssociationData(taskAssociationId)
        if (queryFcsAssociationData.size == 0) {
            Log.e("TaskAssociation", "synMediaData: 无关联任务")
            return false
        }
        val syncMediaData = mutableListOf<MediaBean>()
        val delMediaData = mutableListOf<MediaBean>()
        queryFcsAssociationData.forEach {
            val geoId = it.attributes["id"].toStringOrEmpty()
            val projectId = it.attributes["geoProjectId"].toStringOrEmpty()
            // Rows of this file on this feature that carry this association id.
            val queryMediaData = getMediaData(geoId, taskAssociationId, fileName, projectId)
            if (!queryMediaData.isEmpty()) {
                queryMediaData.forEach { mediaData ->
                    if (mediaData.source == "2") {
                        syncMediaData.add(mediaData)
                    } else {
                        //media_source不是2的直接将其标识删除
                        mediaData.isDelete = "true"
                        delMediaData.add(mediaData)
                    }
                }
            }
        }
        // No matching row means nothing changed, so the caller is told not to refresh.
        if (syncMediaData.isEmpty() && delMediaData.isEmpty()) {
            return false
        }
        // Copies are deleted first, then the flagged rows are saved.
        MainDbDao.syncDeleteMediaList(syncMediaData)
        MainDbDao.syncUpdateMediaList(delMediaData)
        return true
    }

    /**
     * 检测当前调查的任务下关联图斑标签显示表达式
     */
    fun checkUpdateData(taskAssociationId: String) {
        // An empty number has no group to relabel.
        if (taskAssociationId.isEmpty()) {
            return
        }
        // Reported features are included so the group's true size decides the label.
        val queryFcsAssociationData = queryAllFcsAssociationData(taskAssociationId, false)
        queryFcsAssociationData.forEach {
            // The label value is "1" only when exactly one feature carries the number; otherwise
            // it is "". After B is unlinked from the pair A, B, A alone gets "1".
            HashMap<String, Any>().let { updateData ->
                updateData["geoShowAssociationLabel"] =
                    if (queryFcsAssociationData.size == 1) "1" else ""
                //更新标签属性
                val layerName = it.attributes["xmmc"].toStringOrEmpty()
                val datasets =
                    MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
                datasets?.run {
                    // The update matches every feature with this relationNo in the layer, so a
                    // layer holding N group features receives the same update N times.
                    val queryWhere = FcsHelper.getQueryWhere("relationNo", taskAssociationId)
                    val updateFeature = FcsHelper.updateFeature(
                        datasets, queryWhere, null, updateData
                    )
                    GLogUtils.tag(
                        "ZALNERO_FCS",
                        Log.WARN,
                        "更改关联任务标签显隐结果：$updateFeature"
                    )
                }
            }
        }
    }

    /**
     * 通过关联任务编号获取融合图斑数据
     */
    private fun queryAllFcsAssociationData(
        taskAssociationId: String,
        isNoContainReported: Boolean = true
    ): List<FeatureModel> {
        // An empty number returns an empty list without querying.
        if (taskAssociationId.isEmpty()) {
            return mutableListOf()
        }
        val queryFcsAssociationData = mutableListOf<FeatureModel>()
        // The layers to search come from project ids stored in the association table, not from the
        // layer config.
        val taskNameList = getAssociationTaskNameData(taskAssociationId)
        // Escaped once and reused in every layer's where clause.
        val relationNoLiteral = escapeSqlLiteral(taskAssociationId)
        taskNameList.forEach {
            // With isNoContainReported true, features tagged TAG_YSB are excluded.
            val querySql = if (isNoContainReported) {
                "\"TAG\" != '${TaskTag.TAG_YSB.value}' and \"relationNo\" = '$relationNoLiteral'"
            } else {
                "\"relationNo\" = '$relationNoLiteral'"
            }
            // A layer name with no vector data source is skipped.
            MapTools.getVectorDataSource(MapManager.getMapView()!!, it)?.run {
                val queryFcsData = FcsHelper.queryFeatureModel(
                    this, querySql, QueryMode.ONLY_ATTRS
                )
                if (!queryFcsData.isEmpty()) {
                    queryFcsAssociationData.addAll(queryFcsData)
                }
            }
        }
        return queryFcsAssociationData
    }


    /**
     * >>> 淘汰不成功的关联任务
     * @param taskAssociationIdList 当前待检测的关联任务
     * @return 所有图层中都未上报的关联任务
     */
    fun checkAssociationTask(taskAssociationIdList: List<String>): List<String> {
        // needCheckList gathers ids that lack a reported feature in at least one layer; isCheckTag
        // gathers ids that have a reported feature in some layer.
        val needCheckList = mutableListOf<String>()
        val isCheckTag = mutableListOf<String>()
        CurrencyConfigHelper.getLayerConfig().run {
            config.forEach {
                val layerName = it.layerName
                val datasets =
                    MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
                datasets?.run {
                    // Duplicate ids in the input are checked once per layer.
                    taskAssociationIdList.distinct().forEach { relationId ->
                        val queryWhere =
                            "\"TAG\" = '${TaskTag.TAG_YSB.value}' and \"relationNo\" = '${escapeSqlLiteral(relationId)}'"
                        val queryFeatureModel =
                            FcsHelper.queryFeatureModel(datasets, queryWhere)
                        // For ids [r1, r2], if layer L1 has no reported feature for either and L2
                        // has a reported r2, needCheckList is [r1, r2], isCheckTag holds r2, and
                        // the result is [r1].
                        if (queryFeatureModel.isEmpty()) {
                            if (!needCheckList.contains(relationId)) {
                                needCheckList.add(relationId)
                            }
                        } else {
                            isCheckTag.add(relationId)
                        }
                    }
                }
            }
        }
        // Ids seen in no layer, for example because no data source exists, are also absent from
        // the result.
        return needCheckList.asSequence().filter {
            !isCheckTag.contains(it)
        }.toMutableList()
    }

    /**
     * 获取需要删除的关联任务数据实体
     */
    fun getAssociationTaskIds(
        taskAssociationId: String
    ): MutableList<MyTaskDeleteBean> {
        val deleteTaskList = mutableListOf<MyTaskDeleteBean>()
        if (taskAssociationId.isEmpty()) {
            return deleteTaskList
        }
        // Keeps distinct, non-empty project ids that CurrencyConfigHelper reports as belonging to
        // the current task.
        val queryAssociationData = MainDbDao.syncQueryAssociationData(
            AssociationTableBeanDao.Properties.AssociationId.eq(taskAssociationId)
        ).asSequence()
            .filter {
                // run returns from the filter when projectId is non-null; a null projectId falls
                // through to false.
                it.projectId?.run {
                    return@filter this.isNotEmpty() && CurrencyConfigHelper.checkProjectIdIsCurrentTask(
                        it.projectId
                    )
                }
                false
            }
            .map {
                return@map it.projectId
            }.distinct().toList()
        queryAssociationData.forEach {
            val projectName = CurrencyConfigHelper.getProjectName(it)
            val taskIds = mutableListOf<String>()
            // Unlike most methods here, a missing map view simply adds nothing.
            MapManager.getMapView()?.run {
                MapTools.getVectorDataSource(this, projectName)?.run {
                    // Features tagged TAG_YSB or TAG_YDC are excluded from the ids to delete.
                    val querySql =
                        "\"TAG\" != '${TaskTag.TAG_YSB.value}' and \"TAG\" != '${TaskTag.TAG_YDC.value}' and \"relationNo\" = '${escapeSqlLiteral(taskAssociationId)}'"
                    FcsHelper.queryFeatureModel(this, querySql).forEach { fcs ->
                        taskIds.add(fcs.attributes["id"].toStringOrEmpty())
                    }
                    // A bean is added for every layer with a data source, even when taskIds is
                    // empty.
                    MyTaskDeleteBean(it, taskIds).also { deleteBean ->
                        deleteTaskList.add(deleteBean)
                    }
                }
            }
        }
        return deleteTaskList
    }

    /**
     * 获取关联图斑对应的所有任务编号
     *
     * @param associationIdList 关联图斑id集合
     * @param layerName 关联图斑图层名
     */
    fun getTaskId(associationIdList: MutableList<String>, layerName: String): MutableList<String> {
        val taskIdList = mutableListOf<String>()
        // Collects the rwbh of each unreported feature for every number; duplicates are kept.
        if (associationIdList.isNotEmpty()) {
            associationIdList.forEach { relationNo ->
                val querySql =
                    "\"TAG\" != '${TaskTag.TAG_YSB.value}' and \"relationNo\" = '${escapeSqlLiteral(relationNo)}'"
                MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
                    ?.run {
                        FcsHelper.queryFeatureModel(
                            this, querySql
                        ).forEach {
                            taskIdList.add(
                                it.attributes["rwbh"].toStringOrEmpty()
                            )
                        }
                    }
            }
        }
        return taskIdList
    }


    /**
     * 转义查询条件中单引号字符串内的值
     */
    private fun escapeSqlLiteral(value: String): String {
        // Doubles each single quote so a value such as a'b becomes a''b inside the quoted literal;
        // no other characters are changed.
        return value.replace("'", "''")
    }

    /**
     * 只有当前TAG为未核查(TAG_WHC)时才更新属性TAG
     */
    private fun updateFcsTag(
        layerName: String, geoId: String, tag: String, attributes: HashMap<String, Any?>
    ) {
        // Only features currently tagged TAG_WHC get a recomputed TAG; any other tag is left as
        // is.
        if (tag == TaskTag.TAG_WHC.value) {
            BusinessTools.getTaskCurrentTag(layerName, attributes).let {
                GLogUtils.tag(
                    "ZALNERO_TEST", Log.DEBUG, layerName, geoId, tag, it
                )
                // The attribute is written only when the computed tag differs.
                if (tag != it) {
                    FcsHandleHelper.changeFeatureModelAttr(
                        layerName, geoId, "TAG", it
                    )
                }
            }
        }
    }

    /**
     * 根据文件名获取媒体数据
     */
    private fun getMediaData(fileName: String): MutableList<MediaBean> {
        // Matches the file name across all features and projects.
        return MainDbDao.syncQueryMedia(
            MediaBeanDao.Properties.FileName.eq(fileName)
        )
    }

    /**
     * 获取当前任务选中的关联任务中其对应的所有媒体数据
     */
    private fun getMediaData(
        geoId: String, taskAssociationId: String, fileName: String, projectId: String
    ): MutableList<MediaBean> {
        // Narrows by feature, project, association id and file name together.
        return MainDbDao.syncQueryMediaByGeoId(
            geoId, projectId.toStringOrEmpty(),
            MediaBeanDao.Properties.TaskAssociationId.eq(taskAssociationId),
            MediaBeanDao.Properties.FileName.eq(fileName)
        )
    }

    /**
     * 获取已经同步的媒体文件名称集合
     */
    private fun getGeoIdMediaNameData(
        taskAssociationId: String, geoId: String, projectId: String
    ): MutableList<String> {
        // Only rows already tied to this association count as synced.
        return MainDbDao.syncQueryMediaByGeoId(
            geoId, projectId.toStringOrEmpty(),
            MediaBeanDao.Properties.TaskAssociationId.eq(taskAssociationId)
        ).asSequence().map {
            return@map it.fileName
        }.toMutableList()
    }

    /**
     * 如果该条媒体数据的类型在对于的图层媒体典型中不存在的话:则不生成对应的媒体数据到关联图斑上
     */
    private fun isExistTaskMediaType(layerName: String, typeId: Int): Boolean {
        val allMediaTypeId = mutableListOf<Int>()
        // count() is the terminal step that makes the lazy map run its side effects; without it,
        // nothing would be collected. Type id 0 is never collected, so a media type of 0 always
        // reports false.
        CurrencyConfigHelper.getLayerConfig().config.asSequence().filter {
            return@filter it.layerName == layerName
        }.map {
            it.mediaType.forEach { mediaType ->
                if (mediaType.typeId != 0) {
                    allMediaTypeId.add(mediaType.typeId)
                }
            }
        }.count()
        return allMediaTypeId.contains(typeId)
    }

    /**
     * 通过任务编号获取对应所有存在的任务名称集合
     */
    fun getAssociationTaskNameData(
        taskAssociationId: String
    ): MutableList<String> {
        // An empty number returns an empty list.
        val taskNameList = mutableListOf<String>()
        if (taskAssociationId.isEmpty()) {
            return taskNameList
        }
        MainDbDao.syncQueryAssociationData(
            AssociationTableBeanDao.Properties.AssociationId.eq(taskAssociationId)
        ).asSequence().map {
            // A null project id is replaced by "未知" before being passed to getProjectName.
            // De-duplication happens after this mapping.
            return@map it.projectId ?: "未知"
        }.toList().distinct().forEach { projectId ->
            taskNameList.add(CurrencyConfigHelper.getProjectName(projectId, true))
        }
        return taskNameList
    }


    /**
     * 批量存储关联图斑信息
     */
    fun insertTaskAssociationTableData(dataList: List<Map<String, Any?>>) {
        // Rows with an empty relationNo or id are skipped, as are pairs already stored; the rest
        // are inserted in one batch.
        val unloadTaskAssociation = mutableListOf<AssociationTableBean>()
        dataList.forEach { data ->
            val relationNo = data["relationNo"].toStringOrEmpty()
            val geoId = data["id"].toStringOrEmpty()
            //如果relationNo为空则不存关联数据
            if (relationNo.length > 0 && geoId.length > 0) {
                // The check looks only at the database. Two entries in dataList with the same
                // relationNo and id are both added, because neither is stored yet.
                val queryAssociationData = MainDbDao.syncQueryAssociationDataCount(
                    AssociationTableBeanDao.Properties.AssociationId.eq(relationNo),
                    AssociationTableBeanDao.Properties.GeoId.eq(geoId)
                )
                //如果当前关联数据和任务编号未有创建 则创建这些数据
                if (queryAssociationData <= 0L) {
                    // Fields stored: null id, current user account, relationNo, projId and feature
                    // id.
                    unloadTaskAssociation.add(
                        //存储字段信息 -> 当前用户 任务编号 项目标识 图斑id
                        AssociationTableBean(
                            null,
                            UserManager.getUserAccount(),
                            relationNo,
                            data["projId"].toStringOrEmpty(),
                            data["id"].toStringOrEmpty()
                        )
                    )
                }
            }
        }
        // An empty batch skips the insert call.
        if (unloadTaskAssociation.size > 0) {
            MainDbDao.syncInsertAssociationData(unloadTaskAssociation)
        }
    }

    /**
     * 回调每个图斑关联图斑信息
     */
    fun insertTaskAssociationTableData(taskData: Map<String, Any?>) {
        // Single-feature version that can also remove associations.
        val relationNo = taskData["relationNo"].toStringOrEmpty()
        val geoId = taskData["id"].toStringOrEmpty()
        // The count is queried before the geoId check, so it runs even when the method returns
        // early.
        val queryAssociationData = MainDbDao.syncQueryAssociationDataCount(
            AssociationTableBeanDao.Properties.AssociationId.eq(relationNo),
            AssociationTableBeanDao.Properties.GeoId.eq(geoId)
        )
        // Without a feature id nothing is stored or removed.
        if (geoId.isEmpty()) {
            return
        }
        // When relationNo is empty, every association row stored for this geoId is removed.
        if (relationNo.isEmpty()) {
            //删除不含有关联任务编号的任务名称等等
            MainDbDao.syncDeleteAssociationData(
                AssociationTableBeanDao.Properties.GeoId.eq(geoId)
            )
            // A feature left without a number keeps no association rows.
            return
        }
        //relationNo有值、关联数据没有就创建
        if (relationNo.isNotEmpty() && queryAssociationData <= 0L) {
            // Inserts only when this (relationNo, geoId) pair is missing; rows for the same geoId
            // under other numbers are kept.
            MainDbDao.syncInsertAssociationData(
                AssociationTableBean(
                    null,
                    UserManager.getUserAccount(),
                    relationNo,
                    taskData["projId"].toStringOrEmpty(),
                    taskData["id"].toStringOrEmpty()
                )
            )
        }
    }
}
