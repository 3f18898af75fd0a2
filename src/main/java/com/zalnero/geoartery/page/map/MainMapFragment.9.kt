package com.zalnero.geoartery.page.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zalnero.android.core.core.MapBounds
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.ui.ClickType
import com.zalnero.android.core.ui.MapClickInfo
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.bean.Attributes
import com.zalnero.base.event.AnalysisEvent
import com.zalnero.base.util.BaseUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.LocalFcsBean
import com.zalnero.business.bean.LocalTileBean
import com.zalnero.business.bean.MapServerBean
import com.zalnero.business.page.handypat.BaseHandyPatFragment
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.business.page.map.BaseMapConfig
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.databinding.FragmentMainMapBinding
import com.zalnero.geoartery.dialog.MagicalBottomSheetFragment
import com.zalnero.geoartery.dialog.MainMapMenuFragment
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.CloseGddkEvent
import com.zalnero.geoartery.event.CreateTzzTbEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity
import com.zalnero.geoartery.page.handypat.HandyPatFragment
import com.zalnero.geoartery.page.monitor.MonitorActivity
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.projectselect.ProjectSelectActivity
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.map.bean.CutGeometryModel
import com.zalnero.map.bean.MapMenuModel
import com.zalnero.map.bean.TaskSymbolizationModel
import com.zalnero.map.enums.AnalyzeType
import com.zalnero.map.enums.BaseCustomMapState
import com.zalnero.map.enums.BaseMapState
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.enums.TrackType
import com.zalnero.map.manager.GeometryMargeMgr
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.getMetaDataElementString
import com.zalnero.map.tool.MapTools
import com.zalnero.map.view.MapGeometryEditToolView
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * This file shows part of the class MainMapFragment. This part holds the map
 * configuration object returned by rejectBusinessConfig, which answers the map's
 * menu, toolbox, click, task, plot and drawing callbacks.
 *
 * Members of the class used here, declared in other parts:
 * fun closeBottomSheet()
 * fun toggleBottomSheetVisible(show: Boolean)
 * fun toggleUiChanged(show: Boolean)
 * fun updateTrackState()
 * fun setTaskDrawState(drawType: TaskDrawType)
 * fun cleanAzimuth()
 * fun taskDrawConfirm(geometry: Geometry)
 * fun getTaskAttributeData(bean: TaskHandleBean, queryMode: QueryMode): List<FeatureModel>
 * fun onYcxDrawFinish(geometry: Geometry)
 * fun closeGddk(event: CloseGddkEvent)
 * fun openXzq()
 * openTaskHandle (by name only)
 */
class MainMapFragment : BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    private var customBinding: FragmentMainMapBinding? = null

    var taskFragment: TaskHandleFragment? = null

    private var mainMapActivity: MainMapActivity? = null

    var editTaskInfoBean: EditTaskInfoBean? = null

    private var tzzTbEvent: CreateTzzTbEvent? = null

    // 标址点保存bean
    private var plotBean: PlotBean? = null

    var isCreateTzz = false

    private var isBackClick = false

    var isYcx = false

    private var messageCountStr = "0"

    private var mapMenuData: MutableList<MapMenuModel>? = null

    companion object {
        fun newInstance(): MainMapFragment {
            return MainMapFragment()
        }
    }

    override fun rejectBusinessConfig(): BaseMapConfig {
        return object : BaseMapConfig {
            /**
             * 允许自定义地图左右和下方容器内的页面元素等
             */
            override fun customLayout(): ViewBinding {
                FragmentMainMapBinding.inflate(layoutInflater).apply {
                    btnTest.setOnClickListener {
                        UserManager.userToken = "abcdeadfsfsdfew12312"
                    }

                    customBinding = this
                }
                // customBinding is assigned inside apply just above. Each call inflates a new
                // binding and replaces the earlier reference.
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
                // The comparison is on the text, so the dot is hidden only when the count is
                // exactly "0" or the "我的消息" permission is missing.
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
                // Permitted items are appended only when mapMenuData already exists. The layer
                // menu dismiss callback reads that list.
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

            /**
             * Tags handled fully here return true. Tags that only show a hint or log the click
             * fall through and return false.
             */
            override fun onMapMenuItemClickListener(menuTag: String): Boolean {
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
                        // When the layer menu is dismissed, the view model gets mapMenuData, or an
                        // empty list when it is null.
                        MainMapMenuFragment().onDismiss {
                            // 图层菜单关闭后同步菜单状态
                            mViewModel?.onLayerMenuStatusChange(mapMenuData ?: mutableListOf())
                        }.show(
                            childFragmentManager, "MainMapMenu"
                        )
                        // The bottom sheet is closed once the layer menu is shown.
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
                // Only single clicks are offered to open MagicalBottomSheetFragment instances. The
                // first one that returns true consumes the click.
                if (mapClickInfo.clickType == ClickType.CLICK_TYPE_SINGLE) {
                    val clickPos = mapClickInfo.clickPos
                    val fragments = requireActivity().supportFragmentManager.fragments
                    for (fragment in fragments) {
                        if (fragment is MagicalBottomSheetFragment) {
                            if (fragment.onMapClick(mapClickInfo))
                                return true
                        }
                    }
                }
                // Other click types, and clicks no sheet consumes, return false.
                return false
            }

            /** 地图返回操作回调 */
            override fun onReturnHandlerCallBack(mapState: BaseMapState) {
                // Consumed by onMapOperationStateChanged to tell a back-driven state change apart
                // from any other.
                isBackClick = true
                // Clearing the current task means onGeometryEditComplete reopens no task page
                // after a return.
                MyApplication.nowTaskOperateDataBean = null
                // Coordinate collection only marks backFlag 4 here. The UI is restored once the
                // map reaches STATE_NOME.
                if (mapState == MapState.STATE_COORD_COLLECT) {
                    MyApplication.backFlag = 4
                } else {
                    toggleUiChanged(true)
                    // backFlag 1 with a pending editTaskInfoBean reopens the task list. The bean
                    // and flag are cleared so the next return does not reopen it.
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

                        // The save runs as a coroutine in the fragment's lifecycleScope, so it is
                        // cancelled if the fragment is destroyed first.
                        lifecycleScope.launch {
                            AppManager.createTzzTbManager.saveTtzTbItem(requireContext(),
                                tzzTbEvent!!.tbGeometry.copy(),
                                tzzTbEvent!!.oldId,
                                tzzTbEvent!!.phoneId,
                                tzzTbEvent!!.isTzz,
                                tzzTbEvent!!.taskHandleBean
                            )
                        }
                        // The gddk view is closed only when the return leaves polygon drawing for
                        // a tzz creation. isCreateTzz is reset so this happens once.
                        if (mapState == MapState.STATE_DRAW_POLYGON && isCreateTzz) {
                            isCreateTzz = false
                            closeGddk(CloseGddkEvent())
                        }
                        MyApplication.backFlag = 0
                        tzzTbEvent = null
                    } else if (MyApplication.backFlag == 2) {
                        MyApplication.backFlag = 2
                    } else {
                        // Any other backFlag value is reset to 0.
                        MyApplication.backFlag = 0
                    }
                }
            }

            /**
             * 地图操作状态变更回调
             */
            override fun onMapOperationStateChanged(mapState: BaseMapState) {
                (requireActivity() as MainMapActivity).onMapTabClick()
                // The flag is read once and cleared at once, so only the first state change after
                // a return is treated as back-driven; later state changes see false.
                val isBack = isBackClick
                isBackClick = false
                if (mapState is MapState.STATE_ANALYSIS_SPECKLE) {
                    ToastUtils.showShort("请选择要分析的图斑")
                } else if (mapState is MapState.STATE_COORD_COLLECT) {
                    ToastUtils.showShort("请点击地图来拾取位置")
                }
                // A return with backFlag 2 brings the bottom sheet back and clears the selection
                // instead of closing the sheet. The flag is then reset so this happens once.
                if (mapState == MapState.STATE_NOME && MyApplication.backFlag == 2 && isBack) {
                    toggleBottomSheetVisible(true)
                    setSelectedGeometry(null)
                    MyApplication.backFlag = 0
                } else if (mapState == MapState.STATE_NOME) {
                    setSelectedGeometry(null)
                    cleanAzimuth()
                    mainMapActivity?.updateMainTabSelected(-1)
                    // backFlag 4 is set only by a return from STATE_COORD_COLLECT. It is consumed
                    // here, and the UI is restored in place of closing the bottom sheet.
                    if (MyApplication.backFlag == 4) {
                        MyApplication.backFlag = 0
                        toggleUiChanged(true)
                    } else
                        closeBottomSheet()
                    // Any return that ends in STATE_NOME clears backFlag and restores the UI. This
                    // runs after the branch above, so it can also follow closeBottomSheet.
                    if (isBack) {
                        MyApplication.backFlag = 0
                        toggleUiChanged(true)
                    }
                } else {
                    // Every state other than STATE_NOME hides the regular UI through
                    // toggleUiChanged(false).
                    toggleUiChanged(false)
                }

            }

            /**
             * 手机轨迹点回调
             */
            override fun onTrackPointListener(
                locusId: String, locTime: String, longitude: Double, latitude: Double, trackType: TrackType
            ) {
                // Only TRACK_PHONE points are saved; every other TrackType is ignored.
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
                callback: (HashMap<String, Any?>) -> Unit
            ) {
                // If mViewModel is null the callback is never invoked.
                mViewModel?.taskAttrsMarge(requireContext(), newGeometry, oldVectorElements, layerName, callback)
            }

            override fun taskAttrsLineCut(
                cutVectorElement: VectorElement,
                newGeometries: ArrayList<CutGeometryModel>,
                layerName: String,
                callback: (ArrayList<CutGeometryModel>) -> Unit
            ) {
                // Line cut and polygon cut share taskAttrsCut; if mViewModel is null the callback
                // is never invoked.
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
                // Both analysis states open the details page with the geometry as JSON and differ
                // only in the analyze type. States not listed here are ignored.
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
                    // isYcx is cleared before the handler runs, so only this one drawing goes to
                    // onYcxDrawFinish and the next one goes to taskDrawConfirm.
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
                // Always returns an empty list, whatever layer is named.
                return ArrayList()
            }

            /**
             * 随手拍页面
             */
            override fun getHandyPatFragment(geoId: String): BaseHandyPatFragment<*> {
                return HandyPatFragment.newInstance(geoId)
            }

            override fun getUserAvatarBase64(): String {
                // A null avatar becomes an empty string.
                return UserManager.user.avatar ?: ""
            }

            override fun onCloseBottomSheetViewCallbackListener(currentFragment: Fragment?) {
                // The reference is dropped whenever any bottom sheet closes, whichever fragment it
                // held.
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
                return PermissionManager.filterMapToolBox(mapMenuModels)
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
                        // Fallback bounds are stored on MyApplication the first time, so later
                        // full-map taps reuse them.
                        if (MyApplication.userMapInitBounds == null) {
                            MyApplication.userMapInitBounds = MapBounds(
                                MapPos(114.316354, 30.439092), MapPos(114.467202, 30.516191)
                            )
                        }
                        MapTools.moveToFitBounds(getMapView(), MyApplication.userMapInitBounds!!)
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.tool_full_map)
                        // Full map is the only toolbox tag that returns true; every other tag
                        // returns false.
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
                        // The handy-pat tool switches the map state but still returns false.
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
            override fun getTaskSymbolizationDataByLayerName(layerName: String): TaskSymbolizationModel {
                return LayerConfigManager.instance.getTaskSymbolizationDataByLayerName(layerName)
            }

            /**
             * @param geometry 绘制的点位
             *
             * 标址点保存
             */
            override fun onPlotPointConfirm(geometry: Geometry) {
                var isSuccess = false;
                // A plot point is saved only in STATE_CREATE_PLOT with a plotBean set. The task
                // feature is looked up by plotBean.geoId in the task layer, and its attributes are
                // copied onto the point with fresh ids.
                if (getCurrentMapState() is MapState.STATE_CREATE_PLOT && plotBean != null) {
                    val vectorDs = MapTools.getVectorDataSource(getMapView(), plotBean!!.layerName)
                    vectorDs?.let {
                        val list = FcsHelper.queryFeatureModel(vectorDs, (FcsHelper.getQueryWhere("id", plotBean!!.geoId)))
                        if (list.isNotEmpty()) {
                            val vectorDsPlotPoint =
                                MapTools.getVectorDataSource(getMapView(), AppManager.getTaskPlotPointLayerName(plotBean!!.layerName))
                            vectorDsPlotPoint?.let {
                                // attributes is the same map as list[0].attributes. The edits
                                // below are what addFeature stores, and a null map throws here.
                                val attributes = list[0].attributes!!
                                attributes["GEO_PLOT_POINT_ID"] = BaseUtils.createUUID()
                                // This must run before id is replaced below, because GEO_TASK_ID
                                // takes the task feature's own id.
                                attributes["GEO_TASK_ID"] = attributes["id"]
                                attributes["GEO_CREATE_TIME"] = System.currentTimeMillis()
                                attributes["id"] = BaseUtils.createUUID()
                                attributes["TAG"] = TaskTag.TAG_WHC.value
                                attributes["relationNo"] = ""
                                isSuccess = FcsHelper.addFeature(it, geometry, list[0].attributes)
                            }
                        }
                    }
                }
                // A failure toast is shown if any step fails: wrong state, no plotBean, a missing
                // layer, no matching feature, or addFeature returning false.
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
                // isSuccess is assigned exactly once on every branch, so it can be a val.
                if (getCurrentMapState() is MapState.STATE_CREATE_PLOT && plotBean != null) {
                    val vectorDs = MapTools.getVectorDataSource(getMapView(), AppManager.getTaskPlotLineLayerName(plotBean!!.layerName))
                    if (vectorDs != null) {
                        val attributes = HashMap<String, Any?>()
                        attributes["USERID"] = GeoArteryConfig.projectConfigInterface.uniqueUserId
                        attributes["PLOT_LINE_ID"] = BaseUtils.createUUID()
                        attributes["CREATETIME"] = System.currentTimeMillis()
                        attributes["COLOR"] = lineColor
                        attributes["WIDTH"] = lineWidth
                        // X and Y store the centre of the drawn line's geometry.
                        attributes["X"] = geometry.centerPos.x
                        attributes["Y"] = geometry.centerPos.y
                        attributes["REMARK"] = ""
                        // The line is linked to its task through plotBean.geoId.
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
                // Returning null attaches no custom edit-tool listener.
                return null
            }

            /**
             * 图形编辑确认后保存任务图形
             */
            override fun onGeometryEditConfirm(vectorElement: VectorElement, oldGeometry: Geometry, isEdit: Boolean) {
                // Only real edits are saved. Missing xmmc or id metadata is passed as an empty
                // string.
                if (isEdit) {
                    val pname = getMetaDataElementString(vectorElement, "xmmc") ?: ""
                    val id = getMetaDataElementString(vectorElement, "id") ?: ""
                    mViewModel?.taskGeometryEditFinish(getMapView(), id, pname, vectorElement.geometry, oldGeometry, false)
                }
            }

            /**
             * 图形编辑、切割或构岛完成后重新打开当前任务的处理页面
             */
            override fun onGeometryEditComplete(editState: MapEditState) {
                // A task page is reopened only after edit, cut or island operations. It also needs
                // a current task bean and a non-null geometry from the geometry-only query.
                if (editState == MapEditState.STATE_GEOMETRY_EDIT || editState == MapEditState.STATE_GEOMETRY_CUT || editState == MapEditState.STATE_GEOMETRY_POLYGON_ISLAND) {
                    MyApplication.nowTaskOperateDataBean?.let { bean ->
                        val taskAttrs = getTaskAttributeData(bean, QueryMode.ONLY_GEOMETRY)
                        if (taskAttrs.isNotEmpty() && taskAttrs[0].geometry != null) {
                            openTaskHandle(
                                bean.id,
                                taskAttrs[0].geometry,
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
                // Delegates to the interface's default check unchanged.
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

}
