/*
 * Collects the business module's fixed values: date-time patterns, numeric codes and string keys
 * for settings items, message filters, camera shapes and pan-tilt commands, analysis and data
 * kinds, and a default symbol JSON. Each group lives in the companion object of a nested
 * interface, so callers reach a value by qualified name, such as
 * BusinessConstants.TimeFormat.TIME_FORMAT1, and nothing is ever instantiated. A few paging,
 * permission and time-of-day values sit directly on the object. Nothing here holds state or runs
 * logic, so a value only matters where other code compares against it or parses with it.
 */
package com.zalnero.business.constants

/**
 * 业务模块用到的常量
 */
object BusinessConstants {

    /**
     * TIME_FORMAT3 has no spaces or colons and gives a 15-character stamp: 8 digits, an underscore
     * and 6 digits.
     */
    interface TimeFormat {
        companion object {
            const val TIME_FORMAT1 = "yyyy-MM-dd"
            const val TIME_FORMAT2 = "yyyy-MM-dd HH:mm:ss"
            const val TIME_FORMAT3 = "yyyyMMdd_HHmmss"
            const val TIME_FORMAT4 = "HH:mm:ss"
        }
    }

    /**
     * 媒资类别
     */
    interface FileType {
        companion object {
            const val VIDEO = "video"
            const val IMAGE = "image"
        }
    }

    /*无人机拍照分辨比对*/
    interface UavPhotoResolution {
        /**
         * Ratio codes run from 0 to 5 in the order listed, and they are plain ints, so any code
         * outside 0–5 matches none of them.
         */
        companion object {
            const val RATIO_4_3 = 0
            const val RATIO_16_9 = 1
            const val RATIO_3_2 = 2
            const val RATIO_1_1 = 3
            const val RATIO_18_9 = 4
            const val RATIO_5_4 = 5
        }
    }

    /*添加默认的一些文本key*/
    interface PersonalCenter {
        /**
         * Item codes run from 0 to 22 and skip 4. Every code is distinct, so one int identifies
         * exactly one entry.
         */
        companion object {
            const val MAP_ROTATION = 0//地图旋转
            const val ANALYZE = 1//统计
            const val ATTRIBUTES = 2//属性标注
            const val AUTHORITY = 3//权限
            const val UAV_CALIBRATION = 5//无人机校准
            const val UAV_GESTURE = 6//无人机手势
            const val UAV_SETTING = 7//无人机设置
            const val DOCUMENT = 8//帮助文档
            const val CLEARING = 9//缓存清理
            const val ABOUT = 10//关于
            const val OLD_PASSWORD = 11//输入原密码
            const val SETTING_PASSWORD = 12//设置原密码
            const val NEW_PASSWORD = 13//输入新密码
            const val UAV_MESSAGE = 14//无人机消息
            const val UPDATE_PASSWORD = 15//修改密码
            const val APP_OUT = 16//登出
            const val MAP_SWITCH = 17
            const val USAGE_STATISTICS = 18//使用统计
            const val USER_FEEDBACK = 19//用户反馈
            const val QUESTIONS_ANSWERS = 20//常见问答
            const val DATA_BACKUP = 21//数据备份
            const val MAP_LOOK_DOWN = 22//地图俯视

            const val ITEM_ROW_ONE = "itemRowOne"
            const val ITEM_ROW_TWO = "itemRowTwo"
            const val ITEM_ROW_THREE = "itemRowThree"
            const val ITEM_ROW_FOUR = "itemRowFour"
            const val ITEM_ROW_FIVE = "itemRowFive"

            /**
             * The labels don't map one-to-one onto the codes above. GPS_PERMISSION_NAME and
             * UAV_MAGNETIC_CALIBRATION_NAME have no same-named code, and ABOUT_NAME reads 关于我们
             * while ABOUT's comment reads 关于.
             */
            const val APP_OUT_NAME = "退出登录"
            const val MAP_ROTATION_NAME = "地图旋转"
            const val UAV_SETTING_NAME = "无人机设置"
            const val HELP_WORD_NAME = "帮助文档"
            const val ABOUT_NAME = "关于我们"
            const val DISK_CLEAN_NAME = "空间清理"
            const val ATTRIBUTES_INDICATE_NAME = "属性标注"
            const val UAV_GESTURE_NAME = "无人机手势"
            const val UAV_MESSAGE_NAME = "无人机消息提醒"
            const val UPDATE_PASSWORD_NAME = "修改密码"
            const val USAGE_STATISTICS_NAME = "使用统计"
            const val USER_FEEDBACK_NAME = "反馈建议"
            const val QUESTIONS_ANSWERS_NAME = "智能问答"
            const val DATA_BACKUP_NAME = "数据备份"
            const val MAP_LOOK_DOWN_NAME = "地图俯视"
            const val GPS_PERMISSION_NAME = "后台运行权限"
            const val UAV_MAGNETIC_CALIBRATION_NAME = "无人机校磁"

        }
    }

    interface LayerName {
        companion object {
            const val LAYER_NAME_MEMORY_DATA_PHOTO = "memory_data_photo"
            const val LAYER_NAME_MEMORY_DATA_TRACK = "memory_data_track"
            const val LAYER_NAME_MEMORY_DATA_HANDY_PAT = "memory_data_handy_pat"
            const val LAYER_NAME_MEMORY_DATA_UAV_TRACK = "memory_data_uav_track"
        }
    }

    /*消息条件筛选*/
    interface FilterCode {
        companion object {
            const val ALL = ""
            /**
             * Codes are plain strings, so an == comparison is case-sensitive and "AI" does not
             * equal "ai".
             */
            const val NEW_TASK = "NewTask"
            const val AI = "AI"
            const val WEB_ASSIGN = "WebAssign"
            const val UP_RETURN = "UpReturn"
            const val PATROL_FIND = "PatrolFind"
            const val HAVE_READ = "HaveRead"
        }
    }

    /*消息条件筛选中文名*/
    interface FilterName {
        /**
         * This group doesn't line up entry for entry with FilterCode. It has no label for
         * NEW_TASK, and READ_NAME and UNREAD_NAME both pair with the single HAVE_READ code.
         */
        companion object {
            const val ALL_Name = "全部"
            const val AI_Name = "AI预警"
            const val PATROL_FIND_NAME = "巡查发现"
            const val WEB_ASSIGN_NAME = "新增线索"
            const val UP_RETURN_NAME = "上级退回"
            const val READ_NAME = "已读"
            const val UNREAD_NAME = "未读"
        }
    }

    interface Message {
        companion object {
            const val WORK_MESSAGE_NAME = "工作消息"
            const val SYSTEM_MESSAGE_NAME = "系统消息"
            const val MY_MESSAGE_NAME = "我的消息"
            const val SCREEN_NAME = "筛选"
            const val CLEAN_NAME = "消除未读"
        }
    }

    interface Monitor {
        companion object {
            /**
             * Shape codes 1 and 2 sit beside their display labels, while TYPE_UNKNOWN has a label
             * but no code.
             */
            const val TYPE_BALL_CODE = 1
            const val TYPE_BALL = "球形"
            const val TYPE_LOCK = "枪形"
            const val TYPE_LOCK_CODE = 2
            const val TYPE_UNKNOWN = "未知"
            const val TYPE_MANUFACTURER_DA_HUA_CODE = "DaHua"
            const val TYPE_MANUFACTURER_DA_HUA = "大华"
            const val TYPE_MANUFACTURER_HAI_KANG_CODE = "HaiKang"
            const val TYPE_MANUFACTURER_HAI_KANG = "海康"

            //云台控制模块
            const val TYPE_CONTROL = 1
            /**
             * Direction and zoom commands are case-sensitive strings. TYPE_CONTROL above has the
             * same value, 1, as TYPE_BALL_CODE, so the int alone doesn't show which group it came
             * from.
             */
            const val TYPE_UP = "Up"
            const val TYPE_DOWN = "Down"
            const val TYPE_LEFT = "Left"
            const val TYPE_RIGHT = "Right"
            const val TYPE_ZOOM_ADD = "ZoomAdd"
            const val TYPE_ZOOM_DEC = "ZoomDec"
            const val EVENT_NAME = "CameraEvent"
        }
    }

    interface UseStatistics {
        companion object {
            const val BEHAVIOR_COLLECTION = "行为采集"
            const val CATEGORY_TRACK = "轨迹"
            const val CATEGORY_REPORT = "任务上报"
            const val CATEGORY_TIME = "前台使用时长"
        }
    }

    interface AnalyzeDetailsType {
        companion object {
            /**
             * Unlike its siblings, this group holds a single field-name string rather than a set
             * of type codes.
             */
            const val FIELD_NAME = "DLMC"
        }
    }

    interface MediaSource {
        companion object {
            /**
             * Sources are the strings "1" and "2", not ints, so comparing them with the Int 1
             * never matches.
             */
            const val NET = "1"
            const val LOCAL = "2"
        }
    }

    interface UavPatrolType {
        companion object {
            const val PATTERN_SPOT = "图斑举证"
            const val FIXED_POINT = "定点举证"
        }
    }

    interface FieldsType {
        companion object {
            /**
             * Type labels are Chinese display text, so any match against them has to use exactly
             * this text.
             */
            const val INT = "整数型"
            const val ADDRESS = "位置型"
            const val DATE = "日期型"
            const val STRING = "字符型"
            const val FLOAT = "双精度浮点型"
        }
    }

    interface FieldsName {
        companion object {
            const val HANDY_PAT_TITLE = "HandyPatTitle"
        }
    }

    interface AnalysisType {
        companion object {
            const val ANALYSIS_TYPE_SPACE = 1
            const val ANALYSIS_TYPE_ARCGIS = 2
        }
    }

    interface AnalysisTypeCode {
        companion object {
            const val ANALYSIS_GPS = "ANALYSIS_GPS"
            const val ANALYSIS_SPECKLE = "ANALYSIS_SPECKLE"
            const val ANALYSIS_MANUAL = "ANALYSIS_MANUAL"
        }
    }

    interface AssistSymbol {
        companion object {
            const val ASSIST_SYMBOL_SP_NAME = "AssistSymbolJsonName"
            /**
             * The default describes a polygon layer with color [255,0,0], alpha 10, size 10 and
             * width 2, plus an outline with the same color and width. ASSIST_SYMBOL_SP_NAME above
             * is the key name that goes with it.
             */
            const val ASSIST_DEFAULT_SYMBOL_JSON = "{\"layerName\":\"测试\",\"geometryType\":\"Polygon\",\"symbol\":{\"type\":\"polygon\",\"alpha\":10,\"color\":[255,0,0],\"size\":10,\"width\":2,\"outLine\":{\"color\":[255,0,0],\"width\":2}}}"
        }
    }

    interface DataManagerDataType {
        companion object {
            /**
             * Data kinds are numbered 1 to 4, so 0 or any other int matches none of them.
             */
            const val ROUTINE = 1
            const val SPEED = 2
            const val MEDIA = 3
            const val HANDY_PAT = 4
        }
    }

    interface PersonalCenterType {
        companion object {
            const val SWITCH_BUTTON = 1
            const val LEFT_ARROW = 2
        }
    }

    interface ExtraKey {
        companion object {
            /**
             * The key values mix three styles: upper case, camelCase and snake_case. Each key has
             * to be read back with the exact string it was written with.
             */
            const val EXTRA_DATA = "EXTRA_DATA"
            const val EXTRA_LAYER_NAME = "layerName"
            const val EXTRA_TABLE_NAME = "tableName"
            const val EXTRA_LAYER_POSITION = "layer_position"
        }
    }

    /**
     * Paging starts at 1, not 0, and uses a default size of 20.
     */
    const val PAGE_DEFAULT_INIT = 1//分页默认
    const val PAGE_DEFAULT_SIZE = 20//分页默认

    //任务分析未选中
    const val TASK_ANALYSIS_UNSELECT = -1

    //轨迹类型：无人机采集
    const val UAV_MISSION_COLLECT_TYPE = 1

    //标绘线路名称后缀
    const val PLOT_LINE_SUFFIX = "_标绘线"

    //标绘点名称后缀
    const val PLOT_POINT_SUFFIX = "_标绘点"

    const val GET_PERMISSION_REQUEST = 100

    const val EDIT_TITLE_DEFAULT = "核查信息"

    /**
     * Both values start with a space. Appended to a ten-character TIME_FORMAT1 date, each gives a
     * nineteen-character string in TIME_FORMAT2 shape, covering the day from its first second to
     * its last.
     */
    const val HH_MM_SS_BEGIN = " 00:00:00"
    const val HH_MM_SS_END = " 23:59:59"
}
