/*
 * Shows UAV track features on the map, and lists, pages and deletes them in the track feature
 * store. query turns a whole-day date range and a 1-based page into a where clause over STIME and
 * wraps each found feature in a DataManageItemModel. update then draws those models' geometries
 * into one in-memory polyline layer, which setDataSource creates on first use and adds to the map
 * view. clearMapQueryData empties that layer. delete removes features by TRACKID from both the
 * store and the layer. destroy detaches the layer and drops the map view, so it must be the last
 * call.
 */
package com.zalnero.geoartery.page.datamanager

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.LineStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.business.bean.DataManageItemModel
import com.zalnero.business.page.datamanager.DataManageEngine
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.MapManager
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * mapView is a nullable var so that destroy can release it; every other method that adds to or
 * removes from the map dereferences it with !!.
 */
class DataManageUavTrackEngine(private var mapView: MapView?) : DataManageEngine {

    /**
     * Read once at construction; every query, feature-class lookup and delete goes to this same
     * store path.
     */
    private var uavTrackFcsPath = DirectoryConfig.getInstance().uavTrackFcsPath

    /**
     * 线地图工具
     */
    private var lineVectorLayer: VectorLayer? = null

    /**
     * 线样式
     */
    private var lineStyle: LineStyle? = null

    /**
     * The style must exist before the first layer is built, because setDataSource passes lineStyle
     * with !!.
     */
    init {
        initDefaultStyle()
    }

    /**
     * 初始化线样式
     */
    private fun initDefaultStyle() {
        // The icon is decoded through the application's resources, so building the style needs no
        // Activity context.
        lineStyle = StyleTools.getLineStyleBuilder(
                BitmapFactory.decodeResource(
                        Utils.getApp().resources,
                        R.drawable.icon_uav_track
                ), 6f
        ).buildStyle()
    }

    /**
     * With isAppend false the layer is emptied first, so a new result set replaces the old
     * drawing; with true, the new features are added to what is already drawn. A null or empty
     * list stops after that step.
     */
    override fun update(dataManageItemModels: List<DataManageItemModel>?, isAppend: Boolean) {
        if (!isAppend) {
            clearMapQueryData()
        }
        // 将查询到的结果，添加到地图上
        if (dataManageItemModels.isNullOrEmpty()) return
        val count = dataManageItemModels.size
        // Each model must carry a geometry, since it is passed with !!; its attributes go to the
        // layer with it.
        for (i in 0 until count) {
            val featureModel = dataManageItemModels[i].featureModel
            val geometry = featureModel.geometry

            // 查询到的矢量，暂时加到线数据里
            setDataSource()
            // 将查询到的结果，添加到地图上
            FeatureSafeTools.addFeature(lineVectorLayer!!.dataSource as GeoVectorDataSource, geometry!!, featureModel.attributes)
        }
    }

    /**
     * Does nothing when no layer has been created yet; refresh makes the map redraw the emptied
     * layer.
     */
    override fun clearMapQueryData() {
        lineVectorLayer?.let {
            // 清除上次绘制的数据
            FeatureSafeTools.removeAll((it.dataSource as GeoVectorDataSource))
            it.refresh()
        }
    }

    override fun query(startTime: String, endTime: String, pageIndex: Int, pageSize: Int): MutableList<DataManageItemModel> {
        // Date-only inputs are widened to 00:00:00 and 23:59:59, so both end days are fully
        // included. pageIndex is 1-based: page 3 with size 20 gives LIMIT 40,20, which skips the
        // first two pages.
        val sql = "STIME  >= '${TimeUtils.string2Millis("$startTime 00:00:00")}' AND STIME  <= '${TimeUtils.string2Millis("$endTime 23:59:59")}' LIMIT ${(pageIndex - 1) * pageSize},$pageSize"
        val featureModels = FeatureSafeTools.queryFeatureModel(uavTrackFcsPath, sql, AppManager.getFcsPassword())
        val dataManageItemModels = mutableListOf<DataManageItemModel>()

        featureModels.forEachIndexed { _, featureModel ->
            // 设置属性
            val sTime = featureModel.attributes["STIME"]?.let {
                if (it is Long) {
                    TimeUtils.millis2String(it)
                } else {
                    null
                }
            } ?: ""

            // 获取保存的时间
            val fileName = "无人机轨迹${TimeUtils.millis2String(TimeUtils.string2Millis(sTime), "yyyyMMdd_HHmmss")}"
            // 获取数据元备注
            val remark = featureModel.attributes["REMARK"]?.toString() ?: ""

            // The feature model is kept in the item so that update can later draw its geometry and
            // delete can read its TRACKID.
            dataManageItemModels.add(
                DataManageItemModel(
                        R.drawable.icon_data_manager_track,
                        fileName,
                        sTime,
                        remark,
                        "",
                        "",
                        false,
                        true,
                        featureModel,
                        null,
                        2
                )
            )
        }
        return dataManageItemModels
    }

    /**
     * Returns false before touching the store when nothing has been drawn yet.
     */
    override fun delete(selectedModels: List<DataManageItemModel>): Boolean {
        lineVectorLayer ?: return false
        var isDelete = false
        var hasFailed = false
        selectedModels.forEach {
            // Selected items without a TRACKID are skipped and do not count as success or failure.
            val trackId = it.featureModel.attributes["TRACKID"] as String?
            if (trackId != null) {
                val queryWhere = FeatureSafeTools.getQueryWhere("TRACKID", trackId)
                // If the feature class cannot be opened, delete returns at once with the result so
                // far, and the layer is not refreshed.
                val fc = FeatureSafeTools.getFeatureClass(uavTrackFcsPath, AppManager.getFcsPassword()) ?: return isDelete && !hasFailed
                // The returned flag is true only if every track passed to the store was deleted.
                if (FeatureSafeTools.deleteFeatureWithKernel(fc, queryWhere)) isDelete = true else hasFailed = true
                // The matching features are removed from the drawn layer whether or not the store
                // delete succeeded.
                FeatureSafeTools.deleteFeature(lineVectorLayer!!.dataSource as GeoVectorDataSource, queryWhere)
            }
        }
        lineVectorLayer!!.refresh()
        // An empty selection, or one with no TRACKID at all, yields false.
        return isDelete && !hasFailed
    }


    /**
     * The layer and its in-memory source share one name, and the layer is added to the map view
     * only once.
     */
    private fun setDataSource() {
        if (lineVectorLayer == null) {
            lineVectorLayer = VectorLayer(
                    MapTools.createMemoryDataSource(
                            GeoArteryConfig.getEPSG(),
                            GsGeometryType.eGeometryTypePolyline,
                            lineStyle!!,
                            MapManager.getTrackDataSourceFields(),
                            "memory_data_uav_track"
                    )
            )
            lineVectorLayer!!.name = "memory_data_uav_track"
            mapView!!.layers.add(lineVectorLayer)
        }
    }

    override fun destroy() {
        if (lineVectorLayer != null) {
            // The layer comes off the map before the references are dropped, so it is not left
            // drawn with nothing to clear it.
            mapView!!.layers.remove(lineVectorLayer)
        }
        lineVectorLayer = null
        lineStyle = null
        mapView = null
    }
}
