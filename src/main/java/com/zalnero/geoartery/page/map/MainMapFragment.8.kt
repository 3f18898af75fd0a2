package com.zalnero.geoartery.page.map

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.geometry.GeometryEngine
import com.zalnero.android.core.geometry.Point
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.location.GLocationManager
import com.zalnero.base.location.LocationChangeListener
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.TaskHandleBean
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.dialog.GddkDialogFragment
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.event.CloseGddkEvent
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.event.JkmShowEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.DataBackupManager
import com.zalnero.geoartery.manager.RevokeEditTaskManager
import com.zalnero.geoartery.manager.TrackLocalManager
import com.zalnero.geoartery.manager.WebSocketMsgManager
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.MapState
import com.zalnero.map.manager.MediaMarkerMgr
import com.zalnero.map.manager.MonitorMarkerMgr
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.getMetaDataElementString
import org.greenrobot.eventbus.Subscribe

class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object {
        fun newInstance() = MainMapFragment()
    }

    private val mainLocationChangeListener = object : LocationChangeListener {
        override fun onLocationChanged(x: Double, y: Double) {
            // Location fixes are ignored while the location layer is hidden; the point is built in
            // the map's spatial reference.
            if (MyApplication.myLocationLayerVisible) {
                mViewModel?.showLocationStateView?.apply {
                    geometry = GeometryEngine.createPoint(
                        Point(x, y),
                        MapTools.getSpatialReference()
                    )
                }
            }
        }
    }


    private lateinit var innerBinding: MapInnerBinding
    private var selectXzqCode: String = ""
    private var isJkm = false

    internal var isCreateTzz = false
    private var tzzTbEvent: CreateTzzTbEvent? = null

    //多媒体采集
    private var mediaMarkerMgr: MediaMarkerMgr? = null

    //重点关注图斑
    private var monitorMarkerMgr: MonitorMarkerMgr? = null

    internal fun onYcxStateChanged(state: LoadState) {
        if (state is LoadState.Loading) {
            UiCompat.showLoading(requireContext(), "正在处理，请稍后")
        } else if (state is LoadState.Error) {
            UiCompat.dismiss()
            UiCompat.showAlert(requireActivity(), state.error)
        } else {
            UiCompat.dismiss()
            // The map state is only reset once the user acknowledges the alert, not when the
            // request completes.
            UiCompat.showAlert(requireContext(), "请求已提交，分析需一段时间，请到个人中心的云查询记录查询结果。") {
                pageConfig.onReturnHandlerCallBack(MapState.STATE_NOME)
                closeCurrentMapOperationState()
            }
        }
    }

    fun openGddkDetail() {
        var errorMsg = ""
        // An empty code, or one containing three or more consecutive zeros, counts as not yet
        // chosen down to village level, so the user is sent to pick a region instead.
        if (selectXzqCode.isEmpty() || selectXzqCode.contains("000+".toRegex())) {
            errorMsg = "请先选择至村级行政区来查看耕地健康码，点击确定前去选择。"
        }
        if (errorMsg.isNotEmpty()) {
            UiCompat.showConfirm(this, errorMsg) {
                // The tag is set before performClick so it is already present when the address
                // view's click handling runs, marking where this click came from.
                innerBinding.addressView.tag = "openGddkDetail"
                innerBinding.addressView.performClick()
            }
        } else {
            closeBottomSheet()
            closeCurrentMapOperationState()
            setMapOperationState(MapState.STATE_TASK)
            showLayerVisible("耕地地块", true)
            initBottomFragment(GddkDialogFragment(), 0.2, 0.3)
        }
    }

    @Subscribe
    fun showGddkDetail(event: JkmShowEvent) {
        isJkm = true
        val jkmzt = event.jkmBean.healthcode
        MapTools.getVectorDataSource(MapManager.mapView!!, "耕地地块")
            ?.setSQLfilter("jkmzt like '${jkmzt}'")
        MapManager.mapView!!.refreshRender()
    }

    @Subscribe
    fun closeGddk(event: CloseGddkEvent) {
        closeCurrentMapOperationState()
        MapTools.getVectorDataSource(MapManager.mapView!!, "耕地地块")
            ?.setSQLfilter("jkmzt like '%%'")
        MapManager.mapView!!.refreshRender()
    }

    @Subscribe
    fun createTzzTb(event: CreateTzzTbEvent) {
        UiCompat.showAlert(requireContext(), "请在地图点击选中有问题的耕地")
        closeBottomSheet()
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_TASK)
        showLayerVisible("耕地地块", true)
        showLayerVisible("待办任务", false)
        toggleUiChanged(false)
        // The alert asks the user to pick a plot on the map; the flag and the stored event stay
        // set after this handler returns.
        isCreateTzz = true
        tzzTbEvent = event
        MyApplication.backFlag = 1
    }

    internal fun taskOperateManager(operationTag: String, data: EditTaskInfoBean, mapViewTaskVE: VectorElement?) {
        // Captured before any branch runs, so the hiding at the end reflects whether a sheet was
        // open on entry.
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

                    // The geoId is wrapped in a one-element list for the revoke call.
                    RevokeEditTaskManager.getRevokeEditTaskOriginalGeoIdList(
                        arrayListOf<String>().apply {
                            add(data.geoId)
                        },
                        data.layerName,
                        true
                    )

                    // The state is reset only if the user confirms the dialog; cancelling leaves
                    // it unchanged.
                    setMapOperationState(MapState.STATE_NOME)
                }
            }
            //从采集中心打开任务弹窗
            "MAIN_TAB_TASK_CENTER" -> {
                val whereClause: String = FcsHelper.getQueryWhere("id", data.geoId)
                // If the layer has no data source, this branch does nothing, but the common tail
                // below still runs.
                MapTools.getVectorDataSource(MapManager.mapView!!, data.layerName)?.apply {
                    val fmList: List<FeatureModel> = FcsHelper.queryFeatureModel(this, whereClause)
                    if (fmList.isEmpty()) {
                        showToast("找不到数据：${data.layerName}, ${data.geoId}")
                        // This return leaves taskOperateManager itself, because apply is inline,
                        // so the clickTaskOperate reset and sheet hiding below are skipped.
                        return
                    }
                    val geoId: String = data.geoId
                    val geometry = data.geometry
                    val sysLayerName: String = data.layerName
                    val relationNo =
                        fmList[0].attributes["relationNo"]?.toString().orEmpty()
                    val syncGeometryToPie = fmList[0].attributes["geoShowAssociationLabel"]?.toString().orEmpty()
                    val type = 0
                    val checkLocalTaskState: Boolean = BusinessTools.checkLocalTaskIsRelation(relationNo, syncGeometryToPie)
                    // The record flag is true when geolscdtb renders to a non-empty string.
                    val recordCount = fmList[0].attributes["geolscdtb"].toString().isNotEmpty()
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
                setMapOperationState(MapState.STATE_GEOMETRY_EDIT)
                // The editing branches require a map element; a null mapViewTaskVE throws here.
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
        // This runs for every tag, including unmatched ones, unless the missing-data return above
        // was taken.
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
        // dcbjb is true only when geolscdtb is present and non-empty.
        val dcbjb = if (dcbjbBean.isNullOrEmpty()) {
            false
        } else {
            true
        }
        val assistInfoRequestBody =
            TaskHandleBean(geoId, "id", geometry, loadName, taskBean, dcbjb)
        // The bean is stored globally, so the editing state just set up can read the element's id,
        // geometry, layer and relation flags from it.
        MyApplication.nowTaskOperateDataBean = assistInfoRequestBody
    }

    override fun onDestroyView() {
        // The map is torn down before super.onDestroyView runs.
        MapManager.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        DataBackupManager.stopBackupTask()
        TrackLocalManager.stopUpReportTrack()
        WebSocketMsgManager.stopSocketMsgTimerTask()
        // Removing the listener stops location fixes from reaching this fragment's view model
        // after it is destroyed.
        GLocationManager.getInstance().removeLocationChangeListener(mainLocationChangeListener)
        mediaMarkerMgr?.onDestroy()
        monitorMarkerMgr?.onDestroy()
        mViewModel?.destroy()
        super.onDestroy()
    }

}
