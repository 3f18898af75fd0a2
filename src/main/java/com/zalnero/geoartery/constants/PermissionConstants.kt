package com.zalnero.geoartery.constants

/**
 * 权限常量
 */
object PermissionConstants {

    /**涂鸦*/
    const val APP_SCRAWL = "涂鸦"
    /**帮助文档*/
    const val APP_HELP_WORD = "帮助文档"
    /**关于我们*/
    const val APP_FOR_ME = "关于我们"
    /**版本更新可见性*/
    const val APP_VERSION_UPDATE = "版本更新可见性"

    /**显示全图*/
    const val APP_SHOW_GRAPHS = "显示全图"
    /**我的任务*/
    const val APP_MY_TASK = "我的任务"
    /**我的消息*/
    const val APP_MY_MESSAGE = "我的消息"


    /**地图工具箱*/
    const val APP_TOOL_BOX = "地图工具箱"
    /**属性标注*/
    const val APP_ATTRIBUTES_INDICATE = "属性标注"
    /**地图切换*/
    const val APP_MAP_SWITCH = "地图切换"
    /**定点导航*/
    const val APP_FIXED_POINT_NAV = "定点导航"
    /**面积测量*/
    const val APP_MEASURE_AREA = "面积测量"
    /**坐标定位*/
    const val APP_COORDINATE_POSITIONING = "坐标定位"
    /**图层可见性*/
    const val APP_UPDATE_VISIBLE = "图层可见性"
    /**图层设置*/
    const val APP_LAYER_SETTING = "图层设置"
    /**距离测量*/
    const val APP_MEASURE_DISTANCE = "距离测量"
    /**项目管理*/
    const val APP_PROJECT_MANAGER = "项目"
    /**图层管理*/
    const val APP_LAYER_MANAGER = "项目"
    /**统计汇总*/
    const val APP_STATISTICAL_SUMMARY = "统计汇总"
    /**任务中心*/
    const val APP_TASK_CENTER = "任务中心"
    /**数据管理*/
    const val APP_DATA_MANAGER = "数据管理"
    /**修改密码*/
    const val APP_UPDATE_PASSWORD = "修改密码"
    /**地图图例*/
    const val APP_MAP_LEGEND = "图例"
    /**空间清理*/
    const val APP_DISK_CLEAN = "空间清理"
    /**退出登录*/
    const val APP_LOG_OUT = "退出登录"

    /**实时轨迹*/
    const val APP_REALTIME_TRACK = "实时轨迹"
    /**分析*/
    const val APP_ANALYSIS = "图斑分析"
    /**图形编辑*/
    const val APP_SPOT_OPERATION_GEOMETRY_EDIT = "图形编辑"

    /**图斑编辑撤回*/
    const val APP_SPOT_OPERATION_GEOMETRY_EDIT_RETURN = "图形撤回"

    /**图斑显示*/
    const val APP_POLYGON_SHOW = "图斑显示"

    /**拾取坐标*/
    const val APP_COORDINATE_PICK = "坐标拾取"

    /**构岛*/
    const val APP_SPOT_OPERATION_GEOMETRY_POLYGON_CUT = "图形构岛"

    /**旋转*/
    const val APP_MAP_ROTATE = "地图旋转"

    /**切割*/
    const val APP_SPOT_OPERATION_GEOMETRY_LINE_CUT = "图形切割"

    /**合并*/
    const val APP_SPOT_OPERATION_GEOMETRY_MARGE = "图形合并"

    /**GPS权限*/
    const val APP_GPS_PERMISSION = "GPS权限"

    /**摄像头*/
    const val APP_CAMERA_MANAGE = "摄像头"

    /**  无人机  **/
    const val APP_UAV = "无人机"

}
