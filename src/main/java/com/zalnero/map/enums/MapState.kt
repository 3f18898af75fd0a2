package com.zalnero.map.enums

/**
 * 开放式系统地图状态
 * @see BaseMapState
 * @property STATE_NOME
 * @property STATE_SCRAWL
 * @property STATE_MEASURE_DIS
 * @property STATE_MEASURE_AREA
 * @property STATE_TASK
 * @property STATE_GEOMETRY_MARGE
 * @property STATE_GEOMETRY_POLYGON_ISLAND
 * @property STATE_GEOMETRY_EDIT
 * @property STATE_GEOMETRY_LINE_CUT
 * @property STATE_COORD_COLLECT
 * @property STATE_ANALYSIS_MANUAL
 * @property STATE_ANALYSIS_GPS
 * @property STATE_DRAW_POLYGON
 * @property STATE_DRAW_UAV_MISSION_TASK
 * @property STATE_DRAW_UAV_MISSION_POINT
 * @property STATE_DATA_MANAGER
 * @property STATE_OTHER
 * @property STATE_GEOMETRY_EDIT_RETURN
 * @property STATE_DRAW_POINT
 * @property STATE_DRAW_LINE
 * @property STATE_ANALYSIS_SPECKLE
 * @property STATE_HANDY_PAT_COLLECT
 * @property STATE_HANDY_PAT_EDIT
 * @property STATE_CREATE_PLOT
 * @property STATE_MAP_COORD_LOCATION
 */
sealed class MapState(value: String, type: Int, isDrawGeometryState: Boolean = false) :
    BaseMapState(value, type, false, isDrawGeometryState) {

    /**
     * All built-in types fall between 0 and 25, below the 1000 floor set for custom states, and
     * isCustom is always false.
     */
    object STATE_NOME : MapState("无操作状态", 0)
    object STATE_SCRAWL : MapState("涂鸦", 1)
    /**
     * A third argument of true flags a geometry-drawing state. Only distance, area, coordinate
     * picking, point, line, polygon, handy-pat collect and plot drawing set it.
     */
    object STATE_MEASURE_DIS : MapState("距离测量", 2, true)
    object STATE_MEASURE_AREA : MapState("面积测量", 3, true)
    object STATE_TASK : MapState("任务核查", 4)
    /**
     * Type 5 is not assigned, so the numbering jumps from 4 to 6.
     */
    object STATE_ANALYSIS_MANUAL : MapState("手动分析", 6)
    object STATE_DATA_MANAGER : MapState("数据管理", 7)

    /**
     * 构岛状态
     */
    object STATE_GEOMETRY_POLYGON_ISLAND : MapState("图斑构岛", 8)

    /**
     * 图斑融合、图斑合并
     */
    object STATE_GEOMETRY_MARGE : MapState("图斑合并", 9)

    /**
     * 图斑编辑
     */
    object STATE_GEOMETRY_EDIT : MapState("图斑编辑", 10)

    /**
     * 图斑切割
     */
    object STATE_GEOMETRY_LINE_CUT : MapState("图斑切割", 11)

    /**
     * 坐标拾取
     */
    object STATE_COORD_COLLECT : MapState("坐标拾取", 12, true)

    /**
     * GPS分析,航迹生成
     */
    object STATE_ANALYSIS_GPS : MapState("GPS分析", 13)

    /**
     * 绘制面
     */
    object STATE_DRAW_POLYGON : MapState("绘制面", 14,true)

    /**
     * 无人机任务绘制
     */
    object STATE_DRAW_UAV_MISSION_TASK : MapState("图斑巡查", 16)

    /**
     * 无人机定点巡查
     */
    object STATE_DRAW_UAV_MISSION_POINT : MapState("定点巡查", 17)

    /**
     * 图斑分析
     */
    object STATE_ANALYSIS_SPECKLE : MapState("图斑分析", 18)

    /**
     * 随手拍采集
     */
    object STATE_HANDY_PAT_COLLECT : MapState("随手拍采集", 19, true)

    /**
     * 随手拍编辑
     */
    object STATE_HANDY_PAT_EDIT : MapState("随手拍编辑", 20)

    /**
     * 绘制点
     */
    object STATE_DRAW_POINT : MapState("绘制点", 21, true)

    /**
     * 图斑编辑撤回
     */
    object STATE_GEOMETRY_EDIT_RETURN : MapState("编辑撤回", 22)

    /**
     * 创建订正地块
     */
    object STATE_CREATE_PLOT : MapState("草图标绘", 23,true)

    /**
     * 绘制线
     */
    object STATE_DRAW_LINE : MapState("绘制线", 24,true)

    /**
     * 坐标定位
     */
    object STATE_MAP_COORD_LOCATION : MapState("坐标定位", 25)

    /**
     * This state is listed last but keeps type 15. No other state uses 15, which fills the gap
     * between 14 and 16.
     */
    object STATE_OTHER : MapState("当前状态", 15) //自定义状态标识
}
