/*
 * Rolls back edited features of one map layer using the task backup feature class. For each
 * revoked id it reads the feature's edit_root_node, a comma-separated list of original feature ids
 * kept in the backup. For non-geometry edits it first removes the draft features sharing that root
 * and their media. It then looks up each original in the backup and reports it as a
 * RevokeEditTaskBean. When isRecover is set it writes the originals and their photos back to the
 * layer, and in every case it deletes the backup photos and backup features for those ids.
 */
package com.zalnero.geoartery.manager

import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.bean.task.RevokeEditTaskBean
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBackupBeanDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBackupBean
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.util.toMediaBean
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.tool.MapTools

object RevokeEditTaskManager {

    /**
     * 获取撤回的要素在备份中的原始ID集合
     */
    fun getRevokeEditTaskOriginalGeoIdList(
        revokeIds: List<String>,
        layerName: String,
        isRecover: Boolean,
    ): List<RevokeEditTaskBean> {
        val res = ArrayList<RevokeEditTaskBean>()

        // Throws if no map view is set, while a missing layer or backup feature class only returns
        // an empty list.
        val mapView = MapManager.getMapView()!!
        val layer = MapTools.getVectorDataSource(mapView, layerName) ?: return arrayListOf()
        //任务备份目录
        val bkFcsDir = DirectoryConfig.getInstance().getTaskBackupFcsPath(layerName)
        // The backup feature class is opened with the app password; if it cannot be opened, no
        // revoked id is processed.
        val bkFC = FcsHelper.getFeatureClass(bkFcsDir, AppManager.getFcsPassword()) ?: return arrayListOf()

        revokeIds.forEach {
            // Ids not found in the layer are skipped and add nothing to the result.
            val feature = FcsHandleHelper.getFeature(it, layerName) ?: return@forEach
            val root = feature.attributes["edit_root_node"]?.toString()
            //1 判断当前要素的类型 是 图斑 还是非图斑
            if (feature.attributes["edit_type"] != MapEditState.STATE_GEOMETRY_EDIT.type.toString()) {
                if (!root.isNullOrEmpty()) {
                    //查出依附于父节点的所有要素，删除其未上传的照片
                    val nodeList = FcsHelper.queryFeatureModel(
                        MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)!!,
                        FcsHelper.getQueryWhere("edit_root_node", root)
                    )
                    // Media rows are deleted before the drafts, because the node ids come from the
                    // queried features and would be gone once the features are deleted.
                    for (node in nodeList) {
                        MainDbDao.syncDeleteMedia(MediaBeanDao.Properties.GeoId.eq(node.attributes["id"]))
                    }
                    //删除对应的图斑草稿
                    FcsHelper.deleteFeature(
                        MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)!!,
                        FcsHelper.getQueryWhere("edit_root_node", root)
                    )
                }
            }

            //2 从备份中获取要素 （面状编辑的非常有可能跨越多条要素，需要全部查询出来）
            val updatePhotoList = mutableListOf<MediaBean>()
            val updateBackUpPhotoList = mutableListOf<MediaBackupBean>()
            val bkFeatureList = mutableListOf<FeatureModel>()
            // A root of "A,B" gives two backup ids; a null root gives an empty list, so the
            // feature's backup is neither restored nor cleaned up.
            val idList = root?.split(",") ?: arrayListOf()
            if (idList.isNotEmpty() == true) {
                idList.forEach { id ->
                    val mediaBackupList = MainDbDao.syncQueryMediaBackUp(MediaBackupBeanDao.Properties.GeoId.eq(id))
                    updateBackUpPhotoList.addAll(mediaBackupList)
                    updatePhotoList.addAll(mediaBackupList.toMediaBean())
                    // Only the first backup feature matching each id is used.
                    val queryFeatureModels = FcsHelper.queryFeatureModel(bkFC, null, FcsHelper.getQueryWhere("id", id), null)
                    if (queryFeatureModels.isNotEmpty()) {
                        // Entries are not deduplicated. A missing relationNo becomes "", and
                        // isAppCreate is true only when the attribute's string form is exactly
                        // "true".
                        res.add(
                            RevokeEditTaskBean(
                                queryFeatureModels[0].attributes["id"].toString(),
                                queryFeatureModels[0].attributes["relationNo"]?.toString() ?: "",
                                queryFeatureModels[0].attributes["isAppCreate"].toString() == "true"
                            )
                        )
                        bkFeatureList.add(queryFeatureModels[0])
                    }
                }
                //5 需要还原时，将照片和要素还原到原始图层中
                if(isRecover){
                    // For a geometry edit the revoked feature is updated in place with the first
                    // backup's geometry and its edit markers are cleared. Other backups listed in
                    // the root are not written back.
                    if (feature.attributes["edit_type"] == MapEditState.STATE_GEOMETRY_EDIT.type.toString()) {
                        //5.1 如果是 矢量编辑，则不能添加到 原服务中了，只能更新！！！
                        val newAttribute = hashMapOf<String, Any>()
                        newAttribute["edit_root_node"] = ""
                        newAttribute["edit_type"] = ""
                        if (bkFeatureList.isNotEmpty()) {
                            FcsHelper.updateFeature(layer, FcsHelper.getQueryWhere("id", it), bkFeatureList[0].geometry, newAttribute)
                        }
                    } else {
                        //若不是 矢量编辑，则可以继续 恢复 待上传图斑
                        //5.2 将照片还原
                        MainDbDao.syncInsertMediaList(updatePhotoList)
                        //5.3 将要素还原
                        bkFeatureList.forEach { model ->
                            FcsHelper.addFeature(layer, model.geometry!!, model.attributes)
                        }
                    }

                }
                //6 千万不能忘记 删除 备份照片
                MainDbDao.syncDeleteMediaBackUpList(updateBackUpPhotoList)
                //7 删除 备份矢量
                idList.forEach { geoId ->
                    FcsHelper.deleteFeatureWithKernel(bkFC, FcsHelper.getQueryWhere("id", geoId))
                }
            }

        }
        // Holds one entry per backup feature found, across all revoked ids.
        return res
    }

    /**
     * 当前撤回要素是否是编辑要素
     */
    fun isEditTask(geoId: String, layerName: String): Boolean {
        val feature = FcsHandleHelper.getFeature(geoId, layerName) ?: return false
        val root = feature.attributes["edit_root_node"]?.toString()
        // Uses the same edit_root_node attribute that getRevokeEditTaskOriginalGeoIdList splits; a
        // missing feature or blank root counts as not an edit task.
        return !root.isNullOrBlank()
    }
}
