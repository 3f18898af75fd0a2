/*
 * Runs the app's startup and post-login preparation. prepare() loads project config, records
 * whether orientation sensors exist, uploads crash logs, and then calls prepareAtLogin.
 * prepareAtLogin sets up per-user directories and the main and backup databases, and stores the
 * avatar reload decision. Its remaining work runs inside the DBCompressUtils.vacuum callback. That
 * callback ends by setting isPrepare and posting true to prepareState, while a failure in prepare
 * posts false instead.
 */
package com.zalnero.geoartery

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.login.MapServiceInfo
import com.zalnero.geoartery.bean.tzz.JkmGeometry
import com.zalnero.geoartery.bean.tzz.ZrqGeometry
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.back.BackupDaoManager
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.geoartery.manager.ReportAppLogManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.login.LoginModel
import com.zalnero.geoartery.util.DBCompressUtils
import com.zalnero.geolog.GeoLog
import com.blankj.utilcode.util.FileUtils
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 准备工作类，包括登录后等准备行为
 */
class AppAssembler(val context: Context) {
    /**
     * isPrepare lives in the companion, so it is shared by every instance; the only assignment in
     * this code is the delayed one at the end of prepareAtLogin.
     */
    companion object {
        //是否准备完毕
        @get:JvmName("prepare")
        var isPrepare = false
            private set
        /**
         * Lets Kotlin callers read the same flag with function syntax; Java sees the getter as
         * prepare().
         */
        fun isPrepare() = isPrepare
    }

    //准备工作的状态，是否成功。true成功，false失败
    val prepareState: LiveData<Boolean> = MutableLiveData()


    /**
     * 整个程序最最开始做的准备工作，如异常初始化
     */
    fun prepare(): Result<Unit> {
        // The first exception stops the remaining steps, and runCatching captures it; this
        // includes the synchronous part of prepareAtLogin.
        val prepareResult = runCatching {
            Log.d("rae", "prepare: 已登录的准备工作")
            //初始化项目中所需的常量配置
            CurrencyConfigHelper.initProjectConfig(context)
            //初始化传感器信息
            checkOrientationSensor(context)
            //同时把崩溃日志上传给服务端
            reportAppCrashLog()

            prepareAtLogin()
        }
        // Success posts nothing here; true comes later from prepareAtLogin's delayed coroutine,
        // and never arrives if prepareAtLogin returns early on missing login data.
        prepareResult.exceptionOrNull()?.let {
            GeoLog.e("准备工作异常：${it.message}", it)
            (prepareState as MutableLiveData<Boolean>).postValue(false)
        }
        return prepareResult
    }

    /**
     * 上传崩溃日志，成功后清空本地崩溃日志目录，失败时提示错误信息
     */
    private fun reportAppCrashLog() {
        // On success the crash log directory is emptied; on failure the files stay and the message
        // is shown as a short toast.
        ReportAppLogManager.reportAppCrashLog(context, object : ReportAppLogManager.OnReportAppLogListener {
            override fun onFailure(errorMsg: String) {
                ToastUtils.showShort(errorMsg)
            }

            override fun onSuccess() {
                FileUtils.deleteFilesInDir(GeoArteryConfig.crashLogPath)
            }
        })
    }

    /**
     * 检测手机是否支持方向传感器。
     * 是否支持方向传感器只需要检测加速度传感器和磁场传感器是否存在，存在就支持，不存在就不支持。
     */
    private fun checkOrientationSensor(context: Context) {
        // getDefaultSensor returns null for an absent sensor type, so one missing sensor stores
        // false.
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        //获取加速度传感器
        val accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        //获取磁场传感器
        val magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        //检测传感器是否存在，存在就支持，不存在就不支持。
        val isSupport: Boolean = accelerometerSensor != null && magneticFieldSensor != null
        SpUtilsManager.setHaveOrientationSensor(isSupport)
    }

    /**
     * 登陆后做的准备工作，如数据初始化，设置静态值等
     */
    fun prepareAtLogin(loginModel: LoginModel? = null) {
        // Any of these three null checks returns silently, leaving the databases uninitialized and
        // prepareState unposted.
        val loginInfo = UserManager.getLoginInfo() ?: return
        val userInfo = loginInfo.userInfo ?: return
        val name = userInfo.userLoginName ?: return
        // The login name becomes the crash-report user id and the key for the per-user directories
        // below.
        CrashReport.setUserId(context, name)
        //初始化路径
        DirectoryConfig.getInstance().initUserFile(name)
        //初始化数据库
        DaoManager.getInstance().init(DirectoryConfig.getInstance().getMainDBPath(), AppManager.dbPassword, false)
        //初始化备份数据库
        BackupDaoManager.getInstance().init(DirectoryConfig.getInstance().userBackupDBPath, AppManager.dbPassword, false)
        //初始化用户相关的常量配置
        CurrencyConfigHelper.initUserConfig()

        //比较时间
        // At a login the stored info is already the new one: the time stored before it was kept
        // in localUpdateTime when it was replaced.
        val persistentLastUpdateTime = if (loginModel != null) loginInfo.userExtensionInfo?.localUpdateTime else UserManager.getLoginInfo()?.userExtensionInfo?.lastUpdateTime
        val currentLastUpdateTime = loginInfo.userExtensionInfo?.lastUpdateTime

        // The stored time becomes localUpdateTime. isReloadAvatar is true when the new time is
        // non-null and differs, for example stored null and new non-null gives true.
        persistentLastUpdateTime?.let {
            //将老的时间设置给新的登录信息
            loginInfo.userExtensionInfo?.localUpdateTime = it
        }

        //本次登录时间存在且与保存的上次登录时间不同时，需要重新下载头像
        loginInfo.userExtensionInfo?.isReloadAvatar =
            currentLastUpdateTime != null && persistentLastUpdateTime != currentLastUpdateTime
        // This save persists localUpdateTime and isReloadAvatar. The avatar assignments below
        // happen after it.
        UserManager.saveLoginInfo(loginInfo)

        //獲得上一次登錄保存的頭像數據，没有则置空
        userInfo.avatar = UserManager.getUser()?.avatar ?: ""
        //如果头像地址为空，直接删除本地头像
        if (loginInfo.userExtensionInfo?.redisFileKey.isNullOrEmpty()) {
            // A null or empty redisFileKey clears the avatar, whatever was loaded above.
            userInfo.avatar = ""
        }
        //初始化菜单权限
        PermissionManager.initPermissionMenuConfig(loginInfo.userPermissionInfo?.systemMenuModuleOperationAPIInfo)

        // Everything from here, including posting true to prepareState, runs only when vacuum
        // invokes this callback.
        DBCompressUtils.vacuum(context) {
            loginInfo.userPermissionInfo?.mapServiceInfoList?.apply {
                // Sorts in place, ascending by appIndex. Layer init and the "index" lookup in
                // requestXzqRange therefore see this order; for example, appIndex 3, 1 becomes 1,
                // 3.
                sortWith(Comparator { o1, o2 -> o1.appIndex.compareTo(o2.appIndex) })
            }
            // Reuses the login's model when one was passed; otherwise it uses a fresh one.
            val model = loginModel ?: LoginModel()
            model.getFormInfo(context)
            FcsHandleHelper.createFcs(ZrqGeometry::class.java, "责任区")
            FcsHandleHelper.createFcs(JkmGeometry::class.java, "耕地地块")
            ProjectConfigManager.initMapLayerData(loginInfo.userPermissionInfo?.mapServiceInfoList)
            //请求行政区范围
            requestXzqRange(model, loginInfo.userPermissionInfo?.mapServiceInfoList)
            val userToken = UserManager.getUserToken()
            model.getConfigInfo(context, "App", "AppConfig_XT", userToken)
            model.initFcs(context)
            model.getDictionaryCatalogInfoList(context)
            // The flag and the true value are set 300 ms later on the main thread, after the
            // requests above were started.
            MainScope().launch {
                delay(300)
                isPrepare = true
                (prepareState as MutableLiveData<Boolean>).postValue(true)
            }
        }
    }

    /**
     * 请求用户的行政区划范围
     */
    private fun requestXzqRange(
        loginMode: LoginModel,
        mapServiceInfoList: MutableList<MapServiceInfo>?
    ) {
        // Without a service list, no request is made: the range step is marked done, and the model
        // is asked to re-check its request state.
        mapServiceInfoList ?: let {
            loginMode.xzqRangeOver = true
            loginMode.checkRequestState()
            return
        }
        //查找id为index的地图服务
        val info = mapServiceInfoList.firstOrNull { mapService ->
            TextUtils.equals("index", mapService.id)
        }
        info?.let {
            val xzqRangeUrl = info.appUrl
            val userLevel = UserManager.getUser().level
            val userXZQDM = UserManager.getUserXZQDM()
            loginMode.getUserXzqRange(context, xzqRangeUrl, userLevel, userXZQDM)
        } ?: let {
            loginMode.xzqRangeOver = true
            loginMode.checkRequestState()
        }
    }
}
