/*
 * Backs the main map screen. It fetches server data with RxHttp: statistics, the socket address,
 * login-mode checks, region, dictionary and workflow-node info, and task counts. Results go either
 * into the LiveData fields or into SPUtils and SpUtilsManager storage. For drone photos,
 * saveUavImgInfo and saveUavImgMountInfo choose target features and limits, then call saveUavData.
 * saveUavData writes and compresses the JPEG and hands off to saveUavImgToDb, which inserts the
 * MediaBean, links it to a task and backs up the file. Local task statistics are computed on
 * Dispatchers.IO inside viewModelScope.
 */
package com.zalnero.geoartery.page.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.bean.UavImgBean
import com.zalnero.base.bean.UavMissionBaseBean
import com.zalnero.base.constants.BaseConstants
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.BitmapUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.toStringOrEmpty
import com.zalnero.business.bean.BaseAnalyzeBean
import com.zalnero.business.page.mainmap.BaseMainMapViewModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.DicResultBean
import com.zalnero.geoartery.bean.LcjdInfoBean
import com.zalnero.geoartery.bean.login.CheckOtherLoginBean
import com.zalnero.geoartery.bean.login.XZXZQInfoBean
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberBean
import com.zalnero.geoartery.bean.task.TaskCenterAlreadyReceiveNumberData
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBean
import com.zalnero.geoartery.bean.task.TaskCenterNoReceiveNumberBeanData
import com.zalnero.geoartery.bean.task.TaskTotalCountBean
import com.zalnero.geoartery.bean.websocket.WebSocketBean
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.enums.MediaType
import com.zalnero.geoartery.enums.TaskSourceType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.event.UavEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.UrlConstants
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.media.enums.MediaCheckType
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale

/**
 * Rx callbacks here assign LiveData through .value and rely on observableIO2Main to deliver on the
 * main thread. updateTaskCenterLocalDataStatistics runs on Dispatchers.IO, so it uses postValue
 * instead.
 */
class MainMapModel : BaseMainMapViewModel() {
    /**
     * 分析统计数据
     */
    val analyzeModel = MutableLiveData<BaseAnalyzeBean>()

    /**
     * webSocket地址数据
     */
    val webSocketAddressModel = MutableLiveData<WebSocketBean>()

    /**
     * 获取任务数量接口数据
     */
    val taskTotalCountModel = MutableLiveData<List<TaskCenterNoReceiveNumberBeanData>>()

    /**
     * 本地已领取任务数量统计数据
     */
    val taskCenterTotalCountModel = MutableLiveData<List<TaskCenterAlreadyReceiveNumberData>>()

    /**
     * 检查登录模式
     */
    val checkLoginMode = MutableLiveData<CheckOtherLoginBean>()

    /**
     * 网络重连前检查登录模式
     */
    val checkBeforeWebSocketLoginMode = MutableLiveData<CheckOtherLoginBean>()
    /**
     * Requests the statistics with the given token and publishes the result payload unchanged to
     * analyzeModel. On failure only a toast appears and analyzeModel keeps its previous value.
     */
    fun getAnalyze(context: Context, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getAnalyzeList(token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<BaseAnalyzeBean>>(context) {
                override fun onSuccess(result: Result<BaseAnalyzeBean>) {
                    analyzeModel.value = result.result
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    /**
     * 获取webSocket地址
     *
     * @param token
     */
    fun getSocketAddress(context: Context, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getWebSocketAddress(token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<WebSocketBean>>(
                context, false, null, false
            ) {
                override fun onSuccess(result: Result<WebSocketBean>) {
                    webSocketAddressModel.value = result.result
                }

                // Every failure, whatever its cause, marks the user offline, not just a rejected
                // token.
                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                    //如果返回异常表示已经踢出登录
                    UserManager.setUserOnline(false)
                }

            })
    }

    /**
     * 检查是否在其他设备登录
     */
    fun checkOtherLogin(context: Context) {
        // Uses the stored token from UserManager rather than a parameter. Failures are silently
        // ignored, so checkLoginMode is not updated.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .checkOtherLogin(UserManager.getUserToken())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<CheckOtherLoginBean>>(
                context, false, null, false
            ) {
                override fun onSuccess(result: Result<CheckOtherLoginBean>) {
                    checkLoginMode.value = result.result
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                }

            })
    }

    /**
     * 网络重连前验证是否在其他设备登录
     */
    fun checkBeforeWebSocketOtherLogin(context: Context) {
        // Sends the same request as checkOtherLogin but publishes to a separate LiveData.
        // Observers of the reconnect flow can then react without triggering the ordinary
        // login-check observers.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .checkOtherLogin(UserManager.getUserToken())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<CheckOtherLoginBean>>(
                context, false, null, false
            ) {
                override fun onSuccess(result: Result<CheckOtherLoginBean>) {
                    checkBeforeWebSocketLoginMode.value = result.result
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                }

            })
    }

    /**
     * 保存行政区划数据
     * @param xzqdm String 当前登录的行政区划Id
     */
    fun getXZXZQInfo(context: Context, token: String, xzqdm: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getXzqdmInfo(token, xzqdm)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<XZXZQInfoBean>>(context) {
                override fun onSuccess(result: Result<XZXZQInfoBean>) {
                    // Nothing is stored unless the payload exists and its Result list is
                    // non-empty.
                    result.result?.let { resultBean ->
                        if (resultBean.Result?.isNotEmpty() == true) {
                            val xzqList = mutableListOf<String>()
                            resultBean.Result?.forEach {
                                // Each region becomes one string, code then "|^|" then name; a
                                // code A with name B gives "A|^|B". The whole list is later stored
                                // as one JSON array string.
                                xzqList.add("${it.XZXZQDM}|^|${it.XZXZQMC}")
                            }
                            //所有绑定xzqdm字段的字典名称改一下，存放到SharePreferences中
                            CurrencyConfigHelper.getLayerConfig().config.forEach {
                                // A layer config with no field data is treated as having no fields
                                // and is skipped.
                                val fields = it.fieldsData?.fields ?: mutableListOf()
                                for (field in fields) {
                                    if (field.fieldName == "xzqdm") {
                                        field.dictionariesType = "通用字典"
                                        SPUtils.getInstance().putString(
                                            field.dicName.toString(),
                                            GsonUtils.getGson().toJson(
                                                xzqList
                                            )
                                        )
                                        // Only the first field named xzqdm in each layer config is
                                        // handled.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * 获取行政区划所有子级信息
     * @param token String
     * @param xzqdm String
     */
    fun getXzqChildAllInfo(context: Context, token: String, xzqdm: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getXzqChildAllInfo(token, xzqdm)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<RegionAndChildInfoResult>>(context) {
                override fun onSuccess(result: Result<RegionAndChildInfoResult>) {
                    // The region tree is stored under "xzq_address".
                    SPUtils.getInstance()
                        .putBean("xzq_address", result.result)
                    //行政区划数据同步后需要改变咱们储存的版本号
                    val universalVersionBean = SpUtilsManager.getVerBean()
                    // Copying xzqNew into xzqOld marks the stored region data as matching the
                    // newest known version. This happens only in onSuccess, so a failed sync
                    // leaves xzqOld unchanged.
                    universalVersionBean.xzqOld = universalVersionBean.xzqNew
                    SpUtilsManager.setUniversalVersionData(
                        GsonUtils.beanToJson(universalVersionBean)
                    )
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * Fetches the dictionary with the fixed type code "WTLX" and caches it under "xzq_wtlx".
     * Failure only shows a toast.
     */
    fun getWtlxAllInfo(context: Context, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getWtlxAllInfo(token, "WTLX")
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<DicResultBean>>(context) {
                override fun onSuccess(result: Result<DicResultBean>) {
                    SPUtils.getInstance()
                        .putBean("xzq_wtlx", result.result)
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * 获取流程节点信息
     * @param context Context
     * @param token String
     */
    fun getLcjdAllInfo(context: Context, token: String) {
        // Issues two independent requests, one per project id, and they are not chained. Their
        // callbacks may complete in either order, and each writes only its own key.
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getLcjdAllInfo(token, CurrencyConfigHelper.getTzzProjectId())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<MutableList<LcjdInfoBean>>>(context) {
                override fun onSuccess(result: Result<MutableList<LcjdInfoBean>>) {
                    // Only the first node is kept; an empty list stores nothing.
                    result.result?.firstOrNull()?.let {
                        SPUtils.getInstance()
                            .putBean("user_lcjd", it)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }

            })
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getLcjdAllInfo(token, CurrencyConfigHelper.getZxProjectId())
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<MutableList<LcjdInfoBean>>>(context) {
                override fun onSuccess(result: Result<MutableList<LcjdInfoBean>>) {
                    // Uses the same first-node-only rule as above, but stores under "user_lcjd_zx"
                    // for the second project.
                    result.result?.firstOrNull()?.let {
                        SPUtils.getInstance()
                            .putBean("user_lcjd_zx", it)
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * 检查头像是否变更
     * @param context Context
     */
    @SuppressLint("CheckResult")
    fun checkAvatar(context: Context) {
        // Both values are read once, before any asynchronous work, so the error handler uses what
        // was stored at the time of the call.
        val avatarDir = UserManager.getLoginInfo().userExtensionInfo?.redisFileKey
        val serverUpdateTime = UserManager.getLoginInfo().userExtensionInfo?.localUpdateTime
        //代表需要重新加载头像
        if (UserManager.getLoginInfo().userExtensionInfo?.isReloadAvatar == true && avatarDir != null) {
            // Runs only when the login info requests an avatar reload and a file key exists. Any
            // exception thrown inside this create block, including a failed Glide load, reaches
            // the error consumer below.
            Observable.create<Boolean> {
                val imgUrl = UrlConstants.getAvatarUrl(avatarDir)
                // Glide's submit().get() blocks the current thread until the bitmap is loaded or
                // the load fails.
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(imgUrl).submit()
                    .get()
                val imgBase64 = BitmapUtils.bitmapToBase64(
                    bitmap,
                    BaseConstants.Compress.COMPRESS_SIZE,
                    BaseConstants.Compress.COMPRESS_QUALITY,
                    BaseConstants.Compress.COMPRESS_REDUCE
                )
                // The downloaded bitmap is compressed with the shared compression constants and
                // stored as a Base64 string.
                UserManager.updateAvatar(imgBase64)
                it.onNext(true)
                it.onComplete()
            }.compose(RxSchedulers.observableIO2Main())
                .subscribe(
                    {},
                    {
                        //当下载失败时候需要更新UserExtensionInfo里面的数据
                        if (serverUpdateTime != null) {
                            val loginInfo = UserManager.getLoginInfo()
                            loginInfo.userExtensionInfo?.lastUpdateTime = serverUpdateTime
                            UserManager.saveLoginInfo(loginInfo)
                        }
                    }
                )
        }
    }

    /**
     * 根据当前位置保存无人机数据
     */
    fun saveUavImgInfo(
        context: Context,
        uavImgBean: UavImgBean,
        uavMissionData: UavMissionBaseBean?,
        action: (List<String>) -> Unit = {}
    ) {
        // Any exception (for example a null map view) stops the remaining layers, shows one
        // generic failure toast, and skips action. Photos already saved for earlier features are
        // kept.
        try {
            val layerSet = mutableSetOf<String>()
            // For patrol type "图斑举证" the candidate layers come from the mission's points, and a
            // null layer name becomes "", which is skipped below. For any other type, every layer
            // of the current task that allows the UAV media type is a candidate.
            if (uavImgBean.patrolType == "图斑举证") {
                layerSet.addAll(uavMissionData?.points?.map { it.layerName ?: "" }
                    ?.toMutableSet() ?: mutableSetOf())
            } else {
                CurrencyConfigHelper.getLayerConfig().config.forEach {
                    if (it.isCurrentTask && it.mediaType.any { data ->
                            data.typeId == MediaType.TYPE_UAV.code
                        }) {
                        layerSet.add(it.layerName)
                    }
                }
            }
            // Converts the drone's WGS84 longitude and latitude into map coordinates, so the query
            // and the distance check work in the map's projection.
            val uavPos = MapManager.getMapView()!!.fromWgs84(
                MapPos(
                    uavImgBean.longitude,
                    uavImgBean.latitude
                )
            )
            val pointGeometry =
                PointGeometry(uavPos)
            val taskIdList = mutableListOf<String>()
            layerSet.forEach {
                // Skips blank layer names, such as the ones from mission points without a layer.
                if (it.isEmpty()) return@forEach
                // 获取本图层的目标数据源
                val datasource = MapTools.getVectorLayer(
                    MapManager.getMapView()!!,
                    it
                )?.dataSource as GeoVectorDataSource
                // 根据当前位置查询要素
                val features = FcsHelper.queryFeatureModel(
                    datasource.featureClass,
                    PointGeometry(uavPos),
                    null,
                    "INSIDE+EXACT"
                )
                // Layers without a project config are skipped after their features have already
                // been queried.
                val configBean = CurrencyConfigHelper.getProjectConfig(it) ?: return@forEach

                features.forEach {
                    // Features tagged TAG_YSB never receive drone photos in this path.
                    if (it.attributes["TAG"] == TaskTag.TAG_YSB.value) {
                        return@forEach
                    }
                    //判断距离是否在允许的范围内,如果超出范围则不操作
                    if (GeometryTools.getDistance(
                            pointGeometry,
                            it.geometry,
                            Config.EPSG
                        ) > configBean.uavPhotoDistance
                    ) return@forEach
                    // Counts UAV photos already stored for this feature: matching geo id, table
                    // name, Ywlx "2" and the UAV media type id.
                    val uavCount = MainDbDao.syncQueryMediaByGeoId(
                        it.attributes["id"].toStringOrEmpty(),
                        configBean.getTableName(),
                        MediaBeanDao.Properties.Ywlx.eq("2"),
                        MediaBeanDao.Properties.MediaTypeId.eq(MediaType.TYPE_UAV.code)
                    ).size
                    // maxCount comes from the last UAV entry in the config's media types, and
                    // stays 0 when there is none, so nothing is saved. For example, 3 existing
                    // photos with a limit of 5 saves one more. At 5 the feature is skipped without
                    // a toast.
                    var maxCount = 0
                    configBean.mediaType.forEach { mediaType ->
                        if (mediaType.typeId == MediaType.TYPE_UAV.code) {
                            maxCount = mediaType.maxCount
                        }
                    }
                    if (uavCount < maxCount) {
                        // The same drone photo is saved once per qualifying feature. Each attempt
                        // shows its own toast, and only successes add the feature id.
                        val result = saveUavData(context, it, uavImgBean)
                        if (result) {
                            taskIdList.add(it.attributes["id"].toStringOrEmpty())
                        }
                        ToastUtils.showImg(
                            "无人机照片保存${if (result) "成功" else "失败"}",
                            if (result) R.drawable.icon_success else R.drawable.icon_error,
                            0
                        )
                    }
                }
            }
            // Receives the ids of features that got the photo, which may be an empty list.
            action(taskIdList)
        } catch (e: Exception) {
            ToastUtils.showImg("无人机照片保存失败", R.drawable.icon_error, 0)
            e.printStackTrace()
        }
    }

    /**
     * 保存无人机图片数据以及图片文件
     * @param context Context
     * @param featureModel FeatureModel?
     * @param uavImgBean UavImgBean
     */
    fun saveUavData(
        context: Context,
        featureModel: FeatureModel?,
        uavImgBean: UavImgBean
    ): Boolean {
        // Both strings come from the same createTime. The dashed form is stored in the database,
        // while the compact "yyyyMMdd_HHmmss" form names the files, giving for example
        // uav_<stamp>.jpg.
        val createTime = TimeUtils.millis2String(
            uavImgBean.createTime,
            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        )
        val fileCreateTime = TimeUtils.millis2String(
            uavImgBean.createTime,
            TimeUtils.getSafeDateFormat("yyyyMMdd_HHmmss")
        )
        val tempImgFileName = "uav_temp_$fileCreateTime.jpg"
        val fileName = "uav_$fileCreateTime.jpg"
        val mediaDir = DirectoryConfig.getInstance().getFileUavPhotoPath()
        val mediaFile = File(mediaDir)
        // Without a bitmap, nothing is written to disk and the call reports failure.
        if (uavImgBean.bitmap == null) {
            GLogUtils.tag("ZALNERO_TEST", 3, arrayOf<Any>("bitmap无数据，无法保存至文件。"), true)
            return false
        }
        // The full bitmap is written to a temporary JPEG first, because compression reads from a
        // file path.
        val isImgSaveSuccess = ImageUtils.save(
            uavImgBean.bitmap,
            "$mediaFile/$tempImgFileName",
            Bitmap.CompressFormat.JPEG
        )
        if (isImgSaveSuccess) {
            val compressFile = BaseUtils.syncCompressImage(
                context,
                "$mediaFile/$tempImgFileName",
                mediaFile.path
            )
            // Compression writes into mediaFile.path. A null result returns false without deleting
            // the temporary file.
            if (compressFile != null) {
                // An empty compressed file counts as failure.
                if (compressFile.length() <= 0) {
                    GLogUtils.tag(
                        "ZALNERO_TEST",
                        3,
                        arrayOf<Any>("文件【$mediaFile/$tempImgFileName】压缩至目录【${mediaFile.path}】失败"),
                        true
                    )
                    return false
                }
                //删除原始文件
                FileUtils.rename(compressFile, fileName)
                FileUtils.delete("$mediaFile/$tempImgFileName")
                saveUavImgToDb(
                    context,
                    featureModel?.attributes?.get("id").toStringOrEmpty(),
                    uavImgBean,
                    File("$mediaFile/$fileName"),
                    createTime!!.toStringOrEmpty(),
                    featureModel?.attributes?.get("geoProjectId").toStringOrEmpty(),
                    featureModel?.attributes?.get("xmmc").toStringOrEmpty(),
                    featureModel?.attributes?.get("relationNo").toStringOrEmpty()
                )
                //用于刷新照片
                EventBus.getDefault()
                    .post(UavEvent.UavRefreshPhoto(featureModel?.attributes?.get("id").toStringOrEmpty()))
            } else {
                return false
            }
        } else {
            GLogUtils.tag(
                "ZALNERO_TEST",
                3,
                arrayOf<Any>("媒体文件保存至目录【$mediaFile/$tempImgFileName】失败"),
                true
            )
        }
        // Reaching this line with true means the temporary save, compression and the database
        // write all ran. When the temporary save failed, it returns false after logging.
        return isImgSaveSuccess
    }

    /**
     * 保存无人机图片数据库数据
     * @param context Context
     * @param geoId String
     * @param uavImgBean UavImgBean
     * @param imageFile File
     * @param createTime String
     * @param projectId String
     * @param projectName String
     * @param taskAssociationId String 关联的任务数据的id
     */
    private fun saveUavImgToDb(
        context: Context,
        geoId: String,
        uavImgBean: UavImgBean,
        imageFile: File,
        createTime: String,
        projectId: String,
        projectName: String,
        taskAssociationId: String
    ) {
        // Normalizes the azimuth by truncating it to an int and then applying (value + 360) % 360.
        // For example, -90.7 becomes -90 and then 270, while 370 becomes 730 % 360, which is 10.
        // Values below -360 stay negative, so -400 gives -40.
        val fwj = (uavImgBean.fwj.toDouble().toInt() + 360) % 360
        // The constructor arguments are positional, so their order must match MediaBean's
        // constructor exactly. Longitude and latitude are formatted with Locale.US to seven
        // decimals so the separator is always a dot. The altitude is rounded to two decimals and
        // then re-parsed, which drops trailing zeros: 12.3 becomes "12.30" and then "12.3". The
        // last task-source code depends on whether the user is an inspection user.
        val mediaBean = MediaBean(
            null,
            UserManager.getUserAccount(),
            geoId,
            taskAssociationId,
            null,
            "",
            UriUtils.file2Uri(imageFile).toString(),
            imageFile.name,
            com.zalnero.map.enums.MediaType.MEDIA_PHOTO.type.toString(),
            fwj.toString(),
            uavImgBean.fyj.toDouble().toInt().toString(),
            uavImgBean.cqj.toDouble().toInt().toString(),
            String.format(Locale.US, "%.7f", uavImgBean.longitude),
            String.format(Locale.US, "%.7f", uavImgBean.latitude),
            createTime,
            "",
            "2",
            MediaType.TYPE_UAV.code,
            "2",
            "",
            "false",
            null,
            UserManager.getUserName(),
            null,
            MediaCheckType.JI_AO.code,
            projectId,
            projectName,
            null,
            String.format(Locale.US, "%.2f", uavImgBean.altitude).toDouble()
                .toString(),
            null,
            null,
            null,
            null,
            0,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            if (UserManager.isInspectionUser()) TaskSourceType.TYPE_INSPECT.code else TaskSourceType.TYPE_INVESTIGATE.code,
            null
        )
        // The check info is built from the bean's own stored fields after construction, so it
        // matches exactly what is saved.
        mediaBean.jyxx = AppManager.getMediaCheckInfo(
            userName = UserManager.getUserName(),
            createTime = mediaBean.createTime,
            posX = mediaBean.lon,
            posY = mediaBean.lat,
            fwj = mediaBean.fwj,
            fjlx = mediaBean.fjlx
        )
        GLogUtils.tag(
            "ZALNERO_TEST",
            3,
            arrayOf<Any>("无人机媒体文件生成mediaBean MediaBean:${GsonUtils.beanToJson(mediaBean)}  }"),
            true
        )
        // The row is inserted before linking to a task and before backup. Linking happens only
        // when a relationNo was present, so photos saved without a feature are never linked.
        MainDbDao.syncInsertMedia(mediaBean)
        //关联数据
        if (taskAssociationId.isNotEmpty()) {
            //关联图片和任务
            TaskAssociationManager.synMediaDataInTaskProperties(context, geoId, taskAssociationId, mediaBean)
        }
        //备份媒体文件
        MediaDataManager.backMediaFile(imageFile)

    }

    /**
     * 保存挂接的无人机媒体文件
     * @param context Context
     * @param geoId String 挂接目标的唯一id
     * @param layerName String 挂接目标所在图层
     * @param geometry Geometry 挂接目标的位置
     * @param uavImgBean UavImgBean 无人机参数数据
     * @param isDistanceCheck Boolean 是否需要判断拍摄距离和中心点是否超过配置的距离
     */
    fun saveUavImgMountInfo(
        context: Context,
        geoId: String,
        layerName: String,
        geometry: Geometry,
        uavImgBean: UavImgBean,
        isDistanceCheck: Boolean = true
    ) {
        // Every failure path below still calls saveUavData with a null feature. The photo file and
        // a media row with an empty geo id are kept even when mounting fails.
        val datasource = MapTools.getVectorDataSource(
            MapManager.getMapView()!!,
            layerName
        )
        if (datasource == null) {
            ToastUtils.showImg("数据错误，照片挂接失败", R.drawable.icon_warning, 0)
            //无论挂接是否成功都需要保存文件
            saveUavData(context, null, uavImgBean)
            return
        }
        // 获取本图层对应的目标数据源
        val features = FcsHelper.queryFeatureModel(
            datasource, FcsHelper.getQueryWhere("id", geoId),
            QueryMode.ONLY_ATTRS
        )
        // Looks the feature up by its id attribute with attributes only; when several match, only
        // the first is used.
        if (features.isEmpty()) {
            ToastUtils.showImg("数据错误，照片挂接失败", R.drawable.icon_warning, 0)
            //无论挂接是否成功都需要保存文件
            saveUavData(context, null, uavImgBean)
            return
        }
        val featureModel = features[0]
        // TAG_YSB blocks mounting only for users who are not inspection users.
        if (!UserManager.isInspectionUser() && featureModel.attributes["TAG"] == TaskTag.TAG_YSB.value) {
            ToastUtils.showImg("${TaskTag.TAG_YSB.value}状态不允许挂载图片", R.drawable.icon_warning, 0)
            //无论挂接是否成功都需要保存文件
            saveUavData(context, null, uavImgBean)
            return
        }
        val configBean =
            CurrencyConfigHelper.getProjectConfig(layerName)
        if (configBean == null) {
            ToastUtils.showImg("数据错误，照片挂接失败", R.drawable.icon_warning, 0)
            //无论挂接是否成功都需要保存文件
            saveUavData(context, null, uavImgBean)
            return
        }
        val uavCount = MainDbDao.syncQueryMediaByGeoId(
            geoId,
            configBean.getTableName().toStringOrEmpty(),
            MediaBeanDao.Properties.Ywlx.eq("2"),
            MediaBeanDao.Properties.MediaTypeId.eq(MediaType.TYPE_UAV.code)
        ).size
        // maxCount is computed as in saveUavImgInfo. If no UAV media type is configured, maxCount
        // stays 0, the check below always passes, and the "full" toast is shown.
        var maxCount = 0
        configBean.mediaType.forEach {
            if (it.typeId == MediaType.TYPE_UAV.code) {
                maxCount = it.maxCount
            }
        }
        if (uavCount >= maxCount) {
            //无人机数量已满时无法再拍照,即使照片挂接不成功也要保存文件
            ToastUtils.showImg("无人机可拍照数量已满", R.drawable.icon_warning, 0)
            //无论挂接是否成功都需要保存文件
            saveUavData(context, null, uavImgBean)
            return
        }
        var isUavSuccess = false
        //判断距离是否在允许的范围内,如果超出范围则不操作
        if (isDistanceCheck) {
            val uavPos = MapManager.getMapView()!!.fromWgs84(
                MapPos(
                    uavImgBean.longitude,
                    uavImgBean.latitude
                )
            )
            val pointGeometry =
                PointGeometry(uavPos)
            if (GeometryTools.getDistance(
                    pointGeometry,
                    geometry,
                    Config.EPSG
                ) > configBean.uavPhotoDistance
            ) {
                ToastUtils.showImg(
                    "当前拍摄距离超过所配置的最大距离${configBean.uavPhotoDistance}米",
                    R.drawable.icon_error,
                    0
                )
                //无论挂接是否成功都需要保存文件
                saveUavData(context, null, uavImgBean)
                return
            }
        }
        // The result toast reflects only saveUavData, because every earlier rejection has already
        // returned.
        isUavSuccess = saveUavData(context, featureModel, uavImgBean)
        ToastUtils.showImg(
            "无人机照片挂载${if (isUavSuccess) "成功" else "失败"}",
            if (isUavSuccess) R.drawable.icon_success else R.drawable.icon_error,
            0
        )

    }

    /**
     * 根据返回的数据获取当前是否有任务
     */
    fun getTaskTotalCount(context: Context, isReceive: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .taskTotalCount(UserManager.getUserToken(), isReceive)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<List<TaskTotalCountBean>>>(
                context
            ) {
                override fun onSuccess(result: Result<List<TaskTotalCountBean>>) {
                    // Each project gets one entry, holding its count or "-" when that project
                    // failed. Failure messages are joined one per line, so the user sees a single
                    // dialog listing every failed project.
                    result.result?.let {
                        val taskCountList = mutableListOf<TaskCenterNoReceiveNumberBeanData>()
                        val errorMsg = StringBuilder()
                        it.forEach { taskTotalCount ->
                            taskCountList.add(
                                TaskCenterNoReceiveNumberBeanData(
                                    layerName = taskTotalCount.projName,
                                    count = if (taskTotalCount.success) taskTotalCount.count.toString() else "-"
                                )
                            )
                            if (!taskTotalCount.success) {
                                errorMsg.append("项目【${taskTotalCount.projName}】：${taskTotalCount.msg}\n")
                            }
                        }
                        if (errorMsg.toString().isNotEmpty()) {
                            // The dialog appears only if a last activity is available; otherwise
                            // the errors are not shown.
                            ActivityManager.getInstance().getLastActivity()?.let { activity ->
                                DialogUtil.showConfirmDialog(activity, errorMsg.toString())
                            }
                        }
                        // The same list is posted as an event, saved together with the user
                        // account, and finally set on taskTotalCountModel, in that order.
                        EventBus.getDefault()
                            .post(TaskEvent.TaskNoReceiverCountChangeEvent(taskCountList))
                        SpUtilsManager.setTaskNoReceiveNumberData(
                            GsonUtils.beanToJson(
                                TaskCenterNoReceiveNumberBean(
                                    UserManager.getUserAccount(),
                                    taskCountList
                                )
                            )
                        )
                        taskTotalCountModel.value = taskCountList
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    // A failed request publishes an empty list rather than the cached counts.
                    taskTotalCountModel.value = mutableListOf()
                }
            })
    }


    /**
     * 获取本地数据并进行统计，结果通过调用者传递出去
     * @param action Function1<List<TaskCenterBean>, Unit> 查询本地数据统计数据回调
     */
    fun getTaskCenterData(action: (List<TaskCenterBean>) -> Unit = {}) {
        // The query runs on Dispatchers.IO and action runs on the main thread. Because the
        // coroutine belongs to viewModelScope, it is cancelled when the ViewModel is cleared, and
        // action may then never run.
        viewModelScope.launch(Dispatchers.IO) {
            val taskList = LayerConfigManager.getInstance().queryTaskCenterData()
            withContext(Dispatchers.Main) {
                action(taskList)
            }
        }

    }

    /**
     * 获取本地数据统计数据并进行数据通知改变
     */
    fun updateTaskCenterLocalDataStatistics() {
        viewModelScope.launch(Dispatchers.IO) {
            // The counts are saved with the user account, then posted with postValue because this
            // runs on Dispatchers.IO.
            val taskList = LayerConfigManager.getInstance().getQueryTaskCenterFcsNumber()
            SpUtilsManager.setTaskFcsNumberData(
                GsonUtils.beanToJson(
                    TaskCenterAlreadyReceiveNumberBean(
                        UserManager.getUserAccount(),
                        taskList
                    )
                )
            )
            taskCenterTotalCountModel.postValue(taskList)
            // The event carries a copy of the list, so handlers that modify it do not affect the
            // value posted to taskCenterTotalCountModel.
            EventBus.getDefault().post(TaskEvent.TaskLocalCountChangeEvent(taskList.toMutableList()))
        }
    }
}
