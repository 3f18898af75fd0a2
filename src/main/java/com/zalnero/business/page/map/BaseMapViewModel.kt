/*
 * Holds the map page's menu lists, fits the map to a full extent, writes track and handy-photo
 * features into feature class files, filters vector layers by the configured element display, and
 * switches vector simplification off and back on. The two menu LiveData objects are replaced as a
 * whole by the update methods and observed through the getters. closeVectorSimplifier records each
 * GeoVectorDataSource layer's simplifier by layer name before zeroing it, and
 * revertVectorSimplifier restores from that map, so revert only has an effect after a close.
 */
package com.zalnero.business.page.map

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.LineGeometry
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.projectElementShowData
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.ElementShowModel
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FieldModel
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import java.io.File

/**
 * 基础「地图」页面 通用逻辑处理
 */
open class BaseMapViewModel : BaseViewModel() {

    /**
     * The getters hand out these same mutable instances, so anything observing them sees every
     * list passed to the update methods.
     */
    private val mapMenuModels: MutableLiveData<List<MapMenuModel>> = MutableLiveData()
    private val geometryEditMenuModels: MutableLiveData<List<MapMenuModel>> = MutableLiveData()
    // 矢量数据图层对应的简化器 @see GeoVectorDataSource::setSimplifier
    private val vectorSimplifierMap: MutableMap<String, Int> = mutableMapOf()

    fun getMapMenuModels(): MutableLiveData<List<MapMenuModel>> {
        return mapMenuModels
    }

    fun getGeometryEditMenuModels(): MutableLiveData<List<MapMenuModel>> {
        return geometryEditMenuModels
    }

    /**
     * The whole list is replaced; setValue must be called on the main thread.
     */
    fun updateMapMenu(customModels: List<MapMenuModel>) {
        mapMenuModels.value = customModels
    }

    fun updateGeometryEditMenu(customModels: List<MapMenuModel>) {
        geometryEditMenuModels.value = customModels
    }

    /**
     * Prefers the extent of a tile layer found in tileDir and falls back to the minPos/maxPos
     * bounds whenever no tile file or matching layer exists.
     */
    fun fullFigure(
        mapView: MapView,
        tileDir: String?,
        minPos: MapPos?,
        maxPos: MapPos?
    ) {
        // Only the all-null case stops here; other partial combinations reach the private
        // overload, which reports missing corners itself.
        if ((tileDir == null) && (minPos == null) && (maxPos == null)) {
            ToastUtils.showToast("显示全图参数异常")
            return
        }

        if (null != tileDir) {
            // The false argument keeps the search to tileDir itself, without subdirectories.
            val findFiles: MutableList<File> = FileUtils.listFilesInDirWithFilter(
                tileDir,
                { file ->
                    file?.absolutePath?.endsWith(".tile") ?: false
                }, false
            )

            if (findFiles.isNotEmpty()) {
                val layerName = findFiles[0].name
                // The layer name is the file name up to its first dot, e.g. "city.tile" gives
                // "city" and "a.b.tile" gives "a".
                MapTools.getTileLayer(mapView, layerName.split(".")[0])?.let {
                    MapTools.moveToFitBounds(mapView, it.dataSource.dataExtent)
                } ?: kotlin.run {
                    fullFigure(mapView, minPos, maxPos)
                }
            } else {
                fullFigure(mapView, minPos, maxPos)
            }
        } else {
            fullFigure(mapView, minPos, maxPos)
        }
    }

    /**
     * Both corners are required; with either missing the map does not move.
     */
    private fun fullFigure(
        mapView: MapView,
        minPos: MapPos?,
        maxPos: MapPos?
    ) {
        if ((minPos == null) || (maxPos == null)) {
            ToastUtils.showToast("参数异常")
            return
        }
        MapTools.moveToFitBounds(mapView, MapBounds(minPos, maxPos))
    }

    /**
     * 添加移动轨迹到 fcs
     */
    fun saveTracKToFcs(
        locusId: String,
        lineGeometry: LineGeometry,
        startTime: String,
        endTime: String,
        trackFcsPath: String,
        password: String? = null,
        saveAllPoint: Boolean = false
    ) {
        // Any exception is printed and swallowed, so callers get no signal that the write failed.
        try {
            if (trackFcsPath.isEmpty() || !File(trackFcsPath).exists()){
                GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, "轨迹fcs路径异常")
                return
            }
            val poses = lineGeometry.poses
            // With the rule below, 5 points skip the save, 6 save, 7 skip and 12 save again.
            val poseSize = poses.size().toLong()
            // 每满 6 个点保存一次，saveAllPoint 时每次都保存
            if (saveAllPoint || poseSize % 6 == 0.toLong()) {
                GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, "轨迹", locusId)
                // Returns silently when the feature class cannot be opened, for example with a
                // wrong password.
                val featureClass = FeatureSafeTools.getFeatureClass(trackFcsPath, password)?: return
                // Features are looked up by TRACKID, so each track id maps to one feature and only
                // the first match is updated.
                val features = FeatureSafeTools.queryFeature(featureClass, FeatureSafeTools.getQueryWhere("TRACKID", locusId))
                val param: HashMap<String, Any?> = HashMap()
                param["USERID"] = GeoArteryConfig.getProjectConfigInterface().uniqueUserId
                param["TRACKID"] = locusId
                // Times are parsed with TimeUtils' default pattern, so endTime and startTime must
                // use that format.
                param["ETIME"] = TimeUtils.string2Millis(endTime)
                param["STIME"] = TimeUtils.string2Millis(startTime)
                param["COUNT"] = poseSize
                // The stored X/Y is the geometry's center position, not the latest track point.
                param["X"] = (lineGeometry.centerPos.x)
                param["Y"] = (lineGeometry.centerPos.y)
                if (features.size > 0) {
                    FeatureSafeTools.updateFeatureWithKernel(featureClass, features[0].OID(), lineGeometry, param)
                } else {
                    // STATE is set only when the feature is created, so updates leave the stored
                    // STATE as it is.
                    param["STATE"] = 0
                    FeatureSafeTools.addFeatureWithKernel(featureClass, lineGeometry, param)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据要素显示配置设置矢量图层的过滤条件
     */
    fun initVectorLayerSymbol(
        mapView: MapView
    ) {
        // Each configured template turns its shown element types into an OR filter on its field
        // for the layer of the same name.
        GeoArteryConfig.getProjectConfigInterface().projectElementShowData.forEach { templateName ->
            val vectorLayer = MapTools.getVectorLayer(mapView, templateName.layerName)

            val fieldModels: MutableList<FieldModel> = mutableListOf()

            templateName.elementShowModels.forEach { elementShowModel: ElementShowModel ->
                if (elementShowModel.show) {
                    fieldModels.add(FieldModel(templateName.field, elementShowModel.type))
                }
            }

            // Templates whose layer is not on the map are skipped.
            vectorLayer?.let { layer ->
                if (fieldModels.isEmpty()) {
                    // When no type is shown, a single fallback type value is used instead of an
                    // empty OR list.
                    fieldModels.add(FieldModel(templateName.field, "其它"))
                }
                (layer.dataSource as GeoVectorDataSource).setSQLfilter(FeatureSafeTools.getSqlWithOr(fieldModels))
                // Refresh so the layer is redrawn with the new filter.
                layer.refresh()
            }
        }
    }

    /**
     * 恢复矢量数据图层简化程度
     */
    fun revertVectorSimplifier(mapView: MapView) {
        GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, "revertVectorSimplifier")
        val layers = mapView.layers
        for (index in 0 until layers.count()) {
            val layer = layers[index]
            if (layer is VectorLayer && layer.dataSource is GeoVectorDataSource) {
                // Layers with no saved entry, such as ones added after the close, keep their
                // current simplifier.
                val simplifier = vectorSimplifierMap[layer.name]
                simplifier?.let {
                    (layer.dataSource as GeoVectorDataSource).simplifier = it
                }
            }
        }
    }

    /**
     * 关闭矢量数据图层简化程度
     */
    fun closeVectorSimplifier(mapView: MapView) {
        GLogUtils.tag("ZALNERO_TEST", GLogUtils.TYPE_INFO, "closeVectorSimplifier")
        val layers = mapView.layers
        for (index in 0 until layers.count()) {
            val layer = layers[index]
            if (layer is VectorLayer && layer.dataSource is GeoVectorDataSource) {
                // Saved by layer name, so same-named layers share one entry; a second close
                // without a revert in between records the already zeroed value.
                vectorSimplifierMap[layer.name] =
                    (layer.dataSource as GeoVectorDataSource).simplifier
                (layer.dataSource as GeoVectorDataSource).simplifier = 0
            }
        }
    }

    /**
     * 新建随手拍要素并写入 fcs
     */
    fun newCreateHandyPatFeature(geometry: Geometry, geoId: String, fcsPath: String?) {
        // Nothing is written unless the file exists and MapManager has a map view.
        if (!fcsPath.isNullOrEmpty() && File(fcsPath).exists() && MapManager.mapView != null) {
            val param: HashMap<String, Any?> = HashMap()
            val assistConfigBean = GeoArteryConfig.getAssistConfigBean("随手拍")
            // Without an assist config the feature is added with no attributes; with one, every
            // listed field gets a value, GEOID and ShootTime real ones and the rest empty strings.
            if (assistConfigBean != null) {
                for (fields in assistConfigBean.assistFields) {
                    when (fields.fieldName) {
                        "GEOID" -> param["GEOID"] = geoId
                        "ShootTime" -> param["ShootTime"] = System.currentTimeMillis()
                        else -> param[fields.fieldName] = ""
                    }
                }
            }
            // The file is opened with MapManager's handy-photo password.
            val featureClass = FeatureSafeTools.getFeatureClass(fcsPath, MapManager.handyPatFcsPassword) ?: return
            FeatureSafeTools.addFeatureWithKernel(featureClass, geometry, param)
        }
    }

}
