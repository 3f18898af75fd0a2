package com.zalnero.geoartery.page.map

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.VectorElementEventListener
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.android.datasource.GeoVectorDataSource
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.BusinessManager
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean
import com.zalnero.geoartery.bean.task.SelectMyTaskBean
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.event.BottomFragmentEvent
import com.zalnero.geoartery.event.CloseMapStateEvent
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.event.RefreshMapViewEvent
import com.zalnero.geoartery.event.UserOnlineChangeEvent
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.NotificationManager
import com.zalnero.geoartery.page.monitor.MonitorDetailsActivity
import com.zalnero.geoartery.page.task.taskdialog.mytaskList.MyTaskListDialog
import com.zalnero.geoartery.page.task.tzz.TzzTbDetailFragment
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.zalnero.geoartery.util.setVectorLayerClickListener
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.bean.MonitorMarkerModel
import com.zalnero.map.enums.MainMapState
import com.zalnero.map.enums.MapState
import com.zalnero.map.listener.OnTaskLayerClickListener
import com.zalnero.map.manager.MediaMarkerMgr
import com.zalnero.map.manager.MonitorMarkerMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("UNCHECKED_CAST")
class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object {
        fun newInstance(): MainMapFragment {
            return MainMapFragment()
        }
    }

    private var currentDrawType: TaskDrawType = TaskDrawType.TYPE_NONE
    private var repaintingTaskInfoBean: RepaintingTaskInfoBean? = null

    private var monitorMarkerMgr: MonitorMarkerMgr? = null
    private var mediaMarkerMgr: MediaMarkerMgr? = null
    var isYcx = false
    private var currentTime = 0L
    private var jkmYwid: String? = ""

    private fun initMapMonitorMarker(list: List<MonitorMarkerModel>) {
        // The manager and its click listener are created once; later calls only push the new
        // marker list.
        if (monitorMarkerMgr == null) {
            monitorMarkerMgr = MonitorMarkerMgr(
                MapManager.mapView,
                object : VectorElementEventListener {
                    override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                        // Markers react only in full-screen state, yet the click is consumed in
                        // every state because true is returned.
                        if (BusinessManager.currentMainMapState == MainMapState.STATE_FULL_SCREEN) {
                            val vectorElement = info.vectorElement
                            val monitorId =
                                vectorElement.getMetaDataElement("MONITOR_ID").string
                            val monitorCode =
                                vectorElement.getMetaDataElement("MONITOR_CODE").string
                            // Any value other than "1", including an empty one, is treated as
                            // offline.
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

    private fun setTaskDrawState(drawType: TaskDrawType) {
        currentDrawType = drawType
        // The running operation is closed first so that polygon drawing starts from a clean map
        // state.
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
            TaskDrawType.TYPE_TASK_CREATE_TOOL -> {
                selectProjectDialog(geometry)
            }
            TaskDrawType.TYPE_TASK_REPAINTING -> {
                repaintingTaskInfoBean?.let {
                    val vectorDataSource: GeoVectorDataSource =
                        MapTools.getVectorDataSource(mapView, it.layerName)!!
                    val list = FcsHelper.queryFeatureModel(
                        vectorDataSource,
                        FcsHelper.getQueryWhere("id", it.geoId)
                    )
                    // The geometry edit is recorded only when a feature with that id exists, but
                    // the task handle below opens either way.
                    if (list!=null&&list.isNotEmpty()){
                        mViewModel?.taskGeometryEditFinish(mapView, it.geoId,
                            it.layerName, geometry, (list[0] as FeatureModel).geometry, true)
                    }
                    openTaskHandle(it.geoId, geometry, it.layerName)
                }
            }
            TaskDrawType.TYPE_TASK_CREATE -> {
                if (isCreateTzz) { //创建调整图斑
                    // tzzTbEvent and jkmYwid are read here before being cleared below, so this
                    // call must stay ahead of the reset.
                    openBottomSheet(
                        TzzTbDetailFragment.newInstance(
                            tzzTbEvent!!.layerName,
                            tzzTbEvent!!.taskId,
                            jkmYwid!!,
                            GeometryTools.geometryToJson(geometry)
                        )
                    )
                    // Clearing the adjustment state makes the next TYPE_TASK_CREATE take the
                    // normal create branch.
                    jkmYwid = null
                    tzzTbEvent = null
                    isCreateTzz=false
                    // The standard SQL LIKE '%%' matches every non-null ywid, which lifts any
                    // earlier filter on this layer.
                    MapTools.getVectorDataSource(MapManager.mapView!!,"耕地地块")?.setSQLfilter("ywid like '%%' ")
                    MapManager.mapView!!.refreshRender()
                    showLayerVisible("耕地地块",true)
                    showLayerVisible("待办任务",true)
                    MyApplication.setBackFlag(0)
                } else {
                    val uuid = BaseUtils.createUUID()
                    // A null layer name is passed on as an empty string.
                    FcsHandleHelper.newCreateFeature(geometry, uuid, createTaskLayerName ?: "")
                    openTaskHandle(uuid, geometry, createTaskLayerName ?: "")
                }
            }
            else -> {}
        }
        // The draw type is reset after every confirm, so a later confirm with no new
        // setTaskDrawState call falls through to the empty else branch.
        currentDrawType = TaskDrawType.TYPE_NONE
    }

    var isCreateTzz=false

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
            NotificationManager.getInstance().sendNotify(taskName,taskRemark?:"")
        }
    }

    private fun selectProjectDialog(geometry: Geometry) {
        val taskBeans: MutableList<SelectMyTaskBean> = ArrayList()
        // Only layers that are the current task and allow task creation are offered.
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
        // Position indexes taskBeans, the same list the adapter was given.
        mDialogMyTaskList.mDialogMyTaskListAdapter.setOnItemClickListener { _, _, position ->
            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_create_new)
            mDialogMyTaskList.dismiss()
            fragment.openTaskFragment(taskBeans.get(position).title, geometry)
        }
    }

    private fun openTaskFragment(title: String, geometry: Geometry) {
        val uuid = BaseUtils.createUUID()
        FcsHandleHelper.newCreateFeature(geometry, uuid, title)
        // lifecycleScope cancels this launch once the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            openTaskHandle(uuid, geometry, title)
        }
    }

    private var createTaskLayerName: String? = null
    private var tzzTbEvent: CreateTzzTbEvent? = null
    private fun setTaskLayerClickListener() {
        val taskLayerNames: MutableList<String> = java.util.ArrayList()
        val fcsLayerNames: MutableList<String> = java.util.ArrayList()
        for (item in CurrencyConfigHelper.getLayerConfig().config) {
            taskLayerNames.add(item.layerName)
            //标绘图层
            fcsLayerNames.add(item.layerName + "_标绘点")
            fcsLayerNames.add(item.layerName + "_标绘线")
        }
        // "耕地地块" is added to the config layers, along with its point and line plotting layers.
        taskLayerNames.add("耕地地块")
        //标绘图层
        fcsLayerNames.add("耕地地块" + "_标绘点")
        fcsLayerNames.add("耕地地块" + "_标绘线")
        MapManager.setVectorLayerClickListener(
            mapView, object : OnTaskLayerClickListener {
            override fun onVectorElementClick(vectorElementClickInfos: List<VectorElementClickInfo>) {
                // Clicks on the task layers are debounced: a click within 500 ms of the last
                // handled one is dropped. Clicks dropped here or by the PointLayer check do not
                // restart the window, because currentTime is set only after both checks pass.
                val l = System.currentTimeMillis()-currentTime
                if (l<500){
                    return
                }
                // While any layer named "PointLayer" is on the map, task layer clicks are ignored
                // entirely.
                if(MapManager.mapView!!.layers.getLayersByName("PointLayer").size().toInt()>0){
                    return
                }
                currentTime = System.currentTimeMillis()
                if (BusinessManager.currentMainMapState != MainMapState.STATE_SMALL_SCREEN && !isDrawGeometryState) {
                    // In isYcx mode only one element is handled. It defaults to the first hit, but
                    // a hit on "耕地地块" takes precedence; if several such hits exist, the last one
                    // wins.
                    if (isYcx && vectorElementClickInfos.size > 0) {
                        var vectorElement =
                            vectorElementClickInfos[0].vectorElement
                        // The loop starts at 1 because element 0 is already the default.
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
                        handleTaskLayerClick(vectorElementClickInfos,this@MainMapFragment)
                    }
                }
            }
        }, *taskLayerNames.toTypedArray(), ignored = true)
        setVectorLayerClickListener(fcsLayerNames, mapView, object : VectorElementEventListener {
            override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                if (BusinessManager.currentMainMapState != MainMapState.STATE_SMALL_SCREEN) {
                    val layerName = info.layer.name
                    lifecycleScope.launch(Dispatchers.Main) {
                        handleTaskLayerClicked(this@MainMapFragment,info, layerName)
                    }
                    // In small-screen state the click is not consumed, so true is returned only
                    // when it is handled.
                    return true
                }
                return false
            }
        })
        MapTools.getVectorLayer(MapManager.mapView!!,"待办任务")?.setVectorElementEventListener(object : VectorElementEventListener {
            // Lazy, so the view model is obtained only on the first to-do click.
            private val undoViewModel: TodoViewModel by lazy {
                ViewModelProvider(this@MainMapFragment)[TodoViewModel::class.java]
            }

            override fun onVectorElementClicked(info: VectorElementClickInfo): Boolean {
                val vectorElement = info.vectorElement
                val todoId = vectorElement.getMetaDataElement("id").string
                val child = vectorElement.getMetaDataElement("projId").string
                val geometry = vectorElement.getMetaDataElement("geometry").string
                lifecycleScope.launch(context = Dispatchers.Main) {
                    handleTodoElementClick(this@MainMapFragment,child, todoId)
                }
                return true
            }

        })
    }

}
