/*
 * Runs the app's home map screen: once the base map fragment reports the map is ready, it loads
 * the responsibility-zone, cultivated-plot, to-do, GSP and camera layers, centers the map on the
 * user or their region, and attaches click handling that turns a tapped feature into task
 * handling, health-code detail, plot picking or a cloud query. Map modes are switched through the
 * base class's setMapOperationState and closeCurrentMapOperationState, and the BaseMapConfig from
 * rejectBusinessConfig receives the engine's callbacks for menus, drawing, editing and back
 * presses. Flow state is shared through fields such as isCreateTzz, isYcx, currentDrawType,
 * selectXzqCode and taskFragment, plus the global MyApplication.backFlag, which decides whether a
 * back press restores hidden bottom sheets, reopens a task list or ends plot creation. EventBus
 * subscribers feed in work from other screens, and patrol state from TzzViewModel drives the
 * patrol button, track recording and the patrol detail sheet.
 */
package com.zalnero.geoartery.page.map

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.core.ScreenBounds
import com.zalnero.android.core.core.ScreenPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.layers.Layer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.android.map.MapView as AndroidMapView
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.uniqueUserId
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.bean.Attributes
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.event.AnalysisEvent
import com.zalnero.base.event.UavPostEvent
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.GeoMediaTableBeanDao
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.location.GLocationCheckTools
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.business.BusinessManager
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.business.event.MessageEvent
import com.zalnero.business.manager.MapViewManager
import com.zalnero.business.page.handypat.BaseHandyPatFragment
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.business.page.map.BaseMapConfig
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoException
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.XunTianLevel
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean
import com.zalnero.geoartery.bean.task.SelectMyTaskBean
import com.zalnero.geoartery.bean.task.TaskHandleBean
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.bean.tzz.XunTianState
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.flow
import com.zalnero.geoartery.databinding.FragmentMainMapBinding
import com.zalnero.geoartery.dialog.GddkDialogFragment
import com.zalnero.geoartery.dialog.JkmDetailFragment
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.dialog.MainMapMenuFragment
import com.zalnero.geoartery.dialog.XunTianLevelDialogFragment
import com.zalnero.geoartery.dialog.ZrqDetailDialogFragment
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.BaseTaskHandleEvent
import com.zalnero.geoartery.event.BottomFragmentEvent
import com.zalnero.geoartery.event.CloseGddkEvent
import com.zalnero.geoartery.event.CloseMapStateEvent
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.event.JkmShowEvent
import com.zalnero.geoartery.event.MainMapAddFcsEvent
import com.zalnero.geoartery.event.NewlyBuildEvent
import com.zalnero.geoartery.event.PlotEvent
import com.zalnero.geoartery.event.RefreshMapViewEvent
import com.zalnero.geoartery.event.RepaintingEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.event.TrackEvent
import com.zalnero.geoartery.event.UserEvent
import com.zalnero.geoartery.event.UserOnlineChangeEvent
import com.zalnero.geoartery.event.WebSocketEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MediaBeanDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.manager.DataBackupManager
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.MediaDataManager
import com.zalnero.geoartery.manager.NotificationManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.RevokeEditTaskManager
import com.zalnero.geoartery.manager.TrackLocalManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.manager.WebSocketMsgManager
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity
import com.zalnero.geoartery.page.handypat.HandyPatFragment
import com.zalnero.geoartery.page.monitor.MonitorActivity
import com.zalnero.geoartery.page.monitor.MonitorDetailsActivity
import com.zalnero.geoartery.page.personal.PersonalCenterActivity
import com.zalnero.geoartery.page.region.RegionSelectionFragment
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.projectselect.ProjectSelectActivity
import com.zalnero.geoartery.page.task.taskdialog.mytaskList.MyTaskListDialog
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialogX
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.page.task.tzz.TzzTaskDetailHomeFragment
import com.zalnero.geoartery.page.task.tzz.TzzTbDetailFragment
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.page.todo.TodoListHomeFragment
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.zalnero.geoartery.page.xtrw.XtrwFragment
import com.zalnero.geoartery.service.XunTianIntentService
import com.zalnero.geoartery.util.AppBadgeHelper
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.GUID
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.util.setVectorLayerClickListener
import com.zalnero.geoartery.util.taskGeometryCanCut
import com.zalnero.geoartery.util.taskGeometryCanEdit
import com.zalnero.geoartery.util.taskGeometryCanEditReturn
import com.zalnero.geoartery.util.taskGeometryCanMarge
import com.zalnero.geoartery.view.CameraPointSymbolizationListener
import com.zalnero.map.MapManager
import com.zalnero.map.adapter.MapMenuAdapter
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.bean.MonitorMarkerModel
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.enums.AnalyzeType
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MainMapState
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.MediaType
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.enums.TrackType
import com.zalnero.map.event.AzimuthEvent
import com.zalnero.map.listener.OnTaskLayerClickListener
import com.zalnero.map.listener.OnVectorElementClickListener
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.manager.MediaMarkerMgr
import com.zalnero.map.manager.MonitorMarkerMgr
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.map.view.MapGeometryEditToolView
import com.zalnero.map.view.MapView
import com.zalnero.media.photo.MediaPreviewBean
import com.zalnero.media.photo.MediaPreviewDialog
import com.zalnero.media.photo.MediaPreviewListener
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * app首页：首页地图页
 */
@Suppress("UNCHECKED_CAST")
class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object {
        fun newInstance() = MainMapFragment()
    }

    /**
     * Built in initView from the base binding's root; any method that touches it before initView
     * runs, such as toggleUiChanged, throws UninitializedPropertyAccessException.
     */
    private lateinit var innerBinding: MapInnerBinding

    /**
     * 是否已初始化地图缩放
     */
    private var isInitMapZoom = false
    /**
     * Set to true only in dataLoad; until then initMapZoom ignores location fixes, so early fixes
     * never move the map before its layers exist, and dataLoad calls initMapZoom itself right
     * after setting this.
     */
    private var isMapInitComplete = false
    /**
     * Written as true by onReturnHandlerCallBack and read-and-cleared by the next
     * onMapOperationStateChanged, so only the state change that directly follows a back press is
     * treated as a back navigation.
     */
    private var isBackClick: Boolean = false
    /**
     * Filled in onActivityCreated only when the host is a MainMapActivity; it is used through a
     * safe call, so on any other host those calls do nothing.
     */
    private var mainMapActivity: MainMapActivity? = null

    /**
     * Time of the last accepted task-layer click; a click within 500 ms of it is dropped. Example:
     * accepted at 1000 ms, a click at 1300 ms gives 300 < 500 and is ignored, a click at 1600 ms
     * is accepted and becomes the new reference.
     */
    private var currentTime: Long = 0L
    private var customBinding: FragmentMainMapBinding? = null
    /**
     * True from createTzzTb until the drawn polygon is confirmed or the draw is backed out; while
     * it is true, a click in STATE_TASK asks to pick a plot instead of opening a task, and a
     * TYPE_TASK_CREATE confirm opens TzzTbDetailFragment instead of creating a task feature.
     */
    var isCreateTzz: Boolean = false
    var isGddk: Boolean = false
    var isJkm: Boolean = false
    /**
     * Set by openYcxTake and openYcxDraw and cleared by closeBottomSheet or after a cloud-query
     * polygon is confirmed; while true, task-layer clicks and polygon confirms feed
     * onYcxDrawFinish instead of task handling.
     */
    var isYcx: Boolean = false
    /**
     * Created lazily by the first AzimuthEvent.Show and released in onDestroy; cleanAzimuth clears
     * its markers when the map returns to STATE_NOME.
     */
    private var mediaMarkerMgr: MediaMarkerMgr? = null
    /**
     * Created the first time monitorModel emits; later emissions reuse it and only replace its
     * markers.
     */
    private var monitorMarkerMgr: MonitorMarkerMgr? = null
    /**
     * The TaskHandleFragment most recently opened by openTaskHandle; the engine's bottom-sheet
     * close callback resets it to null, and changeTaskHandle reads its bean to tell whether a
     * click targets a different task.
     */
    var taskFragment: TaskHandleFragment? = null
    internal var taskOperateDialogX: TaskOperateDialogX? = null
    private lateinit var tvTrackState: TextView
    /**
     * Kept from createTzzTb until the plot polygon is confirmed; taskDrawConfirm reads its
     * layerName and taskId with !!, so it must still be set when the TYPE_TASK_CREATE draw ends
     * while isCreateTzz is true.
     */
    private var tzzTbEvent: CreateTzzTbEvent? = null
    private var xzqDialog: LinkageDialog? = null
    /**
     * The ywid of the plot chosen in STATE_TASK while creating an adjustment polygon; it becomes
     * the plot layer's SQL filter and a TzzTbDetailFragment argument, then is reset to null once
     * that sheet opens.
     */
    private var jkmYwid: String? = ""
    /**
     * Chosen by setTaskDrawState before polygon drawing starts and read by taskDrawConfirm to
     * decide what the finished polygon is for; it is reset to TYPE_NONE after every confirm.
     */
    private var currentDrawType: TaskDrawType = TaskDrawType.TYPE_NONE
    /**
     * Label text for the message badge: "0" when empty, the exact count up to 99, and "99+" above
     * that; isMessageSpotVisible compares against "0".
     */
    private var messageCountStr: String = "0"

    /**
     * Created on first use; besides adjustment polygons it serves patrol state, to-do counts,
     * cameras, health codes, responsibility zones and the location region used here.
     */
    private val viewModel: TzzViewModel by lazy {
        ViewModelProviders.create(this, TzzViewModel::class.java)
    }

    /**
     * Region code that scopes plot and zone queries; it is set from the user's xzqdm for levels
     * above 4, from the location region when a non-empty code arrives, and from the region dialog,
     * and openGddkDetail requires a village-level value.
     */
    internal var selectXzqCode: String = ""

    /**
     * Registered in initListener and removed in onDestroy; each fix first calls initMapZoom, so
     * the one-time centering happens even for fixes that are too close to be stored as track
     * points.
     */
    private val mainLocationChangeListener = object : LocationChangeListener {
        private var lastLocation: Location? = null
        // Generated once per listener, so every point this listener saves goes under the same
        // trace id for the life of the fragment.
        private val traceId = GUID.random()

        override fun onLocationChange(location: Location) {
            initMapZoom()
            // 位移超过2米且间隔超过1秒才记录轨迹
            lastLocation?.let {
                if (location.distanceTo(it) <= 2f) return
                if (location.time - it.time <= 1000L) return
            }
            // Only stored points replace lastLocation, so distance and time are measured from the
            // last saved point. Example: saved at t=0; a fix at 0.5 s and 5 m away is dropped on
            // time; a fix at 2 s and 3 m away passes both checks and is saved. The first fix is
            // always saved because lastLocation starts null.
            lastLocation = location
            mViewModel?.saveUserTrack(traceId, TimeUtils.getNowString(), location.longitude, location.latitude)
        }

        override fun onSatelliteChange(satelliteCount: Int) {}
    }

    /**
     * The dkState observer is attached inside the lazy initializer, so it is registered exactly
     * once, on the first access, which happens in onYcxDrawFinish.
     */
    private val ycxViewModel: YcxViewModel by lazy {
        ViewModelProviders.create(this, YcxViewModel::class.java).apply {
            dkState.observe(this@MainMapFragment, this@MainMapFragment::onYcxStateChanged)
        }
    }

    /**
     * The region path picked in the region dialog, one entry per level from the top; it is passed
     * back as the preselection when the dialog reopens and its last entry gives the chosen code
     * and name.
     */
    private var selectedAddressList: MutableList<SelectBean> = ArrayList()
    /**
     * Filled by getRightMenuData and handed to the view model when the layer menu is dismissed.
     */
    private var mapMenuData: MutableList<MapMenuModel> = ArrayList()

    override fun injectViewModel(): BaseViewModel = MainMapFragmentModel()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (lifecycleActivity as? MainMapActivity)?.let {
            mainMapActivity = it
        }
    }

    /**
     * Counts non-empty responsibility-zone detail results; the map moves only for the first two,
     * so later results do not keep pulling the view away. It is reset to 0 in dataLoad.
     */
    private var moveCenterPosition: Int = 0

    /**
     * With location permission the base setup runs; without it the location control's long click
     * is removed and its click rerouted to onLocationClick, which then runs once right away to ask
     * the user.
     */
    override fun initLocation() {
        if (GLocationCheckTools.hasPermission(requireContext())) {
            super.initLocation()
        } else {
            // 无定位权限时，点击定位控件先申请权限
            binding?.apply {
                glvMapLocation?.setOnLongClickListener(null)
                glvMapLocation?.setOnClickListener { onLocationClick() }
            }
            onLocationClick()
        }
    }

    /**
     * 定位控件的点击事件
     */
    private fun onLocationClick() {
        if (GLocationCheckTools.hasPermission(requireContext())) {
            // Once permission exists the control's own click behaviour runs, as if the user had
            // tapped it directly.
            binding?.glvMapLocation?.click()
        } else {
            UiCompat.showConfirm(requireActivity(), "我们即将申请位置权限，用于地图精确的实时位置服务，是否确定继续。") {
                // After the user agrees, the base class's location setup runs from inside the
                // confirm callback.
                super.initLocation()
            }
        }
    }

    /**
     * 查询摄像头列表并在图层上绘制摄像头点位
     */
    private fun showCameraListPoint() {
        // Runs on the fragment's lifecycleScope, so the query stops when the fragment is
        // destroyed; an empty result returns before the layer is touched, leaving any earlier
        // points in place.
        lifecycleScope.launch {
            val cameraList = viewModel.queryCameraList()
            if (cameraList.isEmpty()) {
                return@launch
            }
            val cameraPointLayer = LayerConfigManager.getOrAddCameraPointLayer(requireActivity(), mapView)
            val localVectorDataSource = cameraPointLayer.dataSource as LocalVectorDataSource
            // The source is cleared before drawing, so repeated calls replace the camera points
            // instead of piling up duplicates.
            localVectorDataSource.clear()
            val symbolizationListener = CameraPointSymbolizationListener()
            for (info in cameraList) {
                symbolizationListener.onRenderElement(
                    localVectorDataSource,
                    PointGeometry(MapPos(info.longitude, info.latitude)),
                    info
                )
            }
            Log.d("rae", "showCameraListPoint, count=${localVectorDataSource.size()}")
        }
    }

    /**
     * Disposes every bottom sheet in the activity's fragment manager unless backFlag is 2, in
     * which case the sheets stay so a later back press can show them again; it then restores tabs
     * and controls and drops any cloud-query fragment.
     */
    private fun closeBottomSheet() {
        //关闭sheet
        requireActivity().supportFragmentManager.fragments.forEach {
            if (it is MagicalBottomSheetFragment &&
                MyApplication.backFlag != 2
            ) {
                it.dispose()
            }
        }
        (requireActivity() as MainMapActivity).toggleTab(true)
        // UI toggling is disabled here, so only the edit menu, compass and map menu follow the
        // flag; while an adjustment polygon is being created those controls stay hidden.
        toggleBottomSheetState(isCreateTzz, false)
        // 移除ycx fragment
        isYcx = false
        childFragmentManager.findFragmentByTag("ycx")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * 操作sheet的显示隐藏
     */
    private fun toggleBottomSheetVisible(show: Boolean) {
        // All sheets are hidden or shown in one transaction; hiding keeps them attached with their
        // state, which is what lets onMapOperationStateChanged bring them back after a back press
        // with backFlag 2.
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach {
            if (it is MagicalBottomSheetFragment) {
                if (show) {
                    transaction.show(it)
                } else {
                    transaction.hide(it)
                }
            }
        }
        transaction.commit()
    }

    /**
     * 操作ui的显示隐藏
     */
    private fun toggleUiChanged(show: Boolean) {
        // 这里说白了就是：是否允许显示View，允许的话还要根据当前状态时决定
        val canShow = show && currentMapState == MapState.STATE_NOME && MyApplication.backFlag == 0
        TransitionManager.beginDelayedTransition(innerBinding.root, AutoTransition().setDuration(200))
        visible(innerBinding.headView, canShow)
        visible(innerBinding.xtrwBottomSheet, canShow)
        visible(innerBinding.daibanView, canShow)
        // The patrol button is only toggled when the patrol detail sheet is absent or hidden, so
        // it never reappears over an open patrol detail.
        val innerTask = childFragmentManager.findFragmentByTag("fl_xuntian_content")
        if (innerTask == null || innerTask.isHidden) {
            visible(innerBinding.btnXc, canShow)
        }
    }

    /**
     * A non-null geometry is selected and the map moves to it; null clears the current selection.
     */
    fun fitToGeometry(geometry: Geometry?) {
        if (geometry != null) {
            setSelectedGeometry(geometry, moveToGeometry = true)
        } else {
            setSelectedGeometry(null)
        }
    }

    /**
     * Layer name from NewlyBuildEvent; the TYPE_TASK_CREATE confirm creates the new feature in
     * this layer, or in "" when it is null.
     */
    private var createTaskLayerName: String? = null
    /**
     * Set by onPlotEvent; the plot point and plot line confirms write only while it is set and the
     * map is in STATE_CREATE_PLOT.
     */
    private var plotBean: PlotBean? = null
    private var repaintingTaskInfoBean: RepaintingTaskInfoBean? = null
    /**
     * Set by onEditTaskEvent; when the user backs out with backFlag 1 it is used to reopen
     * TaskActivity on the same layer and tab, then cleared.
     */
    var editTaskInfoBean: EditTaskInfoBean? = null

    /**
     * 已选择显示的识别结果进行处置
     * @param geoId 地理实体id
     * @param layerName 地理实体所属的图层名称
     * @param taskType 任务类型
     * @param isShowAssociationPage 是否直接跳转到关联管理页
     * @param isShowHistoricalOverlapPage 是否直接跳转历史重叠信息页
     */
    internal fun openTaskHandle(
        geoId: String,
        geometry: Geometry,
        layerName: String,
        taskType: Int = 0,
        isShowAssociationPage: Boolean = false,
        isShowHistoricalOverlapPage: Boolean = false
    ) {
        // The order matters: sheets and the current map mode are closed first, the geometry is
        // selected and framed, and only then does the map enter STATE_TASK before the handling
        // sheet is opened.
        closeBottomSheet()
        closeCurrentMapOperationState()
        setSelectedGeometry(geometry, moveToGeometry = true)
        setMapOperationState(MapState.STATE_TASK)
        // Only task type 0 counts local reference media first; other types open the handling sheet
        // at once with the reference media page off.
        if (taskType == 0) {
            // 查询本地已有的参考媒资数量，决定是否显示参考媒资页
            MainDbDao.queryReferenceMediaCount(
                ReferenceMediaDaoBeanDao.Properties.GeoId.eq(geoId),
                ReferenceMediaDaoBeanDao.Properties.ProjectName.eq(layerName),
                ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
            )
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(object : ProgressEasyObserver<Long>(requireContext()) {
                    // The count drives the last flag, so a count of 3 opens the handling sheet
                    // with the reference media page, while 0 opens it without.
                    override fun onNext(value: Long) {
                        openTaskHandle(
                            geoId,
                            layerName,
                            taskType,
                            isShowAssociationPage,
                            isShowHistoricalOverlapPage,
                            value > 0L
                        )
                    }

                    // Left empty because the count is handled in onNext.
                    override fun onSuccess(value: Long) {}

                    // A failed count still opens the handling sheet, just without the reference
                    // media page, so a database error does not block the task.
                    override fun onFailure(e: Throwable, errorMsg: String?) {
                        openTaskHandle(
                            geoId,
                            layerName,
                            taskType,
                            isShowAssociationPage,
                            isShowHistoricalOverlapPage,
                            false
                        )
                    }
                })
        } else {
            openTaskHandle(geoId, layerName, taskType, isShowAssociationPage, isShowHistoricalOverlapPage)
        }
    }


    /**
     * 打开待办任务
     */
    private fun openTaskHandle(
        geoId: String,
        layerName: String,
        taskType: Int = 0,
        isShowAssociationPage: Boolean = false,
        isShowHistoricalOverlapPage: Boolean = false,
        isShowReferenceMediaPage: Boolean = false
    ) {
        // The new fragment is kept in taskFragment before being shown through the base
        // initBottomFragment, so changeTaskHandle can later read the task it shows.
        taskFragment = TaskHandleFragment.newInstance(
            geoId, layerName, taskType, isShowAssociationPage, isShowHistoricalOverlapPage, isShowReferenceMediaPage
        )
        initBottomFragment(taskFragment!!)
    }

    override fun onResume() {
        // The track label and patrol state are refreshed on every resume, so changes made on other
        // screens show up when the user comes back.
        super.onResume()
        updateTrackState()
        queryXunTianState()
    }

    /**
     * 更新轨迹状态
     */
    fun updateTrackState() {
        // Shows "轨迹记录中" while the base class reports track recording and hides the label
        // otherwise; it has to be called again after any start or stop because nothing here
        // observes the recording state.
        val isTrackRecord = isTrackRecord()
        if (isTrackRecord) {
            tvTrackState.text = "轨迹记录中"
            visible(tvTrackState)
        } else {
            tvTrackState.text = ""
            gone(tvTrackState)
        }
    }

    /**
     * 初始化 地图定位以及缩放等级
     */
    private fun initMapZoom() {
        val location = GLocationManager.getInstance().location  //位置
        // Centers only once, after the map is ready; the flag is set only once a location is
        // known, so a later fix can still center the map.
        if (!isInitMapZoom && isMapInitComplete) {
            //如果位置信息不为空
            if (location != null) {
                //缩放地图
                MapTools.setCenter(
                    binding!!.mapView, 16f,
                    binding!!.mapView.fromWgs84(MapPos(location.longitude, location.latitude)),
                    0.5f
                )
                //标识变量   初始化完成
                isInitMapZoom = true
            }
        }
    }

    override fun initView() {
        super.initView()
        // The root view takes the container id, and innerBinding is then built from that same
        // root, after super.initView has created the base binding.
        binding!!.root.id = R.id.container
        // The close button inside the coordinate collect panel is hidden, so that panel can't be
        // dismissed from here.
        gone(binding!!.mcvMapCoordCollect.findViewById(R.id.pop_close))
        innerBinding = MapInnerBinding(binding!!.root as ViewGroup)
        binding?.sbMapScale?.setColor(0, 0, 0, 1)

        // Tapping the track label asks for confirmation, then stops recording and refreshes the
        // label in that order, so the label reflects the stopped state.
        tvTrackState = binding!!.root.findViewById<TextView>(R.id.tvMapTrackState).also {
            it.setOnClickListener {
                UiCompat.showConfirm(this, "是否真的停止轨迹记录？") {
                    stopTrack()
                    updateTrackState()
                }
            }
        }
        mViewModel!!.messageModel.observe(viewLifecycleOwner) {
            // Example: 0 messages give "0", 45 give "45", 120 give "99+"; the badge is then
            // redrawn through updateMessageSpotVisible.
            messageCountStr =
                if (it.isEmpty()) "0" else if (it.size > 99) "99+" else it.size.toString()
            updateMessageSpotVisible()
        }

        mViewModel!!.monitorModel.observe(viewLifecycleOwner) {
            // Each emission rebuilds the camera monitor markers; a null emission would throw here.
            initMapMonitorMarker(it!!)

        }
        mViewModel!!.initMedia(this)

        // The patrol button starts or continues patrol through the permission checks in
        // onXunTianClick.
        innerBinding.btnXc.setOnClickListener {
            onXunTianClick()
        }
    }

    private fun onXunTianClick() {
        // Patrol needs background location: without it the user is asked, the permission request
        // goes to the host activity, and the method returns, so the user has to tap again after
        // granting.
        val hasBackgroundPermission = GLocationCheckTools.hasBackgroundPermission(requireContext())
        if (!hasBackgroundPermission) {
            UiCompat.showConfirm(requireActivity(), "我们即将申请后台位置权限，用于在后台记录巡田轨迹，请选择[始终允许]，是否继续？") {
                // ActivityCompat sends the request through the activity, so the result arrives in
                // the activity's permission callback rather than in this fragment.
                ActivityCompat.requestPermissions(
                    this@MainMapFragment.requireActivity(),
                    arrayOf(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1023
                )
            }
            return
        }

        // 继续检查电池优化
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoring =
            powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)

        // The battery optimization prompt does not return early; patrol continues below whether or
        // not the user changes that setting.
        if (!isIgnoring) {
            UiCompat.showConfirm(
                requireActivity(),
                "我们即将申请电池优化权限，用于在后台记录巡田轨迹。请选择[无限制]，是否继续？"
            ) {
                // Starting the system battery optimization screen can throw on devices without it,
                // so the failure is caught and a toast tells the user to set it by hand.
                runCatching {
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                    intent.data = Uri.parse("package:${requireContext().packageName}")
                    startActivity(intent)
                }.onFailure {
                    UiCompat.showToast("跳转电池优化失败，请在自行在系统设置中进行设置。")
                }
            }
        }
        // Shows a loading dialog and starts patrol at the chosen level; XunTianBlockCallback
        // handles the result.
        val okAction: (XunTianLevel) -> Unit = { level ->
            UiCompat.showLoading(requireContext(), "正在处理，请稍后")
            viewModel.beginXunTian(level).flow(this, XunTianBlockCallback(this))
        }


        // 只有开始巡田的时候才显示选项
        if (!PermissionManager.isWangGeTianZhang&& innerBinding.btnXc.text.contains("开始")) {
            XunTianLevelDialogFragment().whenSelectChanged {
                okAction(it)
            }.show(childFragmentManager, "XunTianLevelDialogFragment")
            return
        }
        okAction(XunTianLevel.CURRENT)

    }

    /**
     * 巡田任务的进度详情。
     */
     fun openXunTianDetail() {
        // Patrol detail needs a running patrol task from the view model; without one the user is
        // told to start patrol first.
        val t = viewModel.currentXunTianTask
        if (t == null) {
            UiCompat.showToast("请先开始巡田")
            return
        }
        // The patrol button is hidden while the detail sheet is shown, and the location button is
        // moved above the sheet once its layout settles.
        gone(innerBinding.btnXc)
        visible(innerBinding.xtrwBottomSheet, true)
        updateLocationButtonPosition()

        // An existing detail sheet is just shown again, and the method returns here, so the
        // startTrack call below runs only when the detail sheet is first created.
        val detail = childFragmentManager.findFragmentByTag("fl_xuntian_content")
        if (detail != null) {
            if (detail.isHidden) {
                childFragmentManager.beginTransaction().apply {
                    show(detail)
                    commit()
                }
            }
            return
        } else {
            val detail = TzzTaskDetailHomeFragment().apply {
                arguments = bundleOf(
                    "taskId" to t.taskId,
                    "layerName" to CurrencyConfigHelper.getXcLayerName()
                )
                addCallback(object : MagicalBottomSheetFragment.Callback {
                    override fun onSlide(sheet: View, slideOffset: Float) {
                        getBinding()?.glvMapLocation?.let {
                            // Keeps the location button sitting right on top of the sheet as it is
                            // dragged.
                            it.top = sheet.top - it.measuredHeight
                        }
                        // Controls stay opaque while 1 - slideOffset is at least 0.4 and fade
                        // linearly beyond: offset 0.5 gives alpha 1, offset 0.8 gives 0.2 / 0.4 =
                        // 0.5, and offset 1 gives 0.
                        binding?.clMapComponentParent?.alpha =
                            if (1 - slideOffset >= 0.4) 1f else (1 - slideOffset) / 0.4f
                    }

                    override fun onStateChanged(sheet: View, newState: Int) {
                    }
                })
            }
            childFragmentManager.beginTransaction().run {
                // The tag "fl_xuntian_content" is the key that toggleUiChanged and pauseXunTian
                // use to find this sheet.
                replace(innerBinding.xtrwBottomSheet.id, detail, "fl_xuntian_content")
                commit()
            }


        }
        Log.d("rae", "openXunTianDetail: 开始记录轨迹，任务轨迹Id=${t.taskId}")

        // The patrol task id is used as the locus id, so recorded points attach to that task; the
        // label is refreshed right after.
        startTrack(false, locusId = t.taskId)
        updateTrackState()
    }

    /**
     * 暂停巡田
     */
    fun pauseXunTian(confirm:Boolean) {
        // Does nothing unless the patrol detail sheet exists. The block shows the patrol button,
        // stops tracking and the patrol service, and removes the sheet; confirm false runs it at
        // once without asking.
        val xtContent = childFragmentManager.findFragmentByTag("fl_xuntian_content") ?: return
        val block : () -> Unit ={
            innerBinding.btnXc.visible()
            stopTrack(false)
            XunTianIntentService.stop(requireContext())
            updateTrackState()

            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(xtContent)
            transaction.commit()
        }
        if (!confirm) {
            block()
        } else {
            UiCompat.showConfirm(this, "暂停巡田后将不再记录巡田轨迹，是否确定暂停巡田？") { block() }
        }
    }

    /**
     * 查询当前最新的巡田状态
     */
    internal fun queryXunTianState() {
        viewModel.queryXunTianState().flow(this) {
            // Errors caused by an expired token show no alert and leave the button alone; any
            // other error hides the patrol button and shows the message.
            if (it is UiState.Error) {
                if (!GeoException.isTokenExpired(it.message)) {
                    innerBinding.btnXc.gone()
                    UiCompat.showAlert(requireContext(), "巡田状态查询失败：${it.message}")
                }
                return@flow
            }
            when {
                // The roles are checked in order, so a user flagged as CunJiTianZhang gets the
                // monthly reminder even if also flagged as WangGeTianZhang; other roles get no
                // reminder.
                PermissionManager.isCunJiTianZhang -> { innerBinding.tipsView.text = "温馨提示：您本月还未开展巡田工作，请尽快完成任务。" }
                PermissionManager.isWangGeTianZhang -> { innerBinding.tipsView.text = "温馨提示：您本周还未开展巡田工作，请尽快完成任务。" }
                else -> { innerBinding.tipsView.text = "" }
            }
            // A success result is expected to carry a XunTianState; the button reads "继续巡田" only
            // for Doing and "开始巡田" for every other state.
            val state = (it as UiState.Success<*>).data as XunTianState
            innerBinding.btnXc.text = if (state == XunTianState.Doing)  "继续巡田" else "开始巡田"
        }
        viewModel.queryDaibanState().flow(this) {
            if (it is UiState.Error) {
                // A failed to-do count shows "--" in place of a number.
                binding?.tvMapMessageNumber?.setText("--")
                return@flow
            }
            val count = (it as UiState.Success<*>).data as Int
            // A positive count sets the launcher badge and shows the count label; zero clears the
            // badge and hides the label.
            if (count > 0) {
                AppBadgeHelper.setBadge(count) //角标处理
            } else {
                AppBadgeHelper.clear()
            }
            binding?.tvMapMessageNumber?.apply {
                visible(count > 0)
                // Counts above 9999 show as "9999+", so 10000 gives "9999+" and 9999 gives "9999".
                text = if (count > 9999) "9999+" else count.toString()
            }
        }
    }

    override fun dataLoad() {
        // The backup task started here is stopped in onDestroy.
        DataBackupManager.startBackupTask() //开启数据备份任务
        // Marking the map ready before initMapZoom lets a location already known be used for
        // centering now.
        isMapInitComplete = true

        initMapZoom() //初始化地图缩放等级
        //加载自定义FCS矢量数据
        MapTools.addVectorLayer(
            mapView,
            DirectoryConfig.getInstance().fileCustomFcsPath + "/责任区.fcs",
            "责任区",
            null,
            MapUtils.getSymbol("责任区"),
            AppManager.fcsPassword
        )
        MapTools.addVectorLayer(
            mapView,
            DirectoryConfig.getInstance().fileCustomFcsPath + "/耕地地块.fcs",
            "耕地地块",
            null,
            MapUtils.getSymbol("耕地地块"),
            AppManager.fcsPassword
        )
        //加载待办图层
        LayerConfigManager.addDaibanLayer(getMapView())
        //加载地图图层
        val gspLayer = LayerConfigManager.addGspLayer(getMapView())
        // The GSP layer is filtered by the region code held at load time; region changes later in
        // this class do not rerun this filter.
        gspLayer?.filter { it.properties["cjxzqdm"] == selectXzqCode }
        showCameraListPoint() //显示摄像头点位
        //将巡查相关的图层设置到顶层
        MapTools.getLayerList(getMapView()).forEach {
            if (AppRouter.isTzzXunCha(it.name)) {
                MapTools.setLayerToTop(getMapView(), it)
            }
        }
        setTaskLayerClickListener() //设置任务图层点击监听
        //监听和加载数据
        if(!UserManager.isOfflineLogin()){
            // Both callbacks hide the loading dialog; an update failure is shown unless it was
            // caused by an expired token.
            viewModel.jkmList.observe(
                this@MainMapFragment,
                {
                    showLoading(false)
                },
                {
                    showLoading(false)
                    if (!GeoException.isTokenExpired(it)) {
                        UiCompat.showAlert(requireContext(), "健康码更新失败：" + it)
                    }
                }
            )
            initXZQLayer() //初始化行政区划图层
            moveCenterPosition = 0
            //获取责任区详情
            viewModel.zrqDetailInfo.observe(this@MainMapFragment){
                showLayerVisible("责任区", true)
                showLayerVisible("耕地地块", true)
                if(it.geometrys.isEmpty()){
                    return@observe
                }
                if(moveCenterPosition < 2){
                    MapTools.moveToGeometry(getMapView(), GeometryTools.jsonToGeometry(it.geometrys[0].geometry)!!)
                }
                moveCenterPosition++
            }
            viewModel.zrqList.observe(this@MainMapFragment){
                // Details are requested once per zone in the list, which makes zrqDetailInfo emit
                // once per zone.
                if(it.size != 0){
                    it.forEach { e->
                        viewModel.queryZrqDetail(e)
                    }
                }
            }
            // TianZhang users get a location icon on the address label, and their taps on it are
            // ignored in initListener.
            if (PermissionManager.isTianZhang) {
                innerBinding.addressView
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_head_location,0,0,0)
            }
            viewModel.locationRegion.observe(this@MainMapFragment){
                innerBinding.addressView.text = it.regionName
                //所在行政区发生变化时，依据行政区划重新查询地块数据
                if (selectXzqCode != it.regionCode && PermissionManager.isCunjiUpLevel
                    && it.regionCode.isNotBlank() ) {
                    Log.d("MainMapFragment","dataLoad: 位置数据发生改变：${it.regionCode}")
                    queryZrqAndJkm(it.regionCode)
                }
                if (it.regionCode.isNotEmpty()){
                    selectXzqCode = it.regionCode
                }
            }
            //获取初始定位位置
            val location = GLocationManager.getInstance().location
            // The last known location may still be null here; the view model is asked anyway.
            viewModel.queryLocation(location)
            //根据角色加载责任区和耕地地块
            if(UserManager.getUser().level > 4){
                selectXzqCode = UserManager.getUser().xzqdm
                //5级及以上用户按角色所在行政区查询健康码和责任区
                viewModel.queryJkm()
                viewModel.queryZrqList()
            }else{
                clearLayerAndData("耕地地块")
                clearLayerAndData("责任区")
            }
        }else{
            //离线登录：定位到本地责任区数据
            val layer = MapTools.getVectorDataSource(getMapView(),"责任区")!!
            val features = FeatureSafeTools.queryFeatureModel(layer, "1 = 1")
            if(features!!.isNotEmpty()){
                showLayerVisible("责任区", true)
                showLayerVisible("耕地地块", true)
                MapTools.moveToGeometry(mapView, features[0].geometry!!)
            }
        }
        lifecycleScope.launch {
        }
    }


    /**
     * 根据行政区划查询地块
     */
    internal fun queryZrqAndJkm(xzqDm:String){
        // Starts the plot query for the region and empties both the plot and zone layers in the
        // background, so features from the previous region don't stay on the map.
        viewModel.queryTbByXzq(xzqDm)
        clearLayerAndData("耕地地块")
        clearLayerAndData("责任区")
    }

    private fun initXZQLayer() {
        // Each result hides the loading dialog, shows both layers and centers the map at zoom 16
        // on the first zone's center; results without zones only show the layers.
        viewModel.xzqTbList.observe(this, {

            UiCompat.dismiss()
            showLayerVisible("责任区", true)
            showLayerVisible("耕地地块", true)
            if (it.zrqList.size>0){
                val geometry = it.zrqList[0].geometry
                val g = GeometryTools.jsonToGeometry(geometry)
                MapTools.setCenter(binding!!.mapView, 16f,
                    binding!!.mapView.fromWgs84(g?.centerPos),0.5f)

                // 地址栏标记了待打开地块详情时，定位后打开详情
                if (innerBinding.addressView.tag=="openGddkDetail"){
                    innerBinding.addressView.tag = null
                    openGddkDetail()
                }
            }

        }) { }
    }
    /**
     * Sets the layer's visibility when the layer exists and also records it in MapViewManager;
     * MapManager.mapView must be non-null or this throws.
     */
    private fun showLayerVisible(layerName: String, visible: Boolean){
        val layer: Layer? = MapTools.getLayer(MapManager.mapView!!, layerName)
        layer?.isVisible = visible
        MapViewManager.getInstance().updateMemoryMapViewLayerVisible(layerName,visible)
    }
    private fun clearLayerAndData(layerName: String){
        // 清空指定图层的要素数据
        lifecycleScope.launch(Dispatchers.IO){
            kotlin.runCatching {
                val vectorLayer= MapTools.getVectorDataSource(mapView,layerName)
                vectorLayer?.let {
                    FeatureSafeTools.deleteFeature(it,"")
                }
            }
        }

    }
    override fun initData() {
        super.initData()
        // Requests the message count and fills the user's name and a region-plus-role line, using
        // "未知角色" when the user has no role names.
        mViewModel!!.getMessageNumber(requireContext())
        UserManager.getUser()?.let { userInfo ->

            binding?.root?.findViewById<TextView>(R.id.tv_name)?.text = userInfo.userRealName
                binding?.root?.findViewById<TextView>(R.id.tv_desc)?.apply {
                    text = userInfo.xzqmc + (userInfo.roleNames.firstOrNull()?:"未知角色")
            }

        }

    }



    override fun initListener() {
        super.initListener()
        RxUtils.clicks(RxUtils.OnRxViewClickListener {
            when (it) {
                binding!!.civMapUserPhoto -> {
                    // 处理头像点击
                   context?.let {
                        PersonalCenterActivity.startActivity(it)
                    }
                }
            }
        },
            binding!!.civMapUserPhoto,
            )

        val glvMapLocation = binding?.glvMapLocation
        val mapLocationIconView = glvMapLocation?.findViewById<View>(R.id.geo_location_icon)
        // The location icon triggers the container's own click, then asks for the region of the
        // last known location and repositions the location button.
        mapLocationIconView?.setOnClickListener {
            binding?.glvMapLocation?.performClick()
            val location = GLocationManager.getInstance().location
            location?.let {
                   viewModel.queryLocation(it)
            }
            updateLocationButtonPosition()

        }
        innerBinding.tipsView.setOnClickListener {
            // The tips label can be cut off, so a tap shows the full text in an alert.
            UiCompat.showAlert(requireContext(), innerBinding.tipsView.text.toString())
        }

        innerBinding.daibanView.setOnClickListener {
            openDaiban()
        }
        innerBinding.addressView.setOnClickListener {
            // TianZhang users cannot change region from the address label.
            if (PermissionManager.isTianZhang) return@setOnClickListener
            RegionSelectionFragment().onSelected { _, _, _ ->
            }.show(childFragmentManager, "RegionSelection")
        }

       // Added when listeners are set up and removed again in onDestroy.
       GLocationManager.getInstance().addLocationChangeListener(mainLocationChangeListener)


    }

    private fun openDaiban() {
        // The to-do list opens as a bottom sheet through the same class-name route as every other
        // sheet.
        openBottomSheet(TodoListHomeFragment())
    }

    fun openXtrw() {
        val xtrwFragment = XtrwFragment()
        openBottomSheet(xtrwFragment)
    }


    /**
     * Only the class name and the fragment's arguments are sent on; onRequestBottomSheet builds a
     * new instance from the name, so this instance and any state not in its arguments are dropped,
     * and the class needs a no-argument constructor.
     */
    private fun openBottomSheet(fragment: MagicalBottomSheetFragment) {
        // 获取类的完整名称
        val clazzName: String = fragment.javaClass.name
        // 创建 Bundle，就像我们创建路由参数一样
        val bundle = bundleOf("clazz" to clazzName)

        fragment.arguments?.let {
            bundle.putAll(it)
        }
        onRequestBottomSheet(bundle)

    }

    /**
     * The click handler reads FEATURE_ID, MEDIA_ID and BUSINESS_TYPE from the marker; type 1 reads
     * task media, type 2 non-task media. It consumes every click, and the clicked media id has to
     * match one of the queried rows, since the [0] lookup throws otherwise.
     */
    private fun getMediaMarker(mapView: AndroidMapView) = MediaMarkerMgr(
        mapView,
        object : OnVectorElementClickListener {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo?): Boolean {
                val vectorElement = clickInfo!!.vectorElement
                val geoId = vectorElement.getMetaDataElement("FEATURE_ID").string
                val mediaId = vectorElement.getMetaDataElement("MEDIA_ID").string
                val businessType =
                    vectorElement.getMetaDataElement("BUSINESS_TYPE").long //1 为任务多媒体 2 为非任务多媒体

                val showId: String?
                if (businessType == 1L) {
                        // Task media are read synchronously for the current user and feature,
                        // skipping rows marked deleted and rows with no file name.
                        val mediaBeans = MainDbDao
                            .syncQueryMedia(
                                MediaBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                                MediaBeanDao.Properties.GeoId.eq(geoId),
                                MediaBeanDao.Properties.IsDelete.notEq("true")
                            )
                            .asSequence().filter { !it.fileName.isNullOrEmpty() }.toList()
                    // 根据id匹配，找到MediaBean对象，获取id对应的fileName
                    val id = mediaBeans.filter { it.id.toString() == mediaId }.map { it.fileName }[0]
                    showId = id

                    // No previewable media means the click is consumed without opening a dialog.
                    val mediaPreviewBeans = MediaDataManager.getMediaBeanToMediaPreviewBeanData(mediaBeans)
                    if(mediaPreviewBeans.size==0){
                        return true
                    }

                    MediaPreviewDialog.newInstance(
                        mediaPreviewBeans, showId!!
                    )
                        .setMediaPreviewListener(MediaPreviewNoOpListenerA())
                        .show(childFragmentManager, "MediaPreviewDialog")
                } else if (businessType == 2L) {

                    // Non-task media come from the geo media table for the same user and feature,
                    // also keeping only rows that have a file name.
                    val mediaBeans = GeoDaoManager.getDaoSession().geoMediaTableBeanDao
                        .queryBuilder().where(
                            GeoMediaTableBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                            GeoMediaTableBeanDao.Properties.GeoId.eq(geoId)
                        ).list()
                        .asSequence().filter { !it.fileName.isNullOrEmpty() }.toList()

                    // 根据id匹配，找到GeoMediaTableBean对象，获取id对应的fileName
                    val id = mediaBeans.filter { it.id.toString() == mediaId }.map { it.fileName }[0]
                    showId = id
                    val mediaPreviewBeans = mutableListOf<MediaPreviewBean>()
                    for (mapMultimediaBeanTemp in mediaBeans) {
                        // The stored attachment type becomes a preview type: photo gives 0, video
                        // gives 1, and anything else falls back to 0.
                        val type  = when(mapMultimediaBeanTemp.fjlx.toInt()){
                            MediaType.MEDIA_PHOTO.type->0
                            MediaType.MEDIA_VIDEO.type->1
                            else -> 0
                        }
                        mediaPreviewBeans.add(
                            MediaPreviewBean(
                            mapMultimediaBeanTemp.fjId ?: "",
                            mapMultimediaBeanTemp.fileName,
                            mapMultimediaBeanTemp.path,
                            type,
                            mapMultimediaBeanTemp.source,
                            false,
                            mutableMapOf(
                                "经度" to mapMultimediaBeanTemp.lon,
                                "纬度" to mapMultimediaBeanTemp.lat,
                                "方位角" to mapMultimediaBeanTemp.fwj,
                                "俯仰角" to mapMultimediaBeanTemp.fyj,
                                "侧倾角" to mapMultimediaBeanTemp.cqj,
                                "拍摄人" to mapMultimediaBeanTemp.creator,
                                "拍摄时间" to mapMultimediaBeanTemp.createTime,
                            )
                        ))
                    }
                    if(mediaPreviewBeans.size==0){
                        return true
                    }
                    MediaPreviewDialog.newInstance(
                        mediaPreviewBeans,
                        showId!!,
                    )
                        .setMediaPreviewListener(MediaPreviewNoOpListenerB())
                        .show(childFragmentManager, "MediaPreviewDialog")
                }
                return true
            }
        }
    )

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.DeviceConnectStateEvent) {
        // The offline message goes out when either the aircraft or the remote controller reports a
        // lost connection.
        if (!event.isAircraftConnect || !event.isRemoteConnect) {
            WebSocketMsgManager.sendUavOffLineMsg()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUavEvent(event: UavPostEvent.UavUpdateInfoEvent) {
        // isNullOrEmpty().compareTo(true) is 0 only when macId is null or empty, so the update is
        // sent only when macId has text.
        if (0 != event.uavInfo.macId.isNullOrEmpty().compareTo(true)) {
            WebSocketMsgManager.updateUavInfo(event.uavInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openTaskAssociationEvent(event: BaseTaskHandleEvent.OpenTaskAssociationEvent) {
        // Opens task handling with the association or overlap page chosen by the event.
        openTaskHandle(
            event.geoId,
            event.geometry,
            event.layerName,
            isShowAssociationPage = event.isShowAssociationPage,
            isShowHistoricalOverlapPage = event.isShowHistoricalOverlapPage
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateUserEvent: UserEvent.Update) {
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateUserEvent: MessageEvent.Update) {
        // Any message update refreshes both the patrol state and the to-do count.
        queryXunTianState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStratTrack(startTrackEvent: TrackEvent.StartTrack) {

        // The recording state is read before startTrack, so the toast appears only when recording
        // was not already running.
        val trackRecord = isTrackRecord()

        startTrack(
            false,
            false,
            viewModel.currentXunTianTask?.let {
                it.taskId
            }
        )

        if (!trackRecord) {
            UiCompat.showToast("开始记录轨迹")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WebSocketEvent.Message) {
        // Each socket message refreshes the message count and raises a system notification when
        // the message converts to a MessageBean.
        mViewModel!!.getMessageNumber(requireContext())
        sendNotificationMsg(
            mViewModel?.msgDataConvert(event.message)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelAssociationTaskEvent(event: TaskEvent.CancelAssociationTaskEvent) {
        mViewModel
            ?.cancelAssociationTask(requireContext(), UserManager.getUserToken(), event.bean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditTaskEvent(event: EditTaskEvent) {
        // With any bottom sheet open, backFlag 2 makes closeBottomSheet keep the sheets and lets a
        // later back press show them again.
        if (bottomSheetCount() > 0) {
            MyApplication.backFlag = 2
        }
        // All activities except the map activity are finished, so the map is in front for the
        // edit.
        ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
        editTaskInfoBean = event.editTaskInfoBean

        closeCurrentMapOperationState()

        // From the task center tab the task opens directly; otherwise the map first fits the task
        // geometry into the full view and then queries the vector to edit.
        if (event.tag == "MAIN_TAB_TASK_CENTER") {
            taskOperateManager(event.tag, editTaskInfoBean!!, null)
        } else {
            MapManager.mapView?.let { mapView ->
                mapView.moveToFitBounds(
                    editTaskInfoBean!!.geometry.bounds,
                    ScreenBounds(
                        ScreenPos(0f, 0f),
                        ScreenPos(
                            MapManager.mapView!!.width.toFloat(),
                            MapManager.mapView!!.height.toFloat()
                        )
                    )
                    , true, 0f
                )

                // The query runs back on the main thread after the move is issued, and only if the
                // map view is still attached, so a view torn down in the meantime is left alone.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 切回主线程处理任务操作
                    withContext(Dispatchers.Main) {
                        if (mapView.isAttachedToWindow) {
                            queryEditTaskVector(mapView, event)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewlyBuildEvent(event: NewlyBuildEvent) {
        // The layer name is kept for taskDrawConfirm, which creates the new feature in it once the
        // polygon is drawn.
        createTaskLayerName = event.layerName
        ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
        setTaskDrawState(TaskDrawType.TYPE_TASK_CREATE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepaintingEvent(event: RepaintingEvent) {
        // Repainting draws a new polygon while the old shape stays selected for reference;
        // taskDrawConfirm then saves the new shape against the old one.
        repaintingTaskInfoBean = event.repaintingInfo
        setTaskDrawState(TaskDrawType.TYPE_TASK_REPAINTING)
        setSelectedGeometry(repaintingTaskInfoBean?.geometry)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlotEvent(event: PlotEvent) {
        // Frames the plot geometry into the top half of the screen, from the top edge down to half
        // the screen height.
        MapTools.moveToGeometry(
            binding!!.mapView,
            event.plotInfo.geometry,
            0f,
            0f,
            binding!!.mapView.width,
            ScreenUtils.getScreenHeight().toFloat() / 2
        )
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_CREATE_PLOT)
        // plotBean is set before the user can draw anything, so the plot confirm callbacks find
        // it.
        plotBean = event.plotInfo
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskHandleDeleteEvent) {
        closeCurrentMapOperationState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainMapAddFcsEvent) {
        // Listeners are attached again after the new FCS layers are added, so the new layers
        // respond to clicks.
        addLocalFcs(event.localFcsList)
        setTaskLayerClickListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //方位角绘制marker
    fun onShowAzimuthEvent(event: AzimuthEvent.Show) {
        // The media marker manager needs the engine's map view type, so the map view is cast when
        // the manager is first created.
        if (null == mediaMarkerMgr) {
            mediaMarkerMgr = getMediaMarker(mapView as AndroidMapView)
        }
        mediaMarkerMgr?.updateMarker(event.mediaMarkerList)
    }

    private fun initMapMonitorMarker(list: List<MonitorMarkerModel>) {
        if (monitorMarkerMgr == null) {
            monitorMarkerMgr = MonitorMarkerMgr(
                MapManager.mapView,
                object : VectorElementEventListener() {
                    override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                        // Clicks only open a camera in full-screen map state; a MONITOR_ISOnline
                        // value of "1" opens its live details, anything else shows an offline
                        // toast. Every click is consumed.
                        if (BusinessManager.currentMainMapState == MainMapState.STATE_FULL_SCREEN) {
                            val vectorElement = info.vectorElement
                            val monitorId =
                                vectorElement.getMetaDataElement("MONITOR_ID").string
                            val monitorCode =
                                vectorElement.getMetaDataElement("MONITOR_CODE").string
                            if (vectorElement.getMetaDataElement("MONITOR_ISOnline").string == "1") { //在线
                                MonitorDetailsActivity.startActivity(requireContext(), monitorId, monitorCode)
                            } else { //离线
                                ToastUtils.showLong("该摄像头离线中，暂不能观看~")
                            }
                        }
                        return true
                    }
                })
        }
        monitorMarkerMgr?.updateMarker(list)
    }

    /**
     * The draw type is stored before the map switches to polygon drawing, so taskDrawConfirm knows
     * what the polygon is for; the overlay UI is hidden while drawing.
     */
    private fun setTaskDrawState(drawType: TaskDrawType) {
        currentDrawType = drawType
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_DRAW_POLYGON)
        toggleUiChanged(false)
    }

    /**
     * 清除开窗的方位角
     */
    private fun cleanAzimuth() {
        mediaMarkerMgr?.clear()
    }

    private fun taskDrawConfirm(geometry: Geometry) {
        when (currentDrawType) {
            // A polygon drawn from the new-task menu asks which task layer it belongs to before
            // any feature is created.
            TaskDrawType.TYPE_TASK_CREATE_TOOL -> {
                selectProjectDialog(geometry)
            }
            TaskDrawType.TYPE_TASK_REPAINTING -> {
                // The original feature is looked up by id so its old geometry can be saved beside
                // the new one; task handling reopens even when no original is found, and the layer
                // must exist because of the !!.
                repaintingTaskInfoBean?.let {
                    val vectorDataSource: GeoVectorDataSource =
                        MapTools.getVectorDataSource(mapView, it.layerName)!!
                    val list = FcsHelper.queryFeatureModel(
                        vectorDataSource,
                        FcsHelper.getQueryWhere("id", it.geoId)
                    )
                    if (list!=null&&list.isNotEmpty()){
                        mViewModel?.taskGeometryEditFinish(mapView, it.geoId,
                            it.layerName, geometry, (list[0] as FeatureModel).geometry!!, true)
                    }
                    openTaskHandle(it.geoId, geometry, it.layerName)
                }
            }
            TaskDrawType.TYPE_TASK_CREATE -> {
                // Creating an adjustment polygon sends the drawn shape as JSON to the detail
                // sheet, then resets the adjustment fields, lifts the single-plot filter, restores
                // the plot and to-do layers and sets backFlag back to 0.
                if (isCreateTzz) { //创建调整图斑
                    openBottomSheet(
                        TzzTbDetailFragment.newInstance(
                            tzzTbEvent!!.layerName,
                            tzzTbEvent!!.taskId,
                            jkmYwid!!,
                            GeometryTools.geometryToJson(geometry)
                        )
                    )
                    jkmYwid = null
                    tzzTbEvent = null
                    isCreateTzz=false
                    // LIKE '%%' matches any non-null ywid, so this replaces the single-plot filter
                    // set when the plot was chosen.
                    MapTools.getVectorDataSource(MapManager.mapView!!,"耕地地块")?.setSQLfilter("ywid like '%%' ")
                    MapManager.mapView!!.refreshRender()
                    showLayerVisible("耕地地块",true)
                    showLayerVisible("待办任务",true)
                    MyApplication.backFlag = 0
                } else {
                    // A plain new task gets a fresh UUID as its feature id, the feature is written
                    // to the layer from NewlyBuildEvent, and its handling sheet opens.
                    val uuid = BaseUtils.createUUID()
                    FcsHandleHelper.newCreateFeature(geometry, uuid, createTaskLayerName ?: "")
                    openTaskHandle(uuid, geometry, createTaskLayerName ?: "")
                }
            }
            else -> {}
        }
        // Reset after every confirm, so a later polygon draw does not reuse the last mode.
        currentDrawType = TaskDrawType.TYPE_NONE
    }



    /**
     * 账户激活状态发生变化
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOnlineChangeEvent) {
        updateUserOnlineState()
    }

    /**
     * 刷新底部Fragment
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateBtFragmentEvent(event: BottomFragmentEvent.UpdateBtFmState) {
        updateBottomFragment()
    }

    /**
     * 刷新地图VectorLayer
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMapViewEvent(event: RefreshMapViewEvent) {
        val vectorLayer = MapTools.getVectorLayer(mapView, event.layerName)
        // The layer named in the event redraws from its data; an unknown name does nothing.
        vectorLayer?.refresh()
    }

    /**
     * 关闭地图当前状态
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMapViewEvent(event: CloseMapStateEvent) {
        closeCurrentMapOperationState()
    }

    /**
     * 发送任务通知
     * @param bean
     */
    private fun sendNotificationMsg(bean: MessageBean?) {
        bean?.run {
            // A missing remark is sent as an empty string.
            NotificationManager.instance.sendNotify(taskName,taskRemark?:"")
        }
    }

    private fun selectProjectDialog(geometry: Geometry) {
        // Only layers marked as current tasks that allow task creation are offered.
        val taskBeans: MutableList<SelectMyTaskBean> = ArrayList()
        for (item in CurrencyConfigHelper.getLayerConfig().config) {
            if (item.isCurrentTask && item.isHaveCreateTask) {
                taskBeans.add(SelectMyTaskBean(item.layerName, item))
            }
        }
        val fragment = this
        val mDialogMyTaskList = MyTaskListDialog(requireActivity(), R.style.CustomDialog).apply {
            binding.tvTitle.text = "新建任务"
            binding.tvExplain.text = "请选择需要工作的任务"
            mDialogMyTaskListAdapter.setNewInstance(taskBeans)
        }
        mDialogMyTaskList.show()
        mDialogMyTaskList.mDialogMyTaskListAdapter.setOnItemClickListener { _, _, position ->
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_create_new)
            mDialogMyTaskList.dismiss()
            // The tapped row's title is the layer name the new task feature is created in.
            fragment.openTaskFragment(taskBeans.get(position).title, geometry)
        }
    }

    private fun openTaskFragment(title: String, geometry: Geometry) {
        // The feature is written synchronously before the handling sheet opens, so the sheet can
        // find it by the new id.
        val uuid = BaseUtils.createUUID()
        FcsHandleHelper.newCreateFeature(geometry, uuid, title)
        lifecycleScope.launch(Dispatchers.Main) {
            openTaskHandle(uuid, geometry, title)
        }
    }


    private fun setTaskLayerClickListener() {
        // Every configured layer is clickable as a task layer, plus the plot layer; each also gets
        // point and line plot layers. Example: a layer "X" adds "X" to the task list and "X_标绘点"
        // and "X_标绘线" to the plot list.
        val taskLayerNames: MutableList<String> = java.util.ArrayList()
        val fcsLayerNames: MutableList<String> = java.util.ArrayList()
        for (item in CurrencyConfigHelper.getLayerConfig().config) {
            taskLayerNames.add(item.layerName)
            //标绘图层
            fcsLayerNames.add(item.layerName + "_标绘点")
            fcsLayerNames.add(item.layerName + "_标绘线")
        }
        taskLayerNames.add("耕地地块")
        //标绘图层
        fcsLayerNames.add("耕地地块" + "_标绘点")
        fcsLayerNames.add("耕地地块" + "_标绘线")
        MapManager.setVectorLayerClickListener(
            mapView, object : OnTaskLayerClickListener {
            override fun onVectorElementClick(clickInfos: MutableList<VectorElementClickInfo?>?) {
                val vectorElementClickInfos = clickInfos as List<VectorElementClickInfo>
                val l = System.currentTimeMillis()-currentTime
                if (l<500){
                    return
                }
                // Clicks are ignored while the map holds any layer named "PointLayer".
                if(MapManager.mapView!!.layers.getLayersByName("PointLayer").size().toInt()>0){
                    return
                }
                // The debounce time is updated only after both checks pass, so ignored clicks
                // don't extend the wait.
                currentTime = System.currentTimeMillis()
                // Clicks are handled only outside the small-screen map and while no geometry is
                // being drawn.
                if (BusinessManager.currentMainMapState != MainMapState.STATE_SMALL_SCREEN && !isDrawGeometryState()) {
                    // In cloud-query mode the first clicked element is used unless a later one
                    // comes from the plot layer, and the last such plot wins. Example: [task A,
                    // plot B] sends B's geometry.
                    if (isYcx && vectorElementClickInfos.size > 0) {
                        var vectorElement =
                            vectorElementClickInfos[0].vectorElement
                        for (x in 1 until vectorElementClickInfos.size) {
                            val it = vectorElementClickInfos[x]
                            if (it.layer.name=="耕地地块"){
                                vectorElement=it.vectorElement
                            }
                        }
                        onYcxGeometryClick(vectorElement)
                        return
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        showVectorElementClickInfos(vectorElementClickInfos)
                    }
                }
            }
        }, taskLayerNames.toTypedArray(), true)
        fcsLayerNames.setVectorLayerClickListener(mapView, object : VectorElementEventListener() {
            override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                // Plot layer clicks are consumed outside the small-screen map; in the small screen
                // they are passed on.
                if (BusinessManager.currentMainMapState != MainMapState.STATE_SMALL_SCREEN) {
                    val layerName = info.layer.name
                    lifecycleScope.launch(Dispatchers.Main) {
                        TaskLayerClickAction(this@MainMapFragment, info, layerName).invoke()
                    }
                    return true
                }
                return false
            }
        })
        MapTools.getVectorLayer(MapManager.mapView!!,"待办任务")?.setVectorElementEventListener(object : VectorElementEventListener() {
            private val undoViewModel: TodoViewModel by lazy {
                ViewModelProvider(this@MainMapFragment)[TodoViewModel::class.java]
            }

            // Reads the to-do id and project id of the tapped feature and opens its details on the
            // main thread; the click is always consumed.
            override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                val vectorElement = info.vectorElement
                val todoId = vectorElement.getMetaDataElement("id").string
                val child = vectorElement.getMetaDataElement("projId").string
                val geometry = vectorElement.getMetaDataElement("geometry").string
                lifecycleScope.launch(context = Dispatchers.Main) {
                    TaskLayerDetailAction(this@MainMapFragment, child, todoId).invoke()
                }
                return true
            }

        })
    }


    /*** 点击任务图层

     * @param vectorElement 点击矢量
     * @param layerName 所在图层
     * */
    fun clickTaskLayer(vectorElement: VectorElement, layerName: String) {

        // The current map mode decides what a tapped task feature does: add a flight waypoint,
        // become the edit, merge, cut or island target, be reverted, open analysis, or open a task
        // or health-code view.
        when (currentMapState) {
            is MapState.STATE_DRAW_UAV_MISSION_TASK -> { //任务-绘制飞行航线
                // Features tagged TAG_YSB are refused as flight waypoints; others add their label
                // point under their id.
                if (vectorElement.getMetaDataElement("TAG").string == TaskTag.TAG_YSB.value) {
                    showToast("${TaskTag.TAG_YSB.showValue}的图斑无需巡查")
                    return
                }
                addUavMissionPoint(layerName, vectorElement.getMetaDataElement("id").string, GeometryTools.getLabelPoint(vectorElement.geometry)!!)
            }
            is MapState.STATE_GEOMETRY_EDIT -> {    //任务-编辑几何
                //判断能否选择图斑进行编辑
                if (!vectorElement.taskGeometryCanEdit(layerName)) return
                // The layer is cast to EditableVectorLayer, so a layer name that isn't editable
                // would fail here.
                val vectorLayer =
                    MapTools.getVectorLayer(
                        mapView as com.zalnero.android.map.MapView,
                        layerName
                    )
                setEditVectorElement(vectorElement, vectorLayer as EditableVectorLayer)
            }
            is MapState.STATE_GEOMETRY_MARGE -> {   //任务-合并几何
                if (!vectorElement.taskGeometryCanMarge(layerName)) return
                setMargeVectorElement(vectorElement,layerName)
            }
            is MapState.STATE_GEOMETRY_LINE_CUT -> {   //任务-线切割
                if (!vectorElement.taskGeometryCanCut(layerName)) return
                setLineCutVectorElement(vectorElement,layerName)
            }
            is MapState.STATE_GEOMETRY_POLYGON_ISLAND -> {   //任务-面开岛
                if (!vectorElement.taskGeometryCanCut(layerName)) return
                setPolygonCutVectorElement(vectorElement,layerName)
            }
            is MapState.STATE_GEOMETRY_EDIT_RETURN ->{
                //判断能否选择图斑-编辑归位
                if (!vectorElement.taskGeometryCanEditReturn(layerName)) return
                // An edit revert goes through taskOperateManager with the feature's id, layer and
                // geometry; the tab name is left empty.
                val metaDataElement = vectorElement.getMetaDataElementString("id")
                taskOperateManager(
                    "MAP_MENU_EDIT_RETURN", EditTaskInfoBean(
                        metaDataElement ?: "",
                        layerName,
                        vectorElement.geometry,
                        ""
                    ), vectorElement
                )
            }
            is MapState.STATE_ANALYSIS_SPECKLE ->{
                //图斑分析详情
                val rwbh = vectorElement.getMetaDataElementString("rwbh")
                // A missing rwbh is sent as "未知"; the analysis map mode is closed as soon as the
                // detail screen starts.
                AnalysisDetailsActivity.startActivity(requireContext(),
                    GeometryTools.geometryToJson(vectorElement.geometry),
                    if(rwbh.isNullOrEmpty()) "未知" else rwbh,
                    AnalyzeType.ANALYZE_TU_BAN.type)

                closeCurrentMapOperationState()
            }
            is MapState.STATE_TASK->{
                // While an adjustment polygon is being created, the tapped plot is confirmed, its
                // ywid saved and the plot layer filtered to it, and polygon drawing starts.
                if (isCreateTzz) {
                    DialogUtil.showPositiveDialog(requireContext(), "提示", "是否选择该图斑?", "确定", "取消",
                        { dialog, which ->
                            dialog.dismiss()
                            jkmYwid = vectorElement.getMetaDataElementString("ywid")
                            ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
                            MapTools.getVectorDataSource(MapManager.getMapView()!!, "耕地地块")
                                ?.setSQLfilter("ywid = '${jkmYwid?.replace("'", "''")}'")
                            MapManager.mapView!!.refreshRender()
                            setTaskDrawState(TaskDrawType.TYPE_TASK_CREATE)
                        },
                        { dialog, which ->
                            dialog.dismiss()
                        }
                    )
                } else {
                    // Plot features open their health-code detail by ywid instead of a task, and
                    // the ywid must be present.
                    if(layerName == "耕地地块") {
                        JkmDetailFragment.showInstance(parentFragmentManager, vectorElement.getMetaDataElementString("ywid")!!)
                        return
                    }
                    // 巡查切换图斑前需要再次确认
                    changeTaskHandle(layerName,vectorElement)
                }
            }
            is MapState.STATE_NOME ->{
                if (layerName == "耕地地块") {
                    JkmDetailFragment.showInstance(parentFragmentManager, vectorElement.getMetaDataElementString("ywid")!!)
                    return
                }
                // Patrol layer features open the adjustment polygon detail keyed by their wtbm;
                // other features open task handling only when they have an id.
                if(AppRouter.isTzzXunCha(layerName,null)){
                    closeBottomSheet()
                    AppRouter.routeToHomeBottomSheet(requireActivity(),TzzTbDetailFragment::class.java, Bundle().apply {
                        putString("layerName", layerName)
                        putString("tbbh", vectorElement.getMetaDataElementString("wtbm"))
                    })
                }else{
                    //选择要素后弹任务处理弹窗
                    val taskId = vectorElement.getMetaDataElementString("id")
                    if (!taskId.isNullOrEmpty()){
                        openTaskHandle(taskId, vectorElement.geometry, layerName, isShowAssociationPage = BusinessTools.checkLocalTaskIsRelation(
                            vectorElement.getMetaDataElementString("relationNo"),
                            vectorElement.getMetaDataElementString("geoShowAssociationLabel")), isShowHistoricalOverlapPage = !vectorElement.getMetaDataElementString("geolscdtb").isNullOrBlank())
                    }
                }
            }
        }
    }

    /*** 更改任务处理最终方法
     *
     * @param layerName -何种图层
     * @param clickedVectorElement -点击的矢量图斑
     * */
    fun changeTaskHandle(
        layerName: String,
        clickedVectorElement: VectorElement
    ) {
        //获取当前处理的任务详情
        val lastTaskInfo = getTaskAttributeData(taskFragment?.getTaskHandleBean())
        //如果最新操作的图斑与上一次操作的图斑不是同一个，则弹确认窗。防再次误触
        if(lastTaskInfo.isNotEmpty() && lastTaskInfo[0].attributes["id"].toString()
            != clickedVectorElement.getMetaDataElementString("id")){
            againConfirmSwitchTaskDialog(layerName,clickedVectorElement)
        }
    }

    /**切换任务前二次确认
     *
     * @param layerName -何种图层
     * @param vectorElement -点击的矢量图斑
     * */
    private fun againConfirmSwitchTaskDialog(layerName: String, vectorElement: VectorElement) {
        val taskId = vectorElement.getMetaDataElementString("id")
        if (!taskId.isNullOrEmpty()){
            // Point plot layers get their own wording; on confirm the new task opens only while a
            // current task bean exists, and the current task's feature must be found because of
            // the [0].
            val isGH = layerName.endsWith("_标绘点")
            DialogUtil.showPositiveDialog(requireContext(),"提示",
                if (isGH) "是否确定切换标绘点任务？" else "是否确定切换图斑任务？",{dialog,which->
                    //获取当前处理的任务详情
                    taskFragment?.getTaskHandleBean()?.let {
                        val sqlFilter = FcsHelper.getQueryWhere(it.type, it.id)
                        MapTools.getVectorDataSource(
                            MapManager.getMapView()!!, it.layerName)?.apply {
                            //获取业务类型
                            val type = FcsHelper.queryFeatureModel(this,
                                sqlFilter)[0].attributes["TAG"].toString()

                            lifecycleScope.launch(Dispatchers.Main) {
                                // 切换为新选择的任务
                                openTaskHandle(taskId, vectorElement.geometry, layerName, isShowAssociationPage = BusinessTools.checkLocalTaskIsRelation(
                                    vectorElement.getMetaDataElementString("relationNo"),
                                    vectorElement.getMetaDataElementString("geoShowAssociationLabel")), isShowHistoricalOverlapPage = !vectorElement.getMetaDataElementString("geolscdtb").isNullOrBlank())
                            }
                        }
                    }
            })
        }
    }

    /**
     *描述: 打开数据管理界面，已打开时则关闭
     *返回值: 是否已打开
     */
    fun showDataManager(fragment: Fragment): Boolean {
        // Toggles the data manager: an open one returns the map to STATE_NOME and gives false,
        // otherwise the current mode closes, the sheet opens and true is returned.
        return if (currentMapState is MapState.STATE_DATA_MANAGER) {
            setMapOperationState(MapState.STATE_NOME)
            false
        }else {
            closeCurrentMapOperationState()
            initBottomFragment(fragment)
            setMapOperationState(MapState.STATE_DATA_MANAGER)
            true
        }
    }

    /**根据任务id获取图斑数据
     * *@param bean -任务信息
     * *@param queryMode -所需信息模式
     *
     * *@return List<FeatureModel> -返回任务信息列表
     * */
    internal fun getTaskAttributeData(bean: TaskHandleBean?, queryMode: QueryMode = QueryMode.ALL): List<FeatureModel>{
        val mapView = MapManager.getMapView()
        // An empty list comes back when there is no map view, no bean or no such layer; otherwise
        // the bean's type field and id form the where clause.
        return if (mapView == null || bean == null) ArrayList()
        else {
            MapTools.getVectorDataSource(
                mapView, bean.layerName)
                ?.run {
                    val q = FcsHelper.getQueryWhere(bean.type, bean.id)
                    FcsHelper.queryFeatureModel(this, q, queryMode)
                } ?: ArrayList()
        }
    }

    fun openZrqDetail(){
        // Responsibility zone details need a region code; the zone layer is made visible before
        // the sheet opens.
        if(selectXzqCode.isNullOrEmpty()){
            ToastUtils.showShort("请先选择行政区")
        }else{
            showLayerVisible("责任区", true)
            openBottomSheet(ZrqDetailDialogFragment.newInstance(selectXzqCode))
        }
    }



    fun openYcx() {
        // Cloud query hosts YcxFragment in the map content area under the tag "ycx", which
        // closeBottomSheet removes again.
        closeBottomSheet()
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_OTHER)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_map_content, YcxFragment(), "ycx")
            commit()
        }
    }

    fun openYcxTake() {
        // Only the flag changes, so the next task-layer click supplies the geometry to query.
        isYcx = true
    }

    fun openYcxDraw() {
        // Polygon drawing with the flag set makes drawConfirm pass the shape to onYcxDrawFinish.
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_DRAW_POLYGON)
        isYcx = true
    }

    fun onYcxGeometryClick(element: VectorElement) {
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                onYcxDrawFinish(element.geometry)
            }
        }
    }

    fun onYcxDrawFinish(geometry: Geometry) {
        // The area is divided by 1,000,000 and compared with the 6 km² limit in the message.
        // Example: 7,250,000 gives 7.25, so the user sees "7.25km²" and must redraw; 4,000,000
        // gives 4 and is submitted.
        val area = GeometryTools.getPolygonArea(geometry, Config.EPSG) / 1000000.0f
        Log.d("MainMap", "onGeometryClick: 面积为：$area")
        if (area > 6) {
            val areaStr = NumberUtils.format(area, 2)
            UiCompat.showAlert(
                requireActivity(),
                "抱歉，当前绘制云查询面积${areaStr}km²超过最大支持面积6km²，请重新绘制。"
            )
            return
        }
        ycxViewModel.queryGeometry(GeometryTools.geometryToJson(geometry))
    }

    internal fun onYcxStateChanged(state: LoadState) {
        // Loading shows a dialog and an error shows its text; any other state counts as submitted,
        // and after the alert the map goes back to STATE_NOME.
        if (state is LoadState.Loading) {
            UiCompat.showLoading(requireContext(), "正在处理，请稍后")
        } else if (state is LoadState.Error) {
            UiCompat.dismiss()
            UiCompat.showAlert(requireActivity(), state.error)
        } else {
            UiCompat.dismiss()
            UiCompat.showAlert(requireContext(), "请求已提交，分析需一段时间，请到个人中心的云查询记录查询结果。") {
                pageConfig.onReturnHandlerCallBack(MapState.STATE_NOME)
                closeCurrentMapOperationState()
            }
        }
    }

    fun openGddkDetail() {
        var errorMsg = ""
        // An empty code, or one with a run of three or more zeros such as a code ending in "000",
        // counts as not village level, and the user is offered the region picker.
        if (selectXzqCode.isEmpty() || selectXzqCode.contains("000+".toRegex())) {
            errorMsg = "请先选择至村级行政区来查看耕地健康码，点击确定前去选择。"
        }
        if (errorMsg.isNotEmpty()) {
            UiCompat.showConfirm(this, errorMsg) {
                // The tag makes initXZQLayer open this detail again once the chosen region's zones
                // arrive.
                innerBinding.addressView.tag = "openGddkDetail"
                innerBinding.addressView.performClick()
            }
        } else {
            // With a village code, sheets and the current mode are closed, the map enters
            // STATE_TASK and the health-code sheet opens with the plot layer shown.
            closeBottomSheet()
            closeCurrentMapOperationState()
            setMapOperationState(MapState.STATE_TASK)
            showLayerVisible("耕地地块", true)
            initBottomFragment(GddkDialogFragment(), 0.2, 0.3)
        }
    }

    @Subscribe
    fun showGddkDetail(event: JkmShowEvent) {
        // The plot layer is filtered to the event's health code with a LIKE match; without a
        // thread mode EventBus calls this on the posting thread.
        isJkm = true
        val jkmzt = event.jkmBean.healthcode
        MapTools.getVectorDataSource(MapManager.mapView!!, "耕地地块")
            ?.setSQLfilter("jkmzt like '${jkmzt}'")
        MapManager.mapView!!.refreshRender()
    }

    @Subscribe
    fun closeGddk(event: CloseGddkEvent) {
        closeCurrentMapOperationState()
        // LIKE '%%' matches every non-null jkmzt, which lifts the health-code filter, and the map
        // is redrawn.
        MapTools.getVectorDataSource(MapManager.mapView!!, "耕地地块")
            ?.setSQLfilter("jkmzt like '%%'")
        MapManager.mapView!!.refreshRender()
    }

    @Subscribe
    fun createTzzTb(event: CreateTzzTbEvent) {
        // Entering adjustment creation sets backFlag 1, shows plots but hides to-dos and hides the
        // overlay UI; the next plot tap in STATE_TASK asks to choose that plot.
        UiCompat.showAlert(requireContext(), "请在地图点击选中有问题的耕地")
        closeBottomSheet()
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_TASK)
        showLayerVisible("耕地地块", true)
        showLayerVisible("待办任务", false)
        toggleUiChanged(false)
        isCreateTzz = true
        tzzTbEvent = event
        MyApplication.backFlag = 1
    }

    internal fun taskOperateManager(operationTag: String, data: EditTaskInfoBean, mapViewTaskVE: VectorElement?) {
        // Whether any sheet was open is read before the operation, because the operation itself
        // may open or close sheets; when there was one, sheets and overlay UI are hidden
        // afterwards so the map is clear.
        val isCurrentSheetNum: Boolean = (bottomSheetCount() > 0)

        when (operationTag) {
            "MAP_MENU_EDIT_RETURN" -> {
                //提示文案
                DialogUtil.showPositiveDialog(
                    this.requireContext(),
                    "提示",
                    "图斑撤回将把图斑形状、填报信息及举证照片恢复至图斑编辑前状态，确认要撤回吗？"
                ) { dialog, which ->
                    //功能操作-图斑撤回
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_return)

                    // The revert takes a one-item list with the feature's geo id; the map then
                    // returns to STATE_NOME.
                    RevokeEditTaskManager.getRevokeEditTaskOriginalGeoIdList(
                        arrayListOf<String>().apply {
                            add(data.geoId)
                        },
                        data.layerName,
                        true
                    )

                    setMapOperationState(MapState.STATE_NOME)
                }
            }
            //从采集中心打开任务弹窗
            "MAIN_TAB_TASK_CENTER" -> {
                val whereClause: String = FcsHelper.getQueryWhere("id", data.geoId)
                MapTools.getVectorDataSource(MapManager.mapView!!, data.layerName)?.apply {
                    val fmList: List<FeatureModel> = FcsHelper.queryFeatureModel(this, whereClause)
                    // A feature that can't be found shows a toast and returns out of
                    // taskOperateManager, so the sheet hiding at the end is skipped too.
                    if (fmList.isEmpty()) {
                        showToast("找不到数据：${data.layerName}, ${data.geoId}")
                        return
                    }
                    val geoId: String = data.geoId
                    val geometry = data.geometry
                    val sysLayerName: String = data.layerName
                    val relationNo =
                        fmList[0].attributes["relationNo"]?.toString().orEmpty()
                    val syncGeometryToPie = fmList[0].attributes["geoShowAssociationLabel"]?.toString().orEmpty()
                    // Type 0 makes openTaskHandle count reference media before showing the sheet.
                    val type = 0
                    val checkLocalTaskState: Boolean = BusinessTools.checkLocalTaskIsRelation(relationNo, syncGeometryToPie)
                    // The record flag is true when geolscdtb is present and non-empty.
                    val recordCount = !fmList[0].attributes["geolscdtb"]?.toString().isNullOrEmpty()
                    openTaskHandle(
                        geoId,
                        geometry,
                        sysLayerName,
                        type,
                        checkLocalTaskState,
                        recordCount
                    )
                }
            }
            //地图编辑
            "MAP_MENU_EDIT" -> {
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_edit)
                // The map mode is set before clickTaskLayer, because clickTaskLayer dispatches on
                // the current mode; the stored bean is later used by onGeometryEditComplete to
                // reopen the task.
                setMapOperationState(MapState.STATE_GEOMETRY_EDIT)
                clickTaskLayer(mapViewTaskVE!!, data.layerName)
                setNowTaskOperateDataBean(mapViewTaskVE, data.layerName)
            }
            //分割线
            "MAP_MENU_LINE_CUT" -> {
                //功能操作-图斑分割
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_split)

                //分割线状态
                setMapOperationState(MapState.STATE_GEOMETRY_LINE_CUT)
                clickTaskLayer(mapViewTaskVE!!, data.layerName)
                setNowTaskOperateDataBean(mapViewTaskVE, data.layerName)
            }
            //割补边
            "MAP_MENU_POLYGON_CUT" -> {
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_polygon_island)
                setMapOperationState(MapState.STATE_GEOMETRY_POLYGON_ISLAND)
                clickTaskLayer(mapViewTaskVE!!, data.layerName)
                setNowTaskOperateDataBean(mapViewTaskVE, data.layerName)
            }
            //合并
            "MAP_MENU_MARGE" -> {
                setMapOperationState(MapState.STATE_GEOMETRY_MARGE)
                clickTaskLayer(mapViewTaskVE!!, data.layerName)
                setNowTaskOperateDataBean(mapViewTaskVE, data.layerName)
            }
        }
        // The pending task-operation click flag is cleared whichever operation ran.
        MyApplication.loadTaskPageBean?.clickTaskOperate = false
        if (isCurrentSheetNum) {
            toggleBottomSheetVisible(false)
            toggleUiChanged(false)
        }
    }

    private fun setNowTaskOperateDataBean(ve: VectorElement, loadName: String) {
        val geoId = ve.getMetaDataElement("id").string
        val geometry: Geometry = ve.geometry
        val taskBean =
            BusinessTools.checkLocalTaskIsRelation(
                ve.getMetaDataElementString("relationNo"),
                ve.getMetaDataElementString("geoShowAssociationLabel")
            )
        val dcbjbBean: String? = ve.getMetaDataElementString("geolscdtb")
        // The overlap flag is true when geolscdtb has text, false when it is null or empty; "id"
        // is stored as the key field for later where clauses.
        val dcbjb = if (dcbjbBean.isNullOrEmpty()) {
            false
        } else {
            true
        }
        val assistInfoRequestBody =
            TaskHandleBean(geoId, "id", geometry, loadName, taskBean, dcbjb)
        MyApplication.nowTaskOperateDataBean = assistInfoRequestBody
    }

    override fun onDestroyView() {
        // The map manager is torn down before the base view is destroyed.
        MapManager.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops everything this fragment started: backup, track upload, the socket timer, the
        // location listener and both marker managers.
        DataBackupManager.stopBackupTask()
        TrackLocalManager.stopUpReportTrack()
        WebSocketMsgManager.stopSocketMsgTimerTask()
        GLocationManager.getInstance().removeLocationChangeListener(mainLocationChangeListener)
        mediaMarkerMgr?.onDestroy()
        monitorMarkerMgr?.onDestroy()
        mViewModel?.destroy()
        super.onDestroy()
    }


    override fun rejectBusinessConfig(): BaseMapConfig {
        return object : BaseMapConfig {
            /**
             * 允许自定义地图左右和下方容器内的页面元素等
             */
            override fun customLayout(): ViewBinding {
                // A new custom layout is inflated on every call and replaces customBinding.
                FragmentMainMapBinding.inflate(layoutInflater).apply {
                    btnTest.setOnClickListener {
                        UserManager.setUserToken("abcdeadfsfsdfew12312")
                    }

                    customBinding = this
                }
                return customBinding!!
            }

            /**
             * 消息数量
             */
            override fun getMessagesNumber(): String {
                return messageCountStr
            }

            //是否显示小红点
            override fun isMessageSpotVisible(): Boolean {
                // The red dot shows only when there are messages and the user holds the "我的消息"
                // permission.
                return messageCountStr != "0" && PermissionManager.havePermission("我的消息")
            }

            /**
             * 按权限过滤右侧工具图标列表，并记录到 mapMenuData
             * MAP_MENU_PROJECT 工程切换
             * MAP_MENU_XZQ 行政区
             * MAP_MENU_NEW_TASK 新建任务（绘制对象）
             * MAP_MENU_EDIT 编辑
             * MAP_MENU_EDIT_RETURN 撤销
             * MAP_MENU_LINE_CUT 智能线切割
             * MAP_MENU_POLYGON_CUT 智能构岛
             * MAP_MENU_MARGE 智能合并
             * MAP_MENU_ANALYZE 分析工具
             * MAP_MENU_WTLL 问题来件（跳转页面）
             * MAP_MENU_CAMERA 摄像头（跳转页面）
             * MAP_MENU_GSP 不动产登记工具（跳转页面）
             * MAP_MENU_ZCTZ 政策通知（跳转页面）
             * @param menuModels 引擎提供的默认
             */
            override fun getRightMenuData(menuModels: List<MapMenuModel>): List<MapMenuModel> {
                // The permission-filtered right menu is also appended to mapMenuData, which the
                // layer menu's dismiss callback passes to the view model.
                mapMenuData?.let {
                    it.addAll(PermissionManager.getHasPermissionRightMenu(menuModels))
                }

                return PermissionManager.getHasPermissionRightMenu(menuModels)
            }

            /**
             * 按权限过滤左侧工具图标列表
             * @param menuModels 引擎提供的默认
             */
            override fun getLeftMenuData(menuModels: List<MapMenuModel>): List<MapMenuModel> {
                return PermissionManager.getHasPermissionLeftMenu(menuModels)
            }

            override fun onMapMenuItemClickListener(menuTag: String): Boolean {
                // Returns true only for the tags fully handled here: camera, new task, the routed
                // pages, analysis and the layer menu; tags that only toast or log return false.
                when (menuTag) {
                    "MAP_MENU_PROJECT" -> {
                        ProjectSelectActivity.startActivity(requireContext())
                    }

                    "MAP_MENU_EDIT" -> {
                        ToastUtils.showToast("请选择要编辑的图斑")
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_edit)
                    }

                    "MAP_MENU_EDIT_RETURN" -> {
                        ToastUtils.showToast("请点击需要撤销编辑的图斑")
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_return)
                    }

                    "MAP_MENU_LINE_CUT" -> {
                        ToastUtils.showToast("请选择要切割的图斑")
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_split)
                    }

                    "MAP_MENU_POLYGON_CUT" -> {
                        ToastUtils.showToast("请选择要构岛的图斑")
                    }

                    "MAP_MENU_MARGE" -> {
                        ToastUtils.showToast("请选择两个需要合并的图斑")
                    }

                    "MAP_MENU_UAV" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_uav)
                    }

                    "MAP_MENU_TOOL" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_tool)
                    }

                    "MAP_MENU_CAMERA" -> {
                        context?.let { MonitorActivity.startActivity(it) }
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_camera)
                        return true
                    }

                    "MAP_MENU_XZQ" -> {
                        openXzq()
                    }

                    "MAP_MENU_NEW_TASK" -> {
                        setTaskDrawState(TaskDrawType.TYPE_TASK_CREATE_TOOL)
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_create)
                        return true
                    }

                    "MAP_MENU_WTLL" -> {
                        AppRouter.routeToChaXunList(requireContext())
                        return true
                    }

                    "MAP_MENU_ZCTZ" -> {
                        AppRouter.routeToNews(requireContext())
                        return true
                    }

                    "MAP_MENU_GSP" -> {
                        AppRouter.routeToGsp(requireActivity())
                        return true
                    }

                    "MAP_MENU_ANALYZE" -> {
                        EventBus.getDefault().post(AnalysisEvent(MapState.STATE_ANALYSIS_MANUAL.type))
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.menu_analysis)
                        return true
                    }

                    "MAP_MENU_LAYER" -> {
                        // When the layer menu closes, the menu state is passed to the view model;
                        // any open sheets are closed when the menu is shown.
                        MainMapMenuFragment().onDismiss {
                            // 图层菜单关闭后同步菜单状态
                            mViewModel?.onLayerMenuStatusChange(mapMenuData ?: mutableListOf())
                        }.show(
                            childFragmentManager, "MainMapMenu"
                        )
                        closeBottomSheet()

                        return true
                    }

                }
                return false
            }

            /**
             * 地图点击事件
             */
            override fun onMapClickListener(mapClickInfo: MapClickInfo): Boolean {
                if (mapClickInfo.clickType == ClickType.CLICK_TYPE_SINGLE) {
                    // Single clicks are offered to each bottom sheet in fragment order, and the
                    // first sheet that handles it consumes the click.
                    val clickPos = mapClickInfo.clickPos
                    val fragments = requireActivity().supportFragmentManager.fragments
                    for (fragment in fragments) {
                        if (fragment is MagicalBottomSheetFragment) {
                            if (fragment.onMapClick(mapClickInfo))
                                return true
                        }
                    }
                }
                return false
            }

            /** 地图返回操作回调 */
            override fun onReturnHandlerCallBack(mapState: BaseMapState) {
                // Marks the next state change as coming from back and clears the task being
                // operated on. Coordinate collection sets backFlag 4; otherwise backFlag 1 reopens
                // the task list or ends adjustment creation, 2 is kept for sheet restoring, and
                // anything else is reset to 0.
                isBackClick = true
                MyApplication.nowTaskOperateDataBean = null
                if (mapState == MapState.STATE_COORD_COLLECT) {
                    MyApplication.backFlag = 4
                } else {
                    toggleUiChanged(true)
                    if (MyApplication.backFlag == 1 && editTaskInfoBean != null) {
                        TaskActivity.startActivity(
                            requireContext(),
                            editTaskInfoBean!!.layerName,
                            editTaskInfoBean!!.tabName,
                            2,
                            MyApplication.myTaskType
                        )
                        editTaskInfoBean = null;
                        MyApplication.backFlag = 0
                    } else if (MyApplication.backFlag == 1 && tzzTbEvent != null) {
                        if (mapState == MapState.STATE_DRAW_POLYGON && isCreateTzz) {
                            isCreateTzz = false
                            closeGddk(CloseGddkEvent())
                        }
                        MyApplication.backFlag = 0
                        tzzTbEvent = null
                    } else if (MyApplication.backFlag == 2) {
                        MyApplication.backFlag = 2
                    } else {
                        MyApplication.backFlag = 0
                    }
                }
            }

            /**
             * 地图操作状态变更回调
             */
            override fun onMapOperationStateChanged(mapState: BaseMapState) {
                (requireActivity() as MainMapActivity).onMapTabClick()
                // The back marker is read and cleared right away, so only this state change counts
                // as coming from back.
                val isBack = isBackClick
                isBackClick = false
                if (mapState is MapState.STATE_ANALYSIS_SPECKLE) {
                    ToastUtils.showShort("请选择要分析的图斑")
                } else if (mapState is MapState.STATE_COORD_COLLECT) {
                    ToastUtils.showShort("请点击地图来拾取位置")
                }
                // A back to STATE_NOME with backFlag 2 shows the hidden sheets again; a plain
                // STATE_NOME clears selection and azimuth markers and closes sheets unless
                // backFlag is 4, which only restores the UI; any other state hides the overlay UI.
                if (mapState == MapState.STATE_NOME && MyApplication.backFlag == 2 && isBack) {
                    toggleBottomSheetVisible(true)
                    setSelectedGeometry(null)
                    MyApplication.backFlag = 0
                } else if (mapState == MapState.STATE_NOME) {
                    setSelectedGeometry(null)
                    cleanAzimuth()
                    mainMapActivity?.updateMainTabSelected(-1)
                    if (MyApplication.backFlag == 4) {
                        MyApplication.backFlag = 0
                        toggleUiChanged(true)
                    } else
                        closeBottomSheet()
                    if (isBack) {
                        MyApplication.backFlag = 0
                        toggleUiChanged(true)
                    }
                } else {
                    toggleUiChanged(false)
                }

            }

            /**
             * 手机轨迹点回调
             */
            override fun onTrackPointListener(
                locusId: String, locTime: String, longitude: Double, latitude: Double, trackType: TrackType?
            ) {
                // Only phone track points are saved here.
                if (trackType == TrackType.TRACK_PHONE) {
                    mViewModel?.saveUserTrack(locusId, locTime, longitude, latitude)
                }
            }

            /**
             * 图斑合并后的属性处理
             * @param newGeometry   合并总的面
             * @param oldVectorElements 合并前的原始图斑
             * @param layerName 所操作的图层名称
             * @param callback 回调整理好的 attributes 数据
             */
            override fun taskAttrsMarge(
                newGeometry: Geometry,
                oldVectorElements: List<GeometryMargeMgr.GeometryMargeModel>,
                layerName: String,
                callback: (HashMap<String, Any>) -> Unit
            ) {
                // Merged attributes are worked out by the view model and handed back through the
                // callback.
                mViewModel?.taskAttrsMarge(requireContext(), newGeometry, oldVectorElements, layerName, callback)
            }

            override fun taskAttrsLineCut(
                cutVectorElement: VectorElement,
                newGeometries: ArrayList<CutGeometryModel>,
                layerName: String,
                callback: (ArrayList<CutGeometryModel>) -> Unit
            ) {
                // Line cut and polygon island both use the same attribute splitting in the view
                // model.
                mViewModel?.taskAttrsCut(requireContext(), cutVectorElement, newGeometries, layerName, callback)
            }

            override fun taskAttrsPolygonCut(
                cutVectorElement: VectorElement,
                newGeometries: ArrayList<CutGeometryModel>,
                layerName: String,
                callback: (ArrayList<CutGeometryModel>) -> Unit
            ) {
                mViewModel?.taskAttrsCut(requireContext(), cutVectorElement, newGeometries, layerName, callback)
            }

            /**
             * 绘制图斑数据
             * @param geometry  绘制的数据
             */
            override fun drawConfirm(geometry: Geometry, mapState: BaseMapState) {
                // GPS and manual analysis shapes open analysis details; a drawn polygon goes to
                // the cloud query when isYcx is set, which is cleared first, and otherwise to
                // taskDrawConfirm.
                if (mapState is MapState.STATE_ANALYSIS_GPS) {
                    AnalysisDetailsActivity.startActivity(
                        requireContext(),
                        GeometryTools.geometryToJson(geometry),
                        AnalyzeType.ANALYZE_GPS.type
                    )
                } else if (mapState is MapState.STATE_ANALYSIS_MANUAL) {
                    AnalysisDetailsActivity.startActivity(
                        requireContext(),
                        GeometryTools.geometryToJson(geometry),
                        AnalyzeType.ANALYZE_MANUAL.type
                    )
                } else if (mapState is MapState.STATE_DRAW_POLYGON) {
                    if (isYcx) {
                        isYcx = false
                        onYcxDrawFinish(geometry)
                    } else
                        taskDrawConfirm(geometry)

                }
            }

            /**
             * @param layerName 图层名称
             * @return 辅助配置项，当前为空列表
             */
            override fun getAssistConfigDataByLayerName(layerName: String): List<Attributes> {
                return ArrayList()
            }

            /**
             * 随手拍页面
             */
            override fun getHandyPatFragment(geoId: String): BaseHandyPatFragment<*> {
                return HandyPatFragment.newInstance(geoId)
            }

            override fun getUserAvatarBase64(): String {
                return UserManager.getUser().avatar ?: ""
            }

            override fun onCloseBottomSheetViewCallbackListener(currentFragment: Fragment?) {
                // The bottom sheet was closed, so no task handling sheet is current.
                taskFragment = null
            }

            /**
             * 按权限过滤地图工具图标列表
             * MAP_TOOL_MEASURE_DISTANCE    测距
             * MAP_TOOL_MEASURE_AREA    测面
             * MAP_TOOL_COORD_LOC    坐标定位
             * MAP_TOOL_COORD_COLLECT    坐标采集
             * MAP_TOOL_POINT_NAV    点导航
             * MAP_TOOL_LEGEND    图例
             * MAP_TOOL_FULL_MAP    全图
             * MAP_TOOL_POLYGON_SHOW    图斑显示
             * MAP_TOOL_SCRAWL    涂鸦
             * MAP_TOOL_HANDY_PAT    随手拍
             * MAP_TOOL_TRACK    时空轨迹
             * @param mapMenuModels 引擎提供的默认
             */
            override fun getMapToolBoxList(mapMenuModels: List<MapMenuModel>): List<MapMenuModel> {
                // The engine's list is cast to MutableList, so it must really be mutable.
                return PermissionManager.filterMapToolBox(mapMenuModels as MutableList<MapMenuModel>)
            }

            /**
             * 地图工具栏的监听操作
             */
            override fun onMapToolBoxItemClickListener(toolBoxTag: String): Boolean {
                when (toolBoxTag) {

                    "MAP_TOOL_MEASURE_DISTANCE" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_measure_dis)
                    }

                    "MAP_TOOL_MEASURE_AREA" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_measure_area)
                    }

                    "MAP_TOOL_COORD_LOC" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_coord_loc)
                    }

                    "MAP_TOOL_COORD_COLLECT" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_coord_collect)
                    }

                    "MAP_TOOL_POINT_NAV" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_point_nav)
                    }

                    "MAP_TOOL_LEGEND" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_legend)
                    }

                    "MAP_TOOL_FULL_MAP" -> {
                        // A fixed fallback extent is stored once when no initial bounds exist, so
                        // later full-map taps reuse the same bounds.
                        if (MyApplication.userMapInitBounds == null) {
                            MyApplication.userMapInitBounds = MapBounds(
                                MapPos(114.316354, 30.439092), MapPos(114.467202, 30.516191)
                            )
                        }
                        MapTools.moveToFitBounds(getMapView(), MyApplication.userMapInitBounds!!)
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_full_map)
                        return true
                    }

                    "MAP_TOOL_POLYGON_SHOW" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_tb_show)
                    }

                    "MAP_TOOL_SCRAWL" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_scrawl)
                    }

                    "MAP_TOOL_HANDY_PAT" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_clap)
                        // The handy pat tool puts the map into its collect mode; the tool is not
                        // consumed here.
                        setMapOperationState(MapState.STATE_HANDY_PAT_COLLECT)
                    }

                    "MAP_TOOL_TRACK" -> {
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_time_track)
                        updateTrackState()
                    }
                }

                return false
            }

            override fun getLocalTileList(): List<LocalTileBean> {
                // Tile, server, FCS and style lists all come from the shared LayerConfigManager
                // instance.
                return LayerConfigManager.instance.getLocalTileList()
            }

            override fun getMapServerList(): List<MapServerBean> {
                return LayerConfigManager.instance.getMapServerList()
            }

            override fun getLocalFcsList(): List<LocalFcsBean> {
                return LayerConfigManager.instance.getLocalFcsList()
            }

            /**
             * 获取同步的图层样式信息
             */
            override fun getTaskSymbolizationDataByLayerName(layerName: String): TaskSymbolizationModel? {
                return LayerConfigManager.instance.getTaskSymbolizationDataByLayerName(layerName)
            }

            /**
             * @param geometry 绘制的点位
             *
             * 标址点保存
             */
            override fun onPlotPointConfirm(geometry: Geometry) {
                var isSuccess = false;
                // The new plot point copies the task feature's attributes: the old id moves to
                // GEO_TASK_ID, fresh UUIDs become id and GEO_PLOT_POINT_ID, TAG becomes TAG_WHC
                // and relationNo is cleared, and the point is written to the task's plot point
                // layer.
                if (currentMapState is MapState.STATE_CREATE_PLOT && plotBean != null) {
                    val vectorDs = MapTools.getVectorDataSource(getMapView(), plotBean!!.layerName)
                    vectorDs?.let {
                        val list = FcsHelper.queryFeatureModel(vectorDs, (FcsHelper.getQueryWhere("id", plotBean!!.geoId)))
                        if (list.isNotEmpty()) {
                            val vectorDsPlotPoint =
                                MapTools.getVectorDataSource(getMapView(), AppManager.getTaskPlotPointLayerName(plotBean!!.layerName))
                            vectorDsPlotPoint?.let {
                                val attributes = list[0].attributes!!
                                attributes["GEO_PLOT_POINT_ID"] = BaseUtils.createUUID()
                                attributes["GEO_TASK_ID"] = attributes["id"]!!
                                attributes["GEO_CREATE_TIME"] = System.currentTimeMillis()
                                attributes["id"] = BaseUtils.createUUID()
                                attributes["TAG"] = TaskTag.TAG_WHC.value
                                attributes["relationNo"] = ""
                                isSuccess = FcsHelper.addFeature(it, geometry, list[0].attributes)
                            }
                        }
                    }
                }
                if (isSuccess) {
                    showToast("保存成功")
                } else {
                    showToast("保存标绘点失败，请重试")
                }
            }

            /**
             * @param geometry 绘制的线
             *
             * 标址线保存
             */
            override fun onPlotLineConfirm(geometry: Geometry, lineColor: Int, lineWidth: Float) {
                val isSuccess: Boolean
                // A plot line gets fresh attributes with its colour, width, geometry center and
                // the task's geo id; it saves only in plot mode with a plotBean and an existing
                // line layer.
                if (currentMapState is MapState.STATE_CREATE_PLOT && plotBean != null) {
                    val vectorDs = MapTools.getVectorDataSource(getMapView(), AppManager.getTaskPlotLineLayerName(plotBean!!.layerName))
                    if (vectorDs != null) {
                        val attributes = HashMap<String, Any>()
                        attributes["USERID"] = GeoArteryConfig.projectConfigInterface.uniqueUserId
                        attributes["PLOT_LINE_ID"] = BaseUtils.createUUID()
                        attributes["CREATETIME"] = System.currentTimeMillis()
                        attributes["COLOR"] = lineColor
                        attributes["WIDTH"] = lineWidth
                        attributes["X"] = geometry.centerPos.x
                        attributes["Y"] = geometry.centerPos.y
                        attributes["REMARK"] = ""
                        attributes["TASK_ID"] = plotBean!!.geoId
                        isSuccess = FcsHelper.addFeature(vectorDs, geometry, attributes)
                    } else {
                        isSuccess = false
                    }
                } else {
                    isSuccess = false
                }
                if (isSuccess) {
                    showToast("保存成功")
                } else {
                    showToast("保存标绘线失败，请重试")
                }
            }

            /**
             * 编辑操作栏监听
             */
            override fun getToolOperationListener(): MapGeometryEditToolView.OnToolOperationListener? {
                return null
            }

            /**
             * 图形编辑确认后保存任务图形
             */
            override fun onGeometryEditConfirm(vectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean) {
                // Only real edits are saved, using the feature's xmmc and id, with empty strings
                // when either is missing.
                if (isEdit) {
                    val pname = vectorElement.getMetaDataElementString("xmmc") ?: ""
                    val id = vectorElement.getMetaDataElementString("id") ?: ""
                    mViewModel?.taskGeometryEditFinish(getMapView(), id, pname, vectorElement.geometry, oldGeometry, false)
                }
            }

            /**
             * 图形编辑、切割或构岛完成后重新打开当前任务的处理页面
             */
            override fun onGeometryEditComplete(editState: MapEditState) {
                // After an edit, cut or island, the stored task bean is reopened with its geometry
                // queried from the layer, so the handling sheet shows the new shape; it is skipped
                // when the feature or its geometry is gone.
                if (editState == MapEditState.STATE_GEOMETRY_EDIT || editState == MapEditState.STATE_GEOMETRY_CUT || editState == MapEditState.STATE_GEOMETRY_POLYGON_ISLAND) {
                    MyApplication.nowTaskOperateDataBean?.let { bean ->
                        val taskAttrs = getTaskAttributeData(bean, QueryMode.ONLY_GEOMETRY)
                        if (taskAttrs.isNotEmpty() && taskAttrs[0].geometry != null) {
                            openTaskHandle(
                                bean.id,
                                taskAttrs[0].geometry!!,
                                bean.layerName,
                                isShowAssociationPage = bean.isShowAssociationPage,
                                isShowHistoricalOverlapPage = bean.isShowHistoricalOverlapPage
                            )
                        }
                    }
                }

            }

            /**
             * 编辑确认前的图形检查，使用默认实现
             */
            override suspend fun checkGeometryBeforeEditConfirmation(
                vectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean
            ): Boolean {
                return super.checkGeometryBeforeEditConfirmation(vectorElement, oldGeometry, isEdit)

            }

            /**
             * 自定义模式
             */
            override fun onMapCustomStateBegin(customMapState: BaseCustomMapState) {
            }

            override fun onMapCustomStateEnd(customMapState: BaseCustomMapState) {
            }

        }
    }

    override fun findMapView(): MapView? {
        return binding?.mapView
    }

    /**
     * Views are looked up once; a missing id gives null, which fails at construction for these
     * non-null properties.
     */
    private class MapInnerBinding(val root: ViewGroup) {
        var btnXc: Button = root.findViewById(R.id.btn_xc)
        val headView: View = root.findViewById(R.id.rl_head)
        val daibanView: View = root.findViewById(R.id.fl_daiban)
        val tipsView: TextView = root.findViewById(R.id.tv_tips)
        val addressView: TextView = root.findViewById(R.id.tv_address)
        val xtrwBottomSheet: ViewGroup = root.findViewById(R.id.fl_xuntian_content)
    }

    /**
     * Returns the depth of the region tree. Example: a province whose only child is a city with
     * one county gives 3, and a region with no children gives 1.
     */
    private fun maxNd(root: RegionAndChildInfoResult?): Int {
        if (root == null) return 0
        if (!root.childList.isNullOrEmpty()) {
            val childLayer: MutableList<Int> = mutableListOf()
            root.childList?.forEach { childLayer.add(maxNd(it)) }
            return Collections.max(childLayer) + 1
        }
        return 1
    }

    // 选择行政区
    private fun openXzq() {
        val cityList = CityAddressManager.cityList
        if (cityList.size > 0) {
            // The dialog depth comes from the first region's tree, and the user must choose down
            // to that depth.
            val maxNd = maxNd(cityList[0] as RegionAndChildInfoResult)
            xzqDialog = LinkageDialog.Builder(context, maxNd)
                .setLinkageData(cityList as MutableList<LinkageItem>)
                .setSelectData(selectedAddressList)
                .setOnLinkageSelectListener { adapters ->
                    selectedAddressList.clear()
                    Log.e("csb", "$adapters")
                    for (linkageAdapter in adapters) {
                        // Collecting stops at the first level with no selection, so
                        // selectedAddressList holds only the levels chosen in order.
                        if (linkageAdapter.selectLinkageItem == null) break
                        selectedAddressList.add(
                            SelectBean(
                                linkageAdapter.selectPosition,
                                linkageAdapter.selectLinkageItem?.linkageName,
                                linkageAdapter.selectLinkageItem?.linkageId,
                                linkageAdapter.selectLinkageItem?.linkageCode,
                                linkageAdapter.selectLinkageItem?.linkageLevel!!
                            )
                        )
                    }
                    // A partial choice shows a toast and keeps the dialog open without changing
                    // the region.
                    if (maxNd > selectedAddressList.size) {
                        ToastUtils.showShort("请选择至最后一级行政区")
                        return@setOnLinkageSelectListener
                    }
                    // The region menu item is renamed to the last chosen level's name, the plots
                    // for that code are queried, the code is stored, and both layers are emptied
                    // for the new results.
                    binding!!.mvMapMenu.findViewById<RecyclerView>(R.id.map_view_recyclerview)
                        ?.let { rv ->
                            val adapter = rv.adapter as MapMenuAdapter
                            adapter.data.forEach { item ->
                                if (item.caseTag == "MAP_MENU_XZQ") {
                                    item.name = selectedAddressList[selectedAddressList.size - 1].selectName
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    // 查询该行政区下分布的耕地
                    viewModel.queryTbByXzq(selectedAddressList[selectedAddressList.size - 1].selectCode!!)
                    selectXzqCode =
                            selectedAddressList[selectedAddressList.size - 1].selectCode!!

                    xzqDialog?.dismiss()

                    clearLayerAndData("耕地地块")
                    clearLayerAndData("责任区")
                }
                .build()
            xzqDialog?.show()
        } else {
            ToastUtils.showLong("行政区信息获取失败~")
        }
    }

    // 返回键
    override fun onBackPress(): Boolean {
        // Back dismisses the first visible child bottom sheet, skipping the patrol detail sheet,
        // and only falls through to the base handling when none is dismissed.
        childFragmentManager.fragments.forEach { child ->
            if (child is TzzTaskDetailHomeFragment) return@forEach
            if (child is MagicalBottomSheetFragment && child.isVisible) {
                child.dismiss()
                return true
            }
        }
        return super.onBackPress()
    }

    fun onRequestBottomSheet(extras: Bundle) {
        // Patrol detail requests carrying returnType reopen the existing patrol sheet instead of
        // creating one.
        val clazzName = extras.getString("clazz") ?: return
        if (clazzName == TzzTaskDetailHomeFragment::class.java.name) {
            if (extras.containsKey("returnType")) {
                openXunTianDetail()
                return
            }
        }
        // A sheet opened during task handling first presses the map's back button, so STATE_TASK
        // is left before the new sheet appears.
        if (currentMapState == MapState.STATE_TASK) {
            binding!!.ivMapStateBack.performClick()
        }
        // The sheet is created from its class name by reflection, so it needs a public no-argument
        // constructor; the whole bundle becomes its arguments.
        val clazz =
            Class.forName(clazzName).newInstance() as MagicalBottomSheetFragment
        clazz.arguments = extras
        clazz.addCallback(object : MagicalBottomSheetFragment.Callback {
            override fun onStateChanged(sheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    update(sheet)
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
                update(sheet)
            }

            override fun onDismiss() {
                // Tabs and map controls come back on dismiss only when the activity's back stack
                // is empty.
                val show = requireActivity().supportFragmentManager.backStackEntryCount <= 0
                (requireActivity() as MainMapActivity).toggleTab(show)
                toggleBottomSheetState(show)
            }

            private fun update(sheet: View) {
                // Keeps the location button right above the sheet as it slides or collapses, and
                // hides the overlay UI while the sheet moves.
                binding?.glvMapLocation?.let {
                    it.translationY = 0f
                    it.top = sheet.top - it.measuredHeight
                }
                toggleUiChanged(false)
            }
        })
        if (extras.getBoolean("replaceFragment")) {
            clazz.replace(requireActivity(), clazzName)
        } else {
            clazz.show(requireActivity(), clazzName)
        }
        (requireActivity() as MainMapActivity).toggleTab(false)
        toggleBottomSheetState(false)
    }

    // 统计当前未分离的底部弹窗数量（可排除指定的Fragment）
    internal fun bottomSheetCount(exclude: Fragment? = null): Int {
        // Counts the activity's bottom sheets that are not detached, leaving out the given
        // fragment.
        return requireActivity().supportFragmentManager.fragments.count {
            it != exclude && it is MagicalBottomSheetFragment && !it.isDetached
        }
    }

    internal fun toggleBottomSheetState(show: Boolean, enableToggleUi: Boolean = true) {
        if (enableToggleUi) {
            toggleUiChanged(show)
        }
        // The edit menu and compass follow the flag even when UI toggling is disabled; the
        // location button is repositioned only when controls are shown.
        binding!!.mmvMapEditMenu.visible(show)
        binding!!.gpvMapCompass.visible(show)
        if(show) {
            updateLocationButtonPosition()
        }

        if (enableToggleUi) {
            // 改成View.Gone会决定是否可以点击
            binding!!.mvMapMenu.findViewById<RecyclerView>(R.id.map_view_recyclerview)
                ?.let { rv ->
                    TransitionManager.endTransitions(innerBinding.root)
                    rv.visibility = if (show) View.VISIBLE else View.GONE
                }
        }
    }

    private fun updateLocationButtonPosition() {
        lifecycleScope.launch {
            runCatching {
                // Waits 400 ms for the sheet to lay out, then moves the button only if the patrol
                // container is showing and holds a material bottom sheet view; errors are dropped
                // by runCatching.
                delay(400)
                if (!innerBinding.xtrwBottomSheet.isShown) {
                    return@launch
                }
                val contentView =
                    innerBinding.xtrwBottomSheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@launch
                binding!!.glvMapLocation.top = contentView.top - binding!!.glvMapLocation.measuredHeight
            }
        }
    }

    fun invokeShowCoordLocationDialog() {
        // The method is looked up on the class two levels above the runtime class;
        // getDeclaredMethod only sees methods declared in that exact class, so a subclass of this
        // fragment or a moved method makes it throw NoSuchMethodException.
        val method = javaClass
            // Activity或Fragment
            .superclass
            // BaseCameraMapFragment
            .superclass
            // BaseCameraMapFragment的父类
            .getDeclaredMethod("showCoordLocationDialog")
        method.isAccessible = true
        method.invoke(this)
    }

    fun invokeOpenOrCloseFixedPointNav() {
        // Uses the same two-level lookup and accessibility override as
        // invokeShowCoordLocationDialog, so the same class hierarchy is required.
        val method = javaClass
            // Activity或Fragment
            .superclass
            // BaseCameraMapFragment
            .superclass
            // BaseCameraMapFragment的父类
            .getDeclaredMethod("openOrCloseFixedPointNav")
        method.isAccessible = true
        method.invoke(this)
    }

}
