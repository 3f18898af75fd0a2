/*
 * Acts as the Tinker patch delegate for the application process and sets up logging, storage,
 * networking, location, screen scaling, video playback, crash reporting and patch updates at
 * startup. onBaseContextAttached runs before onCreate and prepares MMKV and the utility library
 * ahead of the delegate's own attach. onCreate then resolves the API base URL once and passes that
 * same value to both RxHttp and TinkerPlusManager. Create, configuration-change and
 * resource-lookup calls are forwarded to an AppApplicationInitializer. The companion object holds
 * mutable process-wide values that other code reads and writes directly.
 */
package com.zalnero.geoartery

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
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
import com.zalnero.geoartery.bean.task.LoadTaskPageBean
import com.zalnero.geoartery.bean.task.TaskHandleBean
import com.zalnero.geoartery.event.ForceLogOutEvent
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.geoartery.manager.RtdLocationManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.AppLocationProvider
import com.zalnero.geoartery.util.AppUtils
import com.zalnero.geolog.GeoLog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.tinker.plus.TinkerPlusManager
import com.tencent.tinker.plus.app.TinkerPlusApplicationDelegate
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Receives the host Application plus the Tinker launch parameters and hands all of them unchanged
 * to TinkerPlusApplicationDelegate.
 */
class MyApplication(application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean,
                    applicationStartElapsedTime: Long,
                    applicationStartMillisTime: Long,
                    tinkerResultIntent: Intent?) : TinkerPlusApplicationDelegate(application,
    tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime,
    tinkerResultIntent) {

    /**
     * Built from the same Application, it receives onCreate, onConfigurationChanged and
     * getResources after this class's super calls have run.
     */
    private val initializer = AppApplicationInitializer(application)


    companion object {
        // Renaming the generated JVM setter to backFlag keeps it from clashing with the explicit
        // setBackFlag function below, which would otherwise have the same JVM signature.
        @set:JvmName("backFlag")
        var backFlag = 0
        fun setBackFlag(flag: Int) { backFlag = flag }

        // 进入地图初始的范围
        @set:JvmName("userMapInitBounds")
        var userMapInitBounds: MapBounds? = null
        fun setUserMapInitBounds(bounds: MapBounds?) { userMapInitBounds = bounds }

        var myTaskType: String = ""
        var nowTaskOperateDataBean: TaskHandleBean? = null
        // Both accessors are renamed so that the explicit getLoadTaskPageBean and
        // setLoadTaskPageBean functions can exist without signature clashes.
        @get:JvmName("loadTaskPageBean") @set:JvmName("loadTaskPageBean")
        var loadTaskPageBean: LoadTaskPageBean? = null
        fun getLoadTaskPageBean() = loadTaskPageBean
        fun setLoadTaskPageBean(bean: LoadTaskPageBean?) { loadTaskPageBean = bean }
        var STATUS_FORCE_KILLED = -1
        var dataManagerStartTime: String = ""
        var dataManagerEndTime: String = ""
        var userStatisticsStartTime: String = ""
        var userStatisticsEndTime: String = ""
    }


    override fun onCreate() {
        GeoLog.init()
        // Runs before super.onCreate(), so the shared configuration is already in place while the
        // delegate and the initializer start up.
        GeoArteryConfig.initialize(4490, ProjectConfigManager)
        super.onCreate()
        initializer.onCreate()
        val appMonitor = AppMonitor()
        appMonitor.start()

        // A stored URL wins over the built-in default, and the default is used only when the
        // stored value is null or empty; the result is then saved back, so later reads see the
        // resolved value.
        var baseApiUrl = UserManager.getBaseApiUrl(RxHttp.cacheServerUrl)
        if (baseApiUrl.isNullOrEmpty()) {
            baseApiUrl = Config.BASE_API_URL
        }
        UserManager.setBaseApiUrl(baseApiUrl)

        // When projectConfig is null, the okhttp cache directory is left as it is.
        AppManager.projectConfig?.let {
            if (!it.enableRequestCache) {
                // 如果关闭了请求缓存，则清空okhttp目录
                FileUtils.deleteFilesInDir(File(application.externalCacheDir, "okhttp"))
            }
        }

        ActivityUtils.addActivityLifecycleCallbacks(object :
                Utils.ActivityLifecycleCallbacks() {
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    // Only activities of type ComponentActivity get the security check, and it
                    // runs again on every resume, not just on first display.
                    if (activity is ComponentActivity) {
                        AppManager.securityCheck(activity)
                    }
                }
            })


        RxHttp.getInstance().apply {
            // The !! relies on the fallback above having produced a non-null URL; this same value
            // is used later for the Tinker base URL.
            init(baseApiUrl!!, 30, false, object : HttpResultVerifyInterface {
                override fun <K> verifyRespResultStateCode(result: K): ResponseVerifyResult {
                    // A response counts as successful at transport level only when its stateCode
                    // is exactly "200"; a body of any other type is reported as a failure with no
                    // message.
                    return if (result is Result<*>) {
                        ResponseVerifyResult(TextUtils.equals("200", result.stateCode), result.message)
                    } else {
                        ResponseVerifyResult(false, null)
                    }
                }

                override fun <K> verifyRespResultBusinessCode(result: K): ResponseVerifyResult {
                    return if (result is Result<*>) {
                        var msg = ""
                        // Business code "200001" is the only code given a user-facing message;
                        // every other failing code yields an empty message.
                        if (TextUtils.equals("200001", result.businessCode)) {
                            msg = "登录超时，请重新登录！"
                        }

                        // Business success requires the code "0", so a response can pass the state
                        // check and still fail here.
                        ResponseVerifyResult(
                                TextUtils.equals(
                                        "0", result.businessCode
                                ), msg
                        )
                    } else {
                        ResponseVerifyResult(false, "")
                    }
                }

                override fun exceptionDispose(e: Throwable) {
                    //登录凭证过期
                    if (e is ApiException && TextUtils.equals(e.businessCode, "200001")) {
                        EventBus.getDefault().post(ForceLogOutEvent())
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
                    // A body that is not a Result reports "0", which never matches the "200"
                    // required by the state check above.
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
            })
            //设置请求缓存开关
            enableRequestCache(SpUtilsManager.enableRequestCache)
        }

        // 定位相关配置
        when (AppUtils.getLocationProvider()) {
            AppLocationProvider.Android -> GLocationManager.getInstance().init(LocationType.NATIVE)
            AppLocationProvider.Rtd -> {
                // The comparison with false means a null projectConfig still takes the RTD branch;
                // only an explicit false falls back to native positioning, and that fallback is
                // saved so later reads of the provider see Android.
                if (AppManager.projectConfig?.enableRtdLocation == false) {
                    Log.d("rae", "没有配置打开北斗开关，默认是GPS")
                    GLocationManager.getInstance().init(LocationType.NATIVE)
                    AppUtils.setLocationProvider(AppLocationProvider.Android)
                } else RtdLocationManager.init(application)
            }
            else -> {}
        }

        // 初始化屏幕适配方案
        AutoSizeConfig.getInstance().setBaseOnWidth(true).unitsManager.setSupportDP(false).setSupportSP(false)
        // Layouts scale by screen width using millimetre subunits, while dp and sp scaling are
        // turned off.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSubunits(Subunits.MM)

        // 播放控件初始化
        VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create()) // 播放器驱动：
                .build()
        )

        // Overwrites any earlier value each time the process starts, so every session begins with
        // these fixed bounds until setUserMapInitBounds is called.
        userMapInitBounds = MapBounds(MapPos(112.755806, 22.690992), MapPos(113.242843, 22.038528))

        AppManager.openFieldLengthCheck = false

        initBugly()

        // The patch endpoint is built by plain string joining, so baseApiUrl must end with a slash
        // for "api/" to become its own path segment. userId is read once here and holds the
        // account that was stored at startup.
        TinkerPlusManager.configure {
            baseUrl = "${baseApiUrl}api/"
            userId = UserManager.getUserAccount()
        }
    }

    /**
     * Runs before onCreate; MMKV and Utils are initialised before the delegate's attach so that
     * any code running later can already use them.
     */
    override fun onBaseContextAttached(base: Context?) {
        MMKV.initialize(application)
        Utils.init(application)

        TinkerPlusManager.setEnableDebug(true)

        super.onBaseContextAttached(base)
    }


    private fun initBugly() {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)

        // Registers one global handler for RxJava errors that reach no subscriber: each error is
        // printed, reported to the crash service wrapped in a GeoException and written to the log
        // file.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            e.printStackTrace()
            CrashReport.postCatchedException(GeoException("RxJava未处理异常：" + e.message, e))

            GLogUtils.tag(
                "ZALNERO", 5, "RxJava-ErrorHandler", Log.getStackTraceString(e), isWriteFile = true
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initializer.onConfigurationChanged(newConfig)
    }

    /**
     * The delegate's result is asserted non-null before the initializer may swap in adjusted
     * Resources.
     */
    override fun getResources(resources: Resources): Resources? {
        val newResource = super.getResources(resources)!!
        return initializer.getResources(newResource)
    }
}
