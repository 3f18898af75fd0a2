/*
 * Shows and edits one task feature (a map geometry plus an attribute map), found by the geoId and
 * layerName in the arguments bundle. initView reads the arguments and asks the view model to load
 * the feature. The feature observer in initData then builds the tab pager once, reloads media,
 * fills the header and marks the feature as selected in the layer's TaskSymbolization. Attributes
 * go to the two info tabs through sendAttribute, and saveTaskData checks them and writes them back
 * to the layer's data source; save, report, analyze, edit actions and onDestroyView all call it.
 * Redraw, edit, plot and association cancel are not done here but posted as EventBus events, while
 * association and photo-distance data are cached in fields and returned through callbacks.
 */
package com.zalnero.geoartery.page.task.taskhandle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.android.core.core.MapPos
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.adapter.MySimpleViewpagerAdapter
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.GLogUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.bean.task.TaskCancelBean
import com.zalnero.geoartery.bean.task.TaskHandleBean
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.databinding.FragmentBaseTaskHandleBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.event.PlotEvent
import com.zalnero.geoartery.event.RepaintingEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.greendao.db.MediaBean
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.RevokeEditTaskManager
import com.zalnero.geoartery.manager.TaskAssociationManager
import com.zalnero.geoartery.manager.TaskOperateDialogManager
import com.zalnero.geoartery.page.analyzedetails.AnalysisDetailsActivity
import com.zalnero.geoartery.page.task.helper.TaskReportHelper
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.OnTaskOperateDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialog
import com.zalnero.geoartery.page.task.taskhandle.referencemedia.TaskReferenceMediaFragment
import com.zalnero.geoartery.page.task.taskhandle.taskassociation.TaskAssociationFragment
import com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo.TaskHandleInfoFragment
import com.zalnero.geoartery.page.task.taskhandle.taskhistoricaloverlap.TaskHistoricalOverlapFragment
import com.zalnero.geoartery.page.task.taskhandle.taskphoto.TaskHandlePhotoFragment
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.dialog.NavigationDialog
import com.zalnero.map.enums.AnalyzeType
import com.zalnero.map.enums.MapEditState
import com.zalnero.map.event.LocationStateChangeEvent
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.zalnero.map.tool.MeasureTools
import com.zalnero.map.tool.TaskSymbolization
import com.zalnero.map.view.GeoLocationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:任务处理界面
 */
open class TaskHandleFragment : BaseFragment<FragmentBaseTaskHandleBinding, TaskHandleViewModel>() {

    /**
     * Keys for the boolean arguments that decide which optional tabs initTabFragment adds.
     */
    companion object {
        const val IS_SHOW_ASSOCIATION_PAGE = "IS_SHOW_ASSOCIATION_PAGE"
        const val IS_SHOW_HISTORICAL_OVERLAP_PAGE = "IS_SHOW_HISTORICAL_OVERLAP_PAGE"
        const val EXTRA_SHOW_REFERENCE_MEDIA_PAGE = "EXTRA_SHOW_REFERENCE_MEDIA_PAGE"

        /**
         * 创建任务处理Fragment
         * @param type 任务类型 0-默认 1-草图标绘
         * @param isShowAssociationPage 是否显示任务关联页面
         */
        fun newInstance(
            geoId: String,
            layerName: String,
            type: Int = 0,
            isShowAssociationPage: Boolean = false,
            isShowHistoricalOverlapPage: Boolean = false,
            isShowReferenceMediaPage: Boolean = false
        ): TaskHandleFragment {
            // The geoId, layerName and type keys are plain literals that initView reads back with
            // the same literals, so renaming one side alone makes initView fall back to its
            // defaults.
            val args = Bundle()
            args.putString("EXTRA_GEOID", geoId)
            args.putString("layerName", layerName)
            args.putInt("EXTRA_TYPE", type)
            args.putBoolean(IS_SHOW_ASSOCIATION_PAGE, isShowAssociationPage)
            args.putBoolean(IS_SHOW_HISTORICAL_OVERLAP_PAGE, isShowHistoricalOverlapPage)
            args.putBoolean(EXTRA_SHOW_REFERENCE_MEDIA_PAGE, isShowReferenceMediaPage)
            val fragment = TaskHandleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Used as the value of the "id" column in every query, update and delete against the layer's
     * data source; set only from the arguments in initView.
     */
    var geoId: String = ""
        private set

    /**
     * Cache for getProjectId: filled from the project config's tableName, and not looked up again
     * once it is non-empty.
     */
    private var projectId: String = ""//当前图层对应的图表id

    /**
     * 图层名(即项目名）
     */
    var layerName: String = ""

    /**
     * 1 marks a sketch plot task (see isPlotTask). Plot tasks hide the report button, skip TAG
     * recomputation and never get the association, overlap or reference media tabs.
     */
    private var taskType: Int = 0
    /**
     * 是否显示任务关联页面
     */
    private var isShowAssociationPage: Boolean = false

    /**
     * Whether to add the historical overlap tab; it is also copied into TaskHandleBean.
     */
    private var isShowHistoricalOverlapPage: Boolean = false

    /**
     * 是否显示参考媒体页面
     */
    private var isShowReferenceMediaPage: Boolean = false

    /**
     * Assigned only in initTabFragment, which runs when the first feature arrives. Reading them
     * earlier throws UninitializedPropertyAccessException, and sendAttribute and
     * sendAttributeError rely on them being set.
     */
    protected lateinit var baseInfoFragment: TaskHandleInfoFragment
    protected lateinit var handleInfoFragment: TaskHandleInfoFragment
    protected lateinit var handlePhotoFragment: TaskHandlePhotoFragment
    /**
     * Optional tabs stay null unless their flag is set and the task is not a plot, so every use
     * goes through a safe call.
     */
    private var associationFragment: TaskAssociationFragment? = null
    private var historicalOverlapFragment: TaskHistoricalOverlapFragment? = null
    private var taskReferenceMediaFragment: TaskReferenceMediaFragment? = null
    /**
     * Parallel lists: the title at index i belongs to the fragment at index i. addTabFragment and
     * removeTabFragment keep them in step, and createTabs treats a non-empty list as "tabs already
     * built".
     */
    private val mTabFragments = ArrayList<Fragment>()
    private val mTabTitles = ArrayList<String>()

    /**
     * Latest feature from the view model. Its attributes map is changed in place (TAG, wytbsj,
     * relationNo) and written back only by saveTaskData.
     */
    var taskFeatureModel: FeatureModel? = null
        private set

    /**
     * 任务分组名
     */
    protected var taskGroupName: String? = null

    /**
     * 当前数据是否已删除
     */
    private var isDelete = false

    /**
     * 任务关联跨越数据
     */
    private var taskAssociationData: MutableList<TaskAssociationBean>? = null

    /**
     * 照片距离限制数据
     * key:图层名
     * value:几何图形："距离限制"key-value对
     */
    private var photoDistanceData: MutableMap<String, MutableMap<out Geometry?, Long>>? = null

    /**
     * Stays true until a media emission arrives after the feature has loaded; that emission pushes
     * the attributes to the info tabs once.
     */
    private var isFirstLoadMedia = true
    override fun injectViewBinding(): FragmentBaseTaskHandleBinding {
        return FragmentBaseTaskHandleBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return TaskHandleViewModel()
    }

    /**
     * Registers with EventBus first so that onCancelAssociationTaskSuccessEvent can be delivered;
     * onDestroyView unregisters. The load started by refreshData finishes later, in the observer
     * set up in initData.
     */
    override fun initView() {
        EventBusUtils.register(this)
        // Missing arguments give empty strings and type 0, which means a normal task and not a
        // plot.
        geoId = arguments?.getString("EXTRA_GEOID", geoId) ?: ""
        layerName = arguments?.getString("layerName", layerName) ?: ""
        taskType = arguments?.getInt("EXTRA_TYPE", 0) ?: 0
        isShowAssociationPage = arguments?.getBoolean(IS_SHOW_ASSOCIATION_PAGE) ?: false
        isShowHistoricalOverlapPage =
            arguments?.getBoolean(IS_SHOW_HISTORICAL_OVERLAP_PAGE) ?: false
        isShowReferenceMediaPage = arguments?.getBoolean(EXTRA_SHOW_REFERENCE_MEDIA_PAGE) ?: false
        refreshData()
    }

    /**
     * Builds the tabs at most once. Later feature emissions return early here, so the tab set is
     * fixed by the flags and the feature present at the first load.
     */
    private fun createTabs(featureModel: FeatureModel) {
        if (mTabFragments.isNotEmpty()) {
            return
        }
        initTabFragment(featureModel)
        val binding = binding!!
        // Sets the offscreen limit to the tab count (for example 5 tabs gives a limit of 5), so
        // every page is kept instantiated and the info fragments can become added, which the wait
        // loop in sendAttribute needs.
        binding.viewPager.offscreenPageLimit = mTabFragments.size
        binding.viewPager.adapter =
            MySimpleViewpagerAdapter(this.childFragmentManager, mTabFragments, mTabTitles)
        binding.taskHandleTab.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // On each feature emission: store it, build the tabs once, reload media, refresh the
        // header, refresh the optional tabs and mark it selected on the map. A null emission
        // throws at it!!.
        mViewModel?.taskFeatureModel?.observe(viewLifecycleOwner) {
            taskFeatureModel = it
            createTabs(it!!)
            refreshMediaDbData()
            updateTaskHandleUi()
            associationFragment?.refreshData()
            historicalOverlapFragment?.refreshData()
            // OID is read through toString().toLong(). A missing OID passes null; a value that is
            // not numeric throws NumberFormatException.
            val oid = taskFeatureModel?.attributes?.get("OID")?.toString()?.toLong()
            updateTaskSymbolizationSelectedOid(oid)
        }

        // The media list goes to the photo tab on the IO dispatcher, while the first-load
        // attribute push below runs on the observer's thread.
        mViewModel?.taskMedias?.observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.IO) {
                handlePhotoFragment.setMediaData(it)
            }
            // If the feature has not arrived yet, the flag stays true and a later media emission
            // retries the push. The feature observer itself calls refreshMediaDbData, which makes
            // such a later emission likely.
            if (isFirstLoadMedia) {
                taskFeatureModel?.attributes?.let {
                    isFirstLoadMedia = false
                    sendAttribute(it)
                }
            }
        }

        // The loading indicator is closed in every case. On success the submit bar is hidden, the
        // feature is reloaded and both info tabs refresh their reported state.
        mViewModel?.reportTaskResult?.observe(viewLifecycleOwner) {
            showLoading(false)
            if (it!!) {
                gone(binding!!.llSubmit)//上报成功，更新界面
                refreshData()
                handleInfoFragment.reportSuccessRefresh()
                baseInfoFragment.reportSuccessRefresh()
            }
        }
    }

    /**
     * Passes the selected OID to the layer's TaskSymbolization. Nothing happens when there is no
     * map view or the layer uses another symbolization listener; onDestroyView passes -1 to clear
     * the selection.
     */
    private fun updateTaskSymbolizationSelectedOid(oid: Long?) {
        val mapView = MapManager.getMapView()
        if (mapView != null) {
            val vectorLayer = MapTools.getVectorLayer(mapView, layerName)
            if (vectorLayer?.vectorElementSymbolizationListener is TaskSymbolization) {
                (vectorLayer.vectorElementSymbolizationListener as TaskSymbolization).updateSelectedVectorElementId(
                    oid
                )
            }
        }
    }

    /**
     * Reload entry point; the result arrives later through the taskFeatureModel observer, not as a
     * return value.
     */
    fun refreshData() {
        mViewModel?.readTaskHandleFcsData(this, geoId, layerName)
    }

    /**
     * All six buttons share one listener throttled through RxUtils.clicks with 3L. The
     * more-actions button acts as the delete-point button for plot tasks, matching the "删除点" label
     * set in updateTaskHandleUi.
     */
    override fun initListener() {
        val rxUtilsClick = RxUtils.OnRxViewClickListener { view ->
            when (view) {
                binding!!.tvMoreActions -> {
                    if (isPlotTask()) {//草图标绘的对象，该位置表示为删除点按钮
                        showDeletePlotDialog()
                    } else {
                        showMoreActionsDialog()
                    }
                }

                binding!!.tvSave -> {
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_save)
                    saveTaskData(true)
                }

                binding!!.tvReport -> {
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_report)
                    // With isShowToast false, saveTaskData still writes when validation finds
                    // errors. The report is therefore held back only when the data-source update
                    // or the config sync fails, and then no message is shown.
                    if (saveTaskData(false)) {
                        mViewModel?.reportTask(
                            requireContext(),
                            layerName,
                            geoId,
                            taskFeatureModel,
                            taskGroupName
                        )
                    }
                }

                binding!!.taskHandleNavigation -> {
                    beginNavigation()
                }

                binding!!.taskHandleAnalyze -> {//跳转到图斑分析详情页面
                    // Saves silently first. The rwbh attribute is passed as the analysis number,
                    // and a null geometry only leads to a toast in beginAnalyze.
                    saveTaskData(false)
                    val geometry = getTaskGeometry()
                    val layerName = taskFeatureModel?.attributes?.get("rwbh")?.toString() ?: ""
                    beginAnalyze(geometry, layerName)
                }

                binding!!.taskHandleDw -> {
                    moveToTaskGeometry()
                }
            }
        }
        RxUtils.clicks(
            3L, rxUtilsClick, binding!!.tvSave,
            binding!!.tvReport,
            binding!!.tvMoreActions,
            binding!!.taskHandleNavigation,
            binding!!.taskHandleAnalyze,
            binding!!.taskHandleDw
        )

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Switches location following off first by posting LOCATION_STATE_OFF, then fits the geometry
     * using the map view's width and half the screen height as bounds. Does nothing when there is
     * no map view or no geometry.
     */
    private fun moveToTaskGeometry() {
        if (MapManager.getMapView() != null && getTaskGeometry() != null) {
            EventBus.getDefault()
                .post(LocationStateChangeEvent(GeoLocationView.LocationState.LOCATION_STATE_OFF))
            MapTools.moveToGeometry(
                MapManager.getMapView()!!,
                getTaskGeometry()!!,
                0f,
                0f,
                MapManager.getMapView()!!.width,
                ScreenUtils.getScreenHeight() / 2f
            )
        }
    }

    /**
     * Plot (sketch) tasks are the ones opened with type 1; every plot-specific branch in this
     * class checks this method.
     */
    fun isPlotTask(): Boolean {
        return taskType == 1
    }

    /**
     * After confirmation, deletes the row whose id equals geoId; a missing data source counts as a
     * failure. On success, isDelete makes every later saveTaskData return false, including the one
     * in onDestroyView, so the deleted row is not written again.
     */
    private fun showDeletePlotDialog() {
        DialogUtil.showPositiveDialog(
            requireContext(), layerName + "数据删除提示",
            "数据删除后将不可恢复，是否确定删除？"
        ) { _, _ ->
            val dataSource =
                MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)
            val isDelSuccess = if (dataSource != null) FcsHelper.deleteFeature(
                dataSource,
                FcsHelper.getQueryWhere("id", geoId)
            ) else false
            showToast(if (isDelSuccess) "删除成功" else "删除失败，请重试")
            if (isDelSuccess) {
                isDelete = true
                EventBus.getDefault().post(TaskEvent.TaskHandleDeleteEvent())
            }
        }
    }

    /**
     * Builds the action list in this order: redraw, the permitted edit-menu items, plot (when the
     * project config allows it) and cancel-association. Both redraw and the "编辑" item are left out
     * for the layer named by CustomDevelopManager.getprojectRemoveEditName().
     */
    private fun showMoreActionsDialog() {
        val dataList: MutableList<TaskOperateBean<String>> = mutableListOf()
        if (layerName != CustomDevelopManager.getprojectRemoveEditName()) {//当图层为项目移除编辑时，去掉图斑重绘
            dataList.add(TaskOperateBean("图斑重绘", "REDRAW"))
        }
        val permissionList =
            PermissionManager.getHasPermissionLeftMenu(MapManager.getDefaultGeometryEditMenuList())
        for (bean in permissionList) {
            //当图层为项目移除编辑时，则不显示"编辑"按钮
            if (bean.name == "编辑" && layerName == CustomDevelopManager.getprojectRemoveEditName()) {
                continue
            }
            //只有当前图层是编辑过的图层，"撤回"菜单才可见
            if (bean.name != "撤回" || RevokeEditTaskManager.isEditTask(geoId, layerName)) {
                dataList.add(TaskOperateBean("图斑${bean.name}", bean.caseTag))
            }
        }

        val projectConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        if (projectConfig?.canCreatePlot == true) {
            dataList.add(TaskOperateBean("草图标绘", "PLOT"))
        }

        //判断要不要添加取消关联
        val tag = taskFeatureModel?.attributes?.get("TAG")?.toString()
        // Tasks whose TAG is TAG_YSB never get the cancel-association item. Other tasks get it
        // only when BusinessTools matches the relationNo with the association label attribute.
        if (tag != TaskTag.TAG_YSB.value) {
            if (BusinessTools.checkLocalTaskIsRelation(getAssociationId(),  taskFeatureModel?.attributes?.get("geoShowAssociationLabel")?.toString() ?: "")) {
                dataList.add(TaskOperateBean("取消关联", "CANCEL"))
            }
        }

        TaskOperateDialog<String>(requireContext())
            .setDialogTitle("请选择你要操作的方式")
            .setData(dataList)
            .setOnTaskOperateDialogListener(object : OnTaskOperateDialogListener<String> {
                override fun onItemClickListener(data: TaskOperateBean<String>) {
                    // Items with a null operateResult are ignored.
                    val operateResult = data.operateResult ?: return
                    when (operateResult) {
                        "PLOT" -> {//草图标绘
                            MyApplication.setBackFlag(0)
                            BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_plot)
                            createPlot()
                        }

                        "CANCEL" -> {
                            DialogUtil.showPositiveDialog(
                                requireContext(), "提示",
                                "是否确认取消该图斑任务的关联信息", "确认", "取消",
                                { _, _ ->
                                    var table = ""
                                    // Finds the table of the layer config whose layerName equals
                                    // the feature's xmmc attribute. When nothing matches, table
                                    // stays empty and the cancel event is still posted with it.
                                    for (bean in CurrencyConfigHelper.getLayerConfig().config) {
                                        if (bean.layerName == taskFeatureModel?.attributes?.get("xmmc")) {
                                            table = bean.tableName
                                            break
                                        }
                                    }
                                    val geoIds = mutableListOf<String>().apply {
                                        add(geoId)
                                    }
                                    EventBus.getDefault().post(
                                        TaskEvent.CancelAssociationTaskEvent(
                                            TaskCancelBean(layerName, table, geoIds)
                                        )
                                    )
                                },
                                { _, _ -> }
                            )
                        }

                        else -> {//图斑重绘及编辑类操作
                            // When the feature already has an edit_type, only MAP_MENU_EDIT_RETURN
                            // and the operations TaskOperateDialogManager allows for that type go
                            // on. Any other operation shows a toast naming the edit state and
                            // stops. edit_type is parsed with toInt, so a value that is not
                            // numeric throws.
                            val fcsEditType = taskFeatureModel?.attributes?.get("edit_type")?.toString() ?: ""
                            if (fcsEditType.isNotEmpty() && operateResult != "MAP_MENU_EDIT_RETURN"
                                && !TaskOperateDialogManager.isExecutable(
                                    operateResult,
                                    fcsEditType
                                )
                            ) {
                                ToastUtils.showLong(
                                    "${MapEditState.getValueByType(fcsEditType.toInt())}后的任务只能进行${
                                        MapEditState.getValueByType(
                                            fcsEditType.toInt()
                                        )
                                    }操作"
                                )
                                return
                            }
                            // Saves silently before handing control to the redraw or edit flows,
                            // which work from the stored row.
                            saveTaskData(false)
                            if (operateResult == "REDRAW") {//图斑重绘
                                tvReCreate()
                                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_map_redraw)
                            } else {
                                MyApplication.setBackFlag(0)
                                MyApplication.getLoadTaskPageBean()?.setClickTaskOperate(true)
                                // getTaskGeometry()!! throws when the feature has no geometry.
                                // layerName is passed for both the second and the fourth
                                // parameter.
                                EventBus.getDefault().post(
                                    EditTaskEvent(
                                        EditTaskInfoBean(
                                            geoId,
                                            layerName,
                                            getTaskGeometry()!!,
                                            layerName
                                        ),
                                        operateResult
                                    )
                                )
                            }
                        }
                    }
                }
            })
            .show()
    }

    /**
     * 创建草图物体
     */
    private fun createPlot() {
        // Posts a plot request only when geoId and layerName are non-empty and a geometry exists;
        // otherwise it does nothing and shows no message.
        if (geoId.isNotEmpty() && getTaskGeometry() != null && layerName.isNotEmpty()) {
            EventBus.getDefault().post(
                PlotEvent(PlotBean(geoId, layerName, getTaskGeometry()!!))
            )
        }
    }

    /**
     * The submit bar is hidden for reported non-plot tasks. The report button is hidden for plot
     * tasks and for tasks tagged TAG_YDC. Missing xmmc or rwbh attributes show as the text "null",
     * and a missing distance is shown as 0.0.
     */
    private fun updateTaskHandleUi() {
        taskFeatureModel?.let {
            val binding = binding!!
            gone(binding.llSubmit, !isPlotTask() && isTaskReported())
            if (isPlotTask()) {
                binding.tvMoreActions.text = "删除点"
            }
            gone(binding.tvReport, isPlotTask() || it.attributes["TAG"]?.toString() == TaskTag.TAG_YDC.value)
            binding.tableName.text = it.attributes["xmmc"].toString()
            binding.taskHandleTitle.text = it.attributes["rwbh"].toString()
            val distance = mViewModel?.getGeometryDistance(it.geometry)?:0.0
            binding.taskHandleRemark.text = "距离你${MeasureTools.getDistanceStr(distance)}"
        }
    }

    /**
     * The JvmName keeps the property getter from clashing with the explicit getTaskHandleBean()
     * method on the JVM.
     */
    @get:JvmName("taskHandleBean")
    val taskHandleBean get() = getTaskHandleBean()
    /**
     * Returns null until a feature with geometry has loaded. "id" is the key column paired with
     * geoId.
     */
    fun getTaskHandleBean(): TaskHandleBean? {
        val geometry = getTaskGeometry()
        if (geometry != null) {
            return TaskHandleBean(
                geoId,
                "id",
                geometry,
                layerName,
                isShowAssociationPage,
                isShowHistoricalOverlapPage
            )
        }
        return null
    }

    /**
     * 图斑重绘
     */
    private fun tvReCreate() {
        // Same guard as createPlot: with a missing id, layer or geometry no redraw event is
        // posted.
        if (geoId.isNotEmpty() && getTaskGeometry() != null && layerName.isNotEmpty()) {
            EventBus.getDefault().post(
                RepaintingEvent(RepaintingTaskInfoBean(geoId, layerName, getTaskGeometry()!!))
            )
        }
    }


    /**
     * Order: clear the map selection with -1, save silently (skipped after a delete), unregister
     * from EventBus, close the loading indicator, then call super while the binding still exists.
     */
    override fun onDestroyView() {
        updateTaskSymbolizationSelectedOid(-1L)
        saveTaskData(false)
        EventBusUtils.unregister(this)
        showLoading(false)
        super.onDestroyView()
    }

    /**
     * For non-plot tasks, recomputes TAG from the current attributes. When it differs, it updates
     * the in-memory map and writes only the TAG column through FcsHandleHelper. The cast throws
     * when the attributes map is not a HashMap.
     */
    internal fun changeFcsTagStatus() {
        val attributes = taskFeatureModel?.attributes ?: return

        if (!isPlotTask()) {
            val tag = BusinessTools.getTaskCurrentTag(layerName, attributes as HashMap<String, Any?>)
            if (tag != attributes["TAG"]) {
                taskFeatureModel?.attributes?.put("TAG", tag)
                val changeFeatureModel = FcsHandleHelper.changeFeatureModelAttr(
                    layerName, geoId, "TAG", tag
                )
                GLogUtils.tag(
                    "ZALNERO_FCS", 3,
                    arrayOf(
                        "changeFcsTagStatus",
                        attributes["rwbh"],
                        tag,
                        attributes["TAG"],
                        changeFeatureModel
                    ),
                    true
                )
            }
        }
    }

    /**
     * The reloaded list arrives later through the taskMedias observer.
     */
    fun refreshMediaDbData() {
        mViewModel?.readMediaDbData(geoId)
    }

    /**
     * 任务数据保存
     * @param isShowToast 是否弹出提示
     * @return 是否保存成功
     */
    fun saveTaskData(isShowToast: Boolean): Boolean {
        // A deleted feature is never saved; this returns false without any message.
        if (isDelete) {
            return false
        }
        val attributes = taskFeatureModel?.attributes
        if (attributes != null && MapManager.getMapView() != null) {
            // Validation runs on every save, and its errors are shown in both info tabs through
            // the main dispatcher. Only when isShowToast is true do errors stop the save and show
            // a dialog with one "key:value" line each; silent saves go on and write the values
            // anyway.
            val errorMap =
                TaskReportHelper.checkAttributes(attributes.toMutableMap(), layerName, isShowToast)
            lifecycleScope.launch(Dispatchers.Main) {
                sendAttributeError(errorMap)
            }
            if (isShowToast && errorMap.size > 0) {
                if (isShowToast) {
                    val builder = StringBuilder()
                    for ((key, value) in errorMap) {
                        builder.append("$key:$value\n")
                    }
                    DialogUtil.showConfirmDialog(requireContext(), builder.toString())
                }
                return false
            }
            // Each save that gets this far stamps wytbsj with the current time and, for non-plot
            // tasks, recomputes TAG before writing.
            attributes["wytbsj"] = TimeUtils.getNowString()
            if (!isPlotTask()) {
                val tag = BusinessTools.getTaskCurrentTag(layerName, attributes as HashMap<String, Any?>)
                attributes["TAG"] = tag//更新保存状态
            }
            // Updates the row where id equals geoId. The data source is taken with !!, so a layer
            // missing from the map view throws. Success needs both this update and the config
            // sync.
            val isSaveSuccess =
                FcsHelper.updateFeature(
                    MapTools.getVectorDataSource(MapManager.getMapView()!!, layerName)!!,
                    FcsHelper.getQueryWhere("id", geoId),
                    null, attributes
                )

            val isSyncSaveSuccess = CurrencyConfigHelper.syncSaveUserConfig()
            if (isShowToast) {
                ToastUtils.showToast(if (isSaveSuccess && isSyncSaveSuccess) "保存成功" else "保存失败")
            }

            // Pushes the map back to the info tabs even when the write or the sync failed.
            sendAttribute(attributes)
            return isSaveSuccess && isSyncSaveSuccess
        } else {
            if (isShowToast) {
                ToastUtils.showToast("数据错误，保存失败")
            }
        }
        return false
    }

    /**
     * Clears relationNo in memory only, where it stays until the next save writes it, and reloads
     * the association tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelAssociationTaskSuccessEvent(event: TaskEvent.CancelAssociationTaskSuccessEvent) {
        taskFeatureModel?.attributes?.put("relationNo", "")
        associationFragment?.refreshData()
    }

    /**
     * 导航
     */
    private fun beginNavigation() {
        // Converts the geometry's centre from map coordinates to WGS84 before passing it to the
        // navigation dialog as the destination.
        val geometry = getTaskGeometry()
        if (geometry != null && MapManager.getMapView() != null) {
            val toWgs85 = MapManager.getMapView()!!.toWgs84(
                MapPos(geometry.centerPos.x, geometry.centerPos.y)
            )
            NavigationDialog(requireContext()).apply {
                setDesLocation(toWgs85.x, toWgs85.y)
            }.show()
        } else {
            ToastUtils.showLong("暂未获取到空间信息，无法进行导航！")
        }
    }

    /**
     * For plot tasks the three base tabs get the layer name up to the first underscore, for
     * example "abc_12" becomes "abc". The optional tabs always get the full name. Tab order: basic
     * info, survey info, photo evidence, then association, overlap and reference media.
     */
    open fun initTabFragment(featureModel: FeatureModel) {
        var layerName = layerName
        if (isPlotTask()) {
            layerName = layerName.split("_")[0]
        }//草图标绘特殊处理
        baseInfoFragment =
            TaskHandleInfoFragment.newInstance(layerName, "基本信息")
        handleInfoFragment =
            TaskHandleInfoFragment.newInstance(layerName, "调查信息")
        handlePhotoFragment =
            TaskHandlePhotoFragment.newInstance(layerName, geoId)
        addTabFragment("基本信息", baseInfoFragment)
        addTabFragment("调查信息", handleInfoFragment)
        addTabFragment("拍照举证", handlePhotoFragment)
        if (!isPlotTask() && isShowAssociationPage) {//显示关联页面
            associationFragment =
                TaskAssociationFragment.newInstance(this@TaskHandleFragment.layerName)
            addTabFragment("关联任务", associationFragment!!)
        }
        //显示历史重叠页面
        if (!isPlotTask() && isShowHistoricalOverlapPage) {
            historicalOverlapFragment =
                TaskHistoricalOverlapFragment.newInstance(this@TaskHandleFragment.layerName)
            addTabFragment("重叠历史任务", historicalOverlapFragment!!)
        }

        //显示参考媒体页面
        if (!isPlotTask() && geoId.isNotEmpty() && isShowReferenceMediaPage) {
            taskReferenceMediaFragment =
                TaskReferenceMediaFragment.newInstance(geoId, this@TaskHandleFragment.layerName)
            addTabFragment("参考媒体", taskReferenceMediaFragment!!)
        }
    }

    /**
     * Appends to both parallel lists. It only affects the pager when called before createTabs sets
     * the adapter.
     */
    fun addTabFragment(title: String, fragment: Fragment) {
        mTabFragments.add(fragment)
        mTabTitles.add(title)
    }

    /**
     * Removes the fragment by index from both lists, the tab layout and the adapter; a fragment
     * not in the list is ignored. The cast assumes createTabs has already set the adapter.
     */
    protected fun removeTabFragment(fragment: Fragment) {
        if (binding?.taskHandleTab != null && binding?.viewPager != null) {
            val viewPagerAdapter: MySimpleViewpagerAdapter =
                binding?.viewPager!!.adapter as MySimpleViewpagerAdapter
            val index = mTabFragments.indexOf(fragment)
            if (index >= 0) {
                mTabFragments.removeAt(index)
                mTabTitles.removeAt(index)
                binding?.taskHandleTab?.removeTabAt(index)
                viewPagerAdapter.destroyItem(binding!!.viewPager, index, fragment)
                viewPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Polls every 100 ms until both info fragments are added, then sets the attributes on each.
     * The loop runs in lifecycleScope, so it ends when that scope is cancelled, and it throws if
     * called before initTabFragment.
     */
    open fun sendAttribute(map: HashMap<String, Any?>) {
        lifecycleScope.launch {
            while (true) {
                if (baseInfoFragment.isAdded && handleInfoFragment.isAdded) {
                    //重新设置属性
                    handleInfoFragment.setAttribute(map)
                    baseInfoFragment.setAttribute(map)
                    break
                } else {
                    delay(100)
                }
            }
        }
    }

    /**
     * Both info tabs get the same error map, which is keyed by field as returned from
     * TaskReportHelper.checkAttributes.
     */
    private fun sendAttributeError(errorMap: HashMap<String, String>) {
        baseInfoFragment.setErrorAttribute(errorMap)
        handleInfoFragment.setErrorAttribute(errorMap)
    }

    /**
     * 图斑分析
     * @param geometry 任务图斑
     * @param layerNumber 任务编号
     */
    private fun beginAnalyze(geometry: Geometry?, layerNumber: String) {
        // Opens the analysis page with the geometry as JSON and the ANALYZE_TU_BAN type; a null
        // geometry only shows a toast.
        if (geometry != null) AnalysisDetailsActivity.startActivity(
            requireContext(),
            GeometryTools.geometryToJson(geometry),
            layerNumber,
            AnalyzeType.ANALYZE_TU_BAN.type
        )
        else ToastUtils.showLong("空间信息为空！")
    }

    /**
     * 当前图斑任务是否已经上报
     */
    fun isTaskReported(): Boolean {
        // Reported means TAG equals TAG_YSB. No feature or no TAG gives false.
        taskFeatureModel?.let {
            val tag = it.attributes["TAG"]
            if (tag != null) {
                return tag.toString() == TaskTag.TAG_YSB.value
            }
        }
        return false
    }

    /**
     * 获取当前图斑任务关联ID
     */
    fun getAssociationId(): String {
        // Plot tasks have no association. Otherwise this is relationNo as text, or empty when it
        // is absent.
        if (isPlotTask()) {
            return ""
        }
        taskFeatureModel?.let {
            val associationId = it.attributes["relationNo"]
            if (associationId != null) {
                return associationId.toString()
            }
        }
        return ""
    }

    /**
     * Same JvmName arrangement as taskHandleBean; the value comes from the geolscdtb attribute.
     */
    @get:JvmName("historicalOverlapNumber")
    val historicalOverlapNumber get() = getHistoricalOverlapNumber()
    fun getHistoricalOverlapNumber(): String {
        if (isPlotTask()) {
            return ""
        }
        taskFeatureModel?.let {
            val historicalOverlapNumber = it.attributes["geolscdtb"]
            if (historicalOverlapNumber != null) {
                return historicalOverlapNumber.toString()
            }
        }
        return ""
    }

    /**
     * Null until the first feature loads, and null again when that feature has no geometry.
     */
    fun getTaskGeometry(): Geometry? {
        taskFeatureModel?.let {
            return it.geometry
        }
        return null
    }

    /**
     * The first call with a non-empty result caches that config's tableName, and later calls
     * return it whatever projectName they pass. An empty result leaves the cache empty, so the
     * next call looks it up again.
     */
    fun getProjectId(projectName: String): String {
        if (projectId.isEmpty()) {
            val projectConfig = CurrencyConfigHelper.getProjectConfig(projectName)
            projectId = projectConfig?.tableName ?: ""
        }
        return projectId
    }

    /**
     * Copies the new media into the associated tasks' properties and refreshes the association tab
     * only when the sync reports true. The local media list is reloaded in every case.
     */
    fun onMediaAdd(insertMedia: MediaBean) {
        TaskAssociationManager.synMediaDataInTaskProperties(
            this@TaskHandleFragment,
            geoId,
            getAssociationId(),
            insertMedia
        ) {
            if (it) {
                associationFragment?.refreshData()
            }
        }
        refreshMediaDbData()
    }

    /**
     * 通过关联任务列表，每个关联任务对应的图层对于的距离存在props中
     * @param taskAssociationList 关联任务详情列表
     * @param layerName 当前任务图层
     * @return：
     *  key:图层名
     *  value:几何图形："距离限制"key-value对
     */
    internal fun getTaskAssociationPhotoDistance(
        taskAssociationList: MutableList<TaskAssociationBean>,
        layerName: String
    ): MutableMap<String, MutableMap<out Geometry?, Long>> {
        // With no associations, the current layer maps a null geometry to its photoDistance.
        // Otherwise each associated task's layer maps that task's geometry to photoDistance, so
        // for [A on L1, B on L1, C on L2] the result is {L1:{geomB}, L2:{geomC}}. Layers missing
        // from the config are skipped, and the result is cached.
        val result: MutableMap<String, MutableMap<out Geometry?, Long>> = mutableMapOf()
        if (taskAssociationList.isEmpty()) {
            for (bean in CurrencyConfigHelper.getLayerConfig().config) {
                if (layerName == bean.layerName) {
                    result[layerName] = mutableMapOf(null to bean.photoDistance)
                    break
                }
            }
        } else {
            for (taskAssociationBean in taskAssociationList) {
                for (bean in CurrencyConfigHelper.getLayerConfig().config) {
                    if (taskAssociationBean.taskLayerName == bean.layerName) {
                        result[taskAssociationBean.taskLayerName] =
                            mutableMapOf(taskAssociationBean.taskGeometry to bean.photoDistance)
                        break
                    }
                }
            }
        }
        this.photoDistanceData = result
        return result
    }

    /**
     * 获取照片距离验证数据
     * @param action 回调
     */
    fun getPhotoDistanceData(
        action: (MutableMap<String, MutableMap<out Geometry?, Long>>) -> Unit = { }
    ) {
        // Computed on the first call and served from the cache afterwards. Non-plot tasks with the
        // association tab load association data first; the rest use an empty list. Nothing here
        // clears the cache, so later association changes are not seen.
        if (photoDistanceData == null) {
            if (!isPlotTask() && isShowAssociationPage) {
                getTaskAssociationData(false) { list ->
                    action(getTaskAssociationPhotoDistance(list, layerName))
                }
            } else {
                action(getTaskAssociationPhotoDistance(arrayListOf(), layerName))
            }
        } else {
            action(photoDistanceData!!)
        }
    }

    /**
     * 获取任务关联数据
     * @param isRefreshData 是否重新加载数据
     * @param action 回调
     */
    fun getTaskAssociationData(
        isRefreshData: Boolean = false,
        action: ((taskAssociationList: MutableList<TaskAssociationBean>) -> Unit) = { }
    ) {
        // Queries through the view model when nothing is cached or a refresh is asked for;
        // otherwise it calls back at once with the cached list. Queried results replace the cache
        // before the callback runs.
        if (taskAssociationData == null) {
            mViewModel?.queryAssociationTaskDataAll(getAssociationId()) {
                taskAssociationData = it
                action(it)
            }
        } else {
            if (isRefreshData) {
                mViewModel?.queryAssociationTaskDataAll(getAssociationId()) {
                    taskAssociationData = it
                    action(it)
                }
            } else {
                action(taskAssociationData!!)
            }
        }
    }
}
