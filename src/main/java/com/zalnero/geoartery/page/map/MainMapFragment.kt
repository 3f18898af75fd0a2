package com.zalnero.geoartery.page.map

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.datasources.LocalVectorDataSource
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.PointGeometry
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.location.GLocationCheckTools
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.util.visible
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.FragmentMainMapBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.ReferenceMediaDaoBeanDao
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialogX
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.GUID
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.view.CameraPointSymbolizationListener
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.enums.MapState
import com.zalnero.map.manager.MediaMarkerMgr
import com.zalnero.map.manager.MonitorMarkerMgr
import java.util.ArrayList
import kotlinx.coroutines.launch

class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object {
        fun newInstance() = MainMapFragment()
    }

    private lateinit var innerBinding: MapInnerBinding

    /**
     * 是否已初始化地图缩放
     */
    private var isInitMapZoom = false
    private var isMapInitComplete = false
    private var isBackClick: Boolean = false
    private var mainMapActivity: MainMapActivity? = null

    private var currentTime: Long = 0L
    private var customBinding: FragmentMainMapBinding? = null
    private var isCreateTzz: Boolean = false
    var isGddk: Boolean = false
    var isJkm: Boolean = false
    var isYcx: Boolean = false
    private var mediaMarkerMgr: MediaMarkerMgr? = null
    private var monitorMarkerMgr: MonitorMarkerMgr? = null
    private var taskFragment: TaskHandleFragment? = null
    private var taskOperateDialogX: TaskOperateDialogX? = null
    private var tvTrackState: TextView? = null
    private var tzzTbEvent: CreateTzzTbEvent? = null
    private var xzqDialog: LinkageDialog? = null
    private var jkmYwid: String = ""
    private var currentDrawType: TaskDrawType = TaskDrawType.TYPE_NONE
    private var messageCountStr: String = "0"

    private val viewModel: TzzViewModel by lazy {
        ViewModelProviders.create(this, TzzViewModel::class.java)
    }

    internal var selectXzqCode: String = ""

    private val mainLocationChangeListener = object : LocationChangeListener {
        private var lastLocation: Location? = null
        // One trace id for the listener's lifetime, so all points saved by this fragment share it.
        private val traceId = GUID.random()

        // Every fix goes to initMapZoom before the track filter, so zooming never waits on a
        // recorded point.
        override fun onLocationChange(location: Location) {
            initMapZoom()
            // 位移超过2米且间隔超过1秒才记录轨迹
            lastLocation?.let {
                if (location.distanceTo(it) <= 2f) return
                if (location.time - it.time <= 1000L) return
            }
            // Only saved fixes become the reference, so slow drift adds up until it passes 2 m.
            lastLocation = location
            mViewModel?.saveUserTrack(traceId, TimeUtils.getNowString(), location.longitude, location.latitude)
        }

        override fun onSatelliteChange(satelliteCount: Int) {}
    }

    private val ycxViewModel: YcxViewModel by lazy {
        ViewModelProviders.create(this, YcxViewModel::class.java).apply {
            // The observer is registered on first access of ycxViewModel only. Nothing is observed
            // until then.
            dkState.observe(this@MainMapFragment, this@MainMapFragment::onDkStateChanged)
        }
    }

    private var selectedAddressList: MutableList<SelectBean> = ArrayList()
    private var mapMenuData: MutableList<MapMenuModel> = ArrayList()

    override fun injectViewModel(): BaseViewModel = MainMapFragmentModel()

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (lifecycleActivity as? MainMapActivity)?.let {
            mainMapActivity = it
        }
    }

    private var moveCenterPosition: Int = 0

    override fun initLocation() {
        if (GLocationCheckTools.hasPermission(requireContext())) {
            super.initLocation()
        } else {
            // 无定位权限时，点击定位控件先申请权限
            binding?.apply {
                // Without permission, long-press is cleared and a tap asks for permission instead
                // of running the control's own action.
                glvMapLocation?.setOnLongClickListener(null)
                glvMapLocation?.setOnClickListener { onLocationClick() }
            }
            // The permission prompt is shown right away, not only on tap.
            onLocationClick()
        }
    }

    /**
     * 定位控件的点击事件
     */
    private fun onLocationClick() {
        if (GLocationCheckTools.hasPermission(requireContext())) {
            // With permission granted, the tap goes to the location control's own click.
            binding?.glvMapLocation?.click()
        } else {
            UiCompat.showConfirm(requireActivity(), "我们即将申请位置权限，用于地图精确的实时位置服务，是否确定继续。") {
                // Location starts only after the user confirms this prompt.
                super.initLocation()
            }
        }
    }

    /**
     * 查询摄像头列表并在图层上绘制摄像头点位
     */
    private fun showCameraListPoint() {
        lifecycleScope.launch {
            val cameraList = viewModel.queryCameraList()
            // An empty result returns before clear(), so points already on the layer stay.
            if (cameraList.isEmpty()) {
                return@launch
            }
            val cameraPointLayer = LayerConfigManager.getOrAddCameraPointLayer(requireActivity(), mapView)
            val localVectorDataSource = cameraPointLayer.dataSource as LocalVectorDataSource
            // Clearing first keeps repeated calls from drawing each camera twice.
            localVectorDataSource.clear()
            val symbolizationListener = CameraPointSymbolizationListener()
            for (info in cameraList) {
                symbolizationListener.onRenderElement(
                    localVectorDataSource,
                    PointGeometry(MapPos(info.longitude, info.latitude)),
                    info
                )
            }
            Log.d("rae", "showCameraListPoint, count=${localVectorDataSource.featureCollection.featureCount}")
        }
    }

    private fun closeBottomSheet() {
        //关闭sheet
        requireActivity().supportFragmentManager.fragments.forEach {
            // Sheets are not disposed while backFlag is 2.
            if (it is MagicalBottomSheetFragment &&
                MyApplication.backFlag != 2
            ) {
                it.dispose()
            }
        }
        (requireActivity() as MainMapActivity).toggleTab(true)
        toggleBottomSheetState(isCreateTzz, false)
        // 移除ycx fragment
        isYcx = false
        // The "ycx" child fragment is removed after isYcx is cleared.
        childFragmentManager.findFragmentByTag("ycx")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * 操作sheet的显示隐藏
     */
    private fun toggleBottomSheetVisible(show: Boolean) {
        val fragmentManager = requireActivity().supportFragmentManager
        // All sheets are shown or hidden in one transaction. It is committed even when no sheet
        // exists.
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
        val innerTask = childFragmentManager.findFragmentByTag("fl_xuntian_content")
        // btnXc is left unchanged while the fl_xuntian_content fragment is present and visible.
        if (innerTask == null || innerTask.isHidden) {
            visible(innerBinding.btnXc, canShow)
        }
    }

    fun fitToGeometry(geometry: Geometry?) {
        // A null geometry clears the selection. A non-null one is selected and fitted.
        if (geometry != null) {
            setSelectedGeometry(geometry, fitToGeometry = true)
        } else {
            setSelectedGeometry(null)
        }
    }

    private var createTaskLayerName: String? = null
    private var plotBean: PlotBean? = null
    private var repaintingTaskInfoBean: RepaintingTaskInfoBean? = null
    private var editTaskInfoBean: EditTaskInfoBean? = null

    /**
     * 已选择显示的识别结果进行处置
     * @param geoId 地理实体id
     * @param layerName 地理实体所属的图层名称
     * @param taskType 任务类型
     * @param isShowAssociationPage 是否直接跳转到关联管理页
     * @param isShowHistoricalOverlapPage 是否直接跳转历史重叠信息页
     */
    private fun openTaskHandle(
        geoId: String,
        geometry: Geometry,
        layerName: String,
        taskType: Int = 0,
        isShowAssociationPage: Boolean = false,
        isShowHistoricalOverlapPage: Boolean = false
    ) {
        // Sheets and any current map operation are closed before the new geometry is selected and
        // the state becomes STATE_TASK.
        closeBottomSheet()
        closeCurrentMapOperationState()
        setSelectedGeometry(geometry, fitToGeometry = true)
        setMapOperationState(MapState.STATE_TASK)
        // Only taskType 0 looks up the local reference media count before opening. Other types
        // open without that flag.
        if (taskType == 0) {
            // 查询本地已有的参考媒资数量，决定是否显示参考媒资页
            MainDbDao.queryReferenceMediaCount(
                ReferenceMediaDaoBeanDao.Properties.GeoId.eq(geoId),
                ReferenceMediaDaoBeanDao.Properties.ProjectName.eq(layerName),
                ReferenceMediaDaoBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
            )
                .compose(RxSchedulers.observableIO2Main(this))
                .subscribe(object : ProgressEasyObserver<Long>(requireContext()) {
                    // A count above zero turns the reference media flag on.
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

                    // Left empty so the page is opened once, from onNext.
                    override fun onSuccess(value: Long) {}

                    // On a query error the page still opens, with the reference media flag off.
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


}
