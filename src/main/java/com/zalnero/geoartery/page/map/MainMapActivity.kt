/*
 * Hosts the main map screen: when the launch intent asks for it, base initialization waits until
 * an AppAssembler finishes preparing; the screen then opens on the home or map tab depending on
 * PermissionManager roles, fetches reference data, and opens a WebSocket only after a
 * login-conflict check passes. LiveData observers on MainMapModel drive online state, conflict
 * dialogs, the socket setup and task-center counts, while EventBus subscribers react to network
 * changes, forced logout, token expiry, task-refresh requests and UAV photo callbacks. The flags
 * isWebSocketConnect and isOtherDeviceLogin are shared by the observers, the socket callbacks and
 * a one-minute timer that marks the user offline if no connection arrives. The
 * BaseMainMapActivityConfig returned by rejectBusinessConfig creates the MainMapFragment that the
 * map-state checks and bottom-sheet requests later use.
 */
package com.zalnero.geoartery.page.map

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.event.NetWorkEvent
import com.zalnero.base.event.UavPostEvent

import com.zalnero.base.http.TokenExpiredEvent
import com.zalnero.base.manager.WebSocketManager
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.IO_ExcHandler
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.bean.MainTabModel
import com.zalnero.business.bean.StateResult
import com.zalnero.business.bean.BaseAnalyzeStateBean
import com.zalnero.business.page.mainmap.BaseMainMapActivity
import com.zalnero.business.page.mainmap.BaseMainMapActivityConfig
import com.zalnero.business.page.map.BaseMapFragment
import com.zalnero.geoartery.AppAssembler
import com.zalnero.geoartery.AppCache
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.event.ForceLogOutEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.event.WebSocketEvent
import com.zalnero.geoartery.greendao.DaoManager
import com.zalnero.geoartery.greendao.back.BackupDaoManager
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CheckVersionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.geoartery.manager.FromCheckManager
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.ReportAppLogManager
import com.zalnero.geoartery.manager.SpUtilsManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.manager.WebSocketMsgManager
import com.zalnero.geoartery.page.datamanager.DataManagerFragment
import com.zalnero.geoartery.page.home.HomeV2Fragment
import com.zalnero.geoartery.page.task.taskdialog.taskcenter.TaskCenterDialog
import com.zalnero.geoartery.page.xscx.XianSuoChaXunActivity
import com.zalnero.geoartery.util.DBCompressUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.view.MapView
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.ByteString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Registers itself as an app status listener in dataLoad so that returning to the foreground
 * re-checks for another device's login, and answers findMapView by delegating to whichever
 * fragment provides a MapView.
 */
class MainMapActivity : BaseMainMapActivity<MainMapModel>(), Utils.OnAppStatusChangedListener, MapViewProvider {

    /**
     * Created once and reused: onHomeTabClick replaces the container with it the first time, then
     * only shows it.
     */
    private val homeFragment = HomeV2Fragment()
    /**
     * Assigned only when the base class calls getMainMapFragment and cleared in onDestroy, so most
     * reads use safe calls.
     */
    private var mainMapFragment: MainMapFragment? = null

    /**
     * Lazy so that findViewById runs after the layout exists; the first access comes from the tab
     * selection in dataLoad.
     */
    private val tabContent by lazy {
        findViewById<View>(R.id.tab_content)
    }

    /**
     * Set true by the connect callback and by any received message; read by the offline timer and
     * by the pre-socket login observer so that a second socket address is not requested while
     * connected.
     */
    var isWebSocketConnect = false

    /**
     * True after a conflict check reports another session; while true, incoming socket messages do
     * not mark the user online.
     */
    var isOtherDeviceLogin = false

    /**
     * Kept so that netWorkEvent ignores further network events while this dialog is showing.
     */
    private var netWorkDialog: AlertDialog? = null

    /**
     * One-minute timer that marks the user offline if no socket connection has succeeded; it is
     * cancelled and nulled on the first connect and in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Prevents stacking token-expired dialogs; it is never reset here, so at most one such dialog
     * appears per activity instance.
     */
    private var loginExpiredDialogVisible = false

    /**
     * Task-center dialog that receives count updates from the observers; updates are dropped while
     * it is null.
     */
    private var mTaskCenterDialog: TaskCenterDialog? = null

    override fun injectViewModel(): MainMapModel {
        return MainMapModel()
    }

    /**
     * The "prepare" extra defaults to true. Only when a caller passes false does this show a
     * loading dialog and run AppAssembler.prepare, deferring the base initView/initData until
     * prepareState emits.
     */
    override fun initView() {
        hideAllBar()
        val activity = this
        // Only logs the back stack depth; it does not change navigation.
        supportFragmentManager.addOnBackStackChangedListener {
            Log.d(
                "dev_a",
                "addOnBackStackChangedListener: ${activity.supportFragmentManager.backStackEntryCount}"
            )
        }
        val assemble = AppAssembler(this)
        if (!intent.getBooleanExtra("prepare", true)) {
            // The observer is attached before prepare() starts, and it runs doSuperInit on each
            // emission of prepareState.
            assemble.prepareState.observe(this) {
                UiCompat.dismiss()
                doSuperInit()
            }
            UiCompat.showLoading(this, "正在初始化..")
            assemble.prepare()
        } else {
            doSuperInit()
        }
    }

    /**
     * Calls the superclass versions explicitly because this class overrides initData with an empty
     * body, so base data initialization happens only through this method.
     */
    private fun doSuperInit() {
        super.initView()
        super.initData()
    }

    override fun dataLoad() {
        // Observers are attached before any request below is issued, so every result reaches its
        // handler.
        setViewModel()
        val token = UserManager.getUserToken()
        // Users with neither PermissionManager.isCunJiTianZhang nor isWangGeTianZhang start on the
        // home tab; users with either role get no tab bar and land directly on the map.
        if (!PermissionManager.isCunJiTianZhang() && !PermissionManager.isWangGeTianZhang()) {
            onHomeTabClick()
        } else {
            binding?.tabView?.gone()
            onMapTabClick()
        }
        val xzqVerBean = SpUtilsManager.getVerBean()
        // Reloads Xzq child data when the stored version is behind (for example xzqOld "3" and
        // xzqNew "4") or when the account differs from the last recorded login.
        if (xzqVerBean.xzqOld.toInt() < xzqVerBean.xzqNew.toInt() || SpUtilsManager.getLoginUserRecord().oldLoginUserAccount != UserManager.getUserAccount()) {
            mViewModel?.getXzqChildAllInfo(
                this@MainMapActivity, token, UserManager.getUserXZQDM()
            )
        }
        mViewModel?.getWtlxAllInfo(this@MainMapActivity, token)
        mViewModel?.getLcjdAllInfo(this@MainMapActivity, token)
        mViewModel?.getAnalyze(this@MainMapActivity, token)
        // Its result feeds the checkBeforeWebSocketLoginMode observer, which is the only path in
        // this class that requests a socket address and therefore opens the WebSocket.
        mViewModel?.checkBeforeWebSocketOtherLogin(this@MainMapActivity)
        //检查用户头像
        mViewModel?.checkAvatar(this)

        ReportAppLogManager.startReportUniversalLogTask(this)

        AppUtils.registerAppStatusChangedListener(this)

        // Interval and total are both 60 s, so onTick does no work and only onFinish matters:
        // after a minute without a connection the user is marked offline.
        countDownTimer = object : CountDownTimer(60 * 1000L, 60 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (!isWebSocketConnect) {
                    UserManager.setUserOnline(false)
                }
            }

        }
        countDownTimer?.start()
        DBCompressUtils.compressDB(this)

        //校验功能配置
        val str =
            FromCheckManager.checkConfigData(CurrencyConfigHelper.getLayerConfig().getConfig())
        // checkConfigData returns a non-empty message only when there is something to report, and
        // that message is shown to the user.
        if (str.isNotEmpty()) {
            DialogUtil.showConfirmDialog(this, str)
        }
        AppManager.checkTinkerPatch(this)
    }

    /**
     * Intentionally empty; base data loading runs from doSuperInit.
     */
    override fun initData() {

    }

    private fun setViewModel() {
        // Turns every analyze Result item into a StateResult with its flag set to true, then saves
        // the whole list as the layer state config.
        mViewModel?.analyzeModel?.observe(this) {
            val list = ArrayList<StateResult>()
            for (it1 in it.Result) {
                list.add(
                    StateResult(
                        it1.layAliasName,
                        it1.layerName,
                        true
                    )
                )
            }
            LayerConfigManager.getInstance().saveLayerStateConfig(BaseAnalyzeStateBean(list))
        }
        // Result of checkOtherLogin. On a conflict it closes the socket, stops the message timer
        // and switches to offline, non-online mode, then offers either a re-login through logOut
        // or staying offline.
        mViewModel?.checkLoginMode?.observe(this) {
            if (it.isLogined) {
                WebSocketManager.close()
                WebSocketMsgManager.stopSocketMsgTimerTask()
                isOtherDeviceLogin = true
                UserManager.setOfflineLogin(true)
                UserManager.setUserOnline(false)
                DialogUtil.showPositiveDialog(this,
                    "提示",
                    it.msg,
                    "重新登录",
                    "切换到离线模式",
                    { dialog, which ->
                        UserManager.logOut(this)
                    }) { dialog, which ->
                    //直接断开WebSocket
                    WebSocketManager.close()
                }
            } else {
                isOtherDeviceLogin = false
            }
        }
        // Same conflict handling as checkLoginMode, but run before any socket exists; with no
        // conflict and no connection yet, it requests the socket address that the next observer
        // connects to.
        mViewModel?.checkBeforeWebSocketLoginMode?.observe(this) {
            if (it.isLogined) {
                //直接断开WebSocket
                WebSocketManager.close()
                WebSocketMsgManager.stopSocketMsgTimerTask()
                isOtherDeviceLogin = true
                UserManager.setOfflineLogin(true)
                UserManager.setUserOnline(false)
                DialogUtil.showPositiveDialog(this,
                    "提示",
                    it.msg,
                    "重新登录",
                    "切换到离线模式",
                    { dialog, which ->
                        UserManager.logOut(this)
                    }) { dialog, which ->
                    //直接断开WebSocket
                    WebSocketManager.close()
                }

            } else {
                if (!isWebSocketConnect) {
                    mViewModel?.getSocketAddress(
                        this@MainMapActivity, UserManager.getUserToken()
                    )
                }
                isOtherDeviceLogin = false
            }
        }

        mViewModel?.webSocketAddressModel?.observe(this) {
            // The token travels as a query parameter appended to the address returned by the
            // server.
            val socketAddress = it.webSocketAddressApp + "?token=" + UserManager.getUserToken()
            Log.d("dev_a", "初始化WebSocket：${it.webSocketAddressApp}")
            // OkHttp timeouts are 3 s each; the ping interval comes from the project config's
            // reconnectionTime and falls back to 60 s when the config or the value is null.
            WebSocketManager.initWebSocket(this,
                socketAddress,
                null,
                OkHttpClient.Builder()
                    .readTimeout(3, TimeUnit.SECONDS)
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .pingInterval(AppManager.getProjectConfig()?.reconnectionTime ?: 60L, TimeUnit.SECONDS),
                object : WebSocketManager.WebSocketCallback {
                    // A successful connect or reconnect stops the offline timer for good and
                    // starts the periodic socket message task.
                    override fun onConnectOrReConnectSucceedListener() {
                        isWebSocketConnect = true
                        countDownTimer?.cancel()
                        countDownTimer = null
                        WebSocketMsgManager.startSocketMsgTimerTask()
                    }

                    // A disconnect marks the user offline but leaves isWebSocketConnect untouched.
                    override fun onDisconnectListener() {
                        UserManager.setUserOnline(false)
                        WebSocketMsgManager.stopSocketMsgTimerTask()
                    }

                    override fun onReceivedMessageListener(
                        message: String?, byteString: ByteString?
                    ) {
                        // Any frame, even an empty one, counts as proof of a connection; only
                        // non-empty text is logged, re-posted as WebSocketEvent.Message, and used
                        // to mark the user online.
                        isWebSocketConnect = true
                        message?.apply {
                            if (this.isNotEmpty()) {
                                if (!isOtherDeviceLogin) {
                                    UserManager.setUserOnline(true)
                                }
                                GLogUtils.tag("APP_WEBSOCKET", Log.DEBUG, "收到消息：${this}")
                                EventBus.getDefault().post(WebSocketEvent.Message(message))
                            }
                        }
                    }

                    // A failure shows the message as a toast and marks the user offline.
                    override fun onFailureListener(failureMsg: String) {
                        ToastUtils.showShort(failureMsg)
                        UserManager.setUserOnline(false)
                    }

                })
        }

        mViewModel?.taskTotalCountModel?.observe(this) {
            // Unreceived counts are forwarded only when the list is non-empty, whereas
            // already-received counts below are forwarded even when empty.
            if (it.size > 0) {
                mTaskCenterDialog?.updateTaskNoReceivedNumber(it.toMutableList())
            }
        }
        mViewModel?.taskCenterTotalCountModel?.observe(this) {
            mTaskCenterDialog?.updateTaskAlreadyReceivedNumber(it.toMutableList())
        }
    }

    companion object {
        /**
         * Passing prepare = false makes initView run AppAssembler preparation before base
         * initialization.
         */
        fun startActivity(context: Context, prepare: Boolean = true) {
            context.startActivity(Intent().apply {
                putExtra("prepare", prepare)
                setClass(context, MainMapActivity::class.java)
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkEvent(event: NetWorkEvent) {
        // Events are ignored while the recovery dialog is on screen. A lost network marks the user
        // offline; a restored network either prompts a re-login for offline logins after a version
        // check, or re-checks for another device's login.
        if (netWorkDialog == null || !netWorkDialog!!.isShowing) {
            if (event.networkType == NetworkUtils.NetworkType.NETWORK_NO) {
                UserManager.setUserOnline(false)
            } else {
                if (UserManager.isOfflineLogin()) {
                    CheckVersionHelper.checkVersion(this, "常态化核查系统") { right, msg ->
                        if (right) {
                            // Cancel does nothing, so the user stays in offline mode until a later
                            // network event.
                            showNetWorkDialog(this,
                                "提示",
                                "检测到网络已恢复，需要重新登录同步最新数据？",
                                "重新登录",
                                "取消",
                                { dialog, which ->
                                    UserManager.logOut(this)
                                }) { dialog, which ->

                            }
                        } else {
                            UserManager.setUserOnline(false)
                        }
                    }
                } else {
                    mViewModel?.checkOtherLogin(this)
                }
            }
        }
    }


    /**
     * Builds a non-cancelable dialog so that one of the two buttons must be chosen, and stores it
     * in netWorkDialog for the guard in netWorkEvent.
     */
    private fun showNetWorkDialog(
        context: Context,
        title: String,
        message: CharSequence,
        positiveText: String,
        negativeText: String,
        positiveBtnListener: DialogInterface.OnClickListener,
        negativeBtnListener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, positiveBtnListener)
        builder.setNegativeButton(negativeText, negativeBtnListener)
        netWorkDialog = builder.create()
        netWorkDialog?.setCancelable(false)
        netWorkDialog?.show()
    }

    /**
     * Returns false and shows a toast when the map is drawing either a UAV mission point or a UAV
     * mission task; it returns true otherwise.
     */
    private fun checkUavMapState(): Boolean {
        if (mainMapFragment?.currentMapState == MapState.STATE_DRAW_UAV_MISSION_POINT // 绘制无人机任务路线点状态下
            || mainMapFragment?.currentMapState == MapState.STATE_DRAW_UAV_MISSION_TASK // 绘制无人机任务状态下
        ) {
            showToast("无人机任务状态暂不允许切换")
            return false
        } else {
            return true
        }
    }

    /**
     * Returns true only when the fragment reports STATE_NOME; otherwise it names the state to
     * leave first, with a special message while the isJkm view is open.
     */
    private fun checkMapState(): Boolean {
        if (mainMapFragment?.currentMapState != MapState.STATE_NOME) {
            if (mainMapFragment != null && mainMapFragment!!.isJkm) {
                showToast("请先退出健康码查看")
            } else {
                showToast("请先退出${mainMapFragment!!.getCurrentMapState().value}")
            }
            return false
        } else {
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribers are registered here and unregistered in onDestroy, which keeps the
        // @Subscribe handlers bound to this instance's lifetime.
        EventBusUtils.register(this)

        //刷新任务中心红点数据
        mViewModel?.getTaskTotalCount(getContext(), "0")
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Releases the process-wide helpers this screen started: log reporting, the socket, both
        // databases, the custom-develop manager, the app status listener and the offline timer.
        ReportAppLogManager.destroy()
        EventBusUtils.unregister(this)
        mainMapFragment = null
        WebSocketManager.destroy()
        super.onDestroy()
        DaoManager.getInstance().closeDataBase()
        BackupDaoManager.getInstance().closeDataBase()
        CustomDevelopManager.destroy()
        AppUtils.unregisterAppStatusChangedListener(this)
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * tabView更新选中状态
     */
    fun updateMainTabSelected(index: Int) {
        binding!!.tabView.updateSelected(index)
    }

    /**
     * 强制退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ForceLogOutEvent) {
        UserManager.logOut(this)
    }

    /**
     * 登录过期
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TokenExpiredEvent) {
        // Clears the stored user before showing the dialog, and the flag keeps repeated expiry
        // events from the same session from opening it again.
        if (!loginExpiredDialogVisible) {
            loginExpiredDialogVisible = true
            UserManager.updateUser(null)
            UiCompat.showTokenExpiredDialog(this@MainMapActivity)
        }
    }

    /**
     * 无人机拍照
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavFileList(event: UavPostEvent.UavStateCallbackEvent.UavTakePhotoCallbackEvent) {
        // Runs on lifecycleScope with IO_ExcHandler. With no returned geoIds and no cached mount
        // info, the image is saved on its own; otherwise it is attached to the cached mount only
        // if that geoId is not already in the list (for example, list ["a"] with mount "b" saves
        // it, while mount "a" skips it).
        lifecycleScope.launch(IO_ExcHandler) {
            mViewModel?.saveUavImgInfo(
                getContext(),
                event.uavImgBean,
                event.uavMissionData
            ) { geoIdList ->
                if (geoIdList.isEmpty() && AppCache.uavMountInfoBean == null) {
                    mViewModel!!.saveUavData(getContext(), null, event.uavImgBean)
                } else {
                    val uavMountInfoBean = AppCache.uavMountInfoBean ?: return@saveUavImgInfo
                    if (geoIdList.contains(uavMountInfoBean.geoId)) return@saveUavImgInfo
                    mViewModel!!.saveUavImgMountInfo(
                        getContext(),
                        uavMountInfoBean.geoId, uavMountInfoBean.layerName,
                        uavMountInfoBean.geometry, event.uavImgBean
                    )
                }
            }
        }
    }

    private fun onHomeTabClick() {
        tabContent.visible(true)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The first display uses replace with an asynchronous commit; later displays only show the
        // already added fragment, synchronously.
        if (homeFragment.isAdded) {
            fragmentTransaction.show(homeFragment).commitNow()
        } else {
            fragmentTransaction.replace(R.id.tab_content, homeFragment).commit()
        }
        binding!!.tabView.updateSelected(0)
    }

    internal fun onMapTabClick() {
        // Hiding the tab content overlay uncovers the map beneath it; index 1 is the map tab.
        tabContent.visible(false)
        binding!!.tabView.updateSelected(1)
    }

    /**
     * 数据管理
     */
    internal fun onDataManagerClick() {
        //判断当前图上是否处于正常状态
        if (checkMapState()) {
            // Opens the data manager only when checkMapState passes, and logs a behavior click for
            // it.
            if (mainMapFragment != null) {
                mainMapFragment!!.showDataManager(DataManagerFragment())
                //行为采集
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tab_data_manager)
            }
        }
    }

    /**
     * Refreshes both the server-side red-dot count and the local read/unread statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.RequestRefreshTaskCenterCountEvent) {
        //刷新任务中心红点数据
        mViewModel?.getTaskTotalCount(getContext(), "0")
        //刷新待阅和已阅数据库的统计数量
        mViewModel?.updateTaskCenterLocalDataStatistics()
    }

    /**
     * Offline logins skip the other-device check because they have no server session to conflict
     * with.
     */
    override fun onForeground(activity: Activity) {
        if (!UserManager.isOfflineLogin()) {
            mViewModel?.checkOtherLogin(this)
        }
    }

    override fun onBackground(activity: Activity) {

    }

    override fun rejectBusinessConfig(): BaseMainMapActivityConfig {
        return object : BaseMainMapActivityConfig {
            override fun getCurrentMapState(): BaseMapState {
                // Reports STATE_NOME while no map fragment exists yet.
                return mainMapFragment?.currentMapState ?: MapState.STATE_NOME
            }

            override fun getTabList(): MutableList<MainTabModel> {
                return PermissionManager.filterMainTabList(AppManager.getMainTabList())
            }

            override fun setTabItemClickListener(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Taps within 500 ms of the previous one are dropped.
                if (RxUtils.isDoubleClick(500.0)) {
                    return
                }
                // Tabs are dispatched by view tag; any other tag is ignored.
                when (view.tag) {
                    "MAIN_TAB_HOME" -> {
                        onHomeTabClick()
                    }

                    "MAIN_TAB_MAP" -> {
                        onMapTabClick()
                    }

                    "MAIN_TAB_USER" -> {
                        AppRouter.routeToUserCenter(this@MainMapActivity)
                    }
                }
            }

            override fun getMainMapFragment(): BaseMapFragment<*> {
                // Each call creates a new fragment and replaces the reference that the map-state
                // checks read.
                mainMapFragment = MainMapFragment.newInstance()
                return mainMapFragment!!
            }

            override fun getUavMediaPath(): String {
                return ""
            }

        }
    }

    /**
     * Returns the answer of the first fragment that is a MapViewProvider, even if that answer is
     * null, and returns null only when no such fragment exists.
     */
    override fun findMapView(): MapView? {
        supportFragmentManager.fragments.forEach {
            if (it is MapViewProvider) {
                return it.findMapView()
            }
        }
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Extras from a re-delivered intent are forwarded as a bottom-sheet request.
        intent?.extras?.let {
            requestBottomSheet(it)
        }
    }

    fun requestBottomSheet(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // Switches to the map tab first so that the requested sheet appears over a visible map,
        // then passes the bundle to every MainMapFragment.
        onMapTabClick()
        supportFragmentManager.fragments.forEach {
            if (it is MainMapFragment) {
                it.onRequestBottomSheet(bundle)
            }
        }
    }

    fun toggleTab(show: Boolean) {
        // Has no effect for the two roles whose tab bar dataLoad already hid; INVISIBLE keeps the
        // bar's layout space.
        if (!PermissionManager.isWangGeTianZhang() && !PermissionManager.isCunJiTianZhang()) {
            binding!!.tabView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onBackPress(): Boolean {
        // The first visible MagicalBottomSheetFragment is dismissed and the press is consumed;
        // otherwise the base handling decides.
        supportFragmentManager.fragments.forEach {
            if (it.isVisible && it is MagicalBottomSheetFragment) {
                it.dismiss()
                return true
            }
        }
        return super.onBackPress()
    }

    override fun startActivity(intent: Intent?) {
        // Only XianSuoChaXunActivity opens with a custom fade animation; all other intents use the
        // default transition.
        if (intent?.component?.className == XianSuoChaXunActivity::class.java.name) {
            Log.d("dev_a", "startActivity: $intent")
            super.startActivity(
                intent, ActivityOptions.makeCustomAnimation(
                    this, R.anim.picture_anim_fade_in, R.anim.picture_anim_fade_out
                ).toBundle()
            )
        } else {
            super.startActivity(intent)
        }
    }
}
