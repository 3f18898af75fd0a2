/*
 * Keeps process-wide map state in one singleton: the current business MapView, directories and
 * passwords for the track, UAV track, handy-pat and scrawl fcs files, field schemas for fcs and
 * memory data sources, and the default menu and toolbox lists. The create*Fcs methods look for a
 * named file in the given directory and either add a schema's fields to it on request or create a
 * new polyline fcs using the EPSG code from GeoArteryConfig. For clicks,
 * setVectorLayerClickListener hooks named vector layers so that each single click lands in
 * clickedVectors. The hits are then delivered to the stored listener either at once or after a 50
 * ms batching Timer. clickedVectors and taskTimer are guarded by the MapManager monitor, and
 * destroy cancels any pending timer and drops the listener.
 */
package com.zalnero.map

import android.util.Log
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.base.GeoArteryConfig
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsSpatialReference
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.listener.OnTaskLayerClickListener
import com.zalnero.map.tool.FcsTools
import com.zalnero.map.view.MapView
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic

/**
 * 该类的作用是保持应用内一些全局变量，方便全局使用
 */
object MapManager {

    /**
     * 业务地图视图对象
     */
    @get:JvmName("mapView")
    var mapView: MapView? = null
        /**
         * The setter is private, so code outside this object can change the view only through
         * setGlobeMapView.
         */
        private set
    /**
     * Throws NullPointerException when no view has been set yet or it was set back to null; use
     * getMapView where absence is expected.
     */
    fun requireMapView() = mapView!!
    fun getMapView(): MapView? = mapView
    fun setGlobeMapView(mapView: MapView?) { MapManager.mapView = mapView }

    /**
     * 判断是否需要创建轨迹矢量layer和更新字段信息
     */
    fun createTrackFcs(fcsDir: String, update: Boolean, password: String? = null): Boolean {
        // The file name is appended after a slash, so a fcsDir that already ends in a slash yields
        // a double slash in the path.
        val file = File(fcsDir + "/" + "轨迹.fcs")
        if (file.exists()) {
            if (update) {
                // The result of addGsFields is not used; an existing file makes this method return
                // true whether or not the fields were added.
                FcsTools.addGsFields(file.path, getTrackDataSourceFields(), password)
            }
            return true
        }
        // When no file exists, the result is whatever createFcs reports. Here the directory is
        // passed with a trailing slash and the file name separately, unlike the joined path used
        // for the existence check.
        return FcsTools.createFcs(
            fcsDir + "/",
            "轨迹.fcs",
            getTrackDataSourceFields(),
            GsGeometryType.eGeometryTypePolyline,
            GsSpatialReference(GeoArteryConfig.getEPSG()),
            password
        )
    }

    /**
     * 轨迹数据源字段结构信息
     */
    @JvmStatic
    fun getTrackDataSourceFields(): GsFields {
        // Eight fields. STIME and ETIME are Int64, COUNT and STATE are int, and X and Y are
        // doubles with 6 as the fourth argument where every other field here passes 0.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("USERID", GsFieldType.eStringType, 50, 0, "USERID"));
        fieldsSource.add(FcsTools.createGsField("TRACKID", GsFieldType.eStringType, 50, 0, "TRACKID"));
        fieldsSource.add(FcsTools.createGsField("STIME", GsFieldType.eInt64Type, 50, 0, "STIME"));
        fieldsSource.add(FcsTools.createGsField("ETIME", GsFieldType.eInt64Type, 50, 0, "ETIME"));
        fieldsSource.add(FcsTools.createGsField("COUNT", GsFieldType.eIntType, 20, 0, "COUNT"));
        fieldsSource.add(FcsTools.createGsField("X", GsFieldType.eDoubleType, 20, 6, "X"));
        fieldsSource.add(FcsTools.createGsField("Y", GsFieldType.eDoubleType, 20, 6, "Y"));
        fieldsSource.add(FcsTools.createGsField("STATE", GsFieldType.eIntType, 20, 0, "STATE"));
        return FcsTools.getGsFields(fieldsSource)
    }

    //无人机
    fun createUavTrackFcs(fcsDir: String, update: Boolean, password: String? = null): Boolean {
        // Same flow as createTrackFcs but with its own file name. It reuses
        // getTrackDataSourceFields, so the UAV track file and the track file share one schema.
        val file = File(fcsDir + "/" + "无人机轨迹.fcs")
        if (file.exists()) {
            if (update) {
                FcsTools.addGsFields(file.path, getTrackDataSourceFields(), password)
            }
            return true
        }
        return FcsTools.createFcs(
            fcsDir + "/",
            "无人机轨迹.fcs",
            getTrackDataSourceFields(),
            GsGeometryType.eGeometryTypePolyline,
            GsSpatialReference(GeoArteryConfig.getEPSG()),
            password
        )
    }
    /**
     * 轨迹fcs密码
     */
    var trackFcsPassword: String? = null
    /***
     * 轨迹fcs的目录
     */
    @get:JvmName("trackFcsPath")
    var trackFcsPath: String = ""
    /**
     * As with mapView, the JvmName rename on the getter frees the JVM name getTrackFcsPath for
     * this function. trackFcsPassword has no such pair and keeps its default accessor.
     */
    fun getTrackFcsPath() = trackFcsPath

    //无人机
    /**
     * 轨迹fcs密码
     */
    var uavTrackFcsPassword: String? = null
    /***
     * 轨迹fcs的目录
     */
    var uavTrackFcsPath: String = ""
    /**
     * 涂鸦数据源字段结构信息
     */
    fun getScrawlDataSourceFields(): GsFields {
        // Eight fields. WIDTH is the only float, with 2 as its fourth argument, and REMARK is
        // given 600 where the other strings get 50.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("USERID", GsFieldType.eStringType, 50, 0, "USERID"));
        fieldsSource.add(FcsTools.createGsField("SCRAWLID", GsFieldType.eStringType, 50, 0, "SCRAWLID"));
        fieldsSource.add(FcsTools.createGsField("CREATETIME", GsFieldType.eInt64Type, 50, 0, "CREATETIME"));
        fieldsSource.add(FcsTools.createGsField("COLOR", GsFieldType.eIntType, 50, 0, "COLOR"));
        fieldsSource.add(FcsTools.createGsField("WIDTH", GsFieldType.eFloatType, 50, 2, "WIDTH"));
        fieldsSource.add(FcsTools.createGsField("X", GsFieldType.eDoubleType, 20, 6, "X"));
        fieldsSource.add(FcsTools.createGsField("Y", GsFieldType.eDoubleType, 20, 6, "Y"));
        fieldsSource.add(FcsTools.createGsField("REMARK", GsFieldType.eStringType, 600, 0, "REMARK"));
        return FcsTools.getGsFields(fieldsSource)
    }

    /**
     * 判断是否需要创建涂鸦矢量layer和更新字段信息
     */
    fun createScrawlFcs(fcsDir: String, update: Boolean, password: String? = null): Boolean {
        // Same check-then-create flow as the track files, but with the scrawl schema; the result
        // is also a polyline fcs.
        val file = File(fcsDir + "/" + "涂鸦.fcs")
        if (file.exists()) {
            if (update) {
                FcsTools.addGsFields(file.path, getScrawlDataSourceFields(), password)
            }
            return true
        }
        return FcsTools.createFcs(
            fcsDir + "/",
            "涂鸦.fcs",
            getScrawlDataSourceFields(),
            GsGeometryType.eGeometryTypePolyline,
            GsSpatialReference(GeoArteryConfig.getEPSG()),
            password
        )
    }

    /**
     * 随手拍fcs密码
     */
    @get:JvmName("handyPatFcsPassword")
    var handyPatFcsPassword: String? = null
    /**
     * Exists alongside the renamed getter for the same reason as getMapView: the JvmName on the
     * property frees the name getHandyPatFcsPassword.
     */
    fun getHandyPatFcsPassword() = handyPatFcsPassword
    /***
     * 随手拍fcs的目录
     */
    @get:JvmName("handyPatFcsPath")
    var handyPatFcsPath: String = ""
    /**
     * Same JvmName pairing as getHandyPatFcsPassword, for the handy-pat directory.
     */
    fun getHandyPatFcsPath() = handyPatFcsPath

    private val clickedVectors = mutableListOf<VectorElementClickInfo>()
    /**
     * Non-null only while a batching timer is pending, which keeps a burst of hits down to a
     * single scheduled delivery.
     */
    private var taskTimer: Timer? = null
    /**
     * One listener serves every hooked layer; each call to setVectorLayerClickListener replaces
     * the previous one.
     */
    private var onTaskLayerClickListener: OnTaskLayerClickListener? = null

    /**
     * 设置多媒体标注内存数据源字段结构信息
     * @return
     */
    @JvmStatic
    fun getMultiMediaMarkerMemoryDataSourceFields(): GsFields {
        // Eleven fields. The first five match getMediaMarkerMemoryDataSourceFields, followed by
        // FIELD_BUSINESS_TYPE and the marker size, anchor and resource-id fields.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("MEDIA_ID", GsFieldType.eStringType, 50, 0, "MEDIA_ID"));
        fieldsSource.add(FcsTools.createGsField("FEATURE_ID", GsFieldType.eStringType, 50, 0, "FEATURE_ID"));
        fieldsSource.add(FcsTools.createGsField("TYPE", GsFieldType.eIntType, 50, 0, "TYPE"));
        fieldsSource.add(FcsTools.createGsField("SELECTED", GsFieldType.eIntType, 50, 0, "SELECTED"));
        fieldsSource.add(FcsTools.createGsField("DIRECTION_ANGLE", GsFieldType.eFloatType, 50, 2, "DIRECTION_ANGLE"));
        fieldsSource.add(FcsTools.createGsField("FIELD_BUSINESS_TYPE", GsFieldType.eIntType, 50, 2, "FIELD_BUSINESS_TYPE"));
        fieldsSource.add(FcsTools.createGsField("FIELD_MARKER_SIZE", GsFieldType.eFloatType, 50, 2, "FIELD_MARKER_SIZE"));
        fieldsSource.add(FcsTools.createGsField("FIELD_MARKER_ANCHORPOINT_X", GsFieldType.eFloatType, 50, 2, "FIELD_MARKER_ANCHORPOINT_X"));
        fieldsSource.add(FcsTools.createGsField("FIELD_MARKER_ANCHORPOINT_Y", GsFieldType.eFloatType, 50, 2, "FIELD_MARKER_ANCHORPOINT_Y"));
        fieldsSource.add(FcsTools.createGsField("FIELD_SELECT_MARKER_RESOURCES_ID", GsFieldType.eIntType, 50, 2, "FIELD_SELECT_MARKER_RESOURCES_ID"));
        fieldsSource.add(FcsTools.createGsField("FIELD_NORMAL_MARKER_RESOURCES_ID", GsFieldType.eIntType, 50, 2, "FIELD_NORMAL_MARKER_RESOURCES_ID"));
        return FcsTools.getGsFields(fieldsSource)
    }


    /**
     * 设置标注内存数据源字段结构信息
     * @return
     */
    @JvmStatic
    fun getMediaMarkerMemoryDataSourceFields(): GsFields {
        // Six fields: the shared media and feature ids, type, selection flag and direction angle,
        // plus BUSINESS_TYPE.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("MEDIA_ID", GsFieldType.eStringType, 50, 0, "MEDIA_ID"));
        fieldsSource.add(FcsTools.createGsField("FEATURE_ID", GsFieldType.eStringType, 50, 0, "FEATURE_ID"));
        fieldsSource.add(FcsTools.createGsField("TYPE", GsFieldType.eIntType, 50, 0, "TYPE"));
        fieldsSource.add(FcsTools.createGsField("SELECTED", GsFieldType.eIntType, 50, 0, "SELECTED"));
        fieldsSource.add(FcsTools.createGsField("DIRECTION_ANGLE", GsFieldType.eFloatType, 50, 2, "DIRECTION_ANGLE"));
        fieldsSource.add(FcsTools.createGsField("BUSINESS_TYPE", GsFieldType.eIntType, 50, 2, "BUSINESS_TYPE"));
        return FcsTools.getGsFields(fieldsSource)
    }


    /**
     * 设置监控内存数据源字段结构信息
     * @return
     */
    @JvmStatic
    fun getMonitorMarkerMemoryDataSourceFields(): GsFields {
        // Four fields: two string identifiers and two int columns.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("MONITOR_ID", GsFieldType.eStringType, 50, 0, "MONITOR_ID"));
        fieldsSource.add(FcsTools.createGsField("MONITOR_CODE", GsFieldType.eStringType, 50, 0, "MONITOR_CODE"));
        fieldsSource.add(FcsTools.createGsField("MONITOR_TYPE", GsFieldType.eIntType, 50, 0, "MONITOR_TYPE"));
        fieldsSource.add(FcsTools.createGsField("MONITOR_ISOnline", GsFieldType.eIntType, 50, 0, "MONITOR_ISOnline"));
        return FcsTools.getGsFields(fieldsSource)
    }

    /**
     * 设置分析内存数据源字段结构信息
     * @return
     */
    @JvmStatic
    fun getAnalysisMemoryDataSourceFields(): GsFields {
        // A single int field; unlike the other schemas, its last argument is an empty string
        // rather than the field name.
        val fieldsSource: MutableList<GsField> = ArrayList()
        fieldsSource.add(FcsTools.createGsField("FIELD_FILL_COLOR", GsFieldType.eIntType, 50, 0, ""));
        return FcsTools.getGsFields(fieldsSource)
    }

    /**
     * 获取编辑矢量的menu默认列表
     */
    fun getDefaultGeometryEditMenuList(): MutableList<MapMenuModel> {
        // Each call builds a new list, so a caller may add, remove or reorder entries without
        // affecting other callers.
        val list = mutableListOf<MapMenuModel>()
        list.add(MapMenuModel("MAP_MENU_EDIT", R.drawable.icon_map_menu_edit, "编辑", true))
        list.add(MapMenuModel("MAP_MENU_MARGE", R.drawable.icon_map_menu_marge, "合并", true))
        list.add(MapMenuModel("MAP_MENU_LINE_CUT", R.drawable.icon_map_menu_cut, "切割", true))
        list.add(MapMenuModel("MAP_MENU_POLYGON_CUT", R.drawable.icon_map_menu_legend, "构岛", true))
        list.add(MapMenuModel("MAP_MENU_EDIT_RETURN", R.drawable.icon_map_menu_return, "撤回", true))
        return list
    }

    /**
     * 获取地图菜单默认列表
     */
    fun getMapDefaultMenuList(): MutableList<MapMenuModel> {
        val list = mutableListOf<MapMenuModel>()
        list.add(MapMenuModel("MAP_MENU_LAYER", R.drawable.icon_map_menu_layer, "图层", true))
        list.add(MapMenuModel("MAP_MENU_ANALYZE", R.drawable.icon_map_menu_analyze, "分析", true))
        list.add(MapMenuModel("MAP_MENU_TOOL", R.drawable.icon_map_menu_tool, "工具", true))
        list.add(MapMenuModel("MAP_MENU_NEW_TASK", R.drawable.icon_map_menu_create, "新建", true))
        list.add(MapMenuModel("MAP_MENU_UAV", R.drawable.icon_map_menu_uav, "无人机", true))
        list.add(MapMenuModel("MAP_MENU_CAMERA", R.drawable.icon_map_menu_camera, "摄像头", true))

        return list
    }

    /**
     * 获取工具箱的默认列表
     */
    fun getMapDefaultToolBox(): MutableList<MapMenuModel> {
        val list = mutableListOf<MapMenuModel>()
        // Toolbox entries use the five-argument MapMenuModel constructor, which adds a description
        // string between the label and the boolean.
        list.add(MapMenuModel("MAP_TOOL_MEASURE_DISTANCE", R.drawable.icon_tool_measure_dis, "距离测量", "地图上确定多个点，计算出它们的直线距离总和", true))
        list.add(MapMenuModel("MAP_TOOL_MEASURE_AREA", R.drawable.icon_tool_measure_area, "面积测量", "地图上确定多个点，计算出所围起来的面积", true))
        list.add(MapMenuModel("MAP_TOOL_SCRAWL", R.drawable.icon_tool_scrawl, "涂鸦", "这是涂鸦说明", true))
        list.add(MapMenuModel("MAP_TOOL_POLYGON_SHOW", R.drawable.icon_tool_polygon_show, "图斑显示", "这是图斑显示说明", true))
        list.add(MapMenuModel("MAP_TOOL_FULL_MAP", R.drawable.icon_tool_full_map, "显示全图", "这是显示全图说明", true))
        list.add(MapMenuModel("MAP_TOOL_TRACK", R.drawable.icon_tool_track, "实时轨迹", "这是实时轨迹说明", true))
        list.add(MapMenuModel("MAP_TOOL_POINT_NAV", R.drawable.icon_tool_point_nav, "定点导航", "地图上选定一个点，导航到该点", true))
        list.add(MapMenuModel("MAP_TOOL_COORD_COLLECT", R.drawable.icon_tool_coord_collect, "坐标拾取", "这是坐标拾取说明", true))
        list.add(MapMenuModel("MAP_TOOL_HANDY_PAT", R.drawable.icon_tool_handy_pat, "随手拍", "这是随手拍说明", true))
        list.add(MapMenuModel("MAP_TOOL_COORD_LOC", R.drawable.icon_tool_coord_loc, "坐标定位", "这是坐标定位说明", true))
        list.add(MapMenuModel("MAP_TOOL_LEGEND", R.drawable.icon_tool_legend, "图例", "这是图例说明", true))

        return list
    }

    /**
     * 设置标注点击事件
     * @param mapView 地图视图
     * @param onTaskLayerClickListener 点击回调
     * @param layerNames 需要监听的图层名称
     * @param handleOverlay 是否处理多个Overlay的统一回调
     */
    fun setVectorLayerClickListener(mapView: com.zalnero.android.map.MapView,
                                    onTaskLayerClickListener: OnTaskLayerClickListener,
                                    layerNames: Array<String>, handleOverlay: Boolean? = false) {
        // The listener is stored before any layer is looked up, so it is replaced even when none
        // of the names match.
        this.onTaskLayerClickListener = onTaskLayerClickListener
        for (layerName in layerNames) {
            // Only the first layer returned for each name is hooked. A name with no layers, or
            // whose first layer is not a VectorLayer, is skipped without any report.
            val layers = mapView.layers.getLayersByName(layerName)
            if (layers.size() > 0 && layers[0] is VectorLayer) {
                val vectorLayer = (layers[0] as VectorLayer)
                // Setting this replaces any event listener the layer already had. Calling again
                // for the same layer swaps in a new closure carrying the new handleOverlay value.
                vectorLayer.setVectorElementEventListener(object : VectorElementEventListener() {
                    override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                        // Long, double or other click types are neither recorded nor delivered.
                        if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) {
                            return false
                        }
                        Log.e("---swf", clickInfo.vectorElement.id.toString())
                        onTaskVectorClicked(clickInfo, handleOverlay)
                        // Returns true when handleOverlay is false or null, and false only when it
                        // is true.
                        return handleOverlay != true
                    }
                })
            }
        }
    }

    @Synchronized
    private fun onTaskVectorClicked(clickInfo: VectorElementClickInfo, handleOverlay: Boolean? = false) {
        clickedVectors.add(clickInfo)
        if (handleOverlay == true) {
            // 延迟回调，收集同一次点击命中的多个要素
            if (taskTimer == null) {
                // Example: one tap hits three overlapping elements. The first hit schedules this
                // timer and the next two only append, so after 50 ms one delivery carries all
                // three. It runs on the Timer's own background thread, not the caller's thread.
                taskTimer = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            onVectorClickCallback()
                        }
                    }, 50)
                }
            }
        } else {
            // Delivers at once, normally as a one-element list. Any hits still waiting from a
            // pending batch go out in the same list, and that batch's timer is cancelled.
            onVectorClickCallback()
        }
    }

    private fun onVectorClickCallback() {
        // The listener gets a copy, so clearing clickedVectors does not empty the list it
        // was handed.
        val clickedVectorsCopy = mutableListOf<VectorElementClickInfo?>()
        synchronized(this) {
            // Cancelling ends the Timer's background thread. Clearing the reference lets the next
            // batched click schedule a fresh timer.
            taskTimer?.cancel()
            taskTimer = null
            clickedVectorsCopy.addAll(clickedVectors)
            clickedVectors.clear()
        }
        // Called outside the lock, so a slow listener does not block new hits from being recorded.
        // With a null listener, the collected hits are simply dropped.
        onTaskLayerClickListener?.onVectorElementClick(
            clickedVectorsCopy
        )
    }

    /**
     * 销毁管理器
     */
    @Synchronized
    fun destroy() {
        // Layer listeners hooked earlier stay attached and still record hits after this. Because
        // the listener is null, those hits are collected but never delivered.
        taskTimer?.cancel()
        taskTimer = null
        clickedVectors.clear()
        onTaskLayerClickListener = null
    }
}
