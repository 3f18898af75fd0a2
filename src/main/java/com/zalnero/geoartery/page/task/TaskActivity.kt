/*
 * Shows one project's tasks as a map pane above a list area that switches between a to-be-received
 * fragment and a local "my task" fragment. initView reads the layer, project, tab and tag from the
 * intent. initProject then builds both fragments and shows the active tab, while initMap creates
 * the map asynchronously, adds the zone, farmland and business layers, and creates the task
 * geometry manager. Fragments drive the map back through addMapData, updateMapData, removeMapData
 * and updateSelectedGeometry, and taps on map elements open the fragments' dialogs. mapStyle and
 * changePageStyle split the parent's height between map and list.
 */
package com.zalnero.geoartery.page.task

import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.LayerVector
import com.zalnero.android.core.layers.VectorLayer
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.framework.sensor.OrientationManager
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.business.manager.MapViewManager
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.DirectoryConfig
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.LoadTaskPageBean
import com.zalnero.geoartery.bean.task.TaskCenterBean
import com.zalnero.geoartery.bean.task.TaskGeometryListModel
import com.zalnero.geoartery.bean.tzz.ZrqGeometry
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.databinding.ActivityTaskBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.TaskListGeometryMgrV2
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.mytask.MyTaskFragmentV2
import com.zalnero.geoartery.page.task.taskdialog.taskcenter.OnTaskCenterDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskcenter.TaskCenterDialog
import com.zalnero.geoartery.page.task.taskreceived.TaskReceiveFragment
import com.zalnero.geoartery.page.task.tzz.TzzViewModel
import com.zalnero.geoartery.util.MapUtils
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.bean.GLocation
import com.zalnero.map.location.LocationHelper
import com.zalnero.map.manager.GeometrySelectedMgr
import com.zalnero.map.MapManager
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.tool.getMetaDataElementLong
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.map.view.MapView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务主页面 Activity
 */
class TaskActivity : BaseActivity<ActivityTaskBinding, TaskViewModel>() {

    /**
     * Both fragment fields are null until initFragment runs and are reset by updateProject, so
     * every caller reaches them through safe calls.
     */
    var taskReceiveFragment: TaskReceiveFragment? = null// 从服务端接收的任务fragment
    var taskLocalFragment: MyTaskFragmentV2? = null  // 本地存储的任务fragment
    /**
     * Set by updateProject just before finish() when it routes to another activity; while true,
     * onDestroy skips all map, location and layer teardown.
     */
    private var isChangeTask = false// 是否切换任务
    /**
     * Holds one of the three style strings handled by changePageStyle; starting empty means the
     * first changePageStyle call never hits its equality early return.
     */
    var mapStyle: String = ""   //地图显示状态
    /**
     * Assigned only inside the initMemoryMapView callback, so it stays null until the map is ready
     * and every map method guards it.
     */
    private var mMapView: MapView? = null // 地图控件
    private var locationHelper: LocationHelper? = null // 定位帮助类
    /**
     * The fragment currently shown in the container; activeFragment compares against it to hide
     * the old one and to skip a repeat request.
     */
    private var activeFragment: Fragment? = null//当前操作的Fragment

    private var mTaskCenterDialog: TaskCenterDialog? = null//任务中心弹窗

    private var taskListGeometryMgr: TaskListGeometryMgrV2? = null // TaskListGeometryMgrV2实例

    /**
     * Created lazily by the first updateSelectedGeometry call that finds a map, then reused until
     * onDestroy.
     */
    private var geometrySelectedMgr: GeometrySelectedMgr? = null // 地图选中管理器

    /**
     * Kept in step with MyApplication.loadTaskPageBean.tabMode by changeTaskTab and read after map
     * setup to decide which fragment gets onMapViewInitOver.
     */
    private var activeTabMode = TAB_TASK_RECEIVER
    private var defaultTaskTag = TaskTag.TAG_WHC.value // 默认处理类型

    /**
     * layerName is used as the title, the business .fcs file name, the map layer name and the
     * symbolization and search-config lookup key.
     */
    private var layerName = "" // 要打开的图层
    private var projectId = "" // 要打开的项目编号



    companion object {
        const val EXTRA_MODE = "EXTRA_MODE" // 要打开的模式

        const val TAB_TASK_RECEIVER = 1 // 打开“待领取任务”
        const val TAB_TASK_LOCAL = 2 // 打开“我的任务”
        /**
         * Writes the extras that initView reads back under the same keys; with the defaults the
         * page opens the to-be-received tab (1 equals TAB_TASK_RECEIVER) with the TAG_WHC tag.
         */
        @JvmStatic
        fun startActivity(
            context: Context, layerName: String, projectId: String, tabMode: Int? = 1,
            taskTag: String? = TaskTag.TAG_WHC.value
        ) {
            context.startActivity(
                Intent(context, TaskActivity::class.java)
                    .putExtra("layerName", layerName)  // 要打开的图层
                    .putExtra(EXTRA_MODE, tabMode) // 要打开的模式
                    .putExtra(
                        "EXTRA_PROJECT_ID",
                        projectId
                    ) // 要打开的项目编号
                    .putExtra(
                        "EXTRA_TASK_TAG", taskTag
                    ) // 默认处理类型
            )
        }
    }
    /**
     * Reads all intent state before validating it; on invalid data it returns early, so no
     * fragments, map or layout listener are set up and those fields stay null.
     */
    override fun initView() {
        UiCompat.replaceToolbar(this, findViewById<View>(R.id.ll_title_bar))
        // Paired with the unregister call in onDestroy; the two onEvent subscribers receive
        // nothing without it.
        EventBusUtils.register(this)
        hideTitleBar()
        layerName = intent.getStringExtra("layerName") ?: ""
        projectId = intent.getStringExtra("EXTRA_PROJECT_ID") ?: ""
        activeTabMode = intent.getIntExtra(EXTRA_MODE, TAB_TASK_RECEIVER)
        defaultTaskTag = intent.getStringExtra("EXTRA_TASK_TAG") ?: TaskTag.TAG_WHC.value
        // Both values are required: an empty layer or project shows the toast and stops setup.
        if (layerName.isEmpty() || projectId.isEmpty()) {
            showToast("数据异常")
            return
        }
        initProject()
        initMap()
        // The global layout listener fires on every layout pass; isFirstLoad limits it to one
        // call, made once clTaskParent has a real height, because setViewLayout derives the map
        // height from that height and would compute 0 before layout.
        binding!!.clTaskParent.viewTreeObserver.addOnGlobalLayoutListener {
            if (isFirstLoad) {
                isFirstLoad = false
                changePageStyle("一半地图")
            }
        }
    }
    private var isFirstLoad = true  // 是否初次加载

    /**
     * Called from the task center dialog. When AppRouter.isTzzXunCha matches the new layer and
     * project, it starts a new activity through the router and finishes this one with isChangeTask
     * set. Otherwise it reuses this page: it stores the new state, removes both added fragments in
     * one transaction, drops their references and reruns initProject, which creates and shows
     * fresh fragments.
     */
    fun updateProject(
        newLayerName: String, newProjectId: String, tabMode: Int = TAB_TASK_RECEIVER,
        taskTag: String = TaskTag.TAG_WHC.value,
    ) {
        if (AppRouter.isTzzXunCha(newLayerName, newProjectId)) {
            AppRouter.routeToTaskActivity(this, newLayerName, newProjectId, tabMode, taskTag)
            isChangeTask = true
            finish()
        } else {
            // The empty check applies only to the in-place path; the routing branch above passes
            // the values on unchecked.
            if (newLayerName.isEmpty() || newProjectId.isEmpty()) {
                showToast("数据异常")
                return
            }
            activeTabMode = tabMode
            defaultTaskTag = taskTag
            layerName = newLayerName
            projectId = newProjectId
            //移除fragment，重新初始化
            val transaction = supportFragmentManager.beginTransaction()
            taskReceiveFragment?.takeIf { it.isAdded }?.let {
                transaction.remove(it)
            }
            taskLocalFragment?.takeIf { it.isAdded }?.let {
                transaction.remove(it)
            }
            transaction.commit()
            taskReceiveFragment = null
            taskLocalFragment = null
            initProject()

        }

    }

    /**
     * Publishes the page state to MyApplication.loadTaskPageBean before the fragments are created,
     * then sets the title, builds the fragments and shows the active tab. The count request fills
     * the tab labels by key; any key other than the two known ones is ignored.
     */
    private fun initProject() {
        MyApplication.loadTaskPageBean =
            LoadTaskPageBean(layerName, projectId, activeTabMode, defaultTaskTag, false)
        binding!!.tvTaskProjectTitle.text = layerName
        initFragment()
        changeTaskTab(activeTabMode)
        mViewModel?.getTaskDataNumber(layerName) { dataList ->
            dataList.forEach {
                if (it.key == "RECEIVE_TASK_NUMBER") {
                    updateNoReceivedCount(it.value)
                } else if (it.key == "MY_TASK_NUMBER") {
                    updateLocalTaskCount(it.value)
                }
            }
        }
    }

    /**
     * Creates new fragment objects on each call; they enter the fragment manager only when
     * activeFragment adds them.
     */
    private fun initFragment() {
        taskReceiveFragment = TaskReceiveFragment.getInstance(layerName, projectId)
        taskLocalFragment = MyTaskFragmentV2.getInstance(
            layerName,
            projectId,
            defaultTaskTag
        )
    }

    /**
     * Registers the location listener first, then asks MapViewManager for the map. All layer,
     * centering, click and geometry manager setup waits in the callback, so nothing map-related
     * exists before that callback runs.
     */
    private fun initMap() {
        initLocation()   //定位
        MapViewManager.getInstance().initMemoryMapView(
            this,
            binding!!.mapviewContainer,
            LayerConfigManager.getInstance().localTileList,
            LayerConfigManager.getInstance().mapServerList
        ) { it ->
            mMapView = it
            // The location helper needs the finished map, so it is built here rather than in
            // initLocation.
            initLocationView(it)
            //添加"责任区、耕地地块、当前业务图层"图层
            mMapView?.let { mapView ->

                //添加责任区图层
                MapTools.addVectorLayer(
                    mapView,
                    "${DirectoryConfig.getInstance().fileCustomFcsPath}/责任区.fcs",
                    "责任区",
                    null,
                    MapUtils.getSymbol("责任区"),
                    AppManager.fcsPassword
                )
                //添加耕地地块图层
                MapTools.addVectorLayer(
                    mapView,
                    "${DirectoryConfig.getInstance().fileCustomFcsPath}/耕地地块.fcs",
                    "耕地地块",
                    null,
                    MapUtils.getSymbol("耕地地块"),
                    AppManager.fcsPassword
                )
                // With no symbolization config for the layer, symbolMap is null and the task layer
                // is added with a null symbol argument.
                val symbolMap =
                    LayerConfigManager.getInstance().getTaskSymbolizationDataByLayerName(layerName)
                val taskSymbolization = symbolMap?.let { map -> TaskSymbolization(map, null) }
                MapTools.addVectorLayer(
                    mapView,
                    "${DirectoryConfig.getInstance().fileBusinessFcsPath}/${layerName}.fcs",
                    layerName,
                    null,
                    taskSymbolization,
                    AppManager.fcsPassword
                )
                //移动到责任区
                if (!UserManager.isOfflineLogin()) {
                    // Online, the zone list is requested first; its observer asks for details of
                    // the first zone, and the detail observer moves the map onto that zone's first
                    // geometry. An empty list or empty geometries leave the map where it was.
                    val tzzViewModel = ViewModelProviders.create(this, TzzViewModel::class.java)
                    tzzViewModel.zrqDetailInfo.observe(this) {
                        if (it.geometrys.isNotEmpty()) {
                            // The first geometry entry is cast to ZrqGeometry and its JSON
                            // geometry text is converted by GeometryTools before the move.
                            val simpleGeometry = it.geometrys[0] as ZrqGeometry
                            val geometryTemp = simpleGeometry.geometry
                            val geometry = GeometryTools.jsonToGeometry(geometryTemp)
                            MapTools.moveToGeometry(mapView, geometry!!)
                        }

                    }
                    tzzViewModel.zrqList.observe(this) {
                        it?.let {
                            if (it.isNotEmpty()) {
                                val zrqItem = it[0]
                                tzzViewModel.queryZrqDetail(zrqItem)
                            }
                        }
                    }
                    tzzViewModel.queryZrqList()
                } else {
                    // Offline, the first feature of the locally added zone layer is read with the
                    // match-all "1 = 1" filter and the map moves onto its geometry.
                    val vectorDataSource = MapTools.getVectorDataSource(
                        mapView,
                        "责任区"
                    )
                    val list = FeatureSafeTools.queryFeatureModel(vectorDataSource!!, "1 = 1")
                    if (list!!.isNotEmpty()) {
                        val geometry = list[0].geometry
                        MapTools.moveToGeometry(mapView, geometry!!)
                    }
                }
                //设置初始位置，无定位时使用默认中心点
                val location = GLocationManager.getInstance().location
                // Uses the last known fix when there is one and the fixed fallback coordinates
                // otherwise; the point is converted from WGS84 to map coordinates and centered at
                // zoom 16.
                val point2D = MapPos(
                    location?.longitude ?: 114.316354,
                    location?.latitude ?: 30.439092
                )
                MapTools.setCenter(mapView, 16f, it.fromWgs84(point2D), 0.5f)
                // A single tap on a vector element is left to the element listener set in
                // initTaskGeometryMgr. Any other tap toggles the layout: full map goes to half,
                // and half goes to full.
                mapView.setOnMapClickListener(object : MapView.OnMapClickListener {
                    override fun onMapClicked(mapClickInfo: MapClickInfo) {
                        val clickVectorElement = mapClickInfo.clickVectorElement
                        if (mapClickInfo.clickType == ClickType.CLICK_TYPE_SINGLE) {
                            if (clickVectorElement != null) return
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            val style = if (mapStyle == "全部地图") {
                                "一半地图"
                            } else {
                                "全部地图"
                            }
                            changePageStyle(style)
                        }
                    }
                })
                // The geometry manager is created before the active fragment is told the map is
                // ready, so map data calls made after that notice find a manager instead of a null
                // field.
                initTaskGeometryMgr()
                if (activeTabMode == TAB_TASK_RECEIVER) {
                    taskReceiveFragment?.onMapViewInitOver()
                } else if (activeTabMode == TAB_TASK_LOCAL) {
                    taskLocalFragment?.onMapViewInitOver()
                }
                // The annotation layer is added only when this map lacks it. Its visibility copies
                // the main map's annotation layer and defaults to visible when the main map has
                // none or is gone (a message's task opens with the main map ended).
                lifecycleScope.launch(Dispatchers.IO) {
                    val elecLayer = MapTools.getLayer(mapView, "电子注记")
                    val mainElecLayer = MapManager.getMapView()?.let { MapTools.getLayer(it, "电子注记") }
                    if (elecLayer == null) {
                        MapUtils.addZj(mapView, mainElecLayer == null || mainElecLayer.isVisible)
                    }
                }
            }


        }
    }


    /**
     * Wraps the map and layer in TaskListGeometryMgrV2 with an element listener. Non-single taps
     * return false so the map click listener can handle them. Single taps return true and, on the
     * main thread, read the element's metadata to open the matching fragment dialog and then
     * highlight the tapped geometry.
     */
    private fun initTaskGeometryMgr() {
        mMapView?.let {
            taskListGeometryMgr = TaskListGeometryMgrV2(
                it, layerName, object : VectorElementEventListener() {
            override fun onVectorElementClicked(clickInfo: VectorElementClickInfo): Boolean {
                return if (clickInfo.clickType != ClickType.CLICK_TYPE_SINGLE) {
                    false
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val vectorElement = clickInfo.vectorElement!!
                        // LIST_MODE matches the tab constants: 1 opens the receive dialog, 2 opens
                        // the write dialog, and any other value opens no dialog but still selects
                        // the geometry. A missing TAG falls back to TAG_YSB.
                        val listMode = vectorElement.getMetaDataElementLong("LIST_MODE")
                        val geoId = vectorElement.getMetaDataElementString("GEO_ID") ?: ""
                        val projectId = vectorElement.getMetaDataElementString("PROJECT_ID") ?: ""
                        val tag = vectorElement.getMetaDataElementString("TAG") ?: TaskTag.TAG_YSB.value
                        val isRelation = vectorElement.getMetaDataElementString("IS_RELATION")
                        val editType = vectorElement.getMetaDataElementString("EDIT_TYPE") ?: ""
                        val associationId =
                            vectorElement.getMetaDataElementString("ASSOCIATION_ID") ?: ""
                        val geoShowAssociationLabel =
                            vectorElement.getMetaDataElementString("GEO_SHOW_ASSOCIATION_LABEL") ?: ""
                        if (listMode.toInt() == TAB_TASK_RECEIVER) {//待领取弹窗
                            // Only IS_RELATION equal to "1" passes the id as the second list
                            // argument; null, empty or any other value passes it as the first.
                            if (isRelation.isNullOrEmpty() || isRelation != "1") {
                                taskReceiveFragment?.showReceivedDialog(
                                    arrayListOf(geoId),
                                    null
                                )
                            } else {
                                taskReceiveFragment?.showReceivedDialog(
                                    null,
                                    arrayListOf(geoId)
                                )
                            }
                        } else if (listMode.toInt() == TAB_TASK_LOCAL) {//我的任务弹窗
                            taskLocalFragment?.showWriteDialog(
                                geoId,
                                vectorElement.geometry,
                                tag,
                                editType,
                                associationId,
                                projectId,
                                geoShowAssociationLabel
                            )
                        }
                        updateSelectedGeometry(vectorElement.geometry)// 选中面状图斑
                    }
                    true
                }
            }
            })

        }
    }

    /**
     * 选中状态高亮要素,点击类型在地图中心漂移，将选中的要素缩页居中
     * @param geometry 要素
     */
    fun updateSelectedGeometry(geometry: Geometry?) {
        // Always switches location following off when the map exists, even for a null geometry.
        // changeTaskTab passes null on each tab switch, which clears the selection without moving
        // the map. A non-null geometry is fitted into the map bounds inset by 100 px at top and
        // bottom; for a map spanning 0 to 600 px vertically, it fits between 100 and 500.
        mMapView?.let { mapView ->
            //禁用定位
            locationHelper?.setLocationStateOff()
            if (geometrySelectedMgr == null) {
                geometrySelectedMgr = GeometrySelectedMgr(mapView)
            }
            geometrySelectedMgr?.setSelectedGeometry(geometry)
            geometry?.let {
                MapTools.moveToGeometry(
                    mapView, it, mapView.left.toFloat(), mapView.top.toFloat() + 100,
                    mapView.right.toFloat(), mapView.bottom.toFloat() - 100
                )

            }
        }

    }


    /**
     * Reapplies the current tab; because activeFragment returns early for the fragment already
     * shown, a repeat only resets the tab flags and clears the selection.
     */
    override fun initData() {
        changeTaskTab(activeTabMode)

    }


    override fun initListener() {
        // Handles the tab labels, back button and title; a title tap opens the project switcher
        // dialog.
        RxUtils.clicks(
            { view ->
                when (view) {
                    binding!!.tvTabLocalTask -> {
                        //切换到我的任务
                        changeTaskTab(TAB_TASK_LOCAL)
                    }
                    binding!!.tvTabServerReceive -> {
                        //切换到待领取任务
                        changeTaskTab(TAB_TASK_RECEIVER)
                    }
                    binding!!.ivTaskBack -> {
                        finish()
                    }
                    binding!!.tvTaskProjectTitle -> {
                        showTaskCenterDialog()
                    }
                    binding!!.ivMenuMap -> {

                        val style = if (mapStyle == "没地图") {
                            "一半地图"
                        } else {
                            "没地图"
                        }
                        changePageStyle(style)
                    }
                }
            }, binding!!.tvTabLocalTask, binding!!.tvTabServerReceive, binding!!.ivTaskBack, binding!!.tvTaskProjectTitle
        )

        // Toggles between list-only and half map with 200L passed to RxUtils.clicks: list-only
        // goes to half, and half or full goes to list-only.
        RxUtils.clicks(200L, { view ->
            when (view) {

                binding!!.ivMenuMap -> {
                    val style = if (mapStyle == "没地图") {
                        "一半地图"
                    } else {
                        "没地图"
                    }
                    changePageStyle(style)
                }
            }
        }, binding!!.ivMenuMap)

    }
    /**
     * Loads the task center data first, then creates the dialog once and reuses it. An item tap
     * reopens the page with the default tab and tag, while a child tap opens tab 2
     * (TAB_TASK_LOCAL) with the tapped type as the task tag. After showing, it posts a refresh
     * request; the counts come back through the onEvent handlers below.
     */
    private fun showTaskCenterDialog() {
        mViewModel?.getTaskCenterData { taskCenterData ->
            if (mTaskCenterDialog == null) {
                mTaskCenterDialog = TaskCenterDialog(context)
                mTaskCenterDialog?.setOnTaskCenterDialogListener(object :
                    OnTaskCenterDialogListener {
                    override fun onItemClickListener(data: TaskCenterBean) {
                        updateProject(data.layerName, data.tableName)
                    }

                    override fun onItemChildClickListener(data: TaskCenterBean, type: String) {
                        updateProject(data.layerName, data.tableName, tabMode = 2, type)
                    }
                })
            }
            mTaskCenterDialog?.show()
            mTaskCenterDialog?.updateData(taskCenterData.toMutableList())
            EventBus.getDefault()
                .post(TaskEvent.RequestRefreshTaskCenterCountEvent())
        }


    }

    override fun injectViewBinding(): ActivityTaskBinding {
        return ActivityTaskBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): TaskViewModel {
        return TaskViewModel()
    }

    /**
     * Records the tab in both activeTabMode and the shared page bean and clears the map selection
     * before switching. If the matching fragment is still null, the mode still changes but the
     * label flags and the container stay as they were. The fragment tag is "1" or "2".
     */
    private fun changeTaskTab(tabType: Int) {
        activeTabMode = tabType
        MyApplication.loadTaskPageBean?.tabMode = tabType
        updateSelectedGeometry(null)
        if (tabType == TAB_TASK_RECEIVER) {//待领取
            taskReceiveFragment?.let {
                binding!!.tvTabServerReceive.isSelected = true
                binding!!.tvTabLocalTask.isSelected = false
                activeFragment(it, tabType.toString())//显示当前选中的Fragment
            }

        } else {//我的任务
            taskLocalFragment?.let {
                binding!!.tvTabServerReceive.isSelected = false
                binding!!.tvTabLocalTask.isSelected = true
                activeFragment(it, tabType.toString())//显示当前选中的Fragment
            }

        }

    }

    /**
     * Hides the previous fragment and shows or adds the new one in a single transaction committed
     * at once with state loss allowed, so it does not throw after state has been saved. Passing
     * the fragment already shown returns before any transaction.
     */
    private fun activeFragment(fragment: Fragment, tag: String) {
        if (fragment == activeFragment) return
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏当前在操作的Fragment
        activeFragment?.let {
            if (it.isAdded) {
                transaction.hide(it)

            }
        }
        // 显示新的Fragment
        if (fragment.isAdded) {
            transaction.show(fragment).commitNowAllowingStateLoss()
        } else {
            transaction.add(R.id.fragment_container, fragment, tag)
                .commitNowAllowingStateLoss()
        }
        // 更新当前操作的Fragment
        activeFragment = fragment
    }


    /**
     * Runs on the main thread and only forwards counts to the dialog; nothing happens if the
     * dialog has never been opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskNoReceiverCountChangeEvent) {//待领取任务数量变化
        //待领取任务数量发生变化，更新待领取任务数量
        mTaskCenterDialog?.updateTaskNoReceivedNumber(event.noReceivedTaskDataList)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.TaskLocalCountChangeEvent) {//进行中任务数量变化

        mTaskCenterDialog?.updateTaskAlreadyReceivedNumber(event.taskLocalCountList)

    }

    /**
     * The EventBus unregistration and location listener removal always run. The rest runs only
     * when the page is not being replaced: it destroys the selection, location and geometry
     * managers, strips the vector layers, releases the shared map container, detaches the click
     * listener and resets the layer's stored search values.
     */
    override fun onDestroy() {
        EventBusUtils.unregister(this)
        GLocationManager.getInstance().removeLocationChangeListener(locationChangeListener)
        if (!isChangeTask) {
            geometrySelectedMgr?.destroy()
            locationHelper?.destroy()
            locationHelper = null
            taskListGeometryMgr?.destroy()
            mMapView?.let {
                release(it)
            }
            MapViewManager.getInstance().release(binding!!.mapviewContainer as ViewGroup)
            mMapView?.setOnMapClickListener(null)
            mMapView = null
            // 清空当前图层的搜索条件
            for (item in CurrencyConfigHelper.getLayerConfig().config) {
                // Only the first config entry whose name matches layerName is reset; each search
                // value is set to an empty string.
                if (item.layerName == layerName) {
                    val searchBean = item.searchData?.search ?: arrayListOf()
                    searchBean.forEach { bean -> bean.value = "" }
                    break
                }
            }
            isChangeTask = false
        }
        isChangeTask = false
        super.onDestroy()
    }


    /**
     * Collects every VectorLayer, detaches its element and symbolization listeners, and removes
     * them all in one removeAll after the loop, so the layer list is not changed while it is being
     * indexed. Layers that are not VectorLayer stay on the map.
     */
    private fun release(mapView: MapView) {
        val layers = mapView.layers.all
        val layerVectors = LayerVector()
        if (layers != null) {
            for (i in 0 until layers.size()) {
                val layer = layers[i.toInt()]
                if (layer is VectorLayer) {
                    layer.setVectorElementEventListener(null)
                    layer.setVectorElementSymbolizationListener(null)
                    layerVectors.add(layer)
                }
            }
        }
        mapView.layers.removeAll(layerVectors)
    }

    /**
     * Clears the shared MyApplication.myTaskType before the default back handling.
     */
    override fun onBackPress(): Boolean {
        MyApplication.myTaskType = ""
        return super.onBackPress()
    }

    /**
     * 监听定位变动
     */
    private val locationChangeListener = object : LocationChangeListener {
        // Converts the Android Location into a GLocation in latitude, longitude, accuracy order
        // for the location helper.
        override fun onLocationChange(location: Location) {//定位变化，刷新坐标系
            locationHelper?.onLocationChange(
                GLocation(
                    location.latitude, location.longitude, location.accuracy
                )
            )
        }

        override fun onSatelliteChange(satelliteCount: Int) {
        }
    }

    private fun initLocation() {
        GLocationManager.getInstance().addLocationChangeListener(locationChangeListener)
    }

    /**
     * Builds the helper on the binding's location view, attaches an OrientationManager that holds
     * the application through a WeakReference, registers its listeners, sets the custom accuracy
     * range to 0 and starts it.
     */
    private fun initLocationView(mapView: MapView) {//添加定位view
        // 定位图标
        locationHelper = LocationHelper(mapView, binding!!.mapLocationView)
        val sensorM = Utils.getApp()
        val app = WeakReference(sensorM)
        locationHelper?.addSensorManager(OrientationManager(app))
        locationHelper?.registerListener()
        locationHelper?.setCustomAccuracyRange(0)
        locationHelper?.start()
    }


    /**
     * 地图显示状态
     */
    fun changePageStyle(type: String) {
        // The early return stops repeated requests from redoing the layout and recording analytics
        // again. The full style gives the map 1.0 of the parent height, the half style 0.3, and
        // any other string 0. For a parent 2000 px high, the half style gives a 600 px map.
        if (mapStyle == type) return
        mapStyle = type
        if (type == "全部地图") {//地图全屏模式
            binding!!.ivMenuMap.isSelected = true
            setViewLayout(binding!!.mapContainer, 1.0f)
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_menu_all_map)

        } else if (type == "一半地图") {//地图半屏模式
            binding!!.ivMenuMap.isSelected = true
            setViewLayout(binding!!.mapContainer, 0.3f)
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_menu_half_map)

        } else {//无地图，仅列表模式
            binding!!.ivMenuMap.isSelected = false
            setViewLayout(binding!!.mapContainer, 0.0f)
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_menu_all_list)
        }


    }


    /**
     * The height is computed from clTaskParent at call time, so a call before layout yields 0.
     * Every resize also makes the receive fragment reload its filtered data.
     */
    fun setViewLayout(view: View, scale: Float) {
        val layoutParams = view.layoutParams;
        layoutParams.height = (binding!!.clTaskParent.height * scale).toInt()
        view.layoutParams = layoutParams
        taskReceiveFragment?.taskReceiveFixedFilterAgainLoadData()

    }


    /**
     * 添加地图要素
     */
    fun addMapData(geometries: List<TaskGeometryListModel>) {
        // Runs on the IO dispatcher and does nothing while taskListGeometryMgr is still null, that
        // is, before the map callback has run.
        lifecycleScope.launch(Dispatchers.IO) {
            taskListGeometryMgr?.addTaskGeometry(geometries)

        }
    }

    /**
     * 更新地图要素
     */
    fun updateMapData(geometries: List<TaskGeometryListModel>) {
        lifecycleScope.launch(Dispatchers.IO) {
            taskListGeometryMgr?.updateTaskGeometry(geometries)

        }
    }

    /**
     * 移除地图要素
     */
    fun removeMapData(geoIds: List<String>) {
        lifecycleScope.launch(Dispatchers.IO) {
            taskListGeometryMgr?.removeTaskGeometries(geoIds)

        }
    }

    /**
     *  更新当前任务待任务数
     */
    fun updateNoReceivedCount(count: Int) {
        // A negative count drops the number: -1 shows "待领取任务", while 5 shows "待领取任务(5)".
        binding!!.tvTabServerReceive.text =
            if (count >= 0) "待领取任务($count)" else "待领取任务"
    }

    /**
     * 更新我的任务数
     */
    fun updateLocalTaskCount(count: Int) {
        // Same rule as the receive tab: 3 shows "我的任务(3)", and any negative value shows only the
        // label.
        binding!!.tvTabLocalTask.text =
            if (count >= 0) "我的任务($count)" else "我的任务"
    }

}
