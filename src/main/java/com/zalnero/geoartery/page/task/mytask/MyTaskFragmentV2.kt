/*
 * Hosts the tabbed task list for one layer and project, keeping each tab's count and filter query
 * in step with the search box and the drop-down menu. initFragment fills three parallel lists (tab
 * types, titles and child fragments) that share the same index, and initViewPager binds them to
 * the ViewPager and TabLayout. Each search, drop-down, filter or event change goes through
 * updateData, which rebuilds queryWhereMap and asks the view model for counts per tab type. The
 * observer in initData then rewrites the tab titles, reselects the tab for taskTagType and pushes
 * the search text to the child fragments. showWriteDialog builds the operation menu for one task
 * and posts the chosen action as an EventBus event.
 */
package com.zalnero.geoartery.page.task.mytask

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.adapter.UpTabLayoutPageAdapter
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.view.PopWinMenu
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.bean.TaskSearchSmallBean
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.FilterQueryWhereBean
import com.zalnero.geoartery.bean.task.PlotBean
import com.zalnero.geoartery.bean.task.TaskCancelBean
import com.zalnero.geoartery.bean.task.TaskOperateBean
import com.zalnero.geoartery.bean.xzq.RegionAndChildInfoResult
import com.zalnero.geoartery.databinding.FragmentMyTaskBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.event.PlotEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.manager.CustomDevelopManager
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.manager.RevokeEditTaskManager
import com.zalnero.geoartery.manager.TaskOperateDialogManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.OnTaskOperateDialogListener
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialog
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog.OnTaskReceiveFilterDialogXListener
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog.TaskReceiveFilterDialogX
import com.zalnero.geoartery.page.task.taskreceived.SearchViewX
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.map.MapManager
import com.zalnero.map.enums.MapEditState
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTaskFragmentV2 : BaseFragment<FragmentMyTaskBinding, MyTaskViewModelV2>() {
    /**
     * Set from the "layerName" argument; it selects the layer config and is passed to every child
     * fragment and posted event.
     */
    private var layerName = "" //图层名
    /**
     * Set from the arguments, but getSearchList overwrites it with the matching layer config's
     * tableName on every updateData.
     */
    private var projectId = "" //项目id
    private var taskActivity: TaskActivity? = null
    private var mPopWinMenu: PopWinMenu? = null
    /**
     * Kept index-aligned with tabTypes and tabShowTitles, so a tab position indexes all three
     * lists.
     */
    private val tabFragments: MutableList<MyTaskItemFragmentV2> = ArrayList()
    private var searchContent = ""
    /**
     * The selected tab's type; handleMyTaskData uses it to restore the selection after every count
     * refresh.
     */
    var taskTagType = TaskTag.TAG_WHC.value //任务状态
    private val tabShowTitles: MutableList<String> = ArrayList()
    private val tabTypes: MutableList<String> = ArrayList()
    private var filterAddressSelectList: MutableList<SelectBean> = mutableListOf()
    private var dropDownConditionList: MutableList<PopWinMenu.PopupMenuBean> = mutableListOf()
    /**
     * Rebuilt from scratch by updateData and exposed by getQueryWhereMapData without copying, so
     * readers see the latest filter.
     */
    private val queryWhereMap = mutableMapOf<String, FilterQueryWhereBean>()//搜索条件
    private var linkageDialog: LinkageDialog? = null
    private var managerAdapter: UpTabLayoutPageAdapter? = null
    /**
     * Lets the first count result skip pushing search text into the child fragments.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * The tab tag defaults to TAG_WHC and is restored in initView under the same argument keys
         * used here.
         */
        fun getInstance(
            layerName: String,
            projectId: String,
            taskTag: String = TaskTag.TAG_WHC.value
        ): MyTaskFragmentV2 {
            return MyTaskFragmentV2().apply {
                arguments = Bundle().apply {
                    putString("layerName", layerName)
                    putString("EXTRA_PROJECT_ID", projectId)
                    putString("EXTRA_TASK_TAG", taskTag)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null when the host is not a TaskActivity, and then the total count is not
        // reported.
        taskActivity = lifecycleActivity as? TaskActivity
    }

    override fun initView() {
        // Registration is paired with the unregister in onDestroyView.
        EventBusUtils.register(this)
        layerName = arguments?.getString("layerName") ?: ""
        projectId = arguments?.getString("EXTRA_PROJECT_ID") ?: ""
        taskTagType = arguments?.getString("EXTRA_TASK_TAG") ?: TaskTag.TAG_WHC.value
        // Without both values, no tabs, adapter or drop-down entries are created.
        if (layerName.isEmpty() || projectId.isEmpty()) {
            return
        }
        initFragment()
        initViewPager()
        // Drop-down entries read by onClickAddress and updateData; only the second one adds a
        // query condition.
        dropDownConditionList.add(PopWinMenu.PopupMenuBean("全部", false))
        dropDownConditionList.add(PopWinMenu.PopupMenuBean("已退回", false))
    }

    override fun initData() {
        mViewModel?.myTaskDataList?.observe(viewLifecycleOwner) {
            handleMyTaskData(it)
            // Adds every type's count into a Long before converting, e.g. {A: 3, B: 4} reports 7
            // to the activity.
            var allTaskCount = 0L
            for (entry in it.entries) {
                allTaskCount += entry.value
            }
            taskActivity?.updateLocalTaskCount(allTaskCount.toInt())
            if (!isFirstLoad) {
                //搜索内容刷新
                for (fragment in tabFragments) {
                    fragment.updateSearchContent(searchContent)
                }
            } else {
                isFirstLoad = false
            }
        }
        // Starts the first count request after the observer is attached, so its result is not
        // missed.
        updateData()
    }

    override fun initListener() {
        binding!!.tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //选项卡选中
                changeTab(tab.position)
                // Selecting a tab first stores its type, then refreshes that child's map data.
                updateItemMapData(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding!!.searchView.addressName = "全部"
        binding!!.searchView.setSearchViewListener(object : SearchViewX.OnSearchViewListener {
            override fun onClickAddress(addressName: String) {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                if (mPopWinMenu == null) {
                    mPopWinMenu = PopWinMenu(requireActivity())
                }
                dropDownConditionList.forEach {
                    // Marks only the entry whose text equals the current label as selected, and
                    // clears the rest.
                    it.select = false
                    if (it.text == addressName) {
                        it.select = true
                    }
                }
                mPopWinMenu!!.setDataList(dropDownConditionList)
                    .setOnSelectItemListener(object : PopWinMenu.OnSelectItemListener {
                        override fun callBack(item: String?) {
                            // The picked text becomes the label that updateData compares against
                            // "已退回"; a null pick is shown as "未知".
                            binding!!.searchView.addressName = item ?: "未知"
                            updateData()
                        }

                    })
                    .showPopupWindow(binding!!.searchView)
            }

            // Every text change starts a new count request with the new search text.
            override fun onQueryTextChange(newText: String?) {
                searchContent = newText ?: ""
                updateData()
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.mytask_search)
            }

            override fun onCloseSearchContent() {
                //点击了关闭按钮
                searchContent = ""
                updateData()
            }
        })

        RxUtils.clicks({ v ->
            when (v) {
                binding!!.searchFilter -> {
                    showFilterDialogX()
                }
                else -> {}
            }
        }, binding!!.searchFilter)
    }

    override fun injectViewBinding() = FragmentMyTaskBinding.inflate(layoutInflater)

    override fun injectViewModel(): BaseViewModel = MyTaskViewModelV2()

    /**
     * 更新数据刷新Tab选项卡数量
     */
    fun updateData() {
        //搜索参数
        queryWhereMap.clear()
        if (searchContent.isNotEmpty()) {
            queryWhereMap["rwbh"] = FilterQueryWhereBean("like", searchContent)
        }
        val addressName = binding!!.searchView.addressName
        if (addressName.isNotEmpty()) {
            if (addressName == "已退回") {
                queryWhereMap["sjczly"] = FilterQueryWhereBean("=", "3")
            }
        }
        //个性化搜索部分
        val searchList: MutableList<TaskSearchSmallBean> = getSearchList()
        // Configured search fields with non-empty values are added as "like" conditions, and a
        // field with the same name replaces an earlier entry.
        for (taskSearchSmallBean in searchList) {
            if (!taskSearchSmallBean.value.isNullOrEmpty()) {
                queryWhereMap[taskSearchSmallBean.fieldName + ""] = FilterQueryWhereBean(
                    "like",
                    taskSearchSmallBean.value + ""
                )
            }
        }
        // Counts are requested for every tab type, and the answer arrives through myTaskDataList.
        mViewModel!!.getMyTaskCount(tabTypes, layerName, queryWhereMap)
    }

    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        // Clearing first keeps the three lists aligned if this runs again.
        tabFragments.clear()
        tabShowTitles.clear()
        tabTypes.clear()
        // Tabs follow the order of TaskTag.values(), minus any tag skipped below.
        for (taskTag in TaskTag.values()) {
            //田长制图层不显示TAG_YDC标签
            if (taskTag == TaskTag.TAG_YDC && layerName.contains("田长制")) {
                continue
            }
            tabTypes.add(taskTag.value)
            tabShowTitles.add(taskTag.showValue)
        }
        for (tabType in tabTypes) {
            tabFragments.add(MyTaskItemFragmentV2.instance(tabType, layerName, projectId))
        }
    }

    /**
     * 初始化ViewPager适配器
     */
    private fun initViewPager() {
        managerAdapter = UpTabLayoutPageAdapter(childFragmentManager, tabFragments)
        binding!!.viewPager.adapter = managerAdapter
        // A limit equal to the tab count keeps every child page alive while switching tabs.
        binding!!.viewPager.offscreenPageLimit = tabFragments.size

        //将两者绑定起来
        binding!!.tableLayout.setupWithViewPager(binding!!.viewPager, false)

        managerAdapter?.setTabLayoutAndTitles(
            binding!!.tableLayout,
            tabShowTitles
        )
        //修改字号
        val tabCount = binding!!.tableLayout.tabCount
        // Title size can only change after the adapter has installed each tab's custom view.
        for (i in 0 until tabCount) {
            val tabAt = binding!!.tableLayout.getTabAt(i)
            tabAt?.customView?.run {
                val textView: TextView? =
                    findViewById<TextView>(R.id.main_tab_title)
                textView?.textSize = 14f
            }
        }
    }

    private fun changeTab(tabPosition: Int) {
        // Also written to global application state, so other screens see the selected type.
        taskTagType = tabTypes[tabPosition]
        MyApplication.myTaskType = taskTagType
        MyApplication.getLoadTaskPageBean()?.setTaskTag(taskTagType)
    }

    /**
     * Falls back to the first tab when the type is not among tabTypes, for example TAG_YDC on a
     * layer whose name contains "田长制".
     */
    private fun getFragmentPositionByType(taskTag: String): Int {
        tabTypes.forEachIndexed { index, value ->
            if (value == taskTag) {
                return index
            }
        }
        return 0
    }

    override fun onDestroyView() {
        mPopWinMenu = null
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    /**
     * Any posted UpdateLocalTaskListEvent refreshes the counts on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.UpdateLocalTaskListEvent) {
        //更新图层列表,改变数量
        updateData()
    }

    /**
     * 任务中心数据赋值
     */
    private fun handleMyTaskData(featureList: Map<String, Long>) {
        val tabShowTitleCounts: MutableList<String> = ArrayList()
        tabShowTitles.forEachIndexed { index, title ->
            val taskCount: Long = featureList[tabTypes[index]] ?: 0L
            val intTaskCount = taskCount.toInt()
            // Counts above 9999 are capped, e.g. 12000 shows "title(9999+)",
            // while 5 shows "title(5)".
            val tabShowTitle = if (intTaskCount > 9999) "$title(9999+)" else "$title($taskCount)"
            tabShowTitleCounts.add(tabShowTitle)
        }

        managerAdapter?.setAllTabLayoutTitle(tabShowTitleCounts.toMutableList())
        val selectIndex = getFragmentPositionByType(taskTagType)
        // Reselecting fires onTabSelected when the position changes; changeTab below runs in every
        // case.
        binding!!.tableLayout.getTabAt(selectIndex)!!.select()
        changeTab(selectIndex)
    }

    /**
     * 编辑操作
     */
    fun showWriteDialog(
        geoId: String,
        geometry: Geometry,
        tag: String,
        editType: String,
        associationId: String,
        projectId: String,
        isShowAssociationLabel: String
    ) {
        // TAG_YSB tasks get only a view-attributes entry, with no map-edit or unlink entries.
        val isYSBTask = TextUtils.equals(TaskTag.TAG_YSB.value, tag)
        val taskOperateList = ArrayList<TaskOperateBean<String>>()
        //操作菜单列表
        val taskName = if (isYSBTask) "查看属性" else resources.getString(R.string.write_task)
        // This key is exempt from the edit-state check in the click handler.
        taskOperateList.add(TaskOperateBean(taskName, "MAIN_TAB_TASK_CENTER"))

        //地图功能
        if (!isYSBTask) {
            val menuMapList = MapManager.getDefaultGeometryEditMenuList()
            val permissionLeftMenus = PermissionManager.getHasPermissionLeftMenu(menuMapList)
            // Only map menus the user has permission for are offered, with the "图形" prefix and
            // their caseTag as the key.
            for (menuModel in permissionLeftMenus) {
                // The revoke entry appears only if RevokeEditTaskManager reports this geoId as
                // edited on this layer.
                if (menuModel.name == "撤回" && !RevokeEditTaskManager.isEditTask(
                        geoId,
                        layerName
                    )
                ) {
                    continue
                }

                // The edit entry is hidden for the single layer named by CustomDevelopManager.
                if (menuModel.name == "编辑" && layerName == CustomDevelopManager.getprojectRemoveEditName()) {
                    //编辑菜单，不显示
                    continue
                }
                taskOperateList.add(TaskOperateBean("图形" + menuModel.name, menuModel.caseTag))
            }
        }

        //草图标绘
        val projectConfig = CurrencyConfigHelper.getProjectConfig(layerName)
        // Plotting is offered only when the layer's project config turns on canCreatePlot.
        if (projectConfig?.canCreatePlot == true) {
            taskOperateList.add(TaskOperateBean("草图标绘", "PLOT"))
        }

        //判断是否存在关联图斑关系,存在关联图斑关系则显示取消关联按钮
        if (!isYSBTask && BusinessTools.checkLocalTaskIsRelation(
                associationId,
                isShowAssociationLabel
            )
        ) {
            taskOperateList.add(TaskOperateBean("取消关联", "CANCEL"))
        }
        TaskOperateDialog<String>(requireContext())
            .setDialogTitle("请选择你要操作的方式")
            .setData(taskOperateList)
            .setOnTaskOperateDialogListener(object : OnTaskOperateDialogListener<String> {
                override fun onItemClickListener(selectKey: TaskOperateBean<String>) {
                    val operateKey = selectKey.operateResult
                    if (operateKey != null) {
                        // The plot action hands the geometry over through PlotEvent, then closes
                        // the hosting activity.
                        if (operateKey == "PLOT") {
                            EventBus.getDefault()
                                .post(PlotEvent(PlotBean(geoId, layerName, geometry)))
                            //关闭返回的任务中心列表
                            lifecycleActivity?.finish()
                            return
                        }
                        if (operateKey == "CANCEL") {
                            // Unlinking needs confirmation, and then it posts a one-item geoId
                            // list for this layer and project.
                            DialogUtil.showPositiveDialog(
                                requireContext(),
                                "提示",
                                "是否确认取消该图斑任务的关联信息",
                                "确认",
                                "取消",
                                { dialog: DialogInterface?, which: Int ->
                                    val geoIdList = ArrayList<String>()
                                    geoIdList.add(geoId)
                                    EventBus.getDefault().post(
                                        TaskEvent.CancelAssociationTaskEvent(
                                            TaskCancelBean(
                                                layerName,
                                                projectId,
                                                geoIdList
                                            )
                                        )
                                    )
                                },
                                { dialog: DialogInterface?, which: Int -> }
                            )
                            return
                        }
                        //当前编辑属性状态不能进行切换菜单图形操作
                        if (editType.isNotEmpty() && operateKey != "MAP_MENU_EDIT_RETURN" && operateKey != "MAIN_TAB_TASK_CENTER" && operateKey != "PLOT") {
                            if (!TaskOperateDialogManager.isExecutable(operateKey, editType)) {
                                ToastUtils.showLong(
                                    MapEditState.getValueByType(editType.toInt())
                                        .toString() + "后的任务只能进行" + MapEditState.getValueByType(
                                        editType.toInt()
                                    ).toString() + "操作"
                                )
                                return
                            }
                        }
                        // The back flag is set before EditTaskEvent is posted for every operation
                        // that passes the check.
                        MyApplication.setBackFlag(1)
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.mytask_edit_map) //任务编辑
                        EventBus.getDefault()
                            .post(
                                EditTaskEvent(
                                    EditTaskInfoBean(
                                        geoId,
                                        layerName,
                                        geometry,
                                        projectId
                                    ), operateKey
                                )
                            )
                    }
                }
            }).show()
    }

    /**
     * When the fragment becomes visible again, the map is redrawn for the current tab.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //更新地图图层和相关信息数据
            updateItemMapData()
        }
    }

    /**
     * The empty check covers the case where initView returned before creating tabs.
     */
    private fun updateItemMapData(position: Int = getFragmentPositionByType(taskTagType)) {
        if (tabFragments.isNotEmpty()) {
            tabFragments[position].updateMapData()
        }
    }

    /**
     * Refreshes the map data for the current tab.
     */
    fun onMapViewInitOver() {
        updateItemMapData()
    }

    fun getQueryWhereMapData(): Map<String, FilterQueryWhereBean> {
        return queryWhereMap
    }
    @get:JvmName("queryWhereMapData")
    val queryWhereMapData get() = getQueryWhereMapData()

    /**
     * 展示筛选Dialog
     */
    private fun showFilterDialogX() {
        TaskReceiveFilterDialogX(requireContext()).setLayerName(layerName)
            .setOnSureListener(object : OnTaskReceiveFilterDialogXListener {

                // Confirming the filter dialog recounts from the layer config's search values
                // through updateData.
                override fun onSureListener(listData: MutableList<TaskSearchBean>) {
                    Log.e("jiu", "onSureListener: ${listData.size}", )
                    updateData()
                }

            })
            .show()
    }

    /**
     * Reads only the first layer config entry whose layerName matches, then stops.
     */
    private fun getSearchList(): MutableList<TaskSearchSmallBean> {
        val searchList: MutableList<TaskSearchSmallBean> = java.util.ArrayList()
        for (item in CurrencyConfigHelper.getLayerConfig().getConfig()) {
            if (item.layerName != layerName) {
                continue
            }
            projectId = item.tableName
            //任务搜索盒子
            val searchData = item.searchData
            if (searchData != null) {
                val searchConfig = searchData.search
                // A search list that is present but empty shows a toast and yields no extra
                // conditions; a missing one also yields none, without the toast.
                if (searchConfig != null && searchConfig.size == 0) {
                    ToastUtils.showShort("请配置($layerName)任务搜索表单！")
                    return searchList
                }
            }
            //任务搜索数据
            val search: List<TaskSearchBean> =
                item.searchData?.search ?: java.util.ArrayList()
            for (taskSearchBean in search) {
                searchList.add(
                    TaskSearchSmallBean(
                        taskSearchBean.fieldName,
                        taskSearchBean.searchType,
                        taskSearchBean.value
                    )
                )
            }
            // Entries after the first match are ignored.
            break
        }
        return searchList
    }

    /**
     * 展示地址筛选Dialog
     */
    private fun showAddressDialogX() {
        val linkageAddressList = CityAddressManager.getCityList()
        if (linkageAddressList.isNotEmpty()) {
            linkageDialog = LinkageDialog.Builder(
                context,
                CityAddressManager.maxNd(linkageAddressList[0] as RegionAndChildInfoResult)
            )
                .setLinkageData(linkageAddressList as MutableList<LinkageItem>)
                .setSelectData(filterAddressSelectList)
                .setOnLinkageSelectListener { linkageFilterAdapterList ->
                    filterAddressSelectList.clear()
                    for (linkageFilterAdapter in linkageFilterAdapterList) {
                        if (linkageFilterAdapter.selectLinkageItem == null) {
                            break
                        }
                        filterAddressSelectList.add(
                            SelectBean(
                                linkageFilterAdapter.selectPosition,
                                linkageFilterAdapter.selectLinkageItem?.linkageName,
                                linkageFilterAdapter.selectLinkageItem?.linkageId,
                                linkageFilterAdapter.selectLinkageItem?.linkageCode,
                                linkageFilterAdapter.selectLinkageItem?.linkageLevel!!
                            )
                        )
                    }
                    linkageDialog?.dismiss()
                    updateData()
                }
                .build()
            linkageDialog?.show()
        } else {
            ToastUtils.showLong("行政区信息获取失败~")
        }
    }

    /**
     * 筛选区域
     */
    private fun getAddressStr(): String {
        return if (filterAddressSelectList.isNotEmpty()) {
            filterAddressSelectList[filterAddressSelectList.size - 1].selectName!!
        } else {
            UserManager.getUser().xzqmc
        }
    }

    /**
     * 行政区code
     */
    private fun getXzqCode(): String {
        return if (filterAddressSelectList.isNotEmpty()) {
            filterAddressSelectList[filterAddressSelectList.size - 1].selectCode!!
        } else {
            UserManager.getUser().xzqdm
        }
    }
}
