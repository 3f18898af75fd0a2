/*
 * Shows one tab of the user's tasks, chosen by the tag type, layer name and table name stored in
 * the fragment arguments. Pages are requested through the view model, and each page emitted to the
 * observer either replaces or extends both the adapter list and the geometries on the hosting
 * TaskActivity map. Selection lives on each row's icClick flag, and the select-all box, counters
 * and bottom actions are all derived from it. Return, report and export hand the selected rows to
 * the view model. Adapter listeners in initListener attach only if initRecyclerView has already
 * built the adapter.
 */
package com.zalnero.geoartery.page.task.mytask

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.EventBusUtils
import com.zalnero.base.util.RxUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.base.util.gone
import com.zalnero.geoartery.MyApplication
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.EditTaskInfoBean
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.bean.task.TaskGeometryListModel
import com.zalnero.geoartery.databinding.FragmentMyTaskItemBinding
import com.zalnero.geoartery.enums.BuriedPoint
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.EditTaskEvent
import com.zalnero.geoartery.event.NewlyBuildEvent
import com.zalnero.geoartery.event.TaskEvent
import com.zalnero.geoartery.helper.BehaviorCollectionHelper
import com.zalnero.geoartery.manager.PermissionManager
import com.zalnero.geoartery.page.task.TaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面 ：“我的任务”-Fragment
 */

class MyTaskItemFragmentV2 : BaseFragment<FragmentMyTaskItemBinding, MyTaskItemViewModelV2>() {

    /**
     * Null until initRecyclerView runs and left null when the layer or table name is empty, so
     * every later use goes through ?. and then does nothing.
     */
    private var mMyTaskFragmentAdapter: MyTaskItemAdapterV2? = null

    /**
     * Tag value for the task state this page lists; it selects the bottom bar layout, turns on the
     * 20-item selection cap for TAG_YHC, and must match the parent's taskTagType before map data
     * is pushed.
     */
    private lateinit var mTagType: String
    lateinit var layerName: String// 图层名称
    /**
     * Filled from the "tableName" argument; passed to the adapter, the view model requests and
     * every map geometry.
     */
    lateinit var projectId: String

    lateinit var rvLayoutManager: LinearLayoutManager
    private var searchContent = ""

    /**
     * One-based page number, reset to 1 on refresh and incremented before each load-more request;
     * the observer treats page 1 as a replace and any later page as an append.
     */
    private var pageIndex = 1 // 分页序号

    /**
     * Set with a safe cast, so it is null under any other activity and the map calls below then do
     * nothing.
     */
    var taskActivity: TaskActivity? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        taskActivity = activity as? TaskActivity
    }

    override fun injectViewBinding(): FragmentMyTaskItemBinding {
        return FragmentMyTaskItemBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return MyTaskItemViewModelV2()
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView so the subscriber does not outlive the view.
        EventBusUtils.register(this)
        arguments?.run {
            // A missing tag falls back to TAG_YSB and missing names to empty strings; an empty
            // name leaves the list and bottom bar unbuilt and only shows a toast.
            mTagType = getString(EXTRA_TAG) ?: TaskTag.TAG_YSB.value
            layerName = getString("layerName") ?: ""
            projectId = getString("tableName") ?: ""
        }
        if ((layerName.isEmpty() || projectId.isEmpty())) {
            showToast("数据异常");
        } else {
            initRecyclerView()
            initBottomView()
        }
    }

    private fun initRecyclerView() {
        val size = 20
        mMyTaskFragmentAdapter = MyTaskItemAdapterV2(layerName, projectId, mTagType)
        mMyTaskFragmentAdapter?.run {
            isUseEmpty = true
            // Load-more fires only once the list fills the screen; the listener increments
            // pageIndex first so getTaskListData asks for the next page.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                pageIndex++
                getTaskListData()
            }
        }
        rvLayoutManager = LinearLayoutManager(context)
        binding!!.recycler.run {
            setItemViewCacheSize(size)
            setHasFixedSize(true)
            layoutManager = rvLayoutManager
            adapter = mMyTaskFragmentAdapter
        }
        mMyTaskFragmentAdapter?.setEmptyView(R.layout.empty_view)
        binding!!.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun initData() {
        // Each emission is one page. With PAGE_SIZE 50, a page of 50 rows keeps load-more enabled,
        // while a page of 37 calls loadMoreEnd(false) and disables further loads. Page 1 replaces
        // the adapter list, clears the highlighted row and replaces map geometries; later pages
        // are appended to both, then the select-all state and counters are recomputed.
        mViewModel?.myTaskDataList?.observe(viewLifecycleOwner) { lists ->
            binding!!.refreshLayout.isRefreshing = false
            mMyTaskFragmentAdapter?.loadMoreModule?.loadMoreComplete()
            if (lists.size < PAGE_SIZE) {
                mMyTaskFragmentAdapter?.loadMoreModule?.loadMoreEnd(false)
            }
            mMyTaskFragmentAdapter?.loadMoreModule?.isEnableLoadMore = lists.size == PAGE_SIZE
            if (pageIndex == 1) {
                mMyTaskFragmentAdapter?.setNewInstance(lists.toMutableList())
                mMyTaskFragmentAdapter?.updateSelectedPosition(-1)
                addMapData(lists, false)
            } else {
                mMyTaskFragmentAdapter?.addData(lists)
                addMapData(lists, true)
            }
            updateBackAndSelectCount()
        }
        // The first page is requested only after the observer is attached, so its result reaches
        // the adapter.
        getTaskListData()
    }

    private fun refreshData() {
        try {
            // Resetting to page 1 makes the observer replace instead of append; the spinner stays
            // on until the observer clears it.
            pageIndex = 1
            binding!!.refreshLayout.isRefreshing = true
            getTaskListData()
        } catch (e: Exception) {
        }
    }

    private fun getTaskListData() {
        // The where-clause map is read from the parent through a hard cast, so this fragment must
        // be hosted in MyTaskFragmentV2 or the cast throws.
        mViewModel?.requestListData(PAGE_SIZE, pageIndex, mTagType, layerName, (parentFragment as MyTaskFragmentV2).queryWhereMapData)
    }

    override fun initListener() {
        binding!!.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mFirstItemPosition = rvLayoutManager.findFirstVisibleItemPosition() //可见的第一条位置
                // The back-to-top button stays hidden while the first visible row index is below
                // 10, and appears once row 10 or later reaches the top.
                binding!!.ivBackTop.gone(mFirstItemPosition < 10)
            }
        })
        // One listener serves the four views registered through RxUtils.clicks below and
        // dispatches by view identity.
        val listener = RxUtils.OnRxViewClickListener { view ->
            when (view) {
                binding!!.tvCreate -> {
                    EventBus.getDefault().post(NewlyBuildEvent(layerName = layerName))
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.mytask_create)
                }
                binding!!.tvReturn -> returnAndDeleteTask()
                binding!!.tvReport -> {
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.mytask_report)
                    // A null result means reportTaskCheck already showed a toast, so the click
                    // ends here.
                    val dataList = reportTaskCheck() ?: return@OnRxViewClickListener
                    if (mTagType == TaskTag.TAG_YDC.value) { // 已导出状态直接导出
                        exportTask(dataList)
                    } else {
                        // Otherwise the user picks report or export for the same checked
                        // selection.
                        AlertDialog.Builder(requireContext())
                            .setTitle("请选择")
                            .setMessage("请选择上报任务或者导出任务")
                            .setPositiveButton("上报") { _, _ ->
                                reportTask(dataList)
                            }
                            .setNegativeButton("导出") { _, _ ->
                                exportTask(dataList)
                            }
                            .setNeutralButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                binding!!.ivBackTop -> {
                    binding!!.recycler.scrollToPosition(0)
                }
            }
        }
        RxUtils.clicks(listener, binding!!.tvReturn, binding!!.tvReport, binding!!.tvCreate, binding!!.ivBackTop)

        // Acts on the checkbox's current state. When it is checked, every row is cleared. When it
        // is not, all rows are selected, except in TAG_YHC, where only positions below 20 are; for
        // example, 35 rows gives rows 0 to 19 selected and 15 unselected.
        binding!!.llSelectAll.setOnClickListener {
            mMyTaskFragmentAdapter?.run {
                data.forEachIndexed { index, myTaskBean ->
                    myTaskBean.icClick = if (binding!!.cbAll.isChecked) false else {
                        if (mTagType == TaskTag.TAG_YHC.value) {
                            index < 20
                        } else {
                            true
                        }
                    }
                }
                notifyDataSetChanged()
            }
            updateBackAndSelectCount()
        }
        // The check area, image and position label toggle selection, edit posts an edit event for
        // the row's feature, and return shows the text of attribute "thwyyy" or an empty string.
        mMyTaskFragmentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MyTaskBean

            when (view.id) {
                R.id.flTaskCheck, R.id.ivTaskImg, R.id.tvPosition -> {
                    // 最多选中20条数据
                    mMyTaskFragmentAdapter?.run {
                        if (data.size == 0) return@setOnItemChildClickListener
                        data[position].let { myTaskBean ->
                            if (mTagType == TaskTag.TAG_YHC.value && !myTaskBean.icClick) {
                                val count = getSelectedCount()
                                if (count >= 20 || count >= data.size) {
                                    ToastUtils.showLong(resources.getString(R.string.task_received_max_number))
                                } else myTaskBean.icClick = true
                            } else myTaskBean.icClick = !myTaskBean.icClick

                        }
                    }
                    mMyTaskFragmentAdapter?.notifyItemChanged(position)
                    updateBackAndSelectCount()
                }
                R.id.taskEdit -> {
                    // Repeated taps caught by RxUtils.isDoubleClick are dropped, so a quick double
                    // tap does not post two edit events.
                    if (RxUtils.isDoubleClick(500.0)) return@setOnItemChildClickListener
                    MyApplication.setBackFlag(1)
                    EventBus.getDefault().post(
                        EditTaskEvent(
                            EditTaskInfoBean(
                                item.featureModel.attributes["id"].toString(),
                                layerName,
                                item.featureModel.geometry,
                                projectId
                            ),
                            "MAIN_TAB_TASK_CENTER"
                        )
                    )
                    BehaviorCollectionHelper.clickActionCollect(BuriedPoint.mytask_edit_list)
                }
                R.id.taskReturn -> {
                    DialogUtil.showCustomizeTitleDialog(requireContext(), resources.getString(R.string.task_received_return_explain), item.featureModel.attributes["thwyyy"]?.toString() ?: "")
                }
            }
        }

        // A row tap highlights that row and asks the activity's map to select its geometry.
        mMyTaskFragmentAdapter?.setOnItemClickListener { _, _, position ->
            mMyTaskFragmentAdapter?.run {
                updateSelectedPosition(position)
                taskActivity?.updateSelectedGeometry(data[position].featureModel.geometry)
            }
        }
    }

    /**
     * 退回删除
     */
    private fun returnAndDeleteTask() {
        mMyTaskFragmentAdapter?.run {
            // Only checked rows are sent. Confirming the dialog shows loading and hands them to
            // the view model, which owns the return or delete work.
            val dataList = data.filter { it.icClick }
            if (dataList.size < 1) {
                ToastUtils.showToast("请至少选择1条数据");
                return
            }
            DialogUtil.showPositiveDialog(requireContext(), resources.getString(R.string.task_returen), "新建的任务将永久删除；\n编辑过的任务将还原成原始图斑并退回到待领取;\n存在关联的任务将退回全部关联任务，同时删除已拍摄的照片和调查的内容。\n是否继续操作？"
            ) { dialog, which ->
                BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_return)
                showLoading(true)
                mViewModel?.returnAndDeleteTask(requireContext(), layerName, projectId, dataList.toMutableList())
            }
        }
    }

    /**
     * 针对不同的状态 显示不同的按钮样式
     */
    private fun initBottomView() {
        // TAG_WHC shows create only with layer permission, plus a plain count and no report;
        // TAG_YDC and TAG_YHC show report or export with a select-all labelled as capped at 20;
        // TAG_YSB hides the bar. The return button is hidden for TAG_YDC and TAG_YSB.
        if (mTagType == TaskTag.TAG_WHC.value) {
            binding!!.llBottom.visibility = View.VISIBLE
            binding!!.tvCreate.gone(!PermissionManager.haveCreateTaskPermissionByLayerName(layerName))
            binding!!.cbAll.text = "全选"
            binding!!.tvReport.visibility = View.GONE
            binding!!.tvNumber.visibility = View.VISIBLE
        } else if (mTagType == TaskTag.TAG_YDC.value || mTagType == TaskTag.TAG_YHC.value) {
            binding!!.llBottom.visibility = View.VISIBLE
            binding!!.tvCreate.visibility = View.GONE
            binding!!.tvReport.visibility = View.VISIBLE
            binding!!.tvNumber.visibility = View.GONE
            binding!!.cbAll.text = "全选（最多20条）"
        } else if (mTagType == TaskTag.TAG_YSB.value) {
            binding!!.llBottom.visibility = View.GONE
        }
        binding!!.tvReport.text = if (mTagType == TaskTag.TAG_YDC.value) "导出" else "上报/导出"
        binding!!.tvReturn.gone(mTagType == TaskTag.TAG_YDC.value || mTagType == TaskTag.TAG_YSB.value)
    }

    /**
     * Stores the text and reloads from page 1.
     */
    fun updateSearchContent(searchContent: String) {
        this.searchContent = searchContent
        refreshData();
    }

    private fun updateBackAndSelectCount() {
        val selectedCount = getSelectedCount()
        mMyTaskFragmentAdapter?.run {
            if (mTagType == TaskTag.TAG_YHC.value || mTagType == TaskTag.TAG_YDC.value) {
                // For the capped tags, select-all shows checked once the selection reaches
                // min(rows, 20) and at least one row exists. For example, 35 rows with 20 selected
                // gives 20 in 1..20, so it is checked; 8 rows with 8 selected is also checked; 0
                // rows gives 0, which is outside the range, so it is unchecked.
                binding!!.cbAll.isChecked = (if (data.size < 20) data.size else 20) in 1..selectedCount
                binding!!.tvReport.text = (if (mTagType == TaskTag.TAG_YDC.value) "导出" else "上报/导出") + "(${selectedCount})"
            } else {
                // Other tags need every row selected, and at least one row.
                binding!!.cbAll.isChecked = selectedCount > 0 && selectedCount == data.size
                binding!!.tvNumber.text = "(${selectedCount})"
            }
        }
    }

    /**
     * Counts icClick flags over the adapter data, and returns 0 when there is no adapter.
     */
    private fun getSelectedCount(): Int {
        var count = 0
        mMyTaskFragmentAdapter?.run {
            data.forEach {
                if (it.icClick) count++
            }
        }
        return count
    }

    /**
     * 依次检查选中的任务是否可上报，如果不全符合，返回null，并向用户提示。
     * @return 选中的任务列表，不可上报时为null
     */
    private fun reportTaskCheck(): MutableList<MyTaskBean>? {
        val dataList = mutableListOf<MyTaskBean>()
        mMyTaskFragmentAdapter?.data?.filter { it.icClick }?.forEach { myTaskBean ->
            dataList.add(myTaskBean)
        }
        if (dataList.size < 1) {
            ToastUtils.showToast("请至少选择1条数据")
            return null
        } else {
            dataList.forEach { myTaskBean ->
                if (myTaskBean.isError) {
                    ToastUtils.showShort("请检查上报条件是否满足!")
                    return null
                }
            }
        }
        return dataList
    }

    private fun exportTask(dataList: MutableList<MyTaskBean>) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_export)
        mViewModel?.exportTask(requireContext(), layerName, dataList)
    }

    private fun reportTask(dataList: MutableList<MyTaskBean>) {
        BehaviorCollectionHelper.clickActionCollect(BuriedPoint.task_deal_report)
        mViewModel?.reportTask(requireContext(), layerName, dataList)
    }

    /**
     * 将当前列表数据重新显示到地图（仅当所处Tab与本页的mTagType相同时）
     */
    fun updateMapData() {
        // Replaces the map contents with every row loaded so far, across all pages.
        mMyTaskFragmentAdapter?.run {
            addMapData(data.toList(), false)
        }
    }

    /**
     * @param lists 当前位置下的数据
     * @param isAdd true 追加到地图，false 替换地图数据
     */
    private fun addMapData(lists: List<MyTaskBean>, isAdd: Boolean) {
        val item = getMyTaskFragment()
        val str: String? = item?.taskTagType
        // Nothing is drawn unless the parent MyTaskFragmentV2 exists and its current tag equals
        // this page's tag, so an inactive tab never overwrites the map.
        if (str != this.mTagType) {
            return
        }
        /**
         * 设置数据到地图
         */
        lifecycleScope.launch(Dispatchers.IO) {
            val geometryList = arrayListOf<TaskGeometryListModel>()
            lists.forEach { item ->
                item.featureModel.let { featureModel ->
                    if (featureModel.geometry != null) {
                        geometryList.add(TaskGeometryListModel(featureModel.geometry,
                            featureModel.attributes["id"]?.toString() ?: "",
                            projectId,
                            layerName,
                            featureModel.attributes["TAG"]?.toString() ?: "",
                            listMode = 2,
                            isRelation = featureModel.attributes["isrelation"]?.toString() ?: "",
                            editType = featureModel.attributes["edit_type"]?.toString() ?: "",
                            associationId = featureModel.attributes["relationNo"]?.toString() ?: "",
                            isShowAssociationLabel = featureModel.attributes["geoShowAssociationLabel"]?.toString() ?: ""
                        ))
                    }
                }
            }
            // Append adds to the map; replace first clears the selected geometry and then sets the
            // whole list.
            if (isAdd) taskActivity?.addMapData(geometryList)
            else {
                taskActivity?.updateSelectedGeometry(null)
                taskActivity?.updateMapData(geometryList)
            }
        }
    }

    fun getMyTaskFragment(): MyTaskFragmentV2? {
        // Returns null instead of throwing when the parent is another type, unlike the hard cast
        // in getTaskListData.
        if (parentFragment is MyTaskFragmentV2) return parentFragment as MyTaskFragmentV2
        return null
    }

    /**
     * 取消关联任务成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelAssociationTaskSuccessEvent(event: TaskEvent.CancelAssociationTaskSuccessEvent) {
        // Cancelling an association changes the rows, so the list reloads from page 1.
        refreshData()
    }

    override fun onDestroyView() {
        // Unregisters before super so no event is delivered to a view that is being torn down.
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    companion object {

        const val EXTRA_TAG = "EXTRA_TAG"
        /**
         * Used both as the request size and as the full-page test that keeps load-more enabled.
         */
        const val PAGE_SIZE = 50

        /**
         * Stores the three values under the keys initView reads; the table name goes under
         * "tableName" and ends up in projectId.
         */
        fun instance(type: String, layerName: String, tableName: String): MyTaskItemFragmentV2 {
            val fragment = MyTaskItemFragmentV2()
            val bundle = Bundle()
            bundle.putString("layerName", layerName)
            bundle.putString("tableName", tableName)
            bundle.putString(EXTRA_TAG, type)
            fragment.arguments = bundle
            return fragment
        }
    }


}
