/*
 * Application startup, extending the map initializer. attachBaseContext readies key-value storage
 * and utilities before the parent runs. onCreate then resolves the API base URL and configures the
 * HTTP client with a result verifier. After that it sets up layout scaling, video playback, the
 * dictionary database, initial map bounds and hot updates. Location and crash reporting are set up
 * in after(), which onCreate calls only once privacy consent has passed.
 */
package com.zalnero.geoartery

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.enums.LocationType
import com.zalnero.base.http.HttpResultVerifyInterface
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.bean.ResponseVerifyResult
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.util.GLogUtils
import com.zalnero.geoartery.base.GeoException
import com.zalnero.geoartery.event.ForceLogOutEvent
import com.zalnero.geoartery.greendao.dic.DicDaoManager
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.geoartery.manager.RtdLocationManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.AppLocationProvider
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geolog.GeoLog
import com.zalnero.map.MapApplicationInitializer
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.tinker.plus.TinkerPlusManager
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class AppApplicationInitializer(application: Application) :
    MapApplicationInitializer(application) {
    override var isPrivacyMode = true
    override fun attachBaseContext(context: Context) {
        // These run before the parent's attachBaseContext, so storage and utilities are ready
        // before any parent setup.
        MMKV.initialize(application)
        Utils.init(application)
        TinkerPlusManager.setEnableDebug(true)
        super.attachBaseContext(context)
    }

    /**
     * 初始化定位SDK
     */
    fun after() {
        initPrivacy()
        initBugly()
        // The location backend follows the stored provider; providers other than Android and Rtd
        // get no location setup here.
        when (AppUtils.getLocationProvider()) {
            AppLocationProvider.Android -> GLocationManager.getInstance().init(LocationType.NATIVE)
            AppLocationProvider.Rtd -> {
                val projectConfig = AppManager.getProjectConfig()
                // A null project config does not block RTD. Only a config with enableRtdLocation
                // false falls back to native location, and the provider is then saved as Android
                // so later reads see the fallback.
                if (projectConfig != null && !projectConfig.enableRtdLocation) {
                    //如果配置没有打开北斗开关，则定位SDK强制使用GPS定位
                    Log.d("rae", "没有配置打开北斗开关，默认是GPS")
                    GLocationManager.getInstance().init(LocationType.NATIVE)
                    AppUtils.setLocationProvider(AppLocationProvider.Android)
                    return
                }
                RtdLocationManager.init(application)
            }
            else -> {}
        }
    }

    override fun onCreate() {
        GeoLog.init()
        GeoArteryConfig.initialize(4490, ProjectConfigManager)
        super.onCreate()
        val appMonitor = AppMonitor()
        appMonitor.start()
        // The cached server URL is used to look up the base URL. A null or empty result falls back
        // to Config.BASE_API_URL, and the chosen value is written back so later reads from
        // UserManager return the same URL.
        var baseApiUrl = UserManager.getBaseApiUrl(RxHttp.getCacheServerUrl())
        if (baseApiUrl == null || baseApiUrl.isEmpty()) {
            baseApiUrl = Config.BASE_API_URL
        }
        UserManager.setBaseApiUrl(baseApiUrl)
        RxHttp.getInstance().init(
            baseApiUrl,
            30,
            false,
            object : HttpResultVerifyInterface {
                // A response passes the state check only when it is a Result whose stateCode is
                // exactly "200"; anything else fails with no message.
                override fun <K> verifyRespResultStateCode(result: K): ResponseVerifyResult {
                    return if (result is Result<*>) {
                        ResponseVerifyResult(
                            TextUtils.equals(result.stateCode, "200"),
                            result.message
                        )
                    } else {
                        ResponseVerifyResult(false, null)
                    }
                }

                // The business check passes only for code "0". Code "200001" fails with a
                // login-timeout message, and other codes fail with an empty message.
                override fun <K> verifyRespResultBusinessCode(result: K): ResponseVerifyResult {
                    return if (result is Result<*>) {
                        var errorMessage = ""
                        if (TextUtils.equals(result.businessCode, "200001")) {
                            errorMessage = "登录超时，请重新登录！"
                        }
                        ResponseVerifyResult(
                            TextUtils.equals(result.businessCode, "0"),
                            errorMessage
                        )
                    } else {
                        ResponseVerifyResult(false, "")
                    }
                }

                override fun <K> getResultMessage(result: K): String {
                    return if (result is Result<*>) {
                        result.message
                    } else {
                        ""
                    }
                }

                override fun <K> getResultStateCode(result: K): String {
                    return if (result is Result<*>) {
                        result.stateCode
                    } else {
                        "0"
                    }
                }

                override fun <K> getResultBusinessCode(result: K): String {
                    return if (result is Result<*>) {
                        result.businessCode
                    } else {
                        ""
                    }
                }

                // Only an ApiException with business code 200001 posts a ForceLogOutEvent on the
                // default EventBus; other errors are ignored here.
                override fun exceptionDispose(e: Throwable) {
                    if (e is ApiException) {
                        //需要强制退出登录，提示用户重新登录的异常
                        if (TextUtils.equals(e.businessCode, "200001")) {
                            EventBus.getDefault().post(ForceLogOutEvent())
                        }
                    }
                }
            })
        //设置是否开启请求缓存
        RxHttp.getInstance().enableRequestCache(SpUtilsManager.enableRequestCache)
        // Scaling is based on screen width with dp and sp adaptation turned off, so layouts adapt
        // only through millimeter subunits.
        AutoSizeConfig.getInstance().setBaseOnWidth(true).getUnitsManager()
            .setSupportDP(false).setSupportSP(false).setSupportSubunits(Subunits.MM)
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).build()
        )
        DicDaoManager.getInstance()
            .init(DirectoryConfig.getInstance().dicDBPath, AppManager.dbPassword, false)
        // The map starts within the rectangle spanned by these two corner points.
        MyApplication.setUserMapInitBounds(
            MapBounds(
                MapPos(
                    112.755806,
                    22.690992
                ), MapPos(113.242843, 22.038528)
            )
        )

        //是否开启字段长度校验
        AppManager.setOpenFieldLengthCheck(false)

        //热更新相关的配置
        TinkerPlusManager.configure {
            //设置热更新服务baseUrl
            this.setBaseUrl("$baseApiUrl" + "api/")
            // The hot-update base URL above appends api/ directly to baseApiUrl, so it needs a
            // trailing slash there. The user id is whatever account is stored at startup.
            this.setUserId(UserManager.getUserAccount())
        }
        //隐私协议判断
        if (PermissionManager.isPrivacyPass()) {
            after()
        }
    }

    /**
     * 初始化腾讯bugly
     */
    private fun initBugly() {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)
        // A global RxJava error handler means errors RxJava cannot deliver are printed, reported
        // to Bugly wrapped in a GeoException and logged to file as a warning, instead of getting
        // the default handling.
        RxJavaPlugins.setErrorHandler { throwable ->
            throwable.printStackTrace()
            CrashReport.postCatchedException(GeoException("RxJava未处理异常：" + throwable.message, throwable))
            GLogUtils.tag("ZALNERO", Log.WARN, "RxJava-ErrorHandler", android.util.Log.getStackTraceString(throwable), isWriteFile = true)
        }
    }
}
