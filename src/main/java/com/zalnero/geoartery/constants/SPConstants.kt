/*
 * Holds the SharedPreferences key strings for login data, versions, task counts, tree dictionary
 * options, directories and configuration. Each constant is a key, not a stored value, so changing
 * a string leaves data saved under the old key unreachable. Key strings follow no single scheme:
 * some equal their constant name, while others are lower case or use another word. Use the
 * constant rather than retyping the string.
 */
package com.zalnero.geoartery.constants

/**
 *
 * @describe SharedPreferences 存储的key常量
 *
 */
object SPConstants {
    /** 足迹对应文件名  */
    const val FILE_NAME = "file_name"

    /**用户信息 userInfo=userInfo  */
    const val LOGIN_USER_INFO = "userInfo"

    /**用户信息 LoginInfo=LoginInfo  */
    const val LOGIN_LOGIN_INFO = "loginInfo"

    /**用户信息 xzqdm=xzqdm  */
    const val LOGIN_USER_XZQDM = "xzqdm"

    /**用户信息 lcjd=lcjd  */
    const val LOGIN_USER_LCJD = "user_lcjd"
    /**
     * A second lcjd key next to LOGIN_USER_LCJD. The two strings must stay different, or each
     * value would overwrite the other.
     */
    const val LOGIN_USER_LCJD_ZX = "user_lcjd_zx"

    /**用户信息 wtlx=wtlx  */
    const val LOGIN_USER_WTLX = "xzq_wtlx"

    /**登陆地址  */
    const val LOGIN_USER_XZQ_Address = "xzq_address"

    /**用户信息 token=Token  */
    const val LOGIN_USER_TOKEN = "userToken"

    /**上次保存记录  */
    const val LOGIN_USER_RECORD = "LOGIN_USER_RECORD"

    /**保存上次登录用户名  */
    const val USER_ACCOUNT = "USER_ACCOUNT"

    /**最后请求时间  */
    const val LOGIN_USER_REPORTING_TIME = "userReportingTime"

    /** app当前的版本  */
    const val VERSION_CODE = "app_version_code"

    /** app当前的版本名称 */
    const val LAST_VERSION_NAME = "LAST_VERSION_NAME"
    /**
     * Key for a WebSocket address. Like LAST_VERSION_NAME above, its string equals its constant
     * name.
     */
    const val WEB_SOCKET_ADDRESS = "WEB_SOCKET_ADDRESS"

    /** app权限配置  */
    const val APP_PERMISSION_CONFIG = "key_app_permission_config"

    /** 离线地图默认级别  */
    const val MAP_DEFAULT_PYRAMID = "GEO_MAP_DEFAULT_PYRAMID"

    /**
     * 枚举权限或者角色是否匹配|下载项目得菜单是否可以操作
     */
    const val ROLE_MATCHING = "ROLE_MATCHING"

    /** 监控配置  */
    const val MONITOR_CONFIG = "monitor_config"


    //======= 数据类型搜索SQLite语句 =====================
    const val SQL_STR = "SQL_STR"

    /** fcs版本  */
    const val FCS_VERSION = "FCS_VERSION"

    /**
     * This key string equals its constant name, as FCS_VERSION above does.
     */
    const val ENABLE_YCX = "ENABLE_YCX"

    /**
     * Key for FCS task number data. It has the same spelling as its constant name.
     */
    const val TASK_FCS_NUMBER_DATA = "TASK_FCS_NUMBER_DATA"

    /** 未接收任务数量 */
    const val TASK_NO_RECEIVE_NUMBER_DATA = "TASK_NO_RECEIVE_NUMBER_DATA"
    /** 任务版本 */
    const val TASK_UNIVERSAL_VERSION = "TASK_UNIVERSAL_VERSION"

    /** 是否有方向传感器  */
    const val IS_HAVE_ORIENTATION_SENSOR = "IS_HAVE_ORIENTATION_SENSOR"

    /** 是否展示树字典所有节点 */
    const val IS_TREE_DICTIONARIES_SHOW_ALL = "IS_TREE_DICTIONARIES_SHOW_ALL"

    /** 是否展示树字典, 只能选最后一个节点 */
    const val IS_TREE_DICTIONARIES_ONLY_SELECT_LAST = "IS_TREE_DICTIONARIES_ONLY_SELECT_LAST"

    //============================ 文件目录===========================
    /** 项目文件目录  */
    const val DIR_PROJECT = "DIR_PROJECT"

    /** 用户目录  */
    const val DIR_USER = "DIR_USER"

    /** 项目数据更新状态  */
    const val KEY_FCS_DATA_CHANGE = "KEY_FCS_DATA_CHANGE"

    //=============================== 项目配置===========================
    const val KEY_PROJECT_CONFIG = "KEY_PROJECT_CONFIG"

    //=============================== 分析配置===========================
    const val KEY_ANALYZE_CONFIG = "KEY_ANALYZE_CONFIG"

    //=============================== 升级添加登录用户===========================
    const val KEY_UPGRADE_FIRST_LOGIN = "KEY_UPGRADE_FIRST_LOGIN"

    /**
     * A lower-case key for layer configuration state, unlike the upper-case KEY_ keys in the
     * sections above.
     */
    const val LAYER_CONFIG_STATE = "layer_config_state"
}
