/*
 * Exports or deletes the plot data of several projects, optionally limited to a date range. For
 * each project, both methods look up the map's point layer and line layer by name and filter them
 * by create time. Export copies matching features into new .fcs files under a timestamped folder,
 * copies media files and their records, then zips the folder. Delete removes matching media
 * records and layer features. Both methods run on the IO dispatcher and switch to Main only to
 * hide the loading state and report results.
 */
package com.zalnero.geoartery.page.plotmanage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.greendao.exprot.PlotDaoManager
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.IMMS
import com.zalnero.geoartery.util.ZipUtil
import com.zalnero.geoartery.util.toPlotMediaTableModels
import com.zalnero.kernel.GsQueryFilter
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PlotManageViewModel : BaseViewModel() {
    /**
     * Skips projects with no matching point or line features, but still collects every other
     * project into one zip. Per-project problems are gathered in errorExport and shown together
     * once all projects are done.
     */
    fun export(
        context: Context,
        startTime: String,
        endTime: String,
        layerNameList: List<String>,
        isExecutionTimeCondition: Boolean
    ) {
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The timestamp goes down to milliseconds, so two exports started in the same second
            // still get distinct folder and zip names.
            val nowString =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmssSSS"))
            // The timestamp is appended directly to the export directory path. The zip at
            // targetFilePath uses the same base plus ".zip", so it sits beside the folder.
            val exportPath = DirectoryConfig.getInstance().plotExportDirPath + nowString
            // Keyed by project name. A later message for the same project replaces an earlier one,
            // so at most one reason per project is shown.
            val errorExport = mutableMapOf<String, String>()
            layerNameList.forEach { layerName ->
                val pointDataSource = MapTools.getVectorDataSource(
                    MapManager.getMapView()!!, "${layerName}_标绘点")
                val lineDataSource = MapTools.getVectorDataSource(
                    MapManager.getMapView()!!, "${layerName}_标绘线")
                // Point layers are filtered on GEO_CREATE_TIME and line layers on CREATETIME. With
                // the range off, both where strings are empty.
                val pointQueryWhere = getQueryDateWhere("GEO_CREATE_TIME", startTime, endTime, isExecutionTimeCondition)
                val lineQueryWhere = getQueryDateWhere("CREATETIME", startTime, endTime, isExecutionTimeCondition)
                // A missing data source counts as zero features. A project is skipped only when
                // both layers have nothing in range, so its media is not exported either.
                if (fcsDataPreprocessing(pointDataSource, lineDataSource, pointQueryWhere, lineQueryWhere)) {
                    errorExport[layerName] = "暂无数据可导出！"
                    return@forEach
                }
                addFcsData(layerName, pointDataSource, exportPath, "_标绘点", pointQueryWhere)
                addFcsData(layerName, lineDataSource, exportPath, "_标绘线", lineQueryWhere)
                addMediaData(layerName, startTime, endTime, exportPath, isExecutionTimeCondition, errorExport)
            }
            // Closes the export database opened by the last addMediaData call, so main.db is
            // released before the folder is compressed.
            PlotDaoManager.getInstance().closeDataBase()
            val targetFilePath = DirectoryConfig.getInstance().plotExportDirPath + nowString + ".zip"
            // The archive is protected with the key from IMMS().e(). The uncompressed folder is
            // removed only when compression reports success; otherwise it stays on disk.
            if (ZipUtil.fileCompressZip4j(exportPath, targetFilePath, IMMS().e())) {
                FileUtils.delete(exportPath)
            }
            withContext(Dispatchers.Main) {
                showLoading(false)
                val stringBuilder = StringBuilder()
                if (errorExport.isNotEmpty()) {
                    // With three projects and one failure, sizes 3 and 1 differ and the header
                    // gets the "部分" prefix. If every project failed, the prefix is dropped. A
                    // project can appear here for a media copy failure even though its features
                    // were exported.
                    stringBuilder.append("${(if (layerNameList.size == errorExport.size) "" else "部分")}数据导出失败：\n")
                    errorExport.forEach { map ->
                        stringBuilder.append("【${map.key}】${map.value}\n")
                    }
                }
                DialogUtil.showConfirmDialog(
                    context,
                    if (stringBuilder.toString().isNotEmpty() && !stringBuilder.toString().contains("部分")) {
                        stringBuilder.toString()
                    } else {
                        "${stringBuilder}导出文件路径为：\n${targetFilePath}"
                    }
                )
            }
        }
    }
    
    /**
     * Removes media records first, then features in each layer, collecting failed layer deletions.
     * Media deletion results are not checked, so they never reach the failure list.
     */
    fun delete(
        context: Context,
        startTime: String,
        endTime: String,
        layerNameList: List<String>,
        isExecutionTimeCondition: Boolean
    ) {
        showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val errorDeleteLayer = StringBuilder()
            layerNameList.forEach { layerName ->
                //删除媒体文件数据
                MainDbDao.syncDeleteMediaList(getQueryMediaData(startTime, endTime, layerName, isExecutionTimeCondition))
                //删除fcs数据
                val pointDataSource = MapTools.getVectorDataSource(
                    MapManager.getMapView()!!, "${layerName}_标绘点"
                )
                // A project whose point layer is not on the map is skipped silently, adding
                // neither an error nor a log line.
                if (pointDataSource != null) {
                    val isDeleted = FcsHelper.deleteFeature(pointDataSource, getQueryDateWhere("GEO_CREATE_TIME", startTime, endTime, isExecutionTimeCondition))
                    if (!isDeleted) {
                        errorDeleteLayer.append("项目名称：$layerName - 执行时间范围：${if (isExecutionTimeCondition) "$startTime ~ $endTime" else "全部"} - 标绘点操作处理结果：失败。\n")
                    }
                    // The outcome is logged whether or not the deletion succeeded.
                    GLogUtils.tag("ZALNERO_FCS", 5, arrayOf<Any>("项目名称：$layerName - 执行时间范围：${if (isExecutionTimeCondition) "$startTime ~ $endTime" else "全部"} - 标绘点操作处理结果：${isDeleted}。"), true)
                }
                val lineDataSource = MapTools.getVectorDataSource(
                    MapManager.getMapView()!!, "${layerName}_标绘线"
                )
                if (lineDataSource != null) {
                    val isDeleted = FcsHelper.deleteFeature(lineDataSource, getQueryDateWhere("CREATETIME", startTime, endTime, isExecutionTimeCondition))
                    if (!isDeleted) {
                        errorDeleteLayer.append("项目名称：$layerName - 执行时间范围：${if (isExecutionTimeCondition) "$startTime ~ $endTime" else "全部"} - 标绘线操作处理结果：失败。\n")
                    }
                    GLogUtils.tag("ZALNERO_FCS", 5, arrayOf<Any>("项目名称：$layerName - 执行时间范围：${if (isExecutionTimeCondition) "$startTime ~ $endTime" else "全部"} - 标绘线操作处理结果：${isDeleted}。"), true)
                }
            }
            withContext(Dispatchers.Main) {
                showLoading(false)
                // Any recorded failure shows a dialog listing the failed project/layer pairs;
                // otherwise a short success toast is shown.
                if (errorDeleteLayer.toString().isNotEmpty()) {
                    DialogUtil.showConfirmDialog(context,"部分数据删除失败:\n$errorDeleteLayer")
                } else {
                    ToastUtils.showShort("数据删除成功！")
                }
            }
        }
    }
    
    /**
     * Returns true when there is nothing to export: both filtered counts are zero, with a null
     * source counting as zero.
     */
    private fun fcsDataPreprocessing(
        pointDataSource: GeoVectorDataSource?,
        lineDataSource: GeoVectorDataSource?,
        pointQueryWhere: String,
        lineQueryWhere: String
    ): Boolean {
        val pointCount = if (pointDataSource != null) {
            pointDataSource.featureClass.FeatureCount(GsQueryFilter(pointQueryWhere))
        } else {
            0L
        }
        val lineCount = if (lineDataSource != null) {
            lineDataSource.featureClass.FeatureCount(GsQueryFilter(lineQueryWhere))
        } else {
            0L
        }
        return (pointCount == 0L && lineCount == 0L)
    }
    
    /**
     * 添加媒体文件数据
     */
    private fun addMediaData(
        layerName: String,
        startTime: String,
        endTime: String,
        outPath: String,
        isExecutionTimeCondition: Boolean,
        errorExport: MutableMap<String, String>
    ) {
        // Every project passes the same outPath, so each call closes the database left open by the
        // previous project and reopens the same main.db.
        PlotDaoManager.getInstance().closeDataBase()
        PlotDaoManager.getInstance().init("$outPath/main.db", IMMS().e(), false)
        FileUtils.createOrExistsDir(outPath)
        //先查询媒体文件
        val queryMediaList = getQueryMediaData(startTime, endTime, layerName, isExecutionTimeCondition)
        // Records are copied even when their file fails to copy. All queried records, not only the
        // copied ones, are then inserted.
        queryMediaList.forEach {
            // The stored path is a URI string, converted to a File. The copy lands in media/ under
            // the record's fileName.
            val isCopied = FileUtils.copy(
                UriUtils.uri2File(Uri.parse(it.path)),
                File("$outPath/media/${it.fileName}")
            )
            // A failure stores only the latest file name for this project, and copying of the
            // remaining files continues.
            if (!isCopied) {
                errorExport[layerName] = "${it.fileName}文件拷贝失败；"
            } 
        }
        //复制文件数据到main。db
        MainDbDao.syncInsertPlotMediaList(queryMediaList.toPlotMediaTableModels())
    }
    
    /**
     * 查询媒体文件数据
     */
    private fun getQueryMediaData(
        startTime: String,
        endTime: String,
        layerName: String,
        isExecutionTimeCondition: Boolean
    ): MutableList<MediaBean> {
        // Collects every matching record in pages of 50. The filter is always the current user
        // account, TaskType 1 and the project name, plus the day-bounded CreateTime range when
        // enabled.
        val queryMediaList = mutableListOf<MediaBean>()
        val pageSize = 50
        var offset = 0
        do {
            var mediaList: List<MediaBean>?
            if (isExecutionTimeCondition) {
                mediaList = MainDbDao.syncQueryPageMedia(
                    pageSize,
                    offset,
                    MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                    MediaBeanDao.Properties.TaskType.eq(1),
                    MediaBeanDao.Properties.ProjectName.eq(layerName),
                    MediaBeanDao.Properties.CreateTime.between("$startTime 00:00:00", "$endTime 23:59:59")
                )
            } else {
                mediaList = MainDbDao.syncQueryPageMedia(
                    pageSize,
                    offset,
                    MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                    MediaBeanDao.Properties.TaskType.eq(1),
                    MediaBeanDao.Properties.ProjectName.eq(layerName)
                )
            }
            mediaList?.let { queryMediaList.addAll(it) }
            // Paging ends when a page holds fewer than 50 records. For example, 120 records take
            // pages of 50, 50 and 20, while exactly 100 takes a third, empty query. A null page
            // does not end the loop; the offset still advances.
            offset += pageSize
        } while (mediaList == null || mediaList.size >= pageSize)
        return queryMediaList
    }
    
    /**
     * 添加标绘fcs数据
     */
    private fun addFcsData(
        layerName: String,
        vectorDataSource: GeoVectorDataSource?,
        outPath: String,
        fcsType: String,
        queryWhere: String
    ) {
        // With no source layer, nothing is written for this type.
        vectorDataSource?.let {
            // Features are read from the map layer before the target file is created or opened.
            val features = FcsHelper.queryFeatureModel(it, queryWhere).toMutableList()
            val targetFcsPath: String
            val targetFcsType: Int
            // Only the exact point suffix selects the point target (type 1); any other value is
            // treated as a line (type 0).
            if (fcsType == "_标绘点") {
                targetFcsPath = "$outPath/plotFcs/${layerName}_标绘点.fcs"
                targetFcsType = 1
            } else {
                targetFcsPath = "$outPath/plotFcs/${layerName}_标绘线.fcs"
                targetFcsType = 0
            }
            val projectConfig = CurrencyConfigHelper.getProjectConfig(layerName)
            // A fresh target .fcs is created under plotFcs only when the project has a config.
            // Without one, the open below depends on a file already existing at targetFcsPath.
            if (projectConfig != null) {
                if (targetFcsType == 0) {
                    FcsHandleHelper.createTaskPlotLineFcs("$outPath/plotFcs", projectConfig, IMMS().e())
                } else {
                    FcsHandleHelper.createTaskPlotPointFcs("$outPath/plotFcs", projectConfig, IMMS().e())
                }
            }
            // Opens the target by path with the same key used to create it; despite its name, this
            // variable also holds line targets. If the open returns null, the features are dropped
            // without any error entry.
            val pointDataSource = MapTools.getVectorDataSource(
                targetFcsPath,
                IMMS().e()
            )
            if (pointDataSource != null) {
                FcsHelper.addFeatures(pointDataSource, features)
            }
        }
    }
    
    private fun getQueryDateWhere(
        queryFled: String,
        startTime: String,
        endTime: String,
        isExecutionTimeCondition: Boolean
    ): String {
        // Bounds run from 00:00:00 of startTime to 23:59:59 of endTime, converted to millisecond
        // values and quoted. This gives "F >= '<ms>' AND F <= '<ms>'", inclusive at both ends. The
        // dates must parse with TimeUtils' default pattern once the time is appended.
        return if (isExecutionTimeCondition) {
            queryFled + " >= '" + TimeUtils.string2Millis(startTime + " 00:00:00") + "'" + " AND " + queryFled + " <= '" + TimeUtils.string2Millis(endTime + " 23:59:59") + "'"
        } else ""
    }
}
