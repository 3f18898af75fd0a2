/*
 * Shows the historical overlapping tasks of one task layer in a list and lets the user open one of
 * them or mark it as not investigated. The list is filled from the view model's LiveData;
 * refreshData asks the view model to reload it, using the historical overlap number of the parent
 * TaskHandleFragment. Opening a task reads the TAG of the feature currently being handled. Unless
 * that TAG equals TaskTag.TAG_YSB, the current task data is saved first, and a failed save cancels
 * the switch. Marking as not investigated asks for confirmation, then updates the feature data and
 * checks for upload.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhistoricaloverlap

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.dialog.DialogUtil
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.databinding.FragmentTaskHistoricalOverlapBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.BaseTaskHandleEvent
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.geoartery.util.BusinessTools
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TaskHistoricalOverlapFragment :
    BaseFragment<FragmentTaskHistoricalOverlapBinding, TaskHistoricalOverlapModel>() {

    /**
     * 历史重叠任务列表适配器
     */
    private lateinit var mTaskHistoricalOverlapAdapter: TaskHistoricalOverlapAdapter

    /**
     * 任务图层名称
     */
    private var layerName: String = ""

    /**
     * 实例化方法
     */
    companion object {
        /**
         * The layer name is stored under the "layerName" key, which initView reads back, so the
         * two keys must match.
         */
        fun newInstance(layerName: String) =
            TaskHistoricalOverlapFragment().apply {
                arguments = Bundle().apply {
                    putString("layerName", layerName)
                }
            }
    }

    override fun initData() {
        // The adapter is lateinit and only assigned in initView, so initView must run before this
        // observer gets data. Observing with viewLifecycleOwner stops updates once the view is
        // destroyed.
        mViewModel!!.historicalOverlapData.observe(viewLifecycleOwner) {
            mTaskHistoricalOverlapAdapter.setList(it)
        }
    }

    override fun initListener() {
        mTaskHistoricalOverlapAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = (adapter as TaskHistoricalOverlapAdapter).data[position] as TaskAssociationBean
            getTaskHandleFragment()?.let {
                it.getTaskHandleBean()?.let { handleBean ->
                    val where = FcsHelper.getQueryWhere(handleBean.type, handleBean.id)
                    val dataSource = MapTools.getVectorDataSource(
                        MapManager.getMapView()!!,
                        handleBean.layerName
                    ) ?: return@setOnItemClickListener
                    val featureModelList = FcsHelper.queryFeatureModel(dataSource, where)
                    // The TAG of the first matching feature decides whether the current task must
                    // be saved before switching.
                    val mTAG = featureModelList[0].attributes["TAG"].toString()

                    lifecycleScope.launch(Dispatchers.Main) {
                        // A TAG_YSB task skips the save and the loading step and goes straight to
                        // posting the event.
                        if (mTAG != TaskTag.TAG_YSB.value) {
                            var result = true
                            withContext(Dispatchers.IO) {
                                // 保存数据
                                val saveData = it.saveTaskData(false)
                                if (!saveData) {
                                    result = false
                                    // 保存失败，不允许切换图斑操作！
                                    ToastUtils.showShort("当前图斑任务数据保存失败，暂不允许切换！")
                                }

                            }
                            // result is set inside the IO block, so a failed save returns here and
                            // no event is posted.
                            if (!result) {
                                return@launch
                            }
                            // The loading message stays up for 500 ms after a successful save,
                            // then the event is posted.
                            showLoading(true, "正在保存数据中...")
                            delay(500L)
                            showLoading(false)
                        }
                        // The last two arguments are a relation flag from BusinessTools and
                        // whether the clicked task has a non-empty history number.
                        EventBus.getDefault().post(
                            BaseTaskHandleEvent.OpenTaskAssociationEvent(
                                bean.taskGeoId,
                                bean.taskGeometry,
                                bean.taskLayerName,
                                BusinessTools.checkLocalTaskIsRelation(bean.taskAssociationId, bean.taskAssociationShowLabel),
                                bean.taskHistoryNumber.isNotEmpty()
                            )
                        )
                    }
                }
            }
        }
        // 不调查
        mTaskHistoricalOverlapAdapter.addChildClickViewIds(R.id.tvTaskHistoricalOverlapItemNoInvestigation)
        // Child clicks come only from the no-investigation view registered just above.
        mTaskHistoricalOverlapAdapter.setOnItemChildClickListener { adapter, _, position ->
            DialogUtil.showPositiveDialog(requireContext(),
                "提示",
                "不做调查将直接上报任务，是否确定？",
                "确定",
                "取消",
                { _, _ ->
                    val bean = adapter.data[position] as TaskAssociationBean
                    // A null view model counts as a failed update, so the failure toast is shown.
                    val bResult = mViewModel?.updateFcsData(bean.taskLayerName, bean.taskGeoId) ?: false
                    if (bResult) {
                        // The upload check runs only after the update has succeeded.
                        mViewModel?.checkAskForUpload(this, bean.taskLayerName, bean.taskGeoId)
                    } else {
                        ToastUtils.showShort("数据更新失败！")
                    }
                },
                { dialog: DialogInterface, _: Int -> dialog.dismiss() })
        }
    }

    override fun initView() {
        arguments?.let {
            // A missing argument leaves layerName as an empty string.
            layerName = it.getString("layerName") ?: ""
        }
        mTaskHistoricalOverlapAdapter = TaskHistoricalOverlapAdapter()
        binding!!.rvTaskHistoricalOverlap.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mTaskHistoricalOverlapAdapter
        }
        // The empty view appears whenever the adapter list is empty.
        mTaskHistoricalOverlapAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun injectViewBinding(): FragmentTaskHistoricalOverlapBinding {
        return FragmentTaskHistoricalOverlapBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): TaskHistoricalOverlapModel {
        return TaskHistoricalOverlapModel()
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Without a TaskHandleFragment parent, an empty overlap number is passed to the view
        // model.
        val historicalOverlapNumber = getTaskHandleFragment()?.historicalOverlapNumber ?: ""
        mViewModel?.loadTaskHistoricalOverlap(this, layerName, historicalOverlapNumber)
    }

    /**
     * 获取父级 TaskHandleFragment 实例对象
     */
    private fun getTaskHandleFragment(): TaskHandleFragment? {
        // Returns null when the fragment is hosted by any other parent, and then item clicks do
        // nothing.
        return if (parentFragment is TaskHandleFragment) {
            parentFragment as TaskHandleFragment
        } else null
    }
}
