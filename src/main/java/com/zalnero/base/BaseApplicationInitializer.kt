/*
 * Performs the app's startup initialization on behalf of an Application, which calls
 * attachBaseContext and then onCreate. onCreate sets up the utility libraries and then reaches
 * onCreatedAtThread directly, in every process. Only the main process also gets network-change
 * events on EventBus and opens the database. The database password and the crash log path come
 * from GeoArteryConfig, so GeoArteryConfig.initialize must run before onCreate. While
 * isPrivacyMode is true, the X5 web kernel is skipped, and a subclass starts it later through
 * initPrivacy.
 */
package com.zalnero.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType
import com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
import com.blankj.utilcode.util.Utils
import com.zalnero.base.event.NetWorkEvent
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.manager.CrashHandlerManager
import com.zalnero.base.util.CommonUtils
import com.zalnero.base.util.GLogUtils
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import java.util.LinkedHashMap
import com.zalnero.base.helper.dbPassword

@SuppressLint("StaticFieldLeak")
open class BaseApplicationInitializer(protected val application: Application) {

    //隐私模式
    protected open var isPrivacyMode = false

    /**
     * Turns network changes into one NetWorkEvent type, so subscribers need only one handler.
     */
    private val onNetworkStatusChangedListener: OnNetworkStatusChangedListener =
        object : OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                // A disconnect is reported as NETWORK_NO, not as a separate event.
                EventBus.getDefault().post(NetWorkEvent(NetworkType.NETWORK_NO))
            }

            override fun onConnected(networkType: NetworkType) {
                EventBus.getDefault().post(NetWorkEvent(networkType))
            }
        }

    //注册网络状态监听器
    protected open fun registerNetworkStatusChangedListener() {
        // The check keeps a repeated call from registering the same listener twice, which would
        // post every event twice.
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(onNetworkStatusChangedListener)) {
            NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)
        }
    }

    open fun attachBaseContext(context: Context){
        //分包方法
        MultiDex.install(context)
    }

    open fun onCreate(){
        //工具类
        com.blankj.utilcode.util.Utils.init(application)
        //缓存
        MMKV.initialize(application)
        // Enables AutoSize's custom adaptation for fragments as well as activities.
        AutoSizeConfig.getInstance().setCustomFragment(true)
        //下载工具设置
        FileDownloader.setup(application)
        // Limits this block to the process named after the package, so extra processes open no
        // database and add no listener.
        if (CommonUtils.isApplicationProcess(application, application.packageName)){
            registerNetworkStatusChangedListener()
            //初始化数据库
            GeoDaoManager.init("geoArtery.db", GeoArteryConfig.projectConfigInterface.dbPassword, false)
        }
        onCreatedAtThread()
    }

    protected open fun onCreatedAtThread(){
        //崩溃相关
        CrashHandlerManager.init(GeoArteryConfig.crashLogPath)
        //全局处理导致APP崩溃的异常处理
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            e.printStackTrace()
            // Uncaught RxJava errors are logged here instead of being thrown again, so they do not
            // end the app.
            GLogUtils.tag("ZALNERO", 5, arrayOf<Any>("RxJava-ErrorHandler", Log.getStackTraceString(e)), true)
        }
        if (!isPrivacyMode) {
            initTbs()
        }
    }

    /**
     * Starts the X5 kernel that onCreatedAtThread skipped while in privacy mode.
     */
    protected open fun initPrivacy(){
        initTbs()
    }

    open fun onConfigurationChanged(newConfig: Configuration): Configuration {
        if (newConfig.fontScale != 1f) {// 非默认值
            application.resources
        }
        return newConfig
    }

    open fun getResources(res: Resources): Resources? {
        // A font scale of 1 is left unchanged. For any other value, such as 1.3, the whole
        // configuration is reset to defaults, which brings the scale back to 1 and keeps text from
        // following the system font size.
        if (res.configuration.fontScale != 1f) {
            val configuration = Configuration()
            configuration.setToDefaults() // 设置默认
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    protected open fun initTbs(){
        // A LinkedHashMap keeps the settings in the order they were inserted.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings must be applied before initX5Environment for them to affect that init.
        QbSdk.initTbsSettings(map)
        //允许非WiFi条件下下载内核
        QbSdk.setDownloadWithoutWifi(true)
        //初始化X5内核
        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Log.d("jiu", "x5初始化结果====")
            }

            override fun onViewInitFinished(b: Boolean) {
                Log.d("jiu", "x5初始化结果====$b")
            }
        })
    }
}
