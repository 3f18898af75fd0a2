/*
 * Keeps task polygons in an in-memory vector layer on a MapView and identifies each feature by its
 * GEO_ID attribute. The constructor builds the style, then creates the memory data source and
 * layer and adds the layer to the map. The add, remove and update methods all work on that layer's
 * data source. Adding skips any GEO_ID that is already stored, and updating clears the source
 * before adding. After destroy the layer reference is null, so every add, remove and update call
 * returns without doing anything.
 */
package com.zalnero.geoartery.manager

import android.graphics.Color
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.styles.PolygonStyle
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.bean.task.TaskGeometryListModel
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsGeometryType
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.StyleTools

/**
 * The mapView parameter is stored in a field so destroy can later remove the layer from the same
 * map.
 */
class TaskListGeometryMgrV2(
    mapView: MapView,
    private val fcsLayerName: String,
    vectorElementEventListener: VectorElementEventListener?
) {

    /**
     * This is null before setDataSource runs and after destroy, and every public mutator checks it
     * first.
     */
    private var polygonVectorLayer: VectorLayer? = null
    private var polygonStyle: PolygonStyle? = null
    private var vectorElementEventListener: VectorElementEventListener? = null
    private var mapView: MapView? = null

    init {
        this.vectorElementEventListener = vectorElementEventListener
        this.mapView = mapView
        // The order matters: setDataSource dereferences polygonStyle with !!, so the style must
        // already exist.
        initDefaultStyle()
        setDataSource(mapView)
    }


    private fun initDefaultStyle() {
        polygonStyle = StyleTools.getPolygonStyleBuilder(0x33FF5824, Color.RED, 4f)
            .buildStyle()
    }

    fun removeAllGeometry(){
        if (polygonVectorLayer != null){
            // Deletes with an empty where clause, then refreshes so the map redraws without stale
            // shapes.
            val geometryFcs = polygonVectorLayer!!.dataSource as GeoVectorDataSource
            FcsHelper.deleteFeature(geometryFcs, "")
            polygonVectorLayer?.refresh()
        }
    }

    /**
     * 删除任务面数据
     */
    fun removeTaskGeometry(geoId: String?) {
        if (polygonVectorLayer == null) return
        // geoId is force-unwrapped, so passing null throws NullPointerException even though the
        // parameter type allows it.
        val where = FcsHelper.getQueryWhere("GEO_ID", geoId!!)
        val geometryFcs = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        FcsHelper.deleteFeature(geometryFcs, where)
        polygonVectorLayer?.refresh()
    }

    fun removeTaskGeometries(geoIds: List<String>) {
        if (polygonVectorLayer == null) return
        // Runs one delete per id but refreshes only once at the end; an empty list still causes
        // one refresh.
        for (item in geoIds) {
            val where = FcsHelper.getQueryWhere("GEO_ID", item)
            val geometryFcs = polygonVectorLayer!!.dataSource as GeoVectorDataSource
            FcsHelper.deleteFeature(geometryFcs, where)
        }
        polygonVectorLayer?.refresh()
    }

    /**
     * 更新任务面数据
     */
    fun updateTaskGeometry(geometries: List<TaskGeometryListModel>) {
        if (polygonVectorLayer == null) return
        val geometryFcs = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        // Clearing first means geometries missing from the new list disappear, and the GEO_ID
        // check in addTaskGeometry then finds nothing to skip.
        FcsHelper.removeAll(geometryFcs)
        addTaskGeometry(geometries)
    }

    /**
     * 添加任务面
     */
    fun addTaskGeometry(geometries: List<TaskGeometryListModel>) {
        if (polygonVectorLayer == null) return
        val geometryFcs = polygonVectorLayer!!.dataSource as GeoVectorDataSource
        val featureList: ArrayList<FeatureModel> = arrayListOf()
        for (item in geometries) {
            val geoId = item.geoId
            val query = FcsHelper.getQueryWhere("GEO_ID", geoId)
            // Only geometries whose GEO_ID is not stored yet are collected. Example: if the source
            // holds "A" and the list is A, B, only B is added.
            val count = FcsHelper.queryFeatureModel(geometryFcs, query).size
            if (count == 0) {
                val map = hashMapOf<String, Any>()
                map["GEO_ID"] = geoId
                map["TAG"] = item.tag
                map["PROJECT_ID"] = item.projectId
                map["LAYER_NAME"] = item.layerName
                map["LIST_MODE"] = item.listMode
                map["IS_RELATION"] = item.isRelation
                map["EDIT_TYPE"] = item.editType
                map["ASSOCIATION_ID"] = item.associationId
                map["GEO_SHOW_ASSOCIATION_LABEL"] = item.isShowAssociationLabel

                featureList.add(FeatureModel(item.geometry, map))
            }
        }

        // All new features go in as one batch, and the call is skipped when nothing is new.
        if (featureList.size > 0) {
            //直接添加
            FcsHelper.addFeatures(geometryFcs, featureList)
        }
    }

    /**
     * Guarded by the null check so the layer is created at most once per instance.
     */
    private fun setDataSource(mapView: MapView) {
        if (polygonVectorLayer == null) {
            val fields: GsFields = AppManager.getTaskCenterListMemoryDataSourceFields()
            // The memory source uses the map's base projection EPSG, so the geometries are stored
            // in the map's coordinate system.
            val cs = mapView.options.baseProjection.epsg
            val file = MapTools.createMemoryDataSource(
                cs,
                GsGeometryType.eGeometryTypePolygon,
                polygonStyle!!, fields, "memory_my_task_polygon"
            )
            (file as GeoVectorDataSource).simplifier = 2
            polygonVectorLayer = VectorLayer(file)
            if (vectorElementEventListener != null) {
                polygonVectorLayer!!.vectorElementEventListener = vectorElementEventListener
            }
            polygonVectorLayer!!.name = "memory_my_task_polygon"
            //自定义绘制
            polygonVectorLayer!!.vectorElementSymbolizationListener =
                TaskListSymbolization(fcsLayerName, "memory_my_task_polygon")
            //添加到地图中
            mapView.layers.add(polygonVectorLayer)
        }
    }

    /**
     * Removes the layer from the map and drops the references. setDataSource is never called
     * again, so this instance stays inert and a new one is needed to show task polygons.
     */
    fun destroy(){
        this.vectorElementEventListener = null
        if (mapView != null){
            val layers = mapView!!.layers
            if (polygonVectorLayer != null) {
                layers.remove(polygonVectorLayer)
            }
        }
        this.polygonVectorLayer = null
        this.mapView = null
        this.polygonStyle = null
    }


}
