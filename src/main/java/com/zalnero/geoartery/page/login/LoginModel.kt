/*
 * Drives the login screen's data work: an online login by account or by phone number, or an
 * offline check against locally stored credentials, followed by several loads whose observers
 * receive this model. Administrative-area bounds, assist fcs creation, form configuration,
 * dictionary sync and web config each have a volatile completion flag. checkRequestState posts
 * requestState once all five flags are set, carrying whether the login was offline. requestLogin
 * clears every flag, so each attempt must begin there. Other methods rename or migrate the
 * encrypted fcs database files on disk and wrap the base model's password-reset flows.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.AESUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.helper.ConfigHelper
import com.zalnero.business.page.beginpage.login.BaseLoginModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.FcsVersionModel
import com.zalnero.geoartery.bean.login.LoginRequestBean
import com.zalnero.geoartery.bean.login.LoginResult
import com.zalnero.geoartery.bean.login.LoginState
import com.zalnero.geoartery.bean.login.LoginTyhhRequestBean
import com.zalnero.geoartery.bean.task.TaskFieldFromResult
import com.zalnero.geoartery.bean.task.TaskFromRequestBean
import com.zalnero.geoartery.bean.task.TaskFromResult
import com.zalnero.geoartery.bean.task.TaskMediaFromResult
import com.zalnero.geoartery.bean.xzq.XzqRange
import com.zalnero.geoartery.greendao.db.FcsConfigBean
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FromHelper
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.kernel.GsSqliteCodecType
import com.zalnero.kernel.GsSqliteDatabase
import com.zalnero.map.MapManager
import com.zalnero.map.tool.EsriGeoJsonTools
import com.zalnero.map.tool.GeometryTools
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class LoginModel : BaseLoginModel() {
    /**
     * Failed-attempt counter that this class only reads; once it reaches 3, requestLogin shows an
     * alert instead of sending any request.
     */
    var errorCount = 0
    /**
     * Completion flag for getUserXzqRange; it is volatile because it is written from Rx and
     * coroutine threads and read in checkRequestState.
     */
    @Volatile
    var isXzqRangeOver = false
    /**
     * The explicit JVM names stop this property's accessors from clashing with the getter and
     * setter generated for isXzqRangeOver, which would otherwise have the same JVM signatures.
     */
    @get:JvmName("xzqRangeOver") @set:JvmName("xzqRangeOver")
    var xzqRangeOver: Boolean
        get() = isXzqRangeOver
        set(over) { isXzqRangeOver = over }
    /**
     * Renamed on the JVM for the same reason: the plain name would collide with the setter
     * generated for isXzqRangeOver.
     */
    @JvmName("xzqRangeOverTo")
    fun setXzqRangeOver(over: Boolean) { isXzqRangeOver = over }
    /**
     * Set only at the end of getFormInfo, after the merged forms have been stored.
     */
    @Volatile
    private var isFromOver = false
    @Volatile
    internal var isDicSyncOver = false
    @Volatile
    internal var isWebConfigOver = false
    @Volatile
    internal var isInitFcsOver = false
    /**
     * Guards against posting requestState twice in one attempt; it is read and written only inside
     * the synchronized checkRequestState and reset by requestLogin.
     */
    private var isRequestPosted = false
    /**
     * Copied into requestState, so observers can tell an offline login (true) from an online one
     * (false).
     */
    private var isOfflineLogin = false

    val resetPasswordState = MutableLiveData<Boolean>()
    /**
     * Receives the login result; offlineLogin posts the cached login info here.
     */
    val loginModel = MutableLiveData<LoginResult>()
    /**
     * Posted at most once per attempt, when every completion flag is true; the value is
     * isOfflineLogin.
     */
    val requestState = MutableLiveData<Boolean>()
    val verificationCodeModel = MutableLiveData<Int>()
    val loginState = MutableLiveData<LoginState>()

    /**
     * Synchronized because the flags are set from several threads, so two finishing loads could
     * otherwise both pass the check before either marks the request as posted. For example, with
     * four flags true, the fifth load to finish is the only call that posts.
     */
    @Synchronized
    fun checkRequestState() {
        if (isXzqRangeOver && isInitFcsOver && isFromOver && isDicSyncOver && isWebConfigOver && !isRequestPosted) {
            isRequestPosted = true
            requestState.postValue(isOfflineLogin)
        }
    }

    /**
     * Starts a login attempt and resets all completion state first, so flags left over from an
     * earlier attempt cannot release requestState early.
     */
    fun requestLogin(context: Context, body: LoginRequestBean, account: String, password: String) {
        isXzqRangeOver = false
        isInitFcsOver = false
        isFromOver = false
        isDicSyncOver = false
        isWebConfigOver = false
        isOfflineLogin = false
        isRequestPosted = false
        // The alert replaces the request entirely; the flags stay cleared, so nothing is posted
        // for this attempt.
        if (errorCount >= 3) {
            UiCompat.showAlert(context, "错误次数过多，已禁止登录，请重新打开程序！")
        } else {
            // With no network the attempt falls through to the local credential check, and the
            // message is shown only if that check fails on the upgrade rule.
            if (!NetworkUtils.isConnected()) {
                offlineLogin(account, password, "请检查网络连接")
                return
            }
            // An empty or null phone number selects the account login, which sends the body fields
            // plus an AES-encrypted copy of the password; otherwise the whole body goes to the
            // mobile login.
            val loginObservable =
                RxHttp.getInstance().getApi(ApiService::class.java).let {
                    // 根据手机号是否为空区分登录方式
                    if (body.phoneNumber.isNullOrEmpty()) {
                        val loginTyhhRequestBean = LoginTyhhRequestBean(
                            body.loginName,
                            body.password,
                            body.macId,
                            body.appName,
                            body.brand,
                            body.model,
                            body.deviceName,
                            body.deviceType,
                            body.key,
                            body.code,
                            AESUtils.encrypt("YOUR_AES_KEY_16B", password),
                        )
                        it.tyLogin(loginTyhhRequestBean)
                    } else {
                        it.appMobileLoginGD(body)
                    }
                }
            loginObservable.compose(RxSchedulers.observableIO2IO(context)).subscribe(
                RequestLoginObserver(context, this)
            )
        }
    }

    /**
     * Checks run in a fixed order and each failure shows a toast and returns. After an app upgrade
     * the first login must be online, then a cached account with a non-empty name and password
     * must exist, and the account and password must both match it exactly. Finally, cached login
     * info and a logged-in state are required.
     */
    fun offlineLogin(account: String, password: String, errorMsg: String) {
        if (UserManager.isAppUpgradeFirstLogin()) {
            ToastUtils.showLong("登录失败：${errorMsg} \n版本更新后首次必须在线登录")
            return
        }
        val loginAccount = UserManager.getAccount()
        val loginInfoData = UserManager.getLoginInfo()
        if (loginAccount != null && !TextUtils.isEmpty(loginAccount.account) && !TextUtils.isEmpty(
                loginAccount.password
            )
        ) {
            if (!TextUtils.equals(account, loginAccount.account)) {
                ToastUtils.showToast("离线登录账户和本地账户不一致")
                return
            }
            if (!TextUtils.equals(password, loginAccount.password)) {
                ToastUtils.showToast("离线登录密码和本地密码不一致")
                return
            }
            if (UserManager.isLogin() && loginInfoData != null) {
                // Set before posting, so a later checkRequestState reports this attempt as
                // offline.
                isOfflineLogin = true
                UserManager.setUserOnline(false)
                loginModel.postValue(loginInfoData)
            } else {
                ToastUtils.showToast("离线用户不存在，请更换为在线登录")
            }
        } else {
            ToastUtils.showToast("暂无登录账号的缓存数据，无法离线登录")
        }
    }

    /**
     * Sends the phone number to be confirmed for this token; the result goes to
     * ConfirmUserMobileObserver with this model.
     */
    fun confirmUserMobile(
        context: Context, token: String, phone: String
    ) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .confirmUserMobile(token, phone)
            .compose(RxSchedulers.observableIO2Main(context)).subscribe(
                ConfirmUserMobileObserver(context, this)
            )
    }

    /**
     * Asks the server to send a login SMS for the token; SendLoginMobileMessageObserver handles
     * the reply.
     */
    fun sendLoginMobileMessageGD(context: Context, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .sendLoginMobileMessageGD(token)
            .compose(RxSchedulers.observableIO2Main(context)).subscribe(
                SendLoginMobileMessageObserver(context, this)
            )
    }

    /**
     * Submits the SMS code for the token; VerifyLoginMobileCodeObserver handles the outcome.
     */
    fun verifyUserLoginMobileVerificationCode(
        context: Context, token: String, code: String
    ) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .verifyUserLoginMobileVerificationCode(token, code)
            .compose(RxSchedulers.observableIO2Main(context)).subscribe(
                VerifyLoginMobileCodeObserver(context, this)
            )
    }

    /**
     * Fetches config values by classification and keys; ConfigInfoObserver receives the response
     * together with this model.
     */
    fun getConfigInfo(context: Context, classification: String, keys: String, token: String) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getConfigInfoRedis(classification, keys, token)
            .compose(RxSchedulers.observableIO2Main(context)).subscribe(
                ConfigInfoObserver(context, this)
            )
    }

    /**
     * Runs in viewModelScope on the IO dispatcher. The fcs migration and the two list requests
     * start concurrently, and the field-form request runs only after all three have been awaited,
     * because it needs the version list. If any job throws, await rethrows, isFromOver stays false
     * and requestState is never posted for this attempt.
     */
    fun getFormInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val fromResultList = ArrayList<TaskFromResult>()
            val taskMediaFromList = ArrayList<TaskMediaFromResult>()
            val taskFromLiat = ArrayList<TaskFromRequestBean>()
            val taskFieldFromList = ArrayList<TaskFieldFromResult>()
            // Each callback appends into a local list that is read only after the awaits below.
            val dataTask = async { updateFcsData() }
            val mediaTask = async { getTaskMediaFromInfo(context) { taskMediaFromList.addAll(it) } }
            val fromTask = async { getTaskVersionInfo(context) { taskFromLiat.addAll(it) } }
            dataTask.await()
            mediaTask.await()
            fromTask.await()
            GLogUtils.tag("ZALNERO", 3, "getFormInfo: 3")
            // Receives the version entries gathered by fromTask; if that list is empty, no request
            // is made and taskFieldFromList stays empty.
            getTaskFromInfo(context, taskFromLiat) { taskFieldFromList.addAll(it) }
            GLogUtils.tag("ZALNERO", 3, "getFormInfo: 4 - ${taskMediaFromList.size} - ${taskFieldFromList.size}")
            // 将媒体数据合并到 fromResultList
            taskMediaFromList.forEach { mediaResult ->
                fromResultList.add(
                    TaskFromResult(
                        projListForm = null,
                        projSearchForm = null,
                        projAttributeForm = null,
                        projPhotoConf = mediaResult.projPhotoConf,
                        projOtherSetting = mediaResult.projOtherSetting,
                        projId = mediaResult.projId,
                        projName = mediaResult.projName
                    )
                )
            }

            // 处理表单模式，合并表单信息
            taskFieldFromList.forEach { fieldResult ->
                if (fromResultList.map { it.projId }.contains(fieldResult.projId)) {
                    // 如果已经存在对应的 projId，更新现有的 TaskFromResult
                    fromResultList.find { it.projId == fieldResult.projId }?.apply {
                        // Only the first entry with a matching projId is updated. For example,
                        // media entries for P1 and field entries for P1 and P2 give P1 with both
                        // photo settings and forms, and a new P2 whose photo settings are null.
                        projListForm = fieldResult.projListForm
                        projSearchForm = fieldResult.projSearchForm
                        projAttributeForm = fieldResult.projAttributeForm
                    }
                } else {
                    // 如果不存在对应的 projId，新增一个 TaskFromResult
                    fromResultList.add(
                        TaskFromResult(
                            projListForm = fieldResult.projListForm,
                            projSearchForm = fieldResult.projSearchForm,
                            projAttributeForm = fieldResult.projAttributeForm,
                            projPhotoConf = null,
                            projOtherSetting = null,
                            projId = fieldResult.projId,
                            projName = fieldResult.projName
                        )
                    )
                }
            }
            // 获取到数据 进行本地存储
            GLogUtils.tag("ZALNERO", 3, "getFormInfo: 5 - ${fromResultList.size}")

            // An empty merge skips storage, but the flag below is still set, so login can complete
            // without any forms.
            if (fromResultList.size > 0) {
                FromHelper.handleForm(fromResultList)
            }
            isFromOver = true
            checkRequestState()
        }
    }


    /**
     * Requests the media and photo form configuration with the stored user token; the observer
     * passes the parsed list to action.
     */
    internal fun getTaskMediaFromInfo(
        context: Context,
        action: (dataList: List<TaskMediaFromResult>) -> Unit = {}
    ) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getTaskMediaFromData(UserManager.getUserToken())
            .subscribe(TaskMediaFromInfoObserver(context, this, action))
    }

    /**
     * Requests the form version entries that getTaskFromInfo later sends back to fetch field
     * forms.
     */
    internal fun getTaskVersionInfo(
        context: Context,
        action: (dataList: List<TaskFromRequestBean>) -> Unit = {}
    ) {
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getTaskVersionFromData(UserManager.getUserToken())
            .subscribe(TaskVersionInfoObserver(context, action))
    }

    private fun getTaskFromInfo(
        context: Context,
        fromBodyData: List<TaskFromRequestBean>,
        action: (dataList: List<TaskFieldFromResult>) -> Unit = {}
    ) {
        GLogUtils.tag("ZALNERO", 3, "getTaskFromInfo: 3 - ${fromBodyData.size}")
        // With nothing to ask for, no request is made and action is never called.
        if (fromBodyData.isEmpty()) {
            return
        }
        GLogUtils.tag("ZALNERO", 3, "getTaskFromInfo: 开始请求表单数据")
        RxHttp.getInstance().getApi(ApiService::class.java)
            .getTaskFromData(UserManager.getUserToken(), fromBodyData)
            .subscribe(TaskFromInfoObserver(context, action))
    }

    /**
     * For each configured layer, takes the name of the first FcsConfigBean whose projId equals the
     * layer's tableName. Layers without a match keep their current name.
     */
    internal fun updateConfigData(listData: List<FcsConfigBean>) {
        val layerConfigList = CurrencyConfigHelper.layerConfig.config
        for (configListBean in layerConfigList) {
            for (gsonBean in listData) {
                if (gsonBean.projId == configListBean.tableName) {
                    configListBean.layerName = gsonBean.projName
                    break
                }
            }
        }
    }

    /**
     * 更新 Fcs 文件名称
     *
     * @param sourceFileName 需要修改的fcs名
     * @param targetFileName 修改后的fcs名
     */
    internal fun updateFcsFileName(sourceFileName: String, targetFileName: String) {
        // Every file in the business fcs directory is checked; renameFile decides which ones
        // match.
        val files = FileUtils.listFilesInDir(DirectoryConfig.getInstance().fileBusinessFcsPath)
        files.forEach { file ->
            renameFile(sourceFileName, targetFileName, file)
        }
    }

    /**
     * A file matches when its name without extension equals sourceFileName or
     * sourceFileName_backup. Database files are opened with the app's fcs password, every row's
     * xmmc in datatable is set to the new name, and the handle is closed before the rename. Files
     * whose extension contains -journal are renamed without being opened.
     */
    private fun renameFile(sourceFileName: String, targetFileName: String, file: File) {
        if (FileUtils.getFileNameNoExtension(file) == sourceFileName || FileUtils.getFileNameNoExtension(
                file
            ) == "${sourceFileName}_backup"
        ) {
            val fileExtension = FileUtils.getFileExtension(file)
            if (!fileExtension.contains("-journal")) {
                GsSqliteDatabase(
                    file.absolutePath,
                    AppManager.fcsPassword,
                    GsSqliteCodecType.eCodecWxSqlite
                ).apply db@{
                    // 转义双引号，避免名称破坏 SQL 语句
                    val escapedName = targetFileName.replace("\"", "\"\"")
                    CreateStatement().apply {
                        // The value is quoted with double quotes, which is why embedded double
                        // quotes are doubled just above.
                        Prepare(this@db, "update datatable set xmmc=\"$escapedName\"")
                        Execute()
                    }
                    Close()
                    delete()
                }
            }
            // Everything from "_backup" onward is kept, e.g. "abc_backup.fcs" → "new_backup.fcs".
            // Other matches become the target name plus their own extension, e.g. "abc.fcs" → "new.fcs".
            val newFileName = if (file.name.contains("_backup")) {
                val backupSuffix = file.name.substring(file.name.indexOf("_backup"), file.name.length)
                "$targetFileName$backupSuffix"
            } else {
                "$targetFileName.$fileExtension"
            }
            // The rename happens for journal files too, so they keep following their main database
            // file's name.
            FileUtils.rename(file, newFileName)
        }
    }

    /**
     * One-time migration of the TAG column in every .fcs file. It is skipped when the current
     * account is listed in the JSON string array stored under KEY_FCS_DATA_CHANGE, or when the tag
     * file already exists.
     */
    internal fun updateFcsData() {
        val userChangeFile = SPUtils.getInstance().getString("KEY_FCS_DATA_CHANGE", "")
        val modResult: List<String> = if (userChangeFile.isNullOrEmpty()) {
            ArrayList()
        } else {
            // A stored value that does not parse to a list is treated as an empty list.
            GsonUtils.json2List(userChangeFile, String::class.java) ?: arrayListOf()
        }
        // 未修改的执行一次就好
        if (!modResult.contains(UserManager.getUserAccount()) && !File(DirectoryConfig.getInstance().userFcsUpdateTagPath).exists()) {
            File(DirectoryConfig.getInstance().fileBusinessFcsPath)
                .listFiles()?.let {
                    for (file in it) {
                        // Only regular files ending in .fcs are opened; directories and journals
                        // are left alone.
                        if (file.isFile && file.name.endsWith(".fcs")) {
                            GsSqliteDatabase(
                                file.absolutePath,
                                AppManager.fcsPassword,
                                GsSqliteCodecType.eCodecWxSqlite
                            ).apply db@{
                                // Three listed statuses map to other values, two are kept as they
                                // are, and any other value, including NULL, becomes the default
                                // value.
                                val sql =
                                    "update datatable set TAG=(case when TAG = '未核查' then '未调查' when TAG = '已举证' then '未调查'  when TAG = '已核查' then '已调查' when TAG = '已上报' then TAG when TAG = '已导出' then TAG else '未调查' end)"
                                CreateStatement().apply {
                                    Prepare(this@db, sql)
                                    Execute()
                                }
                                Close()
                                delete()
                            }
                        }
                    }
                }
            // The tag file is written even when the directory listing is null, so the migration is
            // not retried on later logins.
            saveTag()
        }
    }

    /**
     * Creates missing parent directories before the file; createNewFile does nothing if the file
     * already exists.
     */
    private fun saveTag() {
        val file = File(DirectoryConfig.getInstance().userFcsUpdateTagPath)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        file.createNewFile()
    }

    /**
     * Offline sessions skip the request but still raise the flag, so the completion check is not
     * blocked.
     */
    fun getUserXzqRange(context: Context, serverIp: String, level: Int, xzqDm: String) {
        // 没有在线登录跳过
        if (!UserManager.isUserOnline()) {
            isXzqRangeOver = true
            checkRequestState()
            return
        }

        // Runs a blocking OkHttp call inside Observable.create. An exception thrown here is
        // delivered to the observer as an error instead of the true value.
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            val okHttpClient = OkHttpClient()

            // 使用 user level ID 和 xzqdm 构建请求的 URL
            val url =
                "$serverIp/${getUserLevel(level)}/query?f=json&outFields=*&spatialRel=esriSpatialRelIntersects&where=xzqdm in ('${
                    getFilterXzqDm(
                        xzqDm, level
                    )
                }')"

            // The query selects features whose xzqdm equals the filtered code, from the path
            // segment chosen by getUserLevel.
            val request = Request.Builder().url(url).get().build()
            val call: Call = okHttpClient.newCall(request)

            val response = call.execute()
            if (response.isSuccessful) {
                val responseBody = response.body
                if (responseBody != null) {
                    Log.e("地图服务", "请求地址: ${request.url}")
                    val jsonBody = responseBody.string()
                    Log.e("地图服务", "onResponse: $jsonBody")
                    // A body containing the text error anywhere is ignored, and the bounds are
                    // left unchanged.
                    if (!jsonBody.contains("error")) {
                        val dataBean = GsonUtils.jsonToBean(
                            jsonBody,
                            XzqRange::class.java
                        )
                        for (featuresBean in dataBean.features) {
                            val geometryJson =
                                EsriGeoJsonTools.esri2geoOnlyGeometry(
                                    GsonUtils.beanToJson(
                                        featuresBean.geometry
                                    )
                                )
                            val geometry = GeometryTools.jsonToGeometry(geometryJson)
                            // Each feature overwrites the field, so the bounds of the last feature
                            // in the response are kept.
                            MyApplication.userMapInitBounds = geometry?.bounds
                        }
                    }
                }
            } else {
                // On success, responseBody.string() reads and closes the body; this branch closes
                // the response when nothing was read.
                response.close()
            }
            // Emitted whether or not the request succeeded, so the flag is raised by the observer
            // either way.
            emitter.onNext(true)
            emitter.onComplete()
        }.compose(RxSchedulers.observableIO2Main(context))
            .subscribe(UserXzqRangeObserver(context, this))
    }

    /**
     * Maps the level to level minus one, capped at 2: 1 gives 0, 3 gives 2, and 5 also gives 2. A
     * level of 0 gives -1.
     */
    private fun getUserLevel(userLevelId: Int): Int {
        return if (userLevelId - 1 > 2) 2 else userLevelId - 1
    }

    /**
     * Levels above 3 keep the first six characters and pad with six zeros, so 110101001001 becomes
     * 110101000000. That branch needs at least six characters; a shorter code makes substring
     * throw.
     */
    private fun getFilterXzqDm(userXzqDm: String, userLevel: Int): String {
        return if (userLevel - 1 > 2) {
            userXzqDm.substring(0, 6) + "000000"
        } else {
            userXzqDm
        }
    }

    private fun queryRandomCode(context: Context) {
    }


    /**
     * Runs on the IO side of the Rx chain. Each assist fcs is rebuilt only when the bundled
     * version number is greater than the recorded one; for example, recorded 2 and local 3 pass
     * true.
     */
    fun initFcs(context: Context){
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            val fcs = SPUtils.getInstance().getString("FCS_VERSION")
            // 解析上次记录的fcs版本
            var fcsVersion = FcsVersionModel()
            // With no recorded JSON, the default FcsVersionModel is the baseline for comparison.
            if (!fcs.isNullOrEmpty())
                fcsVersion =  GsonUtils.jsonToBean(fcs,FcsVersionModel::class.java)
            // 获取本地fcs版本
            val localFcsVersion = CurrencyConfigHelper.layerConfig.fcsVersion
            // 调用底层创建fcs
            MapManager.createTrackFcs(DirectoryConfig.getInstance().fileAssistFcsPath,localFcsVersion.userTrackFcsVersion > fcsVersion.userTrackFcsVersion,AppManager.fcsPassword)
            MapManager.createScrawlFcs(DirectoryConfig.getInstance().fileAssistFcsPath,localFcsVersion.scrawlFcsVersion > fcsVersion.scrawlFcsVersion,AppManager.fcsPassword)
            // The handy pat fcs is created with no version flag.
            ConfigHelper.createHandyPatFcs(DirectoryConfig.getInstance().fileAssistFcsPath,AppManager.fcsPassword)
            // 存储新的版本至sp
            SPUtils.getInstance().putString("FCS_VERSION", GsonUtils.beanToJson(localFcsVersion))
            // The bundled versions are saved before emitting, so the next run compares against
            // them and passes false unless the config version increases.
            emitter.onNext(true)
            emitter.onComplete()
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe(InitFcsObserver(context,this))
    }

    /**
     * 获取数据字典目录脚本
     *
     * @param context 通用标识 用于弹窗 和回调
     */
    fun getDictionaryCatalogInfoList(
        context: Context
    ){
        // Fetches the dictionary catalog; DictionaryCatalogInfoObserver receives the result with
        // this model.
        RxHttp.getInstance().getApi(ApiService::class.java).getDictionaryCatalogInfoList(UserManager.getUserToken()).compose(RxSchedulers.observableIO2IO(context)).subscribe(DictionaryCatalogInfoObserver(context,this))
    }

    fun getDictionaryItemByDicCodes(
        context: Context,
        dicCodes: List<String>
    ){
        // Builds a comma-prefixed string and drops the first character: A and B give A,B, and an
        // empty list sends an empty string.
        var codeString = ""
        for (item in dicCodes){
            codeString += ",$item"
        }
        RxHttp.getInstance().getApi(ApiService::class.java).getDictionaryItemByDicCodes(UserManager.getUserToken(),codeString.drop(1)).compose(RxSchedulers.observableIO2IO(context)).subscribe(DictionaryItemObserver(context,this))
    }

    /**
     * flowOn moves the base model's flow to the IO dispatcher, while values are still collected in
     * the caller's context.
     */
    fun sendRestPasswordSmsCode(account: String): Flow<Boolean> =
        sendRestPasswordSmsCodeFlow(account).flowOn(Dispatchers.IO)

    /**
     * Same dispatching as above for the reset call, which takes the account, new password and SMS
     * code.
     */
    fun resetPassword(account: String, pwd: String, code: String): Flow<Boolean> =
        resetPasswordFlow(account, pwd, code).flowOn(Dispatchers.IO)

}
