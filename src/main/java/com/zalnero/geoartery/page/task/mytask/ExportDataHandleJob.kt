/*
 * Exports one layer's chosen features as an offline package. It packs them into a file, rejects
 * packages over the size limit, and copies the file into the offline directory with a .lxjgb
 * extension. It then tags each feature in the map's vector source, shows the export path, and
 * posts events that refresh the map and the local task list. Every exit calls showLoading(false),
 * so the caller is expected to have turned loading on. Only the dialog is switched to
 * Dispatchers.Main; the other steps run on the caller's dispatcher.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.Context

import com.blankj.utilcode.util.FileUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.RefreshMapViewEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.util.IMMS
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.MapTools

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * 导出
 */
class ExportDataHandleJob constructor(
    private val featureModels: MutableList<FeatureModel>,
    private val layerName: String,
    private val viewModel: MyTaskItemViewModelV2,
    private val context:Context
) {
    suspend fun run() {
        val file = TaskReportHelper.handleUpDataToFile(
            featureModels,
            layerName,
            IMMS().b()
        )
        // A null or missing package ends the export here with a toast, and nothing is copied or
        // tagged.
        if (file == null || !file.exists()) {
            viewModel.showLoading(false)
            ToastUtils.showToast("任务打包失败，请重试")
            return
        }

        // The limit is 200 × 1024 × 1024 = 209,715,200 bytes, and the check is strictly greater,
        // so a file of exactly that size still passes.
        if (FileUtils.getLength(file) > (200 * 1024 * 1024)){
            ToastUtils.showToast("已选择的任务文件不能超过200M，请重新选择任务！")
            viewModel.showLoading(false)
            return
        }

        val geoOfflinePath = DirectoryConfig.getInstance().geoOfflinePath
        // Every ".zip" in the name is replaced, so "a.zip" becomes "a.lxjgb", and a name without
        // ".zip" is kept as it is. The path is built by plain concatenation, so geoOfflinePath
        // must end with a separator.
        val offlineSavePath =
            geoOfflinePath + file.name.replace(".zip", ".lxjgb")
        val offlineFile = File(offlineSavePath)
        val isauccess = FileUtils.copy(file, offlineFile)
        if (isauccess) {
            // If no map view is open or the layer has no vector source, tagging is skipped but the
            // export still goes on to report success.
            val vectorDataSource =
                MapManager.mapView?.let {
                    MapTools.getVectorDataSource(
                        it,
                        layerName
                    )
                }
            if (vectorDataSource != null) {
                val values = HashMap<String, Any>()
                values["TAG"] = TaskTag.TAG_YDC.value
                featureModels.map {
                    // The OID attribute is turned into a Long through its string form, so a
                    // missing or non-numeric OID throws and stops the rest of run.
                    val updateFeature = FcsHelper.updateFeature(
                        vectorDataSource,
                        it.attributes["OID"].toString().toLong(),
                        null,
                        values
                    )
                    GLogUtils.tag("ZALNERO_TEST", 3, updateFeature)
                }
            }
        } else {
            ToastUtils.showToast("离线包拷贝失败，请重试")
            viewModel.showLoading(false)
            return
        }

        withContext(Dispatchers.Main) {
            // The path shown is relative: the root directory's absolute path is stripped from the
            // front, and the path is left whole if it does not start with it.
            val dirPath= DirectoryConfig.getInstance().geoOfflinePath.removePrefix(
                DirectoryConfig.getRootDir().absolutePath
            )
            DialogUtil.showConfirmDialog(
                context,
                "任务离线包导出成功，路径为${dirPath}${offlineFile.name}"
            )
        }
        EventBus.getDefault().post(RefreshMapViewEvent(layerName))
        EventBus.getDefault().post(TaskEvent.UpdateLocalTaskListEvent())
        viewModel.showLoading(false)
    }
}
