/*
 * Lists the tasks linked to the task open in the parent TaskHandleFragment, leaving out that task
 * itself, and switches to a tapped task. The parent supplies the list through a callback, and
 * whether it has an association id decides which empty view is shown. On a tap, the current task's
 * feature is looked up in its map layer. Unless the feature's TAG equals TaskTag.TAG_YSB, the
 * parent saves the task off the main thread, and a failed save stops the switch. An
 * OpenTaskAssociationEvent carrying the tapped item's data is then posted on EventBus. Outside a
 * TaskHandleFragment, no list is loaded and taps do nothing.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskassociation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.TaskAssociationBean
import com.zalnero.geoartery.databinding.FragmentTaskAssociationBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.event.BaseTaskHandleEvent
import com.zalnero.geoartery.helper.FcsHelper
import com.zalnero.geoartery.page.task.taskhandle.TaskHandleFragment
import com.zalnero.map.MapManager
import com.zalnero.map.tool.MapTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TaskAssociationFragment :
    BaseFragment<FragmentTaskAssociationBinding, TaskAssociationViewModel>() {

    /**
     * Created in initView; the listener and refreshData reach it only through safe calls, so they
     * silently do nothing while it is null.
     */
    private var mTaskAssociationAdapter: TaskAssociationAdapter? = null

    //项目名称
    private var layerName = ""

    override fun injectViewBinding(): FragmentTaskAssociationBinding {
        return FragmentTaskAssociationBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return TaskAssociationViewModel()
    }

    override fun initView() {
        arguments?.let {
            // The "" default keeps the field non-null when the key is missing.
            layerName = requireArguments().getString("layerName", "")
        }
        mTaskAssociationAdapter = TaskAssociationAdapter()
        getBinding()!!.rvTaskAssociation.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mTaskAssociationAdapter
        }
    }

    override fun initData() {
        refreshData()
    }

    override fun initListener() {
        mTaskAssociationAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = (adapter as TaskAssociationAdapter).data[position]
            val taskHandleFragment = getTaskHandleFragment()
            taskHandleFragment?.run {
                //检查是否有未保存的任务
                val taskHandleBean = this.getTaskHandleBean()
                taskHandleBean?.let {
                    // The filter is built from the current task's type and id, not from the tapped
                    // item, so the query finds the task being left.
                    val filter = FcsHelper.getQueryWhere(taskHandleBean.type, taskHandleBean.id)
                    //图层的数据源
                    val vectorTableSource = MapTools.getVectorDataSource(
                        MapManager.mapView!!, taskHandleBean.layerName
                    )
                    // If the map has no vector source for that layer name, the tap is ignored.
                    vectorTableSource?.let {
                        //查询当前图层的数据
                        val querySource = FcsHelper.queryFeatureModel(vectorTableSource, filter)
                        // toString turns a missing TAG attribute into the text "null", which
                        // differs from TAG_YSB and so leads to saving.
                        val tag = querySource[0].attributes["TAG"].toString()
                        this@TaskAssociationFragment.lifecycleScope.launch(Dispatchers.Main){
                            if (tag != TaskTag.TAG_YSB.value) {
                                var saveSuccess = true
                                //更新数据
                                withContext(Dispatchers.IO) {
                                    //保存当前任务数据
                                    if (!saveTaskData(false)) {
                                        saveSuccess = false
                                        ToastUtils.showShort("当前图斑任务数据保存失败，暂不允许切换！")
                                    }
                                }
                                // Returning here means no event is posted, so the user stays on
                                // the current task.
                                if (!saveSuccess) return@launch
                                this@TaskAssociationFragment.showLoading(true, "正在保存数据中...")
                                // After a successful save, the loading indicator stays up for 500
                                // ms before the switch event is sent.
                                delay(500)
                                this@TaskAssociationFragment.showLoading(false)
                            }
                            // Each page flag is true only when the tapped item has a non-empty
                            // association id or history number.
                            EventBus.getDefault().post(
                                BaseTaskHandleEvent.OpenTaskAssociationEvent(
                                    geoId = data.taskGeoId,
                                    geometry = data.taskGeometry,
                                    layerName = data.taskLayerName,
                                    isShowAssociationPage = data.taskAssociationId.isNotEmpty(),
                                    isShowHistoricalOverlapPage = data.taskHistoryNumber.isNotEmpty()
                                )
                            )

                        }


                    }
                }
            }
        }

    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The value is empty both when there is no parent TaskHandleFragment and when the parent
        // returns null.
        val associationId = getTaskHandleFragment()?.getAssociationId() ?: ""
        mTaskAssociationAdapter?.setEmptyView(if (associationId.isNotEmpty()){
            R.layout.emtpy_view_association
        }else{
            R.layout.emtpy_view
        })

        // The callback replaces the whole list and drops any item whose taskGeoId equals the
        // parent's geoId, so the open task is never listed against itself.
        getTaskHandleFragment()?.getTaskAssociationData(isRefreshData = true) {
            mTaskAssociationAdapter?.setList(it.filter { bean ->
                bean.taskGeoId != getTaskHandleFragment()?.geoId
            }.toMutableList())
        }
    }

    fun getTaskHandleFragment(): TaskHandleFragment? {
        if (parentFragment is TaskHandleFragment) {
            // A null or different parent makes every caller of this method skip its work.
            return parentFragment as TaskHandleFragment
        }
        return null
    }

    companion object {
        /**
         * The argument is stored under the same "layerName" key that initView reads.
         */
        fun newInstance(layerName: String): TaskAssociationFragment =
            TaskAssociationFragment().apply {
                arguments = Bundle().apply {
                    putString("layerName", layerName)
                }
            }
    }

}
