/*
 * Holds fixed app settings: server endpoints, timeout, names, feature switches and the spatial
 * reference code. BASE_API_URL is computed on each read and returns the production address
 * constant. refreshBaseUrl changes the base URL while the app runs.
 */
package com.zalnero.geoartery

import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.manager.UserManager

/**
 * 常量配置
 */
object Config {

    const val DEBUG_API_URL = "http://203.0.113.33:8110/"

    const val PROD_DOMAIN_API_URL = "https://app-server.example/gztz/tzzapp/"
    const val PROD_API_URL = "http://203.0.113.37/tzzapp/"

    const val PROD_ZWH_API_URL = "http://203.0.113.45:8081/tzzapp/"

    const val SERVER_TIME_OUT = 30

    const val PROJECT_NAME = "tianzhangxuntian"



    const val SYSTEM_NAME = "常态化核查系统"

    const val UPDATE_APP_NAME = "田长巡田移动端"

    const val LOGIN_SECRET_KEY = "YOUR_16BYTE_KEY!"

    const val MOBILE_LOGIN = false

    const val KEYS = "PhotoTypeConfig_XT"

    const val IS_JINGAO_PHOTO = false

    const val FCS_ENCRYPT = true //是否加密
    const val DB_ENCRYPT = true //数据库是否加密

    const val MONITOR_PASSWORD = "CHANGE_ME" // 监控页面密码

    const val ACTIVATE_UAV = false // 接入外部无人机服务

    const val REPORTED_DELETE_ZIP = false

    /**
     * EPSG code identifying the coordinate reference system used.
     */
    const val EPSG = 4490

    /**
     * The getter is evaluated on every read, so pointing it at another constant changes every
     * caller that reads it.
     */
    val BASE_API_URL: String
        get() = PROD_API_URL

    /**
     * Updates RxHttp's base URL and stores it in UserManager. It then empties RxHttp's private
     * mRetrofitMap by reflection, so entries built for the previous URL are removed.
     */
    fun refreshBaseUrl(url: String) {
        RxHttp.getInstance().updateBaseUrl(url)
        UserManager.setBaseApiUrl(url)
        // 尝试清除内存缓存
        try {
            val field = RxHttp::class.java.getDeclaredField("mRetrofitMap")
            field.isAccessible = true
            val retrofitMap = field.get(RxHttp.getInstance()) as MutableMap<*, *>
            retrofitMap.clear()
        } catch (ignored: Throwable) {
        }
    }

}
