package com.zalnero.geoartery.page.map

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NumberUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.android.core.layers.EditableVectorLayer
import com.zalnero.android.core.vectorelements.VectorElement
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.manager.ActivityManager
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.map.BaseCameraMapFragment
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.TaskHandleBean
import com.zalnero.geoartery.dialog.JkmDetailFragment
import com.zalnero.geoartery.dialog.ZrqDetailDialogFragment
import com.zalnero.geoartery.enums.TaskDrawType
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.page.task.tzz.TzzTbDetailFragment
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.geoartery.util.UiCompat
import com.zalnero.geoartery.util.taskGeometryCanCut
import com.zalnero.geoartery.util.taskGeometryCanEdit
import com.zalnero.geoartery.util.taskGeometryCanEditReturn
import com.zalnero.geoartery.util.taskGeometryCanMarge
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.enums.AnalyzeType
import com.zalnero.map.enums.MapState
import com.zalnero.map.enums.QueryMode
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.getMetaDataElementString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainMapFragment: BaseCameraMapFragment<MainMapFragmentModel>(), MapViewProvider {

    companion object{
        fun newInstance(): MainMapFragment {
            return MainMapFragment()
        }
    }
    var isCreateTzz = false
    private var isYcx: Boolean = false
    var taskFragment: TaskHandleFragment? = null
    /**
     * The view model is scoped to the activity, so other fragments of the same activity share it.
     * Unsynchronised lazy init assumes main-thread access only.
     */
    private val ycxViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[YcxViewModel::class.java]
    }
    private var jkmYwid: String? = ""


    /*** 点击任务图层

     * @param vectorElement 点击矢量
     * @param layerName 所在图层
     * */
    fun clickTaskLayer(vectorElement: VectorElement, layerName: String) {

        when (currentMapState) {
            is MapState.STATE_DRAW_UAV_MISSION_TASK -> { //任务-绘制飞行航线
                // Features tagged TAG_YSB are never added as flight points.
                if (vectorElement.getMetaDataElement("TAG").string == TaskTag.TAG_YSB.value) {
                    showToast("${TaskTag.TAG_YSB.showValue}的图斑无需巡查")
                    return
                }
                // The !! requires every task geometry to yield a label point.
                addUavMissionPoint(layerName, vectorElement.getMetaDataElement("id").string, GeometryTools.getLabelPoint(vectorElement.geometry)!!)
            }
            is MapState.STATE_GEOMETRY_EDIT -> {    //任务-编辑几何
                //判断能否选择图斑进行编辑
                if (!vectorElement.taskGeometryCanEdit(layerName)) return
                val vectorLayer =
                    MapTools.getVectorLayer(
                        mapView as com.zalnero.android.map.MapView,
                        layerName
                    )
                // The cast assumes any layer that passes taskGeometryCanEdit is editable.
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
                AnalysisDetailsActivity.startActivity(requireContext(),
                    GeometryTools.geometryToJson(vectorElement.geometry),
                    if(rwbh.isNullOrEmpty()) "未知" else rwbh,
                    AnalyzeType.ANALYZE_TU_BAN.type)

                // The state is closed after launching the detail screen, so a later click is not
                // analysed again.
                closeCurrentMapOperationState()
            }
            is MapState.STATE_TASK->{
                // isCreateTzz switches a click from opening a task to picking the parcel for a new
                // one.
                if (isCreateTzz) {
                    DialogUtil.showPositiveDialog(requireContext(), "提示", "是否选择该图斑?", "确定", "取消",
                        { dialog, which ->
                            dialog.dismiss()
                            jkmYwid = vectorElement.getMetaDataElementString("ywid")
                            // Every activity except MainMapActivity is closed before drawing
                            // starts, so the create flow runs on the map screen.
                            ActivityManager().finishAllActivityExclude(MainMapActivity::class.java)
                            MapTools.getVectorDataSource(MapManager.getMapView()!! as com.zalnero.android.map.MapView, "耕地地块")
                                ?.setSQLfilter("ywid = '${jkmYwid?.replace("'", "''")}'")
                            // The filter is set before the render refresh, so the redraw shows
                            // only the chosen parcel.
                            MapManager.getMapView()!!.refreshRender()
                            setTaskDrawState(TaskDrawType.TYPE_TASK_CREATE)
                        },
                        { dialog, which ->
                            dialog.dismiss()
                        }
                    )
                } else {
                    // Clicks on the 耕地地块 layer open parcel details instead of a task. The !!
                    // requires a ywid on every such feature.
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
                // The open bottom sheet is closed first so only one detail sheet is shown at a
                // time.
                if(AppRouter.isTzzXunCha(layerName,null)){
                    closeBottomSheet()
                    AppRouter.routeToHomeBottomSheet(requireActivity(),TzzTbDetailFragment::class.java, Bundle().apply {
                        putString("layerName", layerName)
                        putString("tbbh", vectorElement.getMetaDataElementString("wtbm"))
                    })
                }else{
                    //选择要素后弹任务处理弹窗
                    val taskId = vectorElement.getMetaDataElementString("id")
                    // Features without an id are ignored.
                    if (!taskId.isNullOrEmpty()){
                        openTaskHandle(taskId, vectorElement.geometry, layerName, isRelated = BusinessTools.checkLocalTaskIsRelation(
                            vectorElement.getMetaDataElementString("relationNo"),
                            vectorElement.getMetaDataElementString("geoShowAssociationLabel")), hasGeolscdtb = !vectorElement.getMetaDataElementString("geolscdtb").isNullOrBlank())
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
        val lastTaskInfo = getTaskAttributeData(taskFragment?.taskHandleBean)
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
            // Layers ending in "_标绘点" hold plotted-point tasks. This only changes the wording of
            // the prompt.
            val isGH = layerName.endsWith("_标绘点")
            DialogUtil.showPositiveDialog(requireContext(),"提示",
                if (isGH) "是否确定切换标绘点任务？" else "是否确定切换图斑任务？",{dialog,which->
                    //获取当前处理的任务详情
                    taskFragment?.taskHandleBean?.let {
                        // The filter comes from the open task's bean, not from the clicked
                        // feature. The [0] lookup below expects at least one matching row.
                        val sqlFilter = FcsHelper.getQueryWhere(it.type, it.id)
                        MapTools.getVectorDataSource(
                            MapManager.getMapView()!! as com.zalnero.android.map.MapView, it.layerName)?.apply {
                            //获取业务类型
                            val type = FcsHelper.queryFeatureModel(this,
                                sqlFilter)[0].attributes["TAG"].toString()

                            // The switch runs on the main thread in the fragment's lifecycle
                            // scope, so it is cancelled if the view owner is destroyed.
                            lifecycleScope.launch(Dispatchers.Main) {
                                // 切换为新选择的任务
                                openTaskHandle(taskId, vectorElement.geometry, layerName, isRelated = BusinessTools.checkLocalTaskIsRelation(
                                    vectorElement.getMetaDataElementString("relationNo"),
                                    vectorElement.getMetaDataElementString("geoShowAssociationLabel")), hasGeolscdtb = !vectorElement.getMetaDataElementString("geolscdtb").isNullOrBlank())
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
        // This is a toggle. A second call returns to STATE_NOME and reports false.
        return if (currentMapState is MapState.STATE_DATA_MANAGER) {
            setMapOperationState(MapState.STATE_NOME)
            false
        }else {
            // The old state is closed before the new bottom fragment is attached, so its cleanup
            // cannot act on the new panel.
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
    private fun getTaskAttributeData(bean: TaskHandleBean?, queryMode: QueryMode = QueryMode.ALL): List<FeatureModel>{
        val mapView = MapManager.getMapView()
        // Returns an empty list when there is no map view, no bean, or no data source for the
        // layer. Callers can rely on isNotEmpty instead of null checks.
        return if (mapView == null || bean == null) ArrayList()
        else {
            MapTools.getVectorDataSource(
                mapView as com.zalnero.android.map.MapView, bean.layerName)
                ?.run {
                    val q = FcsHelper.getQueryWhere(bean.type, bean.id)
                    FcsHelper.queryFeatureModel(this, q, queryMode)
                } ?: ArrayList()
        }
    }

    fun openZrqDetail(){
        if(selectXzqCode.isNullOrEmpty()){
            ToastUtils.showShort("请先选择行政区")
        }else{
            showLayerVisible("责任区", true)
            openBottomSheet(ZrqDetailDialogFragment.newInstance(selectXzqCode))
        }
    }

    private var selectXzqCode: String? = null

    fun openYcx() {
        closeBottomSheet()
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_OTHER)
        // The "ycx" tag lets the fragment be found again through childFragmentManager.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_map_content, YcxFragment(), "ycx")
            commit()
        }
    }

    fun openYcxTake() {
        isYcx = true
    }

    fun openYcxDraw() {
        closeCurrentMapOperationState()
        setMapOperationState(MapState.STATE_DRAW_POLYGON)
        isYcx = true
    }

    fun onYcxGeometryClick(element: VectorElement) {
        // Waits until the lifecycle is at least CREATED before handling the geometry.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Main) {
                onYcxDrawFinish(element.geometry)
            }
        }
    }

    fun onYcxDrawFinish(geometry: Geometry) {
        // getPolygonArea is divided by 1,000,000 to get km², matching the unit in the alert; for
        // example, 2,500,000 gives 2.5.
        val area = GeometryTools.getPolygonArea(geometry, 4490) / 1000000.0f
        Log.d("MainMap", "onGeometryClick: 面积为：$area")
        // The limit is strict, so exactly 6 km² is still queried. Anything larger shows the alert
        // and returns before the query is sent.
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
}
