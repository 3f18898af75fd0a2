/*
 * Collects the app's shared values in one Kotlin object: numeric limits and defaults, request
 * codes, date patterns, map and database field keys, socket message keys and display labels. The
 * nested interfaces with companion objects serve only as namespaces, so a value is reached as
 * Constants.Group.NAME. Every member is a const val except the two lists, which are mutable
 * singleton state that any code can read or replace. Const values are copied into calling code
 * when it is built, so changing one requires rebuilding the code that uses it.
 */
package com.zalnero.geoartery.constants

object Constants {
    /**
     * MAST_RECEIVE_NUMBER, TOTAL_MAX and UpLoad.UPLOAD_MAX are each a separate literal 20, so
     * changing one leaves the others at 20.
     */
    const val MAST_RECEIVE_NUMBER = 20
    const val LITTLE_RECEIVE_NUMBER = 0

    /**
     * 默认数字格式化显示2位小数
     */
    const val DEFAULT_FCS_SCALE = 2
    /**
     * Starts empty and is a var, so callers may either add to this shared list or swap in a new
     * one; code that kept the old reference will not see a swap.
     */
    var displayDetailNameList = arrayListOf<String>()

    /**
     * Follows the same sharing rules as displayDetailNameList, but the two lists are independent
     * of each other.
     */
    var fcDetailNameList = arrayListOf<String>()

    /**
     * 密码规则：最少八位，最长二十位:必须由数字，字母，字符的组合
     */
    const val PASSWORD_REGEX = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[~!@#\$%^&*()_+?])[0-9a-zA-Z~!@#\$%^&*()_+?]{8,20}$"
    /**
     * TOTAL_DEFAULT to TOTAL_MAX and MIN_TIME to MAX_TIME form the ranges 0..20 and 10..30; each
     * lower bound stays below its upper bound.
     */
    const val TOTAL_DEFAULT = 0
    const val TOTAL_MAX = 20
    const val MIN_TIME = 10
    const val MAX_TIME = 30

    /**
     * 当前项目名
     */
    const val PROJECT_NAME_RCBGDC = "日常变更调查"

    /**
     * 媒体控件默认最大照片数量为9
     */
    const val MEDIA_DEFAULT_MAX_PHOTO_NUMBER = 9
    /**
     * Equals 2147483647, the largest Int, held as a Long so that Long values can be compared
     * against it directly.
     */
    const val MEDIA_DEFAULT_MAX_PHOTO_DISTANCE = Int.MAX_VALUE.toLong()

    /**
     * 媒体控件默认最大视频数量为3
     */
    const val MEDIA_DEFAULT_MAX_VIDEO_NUMBER = 3
    //媒体控件，用于区分要跳转的activity
    const val VIDEO_TAG = 99

    /**
     * A ready-made label string, not a number, so it cannot be compared or added numerically.
     */
    const val MESSAGE_NUMBER = "99+"

    /**
     * 102, 103 and 104 are distinct, so code that branches on them can tell graph, album and crop
     * apart; a new code needs a value other than these and VIDEO_TAG's 99.
     */
    const val PHOTO_ALBUM = 103
    const val PHOTO_CROP = 104
    const val PHOTO_GRAPH = 102
    /**
     * Begins with a slash so it can be appended directly to a directory path string.
     */
    const val PHOTO_Name = "/avator.jpg"
    const val UpAvatar = "Avatar"
    const val UpFile = "file"

    //接收任务默认选中项,-1没选中项
    const val TASK_DEFAULT_ITEM = 0
    const val TASK_RECEIVED_UNSELECT = -1

    const val SLIDING_LOWER_LIMIT = -0.03f
    const val CheckStateType = "CheckStateType"
    /**
     * The standard MIME type for multipart form bodies used in HTTP file uploads.
     */
    const val RequestBody_Multipart = "multipart/form-data"
    //传输交易详细信息的编码
    const val JYXX_DEFAULT_CODE = "999999999"
    //传输交易详细信息的历史时间
    const val JYXX_HISTORY_TIME = "2022-08-01 00:00:00"
    //页面默认初始化值
    const val PAGE_DEFAULT_INIT = 1
    /**
     * PAGE_SIZE and TRACK_REPORT_PAGE_SIZE are separate constants that share the value 50, so
     * either can change alone; paging starts at PAGE_DEFAULT_INIT, which is 1, not 0.
     */
    const val PAGE_SIZE = 50
    const val TRACK_REPORT_PAGE_SIZE = 50
    //无人机拍照播放相关配置文件名称
    const val ASSIST_CONFIG_NAME = "AssistConfig.json"
    //解压无人机图库包密码
    const val HANDY_PAT_ZIP_PASSWORD = "<zip-password>"

    // 规划土地监察平台常见问题
    const val QUESTION_NAME: String = "规划土地监察平台常见问题.pdf"
    /**
     * Holds the same text as QUESTION_NAME but as its own literal, so editing one leaves the other
     * unchanged; UserGuideName below instead refers to USER_GUIDE_NAME and always matches it.
     */
    const val QuestionName: String = "规划土地监察平台常见问题.pdf"
    const val USER_GUIDE_NAME: String = "移动巡查用户操作手册.pdf"
    const val UserGuideName: String = USER_GUIDE_NAME

    //媒体文件类型
    interface FileType {
        /**
         * A const in an interface's companion object is reached as Constants.FileType.IMAGE, and
         * the interface itself declares nothing to implement.
         */
        companion object {
            const val IMAGE = "image"
            const val VIDEO = "video"
        }
    }

    //手动跳转相关标识
    interface BackTypeFlag {
        companion object {
            /**
             * NO_STATUS, 0, means no jump is pending; the other flags run from 1 to 4.
             */
            const val NO_STATUS = 0
            const val MY_TASK = 1        //跳转到我的任务
            const val BOTTOM_SHEET = 2   //底部弹窗弹出
            const val BACK_BOTTOM_SHEET = 3 //点击返回没点击其他菜单返回底部弹窗弹出
            const val SHOW_HOME = 4   // 返回到首页
        }
    }

    interface DataStatistics {
        companion object {
            /**
             * TYPE_TAG has the value TAG, the same as the FIELD_TAG keys in the task field groups,
             * so in any map they share they name the same field.
             */
            const val TYPE_CITY = "XZXZQMC"
            const val TYPE_AREA = "ZDMJ"
            const val TYPE_TAG = "TAG"
        }
    }

    interface CacheClear {
        companion object {
            const val CACHE_NAME = "缓存"
            const val CACHE_USER_DATA = "用户数据"
            const val CACHE_APK_DOWNLOAD = "安装包"
            const val CACHE_MEDIA = "媒体"
        }
    }

    interface ProjectSelectType {
        companion object {
            const val HISTORY_PROJECT = "历史项目"
            const val NOW_PROJECT = "当前项目"
        }
    }

    interface FieldLength {
        companion object {
            /**
             * Three length limits, 2000, 500 and 150, kept as plain Ints.
             */
            const val FIELD_HEIGHT_2000 = 2000
            const val FIELD_HEIGHT_500 = 500
            const val FIELD_HEIGHT_150 = 150
        }
    }

    interface TaskCenterListField {
        companion object {
            // 改造图层需要的任务字段
            const val FIELD_GEO_ID = "GEO_ID"
            const val FIELD_LAYER_NAME = "LAYER_NAME"
            const val FIELD_EDIT_TYPE = "EDIT_TYPE"
            const val FIELD_IS_RELATION = "IS_RELATION"
            const val FIELD_ASSOCIATION_ID = "ASSOCIATION_ID"
            const val FIELD_PROJECT_ID = "PROJECT_ID"   // 区分是规后还是日常变更
            const val FIELD_LIST_MODE = "LIST_MODE"
            const val FIELD_TAG = "TAG"
            // 是否显示关联任务label
            const val IS_SHOW_ASSOCIATION_LABEL = "GEO_SHOW_ASSOCIATION_LABEL"
        }
    }

    interface TaskListField {
        companion object {
            /**
             * GEO_ID, TAG and LAYER_NAME here are the same strings as the matching keys in
             * TaskCenterListField, so both groups address the same fields; TABLE_NAME appears only
             * here.
             */
            const val FIELD_GEO_ID = "GEO_ID"
            const val FIELD_TAG = "TAG"
            const val FIELD_TABLE_NAME = "TABLE_NAME"
            const val FIELD_LAYER_NAME = "LAYER_NAME"
        }
    }

    /**
     * 后台任务填报状态
     */
    interface TaskCenterDialogState {
        companion object {
            const val COMPLETED = "已上报"
            const val HAD_RECEIVED = "未核查"
        }
    }

    interface EditTaskOperationType {
        companion object {
            /**
             * The flags are the strings "1" and "0", so they must be compared as strings, not as
             * Ints or Booleans.
             */
            const val EDIT_TASK_OPERATION_TRUE = "1"
            const val EDIT_TASK_OPERATION_FALSE = "0"
        }
    }
    interface TrueOrFalse {
        companion object {
            /**
             * These are strings, not Booleans, so a check against TRUE only matches the exact
             * lowercase text "true".
             */
            const val TRUE = "true"
            const val FALSE = "false"
        }
    }

    interface TaskPlotPointField {
        companion object {
            /**
             * The point keys carry a GEO_ prefix and the line keys below do not, so the task id is
             * GEO_TASK_ID for points but TASK_ID for lines.
             */
            const val FIELD_PLOT_POINT_ID = "GEO_PLOT_POINT_ID"
            const val FIELD_TASK_ID = "GEO_TASK_ID"
            const val FIELD_CREATE_TIME = "GEO_CREATE_TIME"
        }
    }

    interface TaskPlotLineField {
        companion object {
            const val FIELD_PLOT_LINE_ID = "PLOT_LINE_ID"
            const val FIELD_TASK_ID = "TASK_ID"
            const val FIELD_USERID = "USERID"
            const val FIELD_X = "X"
            const val FIELD_Y = "Y"
            const val FIELD_WIDTH = "WIDTH"
            const val FIELD_COLOR = "COLOR"
            const val FIELD_CREATETIME = "CREATETIME"
            const val FIELD_REMARK = "REMARK"
        }
    }

    /**
     * 任务数量
     */
    interface TaskNumber {
        companion object {
            const val MY_TASK_NUMBER = "MY_TASK_NUMBER"
            const val RECEIVE_TASK_NUMBER = "RECEIVE_TASK_NUMBER"
        }
    }

    interface SocketConstant {
        companion object {
            const val ADDIN_NAME = "addinName"
            const val EVENT_TYPE = "EventType"
            const val EVENT_USER_TYPE = "AppOnline"
            const val EVENT_USER_NAME = "UserEvent"
            const val MACHINE_TRACK_MANAGER = "MachineTrackManager"
            const val USER_ID = "userId"
            const val MAC_ID = "macId"
            const val POS_X = "posX"
            const val POS_Y = "posY"
            /**
             * POSITION is the only Int in this group; every other member is a string key.
             */
            const val POSITION = 2
            const val DATA = "data"
        }
    }

    interface IsNewCreate{
        companion object{
            const val TRUE = "是" // 是
            const val FALSE = "否" // 否
        }
    }


    /**
     * 监测
     */
    interface Monitor {
        companion object {
            //WebSocket事件名称
            const val EVENT_NAME = "CameraEvent"
        }
    }

    /**
     * 查询条件操作符
     */
    interface OperatorType {
        companion object {
            /**
             * Operators are stored as Chinese labels rather than symbols such as ">=", so matching
             * one needs its exact text.
             */
            const val GT = "大于"
            const val GE = "大于等于"
            const val LT = "小于"
            const val LE = "小于等于"
            const val EQ = "等于"
            const val NE = "不等于"
        }
    }

    interface LayerNames {
        companion object {
            const val LAYER_NAME_MY_TASK = "memory_my_task_polygon"
        }
    }

    interface MapMenuCode {
        companion object {
            /**
             * Each menu code is a string equal to its own constant name.
             */
            const val MAP_MENU_DAIBAN = "MAP_MENU_DAIBAN"
            const val MAP_MENU_ZRQ = "MAP_MENU_ZRQ"
            const val MAP_MENU_XZQ = "MAP_MENU_XZQ"
            const val MAP_MENU_JKM = "MAP_MENU_JKM"
            const val MAP_MENU_YCX = "MAP_MENU_YCX"
            const val MAP_MENU_ZCTZ = "MAP_MENU_ZCTZ"
            const val MAP_MENU_GSP = "MAP_MENU_GSP"
            const val MAP_MENU_WTLL = "MAP_MENU_WTLL"
            const val MAP_MENU_PROJECT = "MAP_MENU_PROJECT" // 项目空间
        }
    }

    interface LayerConstant {
        companion object {
            const val DAIBAN = "待办任务" // 待办任务
            const val ZRQ = "责任区" // 责任区
            const val XZQ = "行政区" // 行政区
            const val JKM = "耕地地块" // 耕地地块
            const val YCX = "云查询" // 云查询
            const val CAMERA_POINT = "摄像头列表" // 摄像头
        }
    }

    /**
     * 主页面bottomNav相关code
     */
    interface MainTabCode {
        companion object {
            const val MAIN_TAB_MAP = "MAIN_TAB_MAP"
            const val MAIN_TAB_TASK_CENTER = "MAIN_TAB_TASK_CENTER"
            const val MAIN_TAB_STATISTICS = "MAIN_TAB_STATISTICS"
            const val MAIN_TAB_USER = "MAIN_TAB_USER"
            const val MAIN_TAB_DATA = "MAIN_TAB_DATA"
            const val MAIN_TAB_HOME = "MAIN_TAB_HOME"
        }
    }

    /**
     * 本地字典类型
     */
    interface DictionariesType {
        companion object {
            const val MAP = "通用字典"
            const val TREE = "树形字典"
        }
    }

    interface AnalysisType {
        companion object {
            /**
             * The values 1 and 2 select between the two query kinds, and any other value matches
             * neither.
             */
            const val ANALYSIS_TYPE_SPACE = 1 //空间查询
            const val ANALYSIS_TYPE_ARCGIS = 2 //arcGIS查询
        }
    }

    interface TimeFormatType {
        companion object {
            /**
             * Java-style date patterns in which MM is the month, mm the minute and HH a 24-hour
             * clock; TIME_FORMAT3 gives 15 characters, eight date digits, an underscore and six
             * time digits, with no spaces or colons.
             */
            const val TIME_FORMAT1 = "yyyy-MM-dd"
            const val TIME_FORMAT2 = "yyyy-MM-dd HH:mm:ss"
            const val TIME_FORMAT3 = "yyyyMMdd_HHmmss"
            const val TIME_FORMAT4 = "yyyy-MM"
            const val TIME_FORMAT5 = "HH:mm:ss"
        }
    }

    /**
     * 屏幕占比
     * HALF_HEIGHT_PERCENT 半屏占比
     * MAX_HEIGHT_PERCENT 全屏占比
     */
    const val HALF_HEIGHT_PERCENT = 0.4
    /**
     * Fractions of screen height as Doubles; on a 2000-pixel screen, 0.4, 0.75 and 0.025 give 800,
     * 1500 and 50 pixels.
     */
    const val MAX_HEIGHT_PERCENT = 0.75
    const val PEEK_HEIGHT_PERCENT = 0.025
    /**
     * This is the Int 1, not a Double like the fractions above, so combining it with them needs a
     * conversion.
     */
    const val PEEK_CENTRE_PERCENT = 1

    /**
     * 页面跳转参数key
     */
    interface ExtraKey {
        companion object {
            const val EXTRA_GEOID = "EXTRA_GEOID"
            /**
             * EXTRA_MODE has the same string as EXTRA_PROJECT_ID, so a value put under either key
             * is read back under the other, and writing one replaces the other.
             */
            const val EXTRA_MODE = "EXTRA_PROJECT_ID"
            const val EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID"
            const val EXTRA_TYPE = "EXTRA_TYPE"
            const val EXTRA_TASK_TAG = "EXTRA_TASK_TAG"
        }
    }

    interface UpLoad {
        companion object {
            /**
             * Upload counts are bounded to 1..20; the batch timeout below is a separate value of
             * 360 seconds.
             */
            const val UPLOAD_MIN = 1
            const val UPLOAD_MAX = 20
        }
    }

    /**
     * 批量上传配置最大超时时间(秒)
     */
    const val BATCH_UPLOAD_TIMEOUT = 60 * 6

    interface AnalyzeDetailsType {
        companion object {
            // 关联弹框中区分同一框选内不同类型的任务
            const val TYPE = "TYPE" // 任务类型
            const val ISPHOTO = "ISPHOTO" // 是否拍照标识
            const val TASKNUMBER = "TASKNUMBER" // 任务标号
            const val GEOMETRYJSON = "GEOMETRYJSON"
        }
    }

    interface UavSet {
        /**
         * Both defaults, 120 and 3000, are Long literals and can be passed where a Long is
         * expected without conversion.
         */
        companion object {
            // 巡飞路径默认 巡飞高度
            const val UAV_DEFAULT_HEIGHT = 120L
            // 巡飞路径默认 巡飞距离
            const val UAV_DEFAULT_DISTANCE = 3000L
        }
    }

    /**
     * These keys are camelCase strings such as status and zpfjList, unlike the uppercase field
     * names above.
     */
    const val STATUS = "status"
    const val ZPFJ_LIST = "zpfjList"
    const val OTHER_PIC_LIST = "otherPicList"
    const val IS_ON_LINE = "IS_ON_LINE"
    /**
     * A negative code kept as the String "-999", so it only matches codes that are compared as
     * text.
     */
    const val CONFIG_CRASH_CODE = "-999"

    const val STATUS_HIDE = 900   // 属性列表  发起更新config信息中  隐藏原数据 在上面显示更新中的条
    const val STATUS_SHOW = 901   // 属性列表  取消更新config信息    显示原数据 去掉上面进度条
}
