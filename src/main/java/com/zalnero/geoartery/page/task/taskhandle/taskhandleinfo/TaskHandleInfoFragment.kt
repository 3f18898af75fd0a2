/*
 * Hosts an expandable list of task information for one layer, fed by TaskHandleInfoViewModel.
 * initView reads the arguments built in newInstance and creates the adapter with single-group
 * headers hidden. initData then observes either the handle-info list or the base-info list,
 * depending on the type argument. setAttribute passes attribute maps to the content rows and asks
 * the view model to load the list, while RefreshTaskHandleEvent posts from EventBus go straight to
 * the view model. The EventBus subscription starts in initView and ends in onDestroyView.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskhandleinfo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.EventBusUtils
import com.zalnero.geoartery.databinding.FragmentBaseTaskHandleInfoBinding
import com.zalnero.geoartery.event.RefreshTaskHandleEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description: 任务处理信息 fragment
 */
class TaskHandleInfoFragment :
    BaseFragment<FragmentBaseTaskHandleInfoBinding, TaskHandleInfoViewModel>() {
    /**
     * Null until initView runs, so setAttribute, setErrorAttribute or reportSuccessRefresh called
     * earlier leave the adapter untouched.
     */
    private var mTaskHandleInfoAdapter: TaskHandleInfoAdapter? = null
    /**
     * Optional group name; when it is null, every group is listed.
     */
    private var taskInfoGroup: String? = null

    override fun injectViewBinding(): FragmentBaseTaskHandleInfoBinding {
        return FragmentBaseTaskHandleInfoBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return TaskHandleInfoViewModel()
    }

    private var layerName: String = ""
    private var taskInfoType: String = ""
    private var attributeMap: HashMap<String, Any?> = hashMapOf()

    override fun initView() {
        EventBusUtils.register(this)
        if (arguments != null) {
            // Missing arguments leave layerName and taskInfoType empty, which sends initData down
            // the base-info branch.
            layerName = requireArguments().getString("layerName") ?: ""
            taskInfoType = requireArguments().getString(EXTRA_TASK_INFO_TYPE) ?: ""
            taskInfoGroup = requireArguments().getString(EXTRA_TASK_INFO_GROUP)
        }

        mTaskHandleInfoAdapter = TaskHandleInfoAdapter(layerName, taskInfoType)
        // With false, a list holding exactly one group hides that group's header row.
        mTaskHandleInfoAdapter!!.enableShowSingleGroup = false
        val recyclerview = binding!!.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(requireContext())
        recyclerview.adapter = mTaskHandleInfoAdapter
    }

    /**
     * Makes content rows read-only and rebinds every row, so the change shows at once.
     */
    fun reportSuccessRefresh() {
        mTaskHandleInfoAdapter?.secondNodeProvider?.setEditable(false)
        mTaskHandleInfoAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTaskHandleEvent(event: RefreshTaskHandleEvent) {
        mViewModel?.setTaskHandleInfoData(event.attribute, event.taskHandleList)
    }

    override fun initData() {
        // Only this exact type string observes taskHandleInfoList and applies the group filter;
        // any other type shows taskBaseInfoList unfiltered.
        if (taskInfoType == "调查信息") {
            mViewModel?.taskHandleInfoList?.observe(viewLifecycleOwner) {
                // Without a group every group is shown; with one, only rows whose titleName equals it.
                if (taskInfoGroup != null) {
                    mTaskHandleInfoAdapter?.setList(it!!.filter { f -> f.titleName == taskInfoGroup })
                } else {
                    mTaskHandleInfoAdapter?.setList(it)
                }
            }
        } else {
            mViewModel?.taskBaseInfoList?.observe(viewLifecycleOwner) {
                mTaskHandleInfoAdapter?.setList(it)
            }
        }
    }

    override fun initListener() {

    }

    fun setAttribute(map: java.util.HashMap<String, Any?>) {
        // The map is stored and handed to the content provider before the view model is asked to
        // build the list for the current layerName.
        attributeMap = map
        mTaskHandleInfoAdapter?.secondNodeProvider?.restAttribute(attributeMap)
        mViewModel?.getTaskHandleInfoList(layerName, attributeMap)
    }

    fun setErrorAttribute(errMap: HashMap<String, String>) {
        mTaskHandleInfoAdapter?.errMessageDescription = errMap
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView, so events stop arriving once the view is gone.
        EventBusUtils.unregister(this)
    }

    companion object {
        private const val EXTRA_TASK_INFO_TYPE = "EXTRA_TASK_INFO_TYPE"
        private const val EXTRA_TASK_INFO_GROUP = "EXTRA_TASK_INFO_GROUP"
        fun newInstance(
            layerName: String,
            type: String,
            groupName: String? = null
        ): TaskHandleInfoFragment {
            val args = Bundle()
            args.putString("layerName", layerName)
            args.putString(EXTRA_TASK_INFO_TYPE, type)
            // A null groupName is still put in the bundle and reads back as null, which means no
            // group filter.
            args.putString(EXTRA_TASK_INFO_GROUP, groupName)
            val fragment = TaskHandleInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
