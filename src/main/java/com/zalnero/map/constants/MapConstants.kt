/*
 * Collects the map module's fixed values in one singleton object: zoom limits, a track update
 * threshold, a coordinate copy label, vector layer and FCS naming, layer names, attribute field
 * keys for each feature kind, marker type codes, and menu and toolbox codes. The nested interfaces
 * declare no members of their own. They act only as namespaces, so a value is read through the
 * companion, as in MapConstants.LayerName.LAYER_NAME_TRACK. Several sets repeat the same key
 * strings, such as X, Y, COLOR, WIDTH, USERID, CREATETIME and REMARK. Every value except the three
 * seek bar arrays is a const, so it is inlined into callers at compile time, and changing one
 * means rebuilding every module that reads it.
 */
package com.zalnero.map.constants

object MapConstants {
    // 默认最大显示到几级
    const val MAP_DEFAULT_STATE_MAX_TYPE = 23
    const val MAP_TEXT_MIN_ZOOM = 12

    // 轨迹更新阈值
    const val TRACK_UPDATE_THRESHOLD = 6

    // 坐标复制标签
    const val COORD_COPY_TAG = "坐标："

    // 矢量图层分组名、内存图层前缀及FCS字段名
    const val LAYER_GROUP_FCS = "矢量图层"
    /**
     * Every LAYER_NAME_MEMORY_* value in LayerName starts with this prefix, so a prefix test tells
     * those names apart from the plain ones such as the camera or track layer; keep the prefix on
     * any new memory layer name so this stays true.
     */
    const val LAYER_MEMORY = "memory_"
    const val LAYER_UNNAMED = "unnamed"
    const val FCS_FIELD_OID = "OID"
    const val FCS_FIELD_GEOMETRY = "GEOMETRY"

    /**
     * Holds two kinds of names: plain names, four of which reappear as the base of the FILE_NAME_*
     * values, and memory_ names, which mostly come in point, line and polygon groups for draw,
     * cut, marge, selected and highlight.
     */
    interface LayerName {
        companion object {
            const val LAYER_NAME_MONITOR = "摄像头"
            const val LAYER_NAME_TRACK = "轨迹"
            const val LAYER_NAME_UAV_TRACK = "无人机轨迹"
            const val LAYER_NAME_SCRAWL = "涂鸦"
            const val LAYER_NAME_HANDY_PAT = "随手拍"

            const val LAYER_NAME_MEMORY_UAV_TRACK: String = "memory_uav_track"
            const val LAYER_NAME_MEMORY_UAV_MISSION: String = "memory_uav_mission"
            const val LAYER_NAME_MEMORY_UAV_MARKER: String = "memory_uav_marker"
            const val LAYER_NAME_MEMORY_HANDY_PAT = "memory_handy_pat"

            const val LAYER_NAME_MEMORY_DRAW_LINE: String = "memory_draw_line"
            const val LAYER_NAME_MEMORY_DRAW_POLYGON: String = "memory_draw_polygon"
            const val LAYER_NAME_MEMORY_DRAW_POINT: String = "memory_draw_point"
            const val LAYER_NAME_MEMORY_DRAW_MPOINT: String = "memory_draw_mpoint"

            const val LAYER_NAME_MEMORY_CUT_POLYGON_DRAW_POLYGON: String = "memory_cut_polygon_draw_polygon"
            const val LAYER_NAME_MEMORY_CUT_POLYGON_DRAW_LINE: String = "memory_cut_polygon_draw_line"
            const val LAYER_NAME_MEMORY_CUT_POLYGON: String = "memory_cut_polygon"

            const val LAYER_NAME_MEMORY_MARGE_POINT: String = "memory_marge_point"
            const val LAYER_NAME_MEMORY_MARGE_LINE: String = "memory_marge_line"
            const val LAYER_NAME_MEMORY_MARGE_POLYGON: String = "memory_marge_polygon"

            const val LAYER_NAME_MEMORY_SELECTED_POINT: String = "memory_selected_point"
            const val LAYER_NAME_MEMORY_SELECTED_LINE: String = "memory_selected_line"
            const val LAYER_NAME_MEMORY_SELECTED_POLYGON: String = "memory_selected_polygon"

            const val LAYER_NAME_MEMORY_HIGHLIGHT_POINT: String = "memory_highlight_point"
            const val LAYER_NAME_MEMORY_HIGHLIGHT_LINE: String = "memory_highlight_line"
            const val LAYER_NAME_MEMORY_HIGHLIGHT_POLYGON: String = "memory_highlight_polygon"

            const val LAYER_NAME_MEMORY_MEASURE: String = "memory_measure"
            const val LAYER_NAME_MEMORY_SCRAWL: String = "memory_scrawl"
            const val LAYER_NAME_MEMORY_TRACK: String = "memory_track"
            const val LAYER_NAME_MEMORY_PLOT_LINE: String = "memory_plot_line"
            const val LAYER_NAME_MEMORY_PLOT_POINT: String = "memory_plot_point"

            const val LAYER_NAME_MEMORY_MULTI_MEDIA_MARKER: String = "memory_multi_media_marker"
            const val LAYER_NAME_MEMORY_MEDIA_MARKER: String = "memory_media_marker"

            const val LAYER_NAME_MEMORY_ANALYSIS_POLYGON: String = "memory_analysis_polygon"
            const val LAYER_NAME_MEMORY_ANALYSIS_RESULT_POLYGON: String = "memory_analysis_result_polygon"
            const val LAYER_NAME_MEMORY_CAMERA_MAP_POLYGON: String = "memory_camera_map_polygon"

            const val LAYER_NAME_MEMORY_COORD_LOCATION: String = "memory_coord_location"
            const val LAYER_NAME_MEMORY_COORD_COLLECT: String = "memory_coord_collect"
            const val LAYER_NAME_MEMORY_MAP_NAV: String = "memory_map_nav"

            /**
             * Each file name is the matching plain layer name above with .fcs appended, so the
             * track file is the track layer name plus .fcs; rename the layer and its file together
             * to keep the pairs in step.
             */
            const val FILE_NAME_HANDY_PAT = "随手拍.fcs"
            const val FILE_NAME_TRACK = "轨迹.fcs"
            const val FILE_NAME_UAV_TRACK = "无人机轨迹.fcs"
            const val FILE_NAME_SCRAWL = "涂鸦.fcs"
        }
    }

    interface MonitorMarkerField {
        companion object {
            const val FIELD_MONITOR_CODE = "MONITOR_CODE"
            const val FIELD_MONITOR_TYPE = "MONITOR_TYPE"
            const val FIELD_MONITOR_ISOnline = "MONITOR_ISOnline"
            const val FIELD_MONITOR_ID = "MONITOR_ID"
        }
    }

    /**
     * Uses the same FEATURE_ID, MEDIA_ID, TYPE, SELECTED and DIRECTION_ANGLE strings as
     * MediaMarkerField, and adds keys for marker resource ids, marker size and anchor point.
     */
    interface MultiMediaMarkerField {
        companion object {
            // 要素ID
            const val FIELD_FEATURE_ID = "FEATURE_ID"

            const val FIELD_MEDIA_ID = "MEDIA_ID"

            const val FIELD_TYPE = "TYPE"

            /**
             * This value is FIELD_BUSINESS_TYPE, while MediaMarkerField.FIELD_BUSINESS_TYPE is
             * BUSINESS_TYPE, so the two constants with the same name are not interchangeable.
             */
            const val FIELD_BUSINESS_TYPE = "FIELD_BUSINESS_TYPE"

            const val FIELD_SELECTED = "SELECTED"

            const val FIELD_SELECT_MARKER_RESOURCES_ID = "FIELD_SELECT_MARKER_RESOURCES_ID"

            const val FIELD_NORMAL_MARKER_RESOURCES_ID = "FIELD_NORMAL_MARKER_RESOURCES_ID"

            const val FIELD_MARKER_SIZE = "FIELD_MARKER_SIZE"

            /**
             * The anchor point is stored as two separate keys, X here and Y below, not as one
             * combined value.
             */
            const val FIELD_MARKER_ANCHORPOINT_X = "FIELD_MARKER_ANCHORPOINT_X"

            const val FIELD_MARKER_ANCHORPOINT_Y = "FIELD_MARKER_ANCHORPOINT_Y"

            const val FIELD_DIRECTION_ANGLE = "DIRECTION_ANGLE"
        }
    }

    interface MediaMarkerField {
        companion object {
            // 要素ID
            const val FIELD_FEATURE_ID = "FEATURE_ID"

            // 媒体ID
            const val FIELD_MEDIA_ID = "MEDIA_ID"

            const val FIELD_TYPE = "TYPE"

            const val FIELD_BUSINESS_TYPE = "BUSINESS_TYPE"

            // 是否选中
            const val FIELD_SELECTED = "SELECTED"

            const val FIELD_DIRECTION_ANGLE = "DIRECTION_ANGLE"
        }
    }

    interface AnalysisPolygonField {
        companion object {
            const val FIELD_FILL_COLOR = "FIELD_FILL_COLOR"
        }
    }

    /**
     * Int codes, not strings: the task marker is 1 and the handy pat marker is 2, and no other
     * codes are defined here.
     */
    interface MediaMarkerType {
        companion object {
            // 任务要素
            const val TASK_MARKER = 1

            // 标识为随手拍，要素
            const val HANDY_PAT_MARKER = 2
        }
    }

    /**
     * FIELD_NAME has the same value as LayerName.LAYER_NAME_TRACK, so the attribute name and the
     * layer name change together only if both are edited.
     */
    interface TrackField {
        companion object {
            const val FIELD_TRACKID = "TRACKID"
            const val FIELD_X = "X"
            const val FIELD_Y = "Y"
            const val FIELD_STATE = "STATE"

            /**
             * The constant names spell out start and end time, but the key strings are the shorter
             * STIME and ETIME, so match on those values.
             */
            const val FIELD_STARTTIME = "STIME"
            const val FIELD_NAME = "轨迹"
            const val FIELD_USERID = "USERID"
            const val FIELD_ENDTIME = "ETIME"
            const val FIELD_COUNT = "COUNT"
        }
    }

    /**
     * FIELD_NAME equals LayerName.LAYER_NAME_SCRAWL, and the remaining keys use the same strings
     * as PlotLineField, apart from the ID key.
     */
    interface ScrawlField {
        companion object {
            const val FIELD_SCRAWLID = "SCRAWLID"
            const val FIELD_X = "X"
            const val FIELD_Y = "Y"
            const val FIELD_NAME = "涂鸦"
            const val FIELD_COLOR = "COLOR"
            const val FIELD_WIDTH = "WIDTH"
            const val FIELD_USERID = "USERID"
            const val FIELD_CREATETIME = "CREATETIME"
            const val FIELD_REMARK = "REMARK"
        }
    }

    /**
     * Same key strings as ScrawlField for coordinates, style, user, time and remark, plus TASK_ID;
     * it has no name key.
     */
    interface PlotLineField {
        companion object {
            const val FIELD_PLOT_LINE_ID = "PLOT_LINE_ID"
            const val FIELD_X = "X"
            const val FIELD_Y = "Y"
            const val FIELD_COLOR = "COLOR"
            const val FIELD_WIDTH = "WIDTH"
            const val FIELD_USERID = "USERID"
            const val FIELD_CREATETIME = "CREATETIME"
            const val FIELD_REMARK = "REMARK"
            const val FIELD_TASK_ID = "TASK_ID"
        }
    }

    /**
     * In this set and the two below, every value equals its constant's own name, for example
     * MAP_MENU_UAV holds "MAP_MENU_UAV".
     */
    interface MapMenuCode {
        companion object {
            const val MAP_MENU_LAYER = "MAP_MENU_LAYER"
            const val MAP_MENU_TOOL = "MAP_MENU_TOOL"
            const val MAP_MENU_CAMERA = "MAP_MENU_CAMERA"
            const val MAP_MENU_ANALYZE = "MAP_MENU_ANALYZE"
            const val MAP_MENU_NEW_TASK = "MAP_MENU_NEW_TASK"
            const val MAP_MENU_UAV = "MAP_MENU_UAV"
        }
    }

    interface MapEditMenuCode {
        companion object {
            const val MAP_MENU_POLYGON_CUT = "MAP_MENU_POLYGON_CUT"
            const val MAP_MENU_LINE_CUT = "MAP_MENU_LINE_CUT"
            const val MAP_MENU_MARGE = "MAP_MENU_MARGE"
            const val MAP_MENU_EDIT_RETURN = "MAP_MENU_EDIT_RETURN"
            const val MAP_MENU_EDIT = "MAP_MENU_EDIT"
        }
    }

    // 工具箱类型
    interface MapToolBoxCode {
        companion object {
            const val MAP_TOOL_LEGEND = "MAP_TOOL_LEGEND"
            const val MAP_TOOL_MEASURE_DISTANCE = "MAP_TOOL_MEASURE_DISTANCE"
            const val MAP_TOOL_MEASURE_AREA = "MAP_TOOL_MEASURE_AREA"
            const val MAP_TOOL_TRACK = "MAP_TOOL_TRACK"
            const val MAP_TOOL_SCRAWL = "MAP_TOOL_SCRAWL"
            const val MAP_TOOL_HANDY_PAT = "MAP_TOOL_HANDY_PAT"
            const val MAP_TOOL_COORD_COLLECT = "MAP_TOOL_COORD_COLLECT"
            const val MAP_TOOL_FULL_MAP = "MAP_TOOL_FULL_MAP"
            const val MAP_TOOL_COORD_LOC = "MAP_TOOL_COORD_LOC"
            const val MAP_TOOL_POLYGON_SHOW = "MAP_TOOL_POLYGON_SHOW"
            const val MAP_TOOL_POINT_NAV = "MAP_TOOL_POINT_NAV"
        }
    }

    /**
     * 细	标准	粗	超粗
     * 小	标准	大	超大
     */
    val SEEKBAR_POLYGON_CHEEK = arrayOf("细", "标准", "粗", "超粗")
    /**
     * Each of the three arrays holds four labels at indexes 0 to 3; the line set matches the
     * polygon set, and the point set uses the size row of the KDoc above. They are plain vals,
     * built when MapConstants is first initialized, and their elements can be reassigned at run
     * time, unlike the const values.
     */
    val SEEKBAR_LINE = arrayOf("细", "标准", "粗", "超粗")
    val SEEKBAR_POINT = arrayOf("小", "标准", "大", "超大")
}
