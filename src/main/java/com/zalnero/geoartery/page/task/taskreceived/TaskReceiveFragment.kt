/*
 * Shows a paged list of tasks that can be received for one layer and project, lets the user pick
 * tasks singly, all at once or all-but-some, and mirrors the loaded tasks on the host activity's
 * map. Filters from the search box, address picker, fixed-filter chips and filter dialog each end
 * in refreshData, which resets paging and calls getTaskListData to build a JSON body for
 * TaskReceiveViewModel. LiveData observers in initData apply each returned page, the unreceived
 * total, errors and receive results to the adapter and map. Selection lives in each row map's
 * "click" flag plus the isSelectAll and isPartAllSelect fields; in the all-but-some mode a receive
 * request sends the last query body plus the unchecked ids instead of an id list.
 */
package com.zalnero.geoartery.page.task.taskreceived

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.collection.arrayMapOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.dialog.citydialog.SelectBean
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.bean.TaskSearchSmallBean
import com.zalnero.geoartery.bean.task.TaskGeometryListModel
import com.zalnero.geoartery.bean.task.TaskReceiveFixedFilterBean
import com.zalnero.geoartery.databinding.FragmentTaskReceiveBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.TaskActivity
import com.zalnero.geoartery.page.task.helper.TaskReceiveAllHelper
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog.OnTaskReceiveFilterDialogXListener
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog.TaskReceiveFilterDialogX
import com.zalnero.geoartery.page.task.taskdialog.taskrelationdialog.TaskRelationDataDialog
import com.zalnero.map.tool.GeometryTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务领取列表
 **/
class TaskReceiveFragment : BaseFragment<FragmentTaskReceiveBinding, TaskReceiveViewModel>() {

    /**
     * Read from the "layerName" argument in initView; it selects the layer config used by
     * clearEditContent and getSearchList and is passed on with every receive request.
     */
    var layerName = ""

    /**
     * Read from the "EXTRA_PROJECT_ID" argument, but getSearchList overwrites it with the matching
     * layer's tableName each time a list request is built.
     */
    var projectId = ""

    /**
     * Also read by the scroll listener to decide whether the back-to-top button shows.
     */
    private lateinit var rvLayoutManager: LinearLayoutManager

    companion object {
        /**
         * The bundle keys here must match the ones initView reads, or both fields stay empty and
         * the list and search views are not set up.
         */
        fun getInstance(layerName: String, projectId: String): TaskReceiveFragment {
            val fragment = TaskReceiveFragment()
            val bundle = Bundle()
            bundle.putString("layerName", layerName)
            bundle.putString("EXTRA_PROJECT_ID", projectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the host is not a TaskActivity, in which case every map update and count update
     * below does nothing.
     */
    var taskActivity: TaskActivity? = null
    private var taskReceiveAllHelper: TaskReceiveAllHelper? = null
    private var taskReceivedAutoAdapter: TaskReceiveAdapter? = null
    /**
     * One-based page number; the load-more listener increments it and the error observer rolls it
     * back when a page request fails.
     */
    private var pageIndex = 1
    /**
     * Set by the select-all checkbox; updateAllSelectState clears it as soon as any loaded row is
     * unchecked.
     */
    private var isSelectAll = false
    /**
     * True after the user unchecks a row while select-all or this mode is active; receives then go
     * by the stored query body minus the unchecked ids.
     */
    private var isPartAllSelect = false
    /**
     * Number of checked loaded rows, refreshed by updateAllSelectState and shown on the receive
     * button outside the bulk modes.
     */
    private var selectedTaskTotal = 0
    override fun injectViewBinding(): FragmentTaskReceiveBinding {
        return FragmentTaskReceiveBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return TaskReceiveViewModel()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resolved here, not in initView, so the host activity reference is taken once the
        // activity has been created.
        taskActivity = lifecycleActivity as? TaskActivity
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView; onEvent receives refresh requests only
        // while registered.
        EventBusUtils.register(this)
        layerName = arguments?.getString("layerName") ?: ""
        projectId = arguments?.getString("EXTRA_PROJECT_ID") ?: ""
        // With either argument empty, no adapter or search view is set up, and the observers below
        // find a null adapter.
        if (layerName.isNotEmpty() && projectId.isNotEmpty()) {
            initRecyclerView()
            initSearchData()
        }
    }

    override fun initData() {
        // A successful receive hides the loading state and reloads from page one, and other
        // screens are told to reload their local task list.
        mViewModel!!.taskReceivedResult.observe(viewLifecycleOwner) {
            showLoading(false)
            refreshData()  //领取成功之后立刻刷新数据
            EventBus.getDefault().post(TaskEvent.UpdateLocalTaskListEvent())
        }
        // Each emission of this result issues the receive-all request again with the current
        // stored body and excluded ids.
        mViewModel!!.taskReceivedAllResult.observe(viewLifecycleOwner) {
            receiveAllTask()
        }
        // Page size is 50: a page of exactly 50 keeps load-more enabled, a shorter one ends it,
        // e.g. 37 rows means no further page is asked for.
        mViewModel!!.taskList.observe(viewLifecycleOwner) { it ->
            binding!!.refreshLayout.isRefreshing = false
            taskReceivedAutoAdapter?.loadMoreModule?.loadMoreComplete()
            if (it.size < 50) {
                taskReceivedAutoAdapter?.loadMoreModule?.loadMoreEnd(false)
            }
            taskReceivedAutoAdapter?.loadMoreModule?.isEnableLoadMore = it.size == 50
            // Page one replaces the list, clears the highlighted row and the map selection,
            // replaces the map features and recomputes the select-all label.
            if (pageIndex == 1) { //下拉刷新
                taskReceivedAutoAdapter?.setNewInstance(it)
                taskReceivedAutoAdapter?.updateSelectedPosition(-1)
                addMapData(it, false)
                updateSelectedGeometry(null)
                updateAllSelectState()
            } else {
                // Rows from later pages come in already checked when a bulk mode is active, so
                // they match the rows loaded before them.
                it.forEach { map ->
                    map["click"] = isSelectAll || isPartAllSelect
                }
                taskReceivedAutoAdapter?.addData(it)
                addMapData(it, true)
            }
        }

        //观察需要领取关联任务数据
        mViewModel!!.taskRelationData.observe(viewLifecycleOwner) { it ->
            val context = requireContext()
            // Shown when the view model returns the relation tasks asked for by the details button
            // in showReceivedDialog; confirming receives them by relation number only.
            val relationDialog = TaskRelationDataDialog(
                context,
                it.taskRelationDataList,
                object : TaskRelationDataDialog.OnReceiveClickListener {
                    override fun receiveData() {
                        showLoading(true, resources.getString(R.string.task_receiving))
                        mViewModel!!.receiveTask(
                            context,
                            mutableListOf(),
                            it.relationNoList.toMutableList(),
                            projectId,
                            layerName
                        )
                    }
                }
            )
            relationDialog.show()
        }

        // Only the error code "1" is handled: the page counter steps back so the failed page is
        // asked for again on the next load-more, e.g. a failed page 3 leaves pageIndex at 2.
        mViewModel!!.showErrorMessage.observe(viewLifecycleOwner) {
            if (it == "1") {
                if (pageIndex > 1) {
                    pageIndex--
                }
                binding!!.refreshLayout.isRefreshing = false
                taskReceivedAutoAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }

        // The server-side count of unreceived tasks, used by updateAllSelectState for the label in
        // the bulk modes and forwarded to the activity.
        mViewModel!!.taskNoReceiveTotal.observe(viewLifecycleOwner) {
            noReceiveAllNumber = it
            taskActivity?.updateNoReceivedCount(it)
        }

        // Runs after the observers are attached, so the first page is delivered to them.
        getTaskListData()
    }

    private fun initRecyclerView() {
        taskReceivedAutoAdapter = TaskReceiveAdapter(layerName, projectId)
        taskReceivedAutoAdapter!!.isUseEmpty = true
        taskReceivedAutoAdapter!!.setEmptyView(R.layout.empty_view)
        val loadMoreModule: BaseLoadMoreModule = taskReceivedAutoAdapter!!.loadMoreModule
        // Load-more is not triggered when the first page does not fill the screen; the page-size
        // check in the taskList observer decides whether more pages exist.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.isEnableLoadMore = true

        // The page number is raised before the request, so getTaskListData sends the next page.
        loadMoreModule.setOnLoadMoreListener {
            pageIndex++
            getTaskListData()
        }

        rvLayoutManager = LinearLayoutManager(lifecycleActivity)
        binding!!.recyclerviewTaskReceive.apply {
            setItemViewCacheSize(20)
            setHasFixedSize(true)
            layoutManager = rvLayoutManager
            adapter = taskReceivedAutoAdapter
        }

        taskReceivedAutoAdapter!!.setEmptyView(R.layout.empty_view)
        // Only these child views report clicks to the listener below.
        taskReceivedAutoAdapter!!.addChildClickViewIds(
            R.id.taskReturn, R.id.imageLeft, R.id.tvPosition, R.id.flTaskCheck, R.id.allItem
        )

        taskReceivedAutoAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.taskReturn -> {
                    // The text shown comes from the row's "thwyyy" value, or an empty string when
                    // that is missing.
                    val data = adapter.data[i] as MutableMap<String, Any>
                    DialogUtil.showCustomizeTitleDialog(
                        requireContext(),
                        getString(R.string.task_received_return_explain),
                        data["thwyyy"]?.toString() ?: ""
                    )
                }

                // A row tap highlights it and sends its parsed geometry to the map; a row with no
                // geometry keeps the previous map selection.
                R.id.allItem -> {
                    taskReceivedAutoAdapter?.updateSelectedPosition(i)
                    val geometry = taskReceivedAutoAdapter!!.data[i]["geometry"]
                    if (geometry != null && geometry.toString().isNotEmpty()) {
                        updateSelectedGeometry(GeometryTools.jsonToGeometry(geometry.toString()))
                    }
                }

                R.id.flTaskCheck, R.id.imageLeft, R.id.tvPosition -> {
                    // Guards against a click arriving while the adapter holds no rows, since
                    // onItemCheckClick indexes into the data.
                    if (taskReceivedAutoAdapter!!.data.isEmpty()) return@setOnItemChildClickListener
                    onItemCheckClick(i)
                }
            }
        }

        // The horizontal chip list holds the fixed filters from getFixedFilterData.
        mTaskReceiveFixedFilterAdapter = TaskReceiveFixedFilterAdapter().apply {
            binding!!.rvTaskReceiveFilter.let {
                it.layoutManager = LinearLayoutManager(
                    it.context, LinearLayoutManager.HORIZONTAL, false
                )
                it.adapter = this
            }
            setList(getFixedFilterData())
        }


        // Toggling a chip sets fixedQueryState to that chip's filterState, or to 0 when unchecked,
        // and then reloads from page one so the new queryState is sent.
        mTaskReceiveFixedFilterAdapter?.setOnItemClickListener { adapter, view, position ->
            val filterItem = adapter.data[position] as TaskReceiveFixedFilterBean
            filterItem.isChecked = !filterItem.isChecked
            fixedQueryState = if (filterItem.isChecked) {
                filterItem.filterState
            } else {
                0
            }

            mTaskReceiveFixedFilterAdapter?.notifyDataSetChanged()
            refreshData()
        }
    }

    /**
     * Returns one chip; its filterState value is what ends up in the request's queryState.
     */
    private fun getFixedFilterData(): List<TaskReceiveFixedFilterBean> {
        val fixedFilterList = ArrayList<TaskReceiveFixedFilterBean>()
        fixedFilterList.add(
            TaskReceiveFixedFilterBean("已退回", 2, false)
        )
        return fixedFilterList
    }

    /**
     * Filled by the taskNoReceiveTotal observer.
     */
    private var noReceiveAllNumber = 0
    /**
     * Holds one entry per picked address level, from the top level down; the last entry feeds both
     * the search-view label and queryXzqdm.
     */
    private val filterAddressSelectList: MutableList<SelectBean> = mutableListOf()
    /**
     * Typed task number, sent as queryRwbh; reset to empty when the search box is closed.
     */
    private var filterTaskNumber = ""
    private var mTaskReceiveFixedFilterAdapter: TaskReceiveFixedFilterAdapter? = null

    private var linkageDialog: LinkageDialog? = null

    //接口请求上送的固定参数配置
    private var fixedQueryState = 0

    //临时保存请求body，待领取所有数据时使用
    private var receiveBodyMap: MutableMap<String, Any> = mutableMapOf()

    /**
     * Every text change and the close action reload from page one, and the address label starts as
     * the user's xzqmc.
     */
    private fun initSearchData() {
        binding!!.searchViewX.apply {
            setHint("请输入要查找的任务编号")
            setAddressName(
                UserManager.getUser().xzqmc
            )
            setSearchViewListener(object : SearchViewX.OnSearchViewListener {
                override fun onClickAddress(addressName: String) {
                    showAddressDialogX()
                }

                override fun onQueryTextChange(text: String?) {
                    filterTaskNumber = text ?: ""
                    refreshData()
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_search)
                }

                override fun onCloseSearchContent() {
                    filterTaskNumber = ""
                    refreshData()
                }
            })
        }
        // Runs after the search view is set up, so dropdown filters for this layer start empty
        // when the fragment opens.
        clearEditContent()

    }



    /**
     * 清除当前图层的筛选配置项
     */
    fun clearEditContent() {
        // Only the first config entry whose layerName matches is changed; values of "searchBox"
        // items are kept and every other item is cleared.
        for (taskTypeBean in CurrencyConfigHelper.getLayerConfig().config) {
            if (taskTypeBean.layerName != layerName) {
                continue
            }
            val taskSearchBeans = taskTypeBean.searchData?.search ?: ArrayList()
            taskSearchBeans.forEach { searchItem ->
                if (searchItem.searchType != "searchBox") { //非搜索框是下拉筛选
                    searchItem.value = ""
                }
            }
            break
        }
    }

    override fun initListener() {
        // Pull-to-refresh goes through refreshData, which also drops the all-but-some mode.
        binding!!.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        //全部选择
        binding!!.cbAll.setOnClickListener {
            // Ignored while a refresh is running, so the flags are not flipped for a list that is
            // about to be replaced.
            if (binding!!.refreshLayout.isRefreshing) {
                return@setOnClickListener
            }
            isSelectAll = !isSelectAll
            binding!!.cbAll.isChecked = isSelectAll
            // Turning select-all off also ends the all-but-some mode, so the next receive goes
            // back to plain id lists.
            if (!isSelectAll) {
                isPartAllSelect = false
            }
            updateReceiveAdapterData()
            updateAllSelectState()
        }

        binding!!.ivBackTop.setOnClickListener {
            binding!!.recyclerviewTaskReceive.scrollToPosition(0)
        }

        binding!!.recyclerviewTaskReceive.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The button shows once the first visible row is at position 10 or later and hides
            // otherwise.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = rvLayoutManager.findFirstVisibleItemPosition()
                binding!!.ivBackTop.gone()
                if (lastVisibleItemPosition < 10) {
                    binding!!.ivBackTop.gone()
                } else {
                    binding!!.ivBackTop.visible()
                }
            }
        })

        //点击事件
        RxUtils.clicks(object : RxUtils.OnRxViewClickListener {
            override fun onRxViewClickListener(view: View?) {
                when (view) {
                    // With everything checked and more than one row, the user confirms and the
                    // server receives by query; with a single row or a partial pick, the checked
                    // ids are sent instead.
                    binding!!.tvReceive -> {
                        if (binding!!.cbAll.isChecked) {
                            if (taskReceivedAutoAdapter!!.data.size != 1) {
                                DialogUtil.showPositiveDialog(
                                    requireContext(),
                                    "提示",
                                    "领取全部任务需要等待的时间较长，且如果包含有关联任务会一并领取至本地，是否全部领取？",
                                    "是", "否",
                                    { _, _ ->
                                        receiveAllTask()
                                    },
                                    { _, _ ->

                                    })
                            } else {
                                downLoadList()
                            }

                        } else {
                            downLoadList()
                        }
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_received_list)
                    }

                    binding!!.searchFilter -> {
                        showFilterDialogX()
                        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_filter)
                    }
                }
            }

        }, binding!!.tvReceive, binding!!.searchFilter)
    }

    /**
     * Writes the select-all flag into every loaded row and redraws them all.
     */
    private fun updateReceiveAdapterData() {
        taskReceivedAutoAdapter?.data?.forEach {
            it["click"] = isSelectAll
        }
        taskReceivedAutoAdapter?.notifyDataSetChanged()
    }

    /**
     * Sends no ids: the stored query body, together with any unchecked ids, tells the server which
     * tasks to receive.
     */
    private fun receiveAllTask() {
        mViewModel?.receiveTask(
            requireContext(),
            mutableListOf(),
            mutableListOf(),
            projectId,
            layerName,
            true,
            receiveBodyMap,
            getNotContainIds()
        )
    }

    /**
     * Returns an empty list outside the all-but-some mode; within it, the ids of loaded rows whose
     * "click" is false, e.g. with 50 loaded and 3 unchecked, 3 ids.
     */
    private fun getNotContainIds(): MutableList<String> {
        //部分全选情况下，根据筛选条件领取全部数据，需排除未勾选的id
        if (!isPartAllSelect) {
            return mutableListOf()
        }
        val notIncludeIds = mutableListOf<String>()
        taskReceivedAutoAdapter?.data?.forEach {
            if (it["click"] == false) {
                notIncludeIds.add(it["id"].toString())
            }
        }
        return notIncludeIds
    }

    //筛选条件弹窗
    private fun showFilterDialogX() {
        // Confirming the dialog only reloads; what the dialog changes reaches the request through
        // the layer config that getSearchList reads.
        TaskReceiveFilterDialogX(requireContext())
            .setLayerName(layerName)
            .setOnSureListener(object : OnTaskReceiveFilterDialogXListener {
                override fun onSureListener(listData: MutableList<TaskSearchBean>) {
                    Log.e("jiu", "onSureListener: " + listData.size)
                    refreshData()
                }

            }).show()
    }

    private fun showAddressDialogX() {
        val areaLists = CityAddressManager.getCityList()
        // The dialog depth comes from the first area entry, and an empty area list shows a toast
        // instead.
        if (areaLists.size > 0) {
            val dialogFactory =
                LinkageDialog.Builder(context, CityAddressManager.maxNd(areaLists[0]))
            linkageDialog = dialogFactory.setLinkageData(areaLists as MutableList<LinkageItem>)
                .setSelectData(filterAddressSelectList)
                .setOnLinkageSelectListener { linkageArr ->
                    filterAddressSelectList.clear()
                    // Picked levels are copied in order and copying stops at the first level with
                    // nothing selected, so the list never has gaps.
                    for (adapter in linkageArr) {
                        if (adapter.selectLinkageItem == null) {
                            break
                        } else {
                            //在这里操作自己界面上的数据
                            filterAddressSelectList.add(
                                SelectBean(
                                    adapter.selectPosition,
                                    adapter.selectLinkageItem?.linkageName,
                                    adapter.selectLinkageItem?.linkageId,
                                    adapter.selectLinkageItem?.linkageCode,
                                    adapter.selectLinkageItem?.linkageLevel!!
                                )
                            )
                        }
                    }

                    // The label shows the deepest picked level, then the dialog closes and the
                    // list reloads with the new area code.
                    binding!!.searchViewX.setAddressName(getAddressStr())
                    linkageDialog?.dismiss()
                    refreshData()
                }.build()
            linkageDialog?.show()
        } else {
            ToastUtils.showLong("行政区信息获取失败~")
        }
    }

    /**
     * Falls back to the user's xzqmc when no area is picked.
     */
    private fun getAddressStr(): String {
        return if (filterAddressSelectList.isNotEmpty()) {
            filterAddressSelectList[filterAddressSelectList.size - 1].selectName!!
        } else {
            UserManager.getUser().xzqmc
        }
    }

    //下载
    private fun downLoadList() {
        // Checked rows are split by "isrelation": "1" goes to the relation list, anything else to
        // the plain id list.
        val receivedIds: MutableList<String> = mutableListOf()
        val receivedRelationIds: MutableList<String> = mutableListOf()
        taskReceivedAutoAdapter!!.data.forEach { with ->
            if (with["click"] as? Boolean ?: false) {
                if (with["isrelation"].toString().isNotEmpty() && with["isrelation"].toString() == "1") { //主关联任务
                    receivedRelationIds.add(with["id"].toString())
                } else {
                    receivedIds.add(with["id"].toString())
                }
            }
        }
        // Nothing checked means no request; the user gets a toast instead.
        if (receivedIds.size + receivedRelationIds.size == 0) {
            //列表没数据的时候进行判断
            showToast(resources.getString(R.string.maybe_receive_task))
            return
        }
        showReceivedDialog(receivedIds, receivedRelationIds)
    }

    /**
     * Skipped while hidden; onHiddenChanged pushes the whole list again when shown. isAdd appends
     * the features, otherwise the map set is replaced.
     */
    private fun addMapData(lists: MutableList<MutableMap<String, Any>>, isAdd: Boolean) {
        if (isHidden) return
        // A copy is taken before switching to the IO dispatcher, so rows added to the adapter
        // meanwhile do not change this pass.
        val rows = lists.toList()
        lifecycleScope.launch(Dispatchers.IO) {
            val taskGeometryList = ArrayList<TaskGeometryListModel>()
            rows.forEach {
                val geometry = it["geometry"]
                val id = it["id"]?.toString() ?: ""
                val isrelation = it["isrelation"]?.toString() ?: ""
                val edit_type = it["edit_type"]?.toString() ?: ""
                val relationNo = it["relationNo"]?.toString() ?: ""
                val geoShowAssociationLabel = it["geoShowAssociationLabel"]?.toString() ?: ""
                // Rows whose geometry is missing, empty or does not parse produce no map feature.
                if (geometry != null && geometry.toString().isNotEmpty()) {
                    val geometryTools = GeometryTools.jsonToGeometry(geometry.toString())
                    geometryTools?.let { geometry ->
                        val taskGeometryListModel = TaskGeometryListModel(
                            geometry,
                            id, projectId, layerName, "", 1, isrelation, edit_type, relationNo,geoShowAssociationLabel
                        )
                        taskGeometryList.add(taskGeometryListModel)
                    }
                }
            }
            if (isAdd) {
                taskActivity?.addMapData(taskGeometryList)
            } else {
                taskActivity?.updateMapData(taskGeometryList.toMutableList())
            }
        }
    }

    /**
     * Lists holding relation ids get their own prompt and a details button; without them the third
     * button has an empty label.
     */
    fun showReceivedDialog(ids: List<String>?, relationIds: List<String>?) {

        val tip = if (!relationIds.isNullOrEmpty()) {
            "当前包含关联任务，是否确认领取？"
        } else {
            resources.getString(R.string.submit_receive_task)
        }

        DialogUtil.showAlertDialog(
            requireContext(), "提示", tip, "确定",
            { _, _ ->
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.taskreceived_received_map)
                // In the all-but-some mode the checked ids travel together with the stored body
                // and excluded ids, and no loading state is shown.
                if (isPartAllSelect) { //部分全选,使用筛选条件以及仅根据未勾选的ids
                    mViewModel?.receiveTask(
                        requireContext(),
                        ids?.toMutableList() ?: mutableListOf(),
                        relationIds?.toMutableList() ?: mutableListOf(),
                        projectId,
                        layerName,
                        true,
                        receiveBodyMap,
                        getNotContainIds()
                    )
                } else {
                    // The loading state is hidden again by the taskReceivedResult observer.
                    showLoading(true, resources.getString(R.string.task_receiving))
                    mViewModel?.receiveTask(
                        requireContext(),
                        ids?.toMutableList() ?: mutableListOf(),
                        relationIds?.toMutableList() ?: mutableListOf(),
                        projectId,
                        layerName
                    )
                }
            }, "取消", { _, _ -> },
            if (!relationIds.isNullOrEmpty()) "查看详情" else "",
            { _, _ ->
                if (!relationIds.isNullOrEmpty()) {
                    // The result arrives through the taskRelationData observer, which opens the
                    // relation dialog.
                    mViewModel!!.needReceivedRelationTaskListData(
                        requireContext(),
                        relationIds,
                        projectId
                    )
                }
            })
    }

    /**
     * Skipped while hidden, matching addMapData.
     */
    private fun updateSelectedGeometry(geometry: Geometry?) {
        if (isHidden) return
        taskActivity?.updateSelectedGeometry(geometry)
    }


    //checkBox 勾选事件
    private fun onItemCheckClick(position: Int) {
        // Unchecking a row while select-all or the all-but-some mode is active switches to the
        // all-but-some mode; checking a row never leaves it.
        val isClick = taskReceivedAutoAdapter!!.data[position]["click"] as Boolean
        if (isClick && (isSelectAll || isPartAllSelect)) {
            isPartAllSelect = true
        }

        taskReceivedAutoAdapter!!.data[position]["click"] = !isClick
        taskReceivedAutoAdapter!!.notifyItemChanged(position)
        updateAllSelectState()
    }

    //更新全选状态
    private fun updateAllSelectState() {
        // Counts checked and unchecked loaded rows and sets the checkbox and receive label. E.g.
        // 120 unreceived on the server, 50 loaded, 3 unchecked in the all-but-some mode: label
        // reads 117; fully checked: 120; otherwise the checked count.
        val allData = taskReceivedAutoAdapter?.data
        val selectData = allData?.filter {
            it["click"] as Boolean
        }
        val noSelectSize = (allData?.size ?: 0) - (selectData?.size ?: 0)
        val selectedSize = selectData?.size ?: 0
        selectedTaskTotal = selectedSize
        binding!!.cbAll.isChecked =
            selectedSize == taskReceivedAutoAdapter!!.data.size && taskReceivedAutoAdapter!!.data.isNotEmpty()
        if (binding!!.cbAll.isChecked) { //全选
            binding!!.tvReceive.text = "领取(" + noReceiveAllNumber + ")"
        } else {
            // Any unchecked row ends plain select-all, leaving only the all-but-some mode if it
            // was set.
            isSelectAll = false
            if (isPartAllSelect) { //部分全选
                val noSelectTotal = noReceiveAllNumber - noSelectSize
                binding!!.tvReceive.text = "领取($noSelectTotal)"
            } else {
                binding!!.tvReceive.text = "领取($selectedTaskTotal)"
            }

        }
    }

    /**
     * Every filter change and pull-to-refresh go through here, so paging restarts and the
     * all-but-some mode is dropped before the request.
     */
    private fun refreshData() {
        pageIndex = 1
        binding!!.refreshLayout.isRefreshing = true
        isPartAllSelect = false //刷新列表情况下，需要清除所有全选项条件
        getTaskListData()
    }

    //获取任务列表数据
    private fun getTaskListData() {
        // Clears the previous body, which receiveBodyMap still refers to, before the new one takes
        // its place.
        receiveBodyMap.clear()
        val arrayMap: MutableMap<String, Any> = arrayMapOf()
        arrayMap["pageIndex"] = "" + pageIndex
        arrayMap["pageSize"] = 50
        arrayMap["projId"] = projectId
        arrayMap["search"] = getSearchList()
        arrayMap["queryState"] = fixedQueryState
        // The area code is sent only when an address is picked, taken from its deepest level.
        if (filterAddressSelectList.isNotEmpty()) {
            val areaSelect = filterAddressSelectList[filterAddressSelectList.size - 1]
            arrayMap["queryXzqdm"] = areaSelect.selectCode!!
        }
        arrayMap["queryRwbh"] = filterTaskNumber
        val jsons = GsonUtils.getGson().toJson(arrayMap)
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsons)
        // Stored so a later receive-all or all-but-some receive uses the same filters as the list
        // on screen.
        receiveBodyMap = arrayMap
        mViewModel!!.requestTaskReceiveListData(requireContext(), layerName, body, pageIndex)
    }

    //获取任务列表搜索框配置项
    private fun getSearchList(): List<TaskSearchSmallBean?> {
        // Builds the field name, type and value of each search item of the first config entry
        // matching layerName, and also replaces projectId with that entry's tableName.
        val list: MutableList<TaskSearchSmallBean?> = ArrayList()
        val layerConfig = CurrencyConfigHelper.getLayerConfig()
        val config = layerConfig.config
        for (taskTypeBean in config) {
            if (taskTypeBean.layerName != layerName) {
                continue
            }
            projectId = taskTypeBean.tableName
            val searchData = taskTypeBean.searchData
            // A present but empty search list stops here with a toast and returns no criteria; a
            // missing one yields an empty list with no toast.
            if (searchData?.search != null && searchData?.search!!.size == 0) {
                ToastUtils.showShort("请配置(" + layerName + ")任务搜索表单！")
                return list
            }
            val taskSearchBeans = taskTypeBean.searchData?.search ?: ArrayList()
            taskSearchBeans.forEach { searchBean ->
                list.add(
                    TaskSearchSmallBean(
                        searchBean.fieldName,
                        searchBean.searchType,
                        searchBean.value
                    )
                )
            }
            break
        }
        return list
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Map features were not pushed while hidden, so the loaded rows are sent again when the
        // fragment shows.
        if (!hidden) {
            taskReceivedAutoAdapter?.data?.let { addMapData(it, false) }
        }
    }

    /**
     * Pushes the loaded rows once the host map is ready, replacing whatever the map showed.
     */
    fun onMapViewInitOver() {
        taskReceivedAutoAdapter?.data?.let { addMapData(it, false) }
    }


    /**
     * 刷新固定查询条件
     */
    fun taskReceiveFixedFilterAgainLoadData() {
        // Only redraws the chips; no list request is made.
        mTaskReceiveFixedFilterAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaskEvent.UpdateTaskReceiveListEvent) {
        // Lets other screens force a reload from page one through the event bus.
        refreshData()
    }

}
