/*
 * Central singleton that builds fixed field schemas for map data-source tables, derives task layer
 * names, keeps the analysis and project configs, holds Glide request options, checks and requests
 * photo permissions, posts bus events, mirrors a kernel flag and runs device security checks on
 * resume. Each config has a save method that writes both a private in-memory field and a JSON copy
 * in SharedPreferences. Its get method reads preferences only while that field is null, so a save
 * followed by a get returns the same object without parsing. securityCheck works from
 * getProjectConfig, so it only has an effect after a project config has been saved at some point.
 */
package com.zalnero.geoartery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.business.XtTinkerManager
import com.zalnero.business.bean.MainTabModel
import com.zalnero.geoartery.bean.configinforedis.AnalyzeConfig
import com.zalnero.geoartery.bean.configinforedis.ProjectConfig
import com.zalnero.geoartery.event.GeoEvent
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.IMMS
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.kernel.GsField
import com.zalnero.kernel.GsFieldType
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsGlobeConfig
import com.zalnero.map.tool.FcsTools
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 单例，管理应用的配置信息、图片加载选项、权限，以及项目字段信息
 */
object AppManager {
    /**
     * Appends a fixed suffix to the task layer name, e.g. "T1" gives "T1_标绘线"; the point variant
     * below uses the same prefix, so both plot layers of one task share the task layer name.
     */
    fun getTaskPlotLineLayerName(taskLayerName:String):String{
        return "${taskLayerName}_标绘线"
    }

    fun getTaskPlotPointLayerName(taskLayerName:String):String{
        return "${taskLayerName}_标绘点"
    }

    /**
     * Builds a new list on each call, in the order home, map, user; each entry carries a tab key,
     * two icons and a title, and callers may change the returned list without affecting later
     * calls.
     */
    fun getMainTabList(): MutableList<MainTabModel> {
        val tabList: MutableList<MainTabModel> = ArrayList()
        tabList.add(MainTabModel("MAIN_TAB_HOME", R.drawable.icon_tab_home_n, R.drawable.icon_tab_home_h, "首页"))
        tabList.add(MainTabModel("MAIN_TAB_MAP", R.drawable.icon_tab_map_n, R.drawable.icon_tab_map_h, "地图"))
        tabList.add(MainTabModel("MAIN_TAB_USER", R.drawable.icon_tab_user_n, R.drawable.icon_tab_user_h, "个人中心"))
        return tabList
    }

    /**
     * DataSource数据源表，获取标绘线字段
     */
    fun getTaskPlotLineDataSourceFields():GsFields{
        // Field order in this list is the order handed to getGsFields; each field's name is also
        // passed as its final argument.
        val list= mutableListOf<GsField>()
        list.add(FcsTools.createGsField("USERID", GsFieldType.eStringType, 50, 0, "USERID"))
        list.add(FcsTools.createGsField("PLOT_LINE_ID", GsFieldType.eStringType, 50, 0, "PLOT_LINE_ID"))
        list.add(FcsTools.createGsField("CREATETIME", GsFieldType.eInt64Type, 50, 0, "CREATETIME"))
        list.add(FcsTools.createGsField("COLOR", GsFieldType.eIntType, 50, 0, "COLOR"))
        list.add(FcsTools.createGsField("WIDTH", GsFieldType.eFloatType, 50, 2, "WIDTH"))
        list.add(FcsTools.createGsField("X", GsFieldType.eDoubleType, 20, 6, "X"))
        list.add(FcsTools.createGsField("Y", GsFieldType.eDoubleType, 20, 6, "Y"))
        list.add(FcsTools.createGsField("REMARK", GsFieldType.eStringType, 600, 0, "REMARK"))
        list.add(FcsTools.createGsField("TASK_ID", GsFieldType.eStringType, 50, 0, "TASK_ID"))
        return FcsTools.getGsFields(list)
    }

    /**
     * Memory数据源表，获取要素创建收到的标绘点字段
     */
    @JvmStatic
    fun getReceivedMarkerMemoryDataSourceFields():GsFields{
        // Only two string fields; GEO_ID is what links a received plot point to its plot line, per
        // the comments below.
        val list= mutableListOf<GsField>()
        //标绘点主键id（标绘点和标绘线唯一关联字段）
        list.add(FcsTools.createGsField("GEO_ID", GsFieldType.eStringType, 50, 0, "GEO_ID"))
        //标绘点所属图层名称
        list.add(FcsTools.createGsField("TABLE_NAME", GsFieldType.eStringType, 50, 0, "TABLE_NAME"))
        return FcsTools.getGsFields(list)
    }

    /**
     * Memory数据源表，获取要素创建收到的任务列表字段
     */
    @JvmStatic
    fun getTaskListMemoryDataSourceFields():GsFields{
        // Same GEO_ID and TABLE_NAME shape as the received-marker schema, plus TAG for the
        // unfinished count.
        val list= mutableListOf<GsField>()
        //共享坐标id（标绘点、活动、任务三者的关联字段）
        list.add(FcsTools.createGsField("GEO_ID", GsFieldType.eStringType, 50, 0, "GEO_ID"))
        //未完成任务专题图名称
        list.add(FcsTools.createGsField("TABLE_NAME", GsFieldType.eStringType, 50, 0, "TABLE_NAME"))
        //未完成数量
        list.add(FcsTools.createGsField("TAG", GsFieldType.eStringType, 50, 0, "TAG"))
        return FcsTools.getGsFields(list)
    }

    /**
     * Memory数据源表，获取要素创建收到的已下载任务列表字段
     */
    @JvmStatic
    fun getTaskCenterListMemoryDataSourceFields():GsFields{
        // Here GEO_ID and PROJECT_ID are created with 150 instead of 50, and LIST_MODE is the only
        // integer field.
        val list= mutableListOf<GsField>()
        //任务ID（标绘点、活动、任务三者的关联字段）
        list.add(FcsTools.createGsField("GEO_ID", GsFieldType.eStringType, 150, 0, "GEO_ID"))
        //项目ID
        list.add(FcsTools.createGsField("PROJECT_ID", GsFieldType.eStringType, 150, 0, "PROJECT_ID"))
        //未完成数量
        list.add(FcsTools.createGsField("TAG", GsFieldType.eStringType, 50, 0, "TAG"))
        //任务所属图层名称
        list.add(FcsTools.createGsField("LAYER_NAME", GsFieldType.eStringType, 50, 0, "LAYER_NAME"))
        //任务列表显示方式
        list.add(FcsTools.createGsField("LIST_MODE", GsFieldType.eIntType, 50, 0, "LIST_MODE"))
        /**
         * IS_RELATION：是否在任务列表显示点 关联活动
         * EDIT_TYPE：任务列表按钮字段控制
         * ASSOCIATION_ID：任务所属的图层名称：表名
         * GEO_SHOW_ASSOCIATION_LABEL：是否显示关联信息
         */
        list.add(FcsTools.createGsField("IS_RELATION", GsFieldType.eStringType, 50, 0, "IS_RELATION"))
        list.add(FcsTools.createGsField("EDIT_TYPE", GsFieldType.eStringType, 50, 0, "EDIT_TYPE"))
        list.add(FcsTools.createGsField("ASSOCIATION_ID", GsFieldType.eStringType, 150, 0, "ASSOCIATION_ID"))
        list.add(FcsTools.createGsField("GEO_SHOW_ASSOCIATION_LABEL", GsFieldType.eStringType, 150, 0, "GEO_SHOW_ASSOCIATION_LABEL"))
        return FcsTools.getGsFields(list)
    }

    /**
     * 根据要素创建时间、坐标、文件名等信息获取
     * 附件的校验信息等信息
     */
    fun getMediaCheckInfo(userName:String,createTime:String,posX:String,posY:String,fwj:String, fjlx:String):String{
        // Joins the six values with hyphens and MD5-hashes the result to a hex string; e.g.
        // ("u","1","2","3","a","b") hashes "u-1-2-3-a-b", so changing the order or the separator
        // changes every checksum and breaks matching against earlier ones.
        return EncryptUtils.encryptMD5ToString("$userName-$createTime-$posX-$posY-$fwj-$fjlx")
    }

    /**
     * Cache behind getAnalyzeConfig; null means not yet loaded in this process.
     */
    private var analyzeConfig: AnalyzeConfig? = null
    //用于缓存当前项目的配置信息
    private var projectConfig: ProjectConfig? = null

    /**
     * 获取FCS数据库连接密码
     * @return
     */
    fun getFcsPassword(): String {
        // Builds a new IMMS instance on each call; the fcsPassword property below delegates here,
        // and its JvmName lets Java call fcsPassword().
        return IMMS().c()
    }
    @get:JvmName("fcsPassword")
    val fcsPassword get() = getFcsPassword()

    /**
     * Same expression as getFcsPassword, so both methods return the same value.
     */
    fun getDbPassword(): String {
        return IMMS().c()
    }
    @get:JvmName("dbPassword")
    val dbPassword get() = getDbPassword()

    /**
     * Sets the cache before persisting, so getAnalyzeConfig returns this exact object for the rest
     * of the process and parses the stored JSON after a restart.
     */
    fun saveAnalyzeConfig(analyzeConfig: AnalyzeConfig) {
        this.analyzeConfig = analyzeConfig
        SPUtils.getInstance().putString("KEY_ANALYZE_CONFIG", GsonUtils.beanToJson(analyzeConfig))
    }

    fun saveProjectConfig(projectConfig: ProjectConfig) {
        this.projectConfig = projectConfig
        SPUtils.getInstance().putString("KEY_PROJECT_CONFIG", GsonUtils.beanToJson(projectConfig))
    }

    fun getAnalyzeConfig():AnalyzeConfig?{
        // Loads only while the cache is null; if parsing yields null, the cache stays null and the
        // next call reads preferences again.
        if(analyzeConfig == null) {
            val configString = SPUtils.getInstance().getString("KEY_ANALYZE_CONFIG", "") as String
            analyzeConfig = GsonUtils.jsonToBean<AnalyzeConfig>(configString,AnalyzeConfig::class.java)
        }
        return analyzeConfig
    }

    fun getProjectConfig():ProjectConfig?{
        // Same lazy load as getAnalyzeConfig, under the project key.
        if(projectConfig == null){
            val configString = SPUtils.getInstance().getString("KEY_PROJECT_CONFIG", "") as String
            projectConfig = GsonUtils.jsonToBean<ProjectConfig>(configString,ProjectConfig::class.java)
        }
        return projectConfig
    }

    /**
     * 任务图片加载选项：占位图、圆角裁剪、固定尺寸
     */
    val taskImageOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.icon_task_img)
        .fallback(R.drawable.icon_task_img)
        .error(R.drawable.icon_task_img)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(MultiTransformation(CenterCrop(), RoundedCorners(16)))
        .override(120, 120)
        .format(DecodeFormat.PREFER_RGB_565)

    /**
     * 圆角图片加载选项
     */
    val roundCornerOptions: RequestOptions = RequestOptions().transform(RoundedCorners(8))

    /**
     * 是否已获得拍照所需的存储、相机及定位权限
     */
    fun hasPhotoPermission(context: Activity): Boolean {
        // True only when all four permissions are granted; one missing permission gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 申请拍照所需的存储、相机及定位权限
     */
    fun requestPhotoPermission(context: Activity) {
        // Asks for the same four permissions that hasPhotoPermission checks; the outcome reaches
        // the activity's permission-result callback with request code 100.
        ActivityCompat.requestPermissions(
            context,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            100
        )
    }

    fun postEvent(code: Int) {
        // Wraps the code in a GeoEvent on the default EventBus, so only subscribers registered on
        // that default bus receive it.
        EventBus.getDefault().post(GeoEvent(code))
    }

    /**
     * The setter stores the flag and then forwards it to setOpenFieldLengthCheck, keeping the
     * kernel setting in step; calling setOpenFieldLengthCheck directly changes the kernel without
     * updating this property.
     */
    @set:JvmName("openFieldLengthCheck")
    var openFieldLengthCheck = false
        set(isOpen) { field = isOpen; setOpenFieldLengthCheck(isOpen) }
    /**
     * Writes the boolean into the global kernel config node for the SQLite geodatabase limit.
     */
    fun setOpenFieldLengthCheck(isOpen:Boolean){
        /**
         * 自此属性开始，增强对字段长度类型的检查
         * 输入字符串时限制与断言
         */
        GsGlobeConfig.Instance()
            .Child("Kernel/Geodatabase/Sqlite/Limit")
            .Value(isOpen)
    }

    /**
     * 防调试防抓包
     */
    fun securityCheck(context: ComponentActivity){
        // Does nothing when no project config is cached or stored, or when enableSecurityCheck is
        // false.
        getProjectConfig()?.let {
            if (it.enableSecurityCheck) {
                // repeatOnLifecycle reruns the block each time the activity reaches RESUMED and
                // cancels it when it drops below, so the checks run again after the user returns
                // from settings.
                context.lifecycleScope.launch {
                    context.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // Shows a dialog through UiCompat whose only action exits the app; every
                        // check below reports through this lambda.
                        val kickUser: (String) -> Unit = { reason ->
                            UiCompat.showForceDialog(
                                context,
                                "提示",
                                reason,
                                "退出程序",
                                false
                            ) { AppUtils.exitApp() }
                        }
                        // 以root权限运行的APP不让使用
                        if (AppUtils.isAppRoot() || DeviceUtils.isDeviceRooted()) {
                            // The checks form an if/else chain, so at most one dialog appears per
                            // resume and the first match wins: root, then debugging, emulator,
                            // proxy, debuggable build.
                            kickUser.invoke("为了你的账号安全，禁止在已经root的设备上使用。")
                        }
                        // Android原生APP在调试模式运行时不让使用
                        else if (DeviceUtils.isAdbEnabled() || DeviceUtils.isDevelopmentSettingsEnabled()) {
                            kickUser.invoke("为了你的账号安全，请关闭开发者调试模式。")
                        }
                        // 模拟器不让使用
                        else if (DeviceUtils.isEmulator()) {
                            kickUser.invoke("为了你的账号安全，禁止在模拟器上使用。")
                        }
                        // 不让在抓包环境中使用
                        else {
                            // A null proxy or a null or empty host counts as no proxy; only a
                            // non-empty host triggers the dialog.
                            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val proxyInfo = manager.defaultProxy
                            if (!proxyInfo?.host.isNullOrEmpty()) {
                                kickUser.invoke("为了你的账号安全，请勿使用网络代理。")
                            }
                            // 防篡改检查，可调试的APP不让使用
                            else if (AppUtils.isAppDebug()) {
                                // Any debuggable build of the app hits this branch whenever the
                                // check is enabled and no earlier check matched.
                                kickUser.invoke("为了你的账号安全，禁止在已篡改的应用上使用。")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查当前用户的热修复补丁
     */
    fun checkTinkerPatch(context: FragmentActivity) {
        // Passes the current user's account from UserManager to XtTinkerManager.
        XtTinkerManager.checkTinkerPatch(context, UserManager.getUserAccount())
    }
}

/** The current project's config as getProjectConfig() gives it (AppManager keeps its cache private). */
val AppManager.projectConfig: ProjectConfig? get() = getProjectConfig()
