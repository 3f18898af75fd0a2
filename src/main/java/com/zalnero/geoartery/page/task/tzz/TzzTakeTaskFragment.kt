/*
 * Lists the tasks of one layer that are still untaken, and lets the user create a new task or take
 * a listed one. newInstance stores the layer name in the arguments. initView reads it back, gets
 * the layer's API from DataProvider, wires the list and both buttons, and then loads the list.
 * Taking a task asks for confirmation first. On success it reloads the list and routes to the new
 * task's detail page. Each load reports its row count to the parent TzzMyTaskFragment for the
 * UnTake tab title.
 */
package com.zalnero.geoartery.page.task.tzz

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.tzz.TaskState
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.uiThread
import com.zalnero.geoartery.databinding.FragmentTzzUndoBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.util.UiCompat

class TzzTakeTaskFragment : GeoBaseFragment<FragmentTzzUndoBinding>() {

    companion object {
        /**
         * The layer name goes into the arguments so initView can read it back; a fragment built
         * without this factory fails on the non-null assertion there.
         */
        fun newInstance(layerName: String): TzzTakeTaskFragment {
            val args = Bundle()
            args.putString("layerName", layerName)
            val fragment = TzzTakeTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var layerName: String
    private val taskAdapter = UndoTaskAdapter()
    private lateinit var api: TzzXunChaDataApi

    override fun injectViewBinding(): FragmentTzzUndoBinding {
        return FragmentTzzUndoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        layerName = requireArguments().getString("layerName")!!
        // api is lateinit and assigned only here, so no click handler or loadData may run before
        // initView.
        api = DataProvider.getXunChaApi(layerName)
        binding!!.recyclerView.adapter = taskAdapter
        // The id must be registered before the child click listener receives taps on btn_take.
        taskAdapter.addChildClickViewIds(R.id.btn_take)
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_take -> {
                    onTakeTaskClick(taskAdapter.getItem(position))
                }
            }
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(binding!!.recyclerView.context)

        binding!!.btnCreate.visibility = View.VISIBLE
        binding!!.btnCreate.setOnClickListener {
            // The Int returned on success is ignored; the list is simply reloaded so the new task
            // shows up, and a failure only shows a toast.
            api.createTask()
                .compose(uiThread(this))
                .subscribe(object : GeoObserver<Int>() {
                    override fun onError(message: String) {
                        ToastUtils.showShort(message)
                    }

                    override fun onNext(t: Int) {
                        loadData()
                    }
                })
        }
        loadData()
    }

    private fun onTakeTaskClick(item: TzzTaskTable) {
        UiCompat.showConfirm(this, "是否确定领取？") {
            // The loading dialog is dismissed in both onError and onNext, so each outcome closes
            // it.
            UiCompat.showLoading(requireContext(), "正在领取")
            // The project id comes from the hosting activity's intent, not the fragment arguments,
            // and is null when that extra is absent.
            item.projectId = requireActivity().intent.getStringExtra("projectId")
            api.takeTask(item)
                .compose(uiThread(this))
                .subscribe(object : GeoObserver<TzzTaskTable>() {
                    override fun onError(message: String) {
                        UiCompat.dismiss()
                        UiCompat.showAlert(requireContext(), message)
                    }

                    override fun onNext(t: TzzTaskTable) {
                        UiCompat.dismiss()
                        UiCompat.showToast("领取成功")
                        AppManager.postEvent(65670)
                        loadData()
                        // Opens the detail page of the task returned by takeTask, adding a
                        // backExtra bundle with tabMode 1 and the TAG_WHC task tag to the routing
                        // extras.
                        AppRouter.routeToTzzTaskDetail(requireActivity(), t.taskId, layerName) {
                            val bundle = Bundle()
                            bundle.putInt("tabMode", 1)
                            bundle.putString("taskTag", TaskTag.TAG_WHC.value)
                            it.putBundle("backExtra", bundle)
                        }
                    }
                })
        }
    }

    fun loadData() {
        // Clearing first means old rows never stay on screen while the query runs.
        taskAdapter.clear()
        api.queryUnDoTask()
            .compose(uiThread(this))
            .subscribe(object : GeoObserver<List<TzzTaskTable>>() {
                // On failure the message is shown as the empty state and the tab count becomes 0;
                // the cast throws unless the parent is a TzzMyTaskFragment.
                override fun onError(message: String) {
                    taskAdapter.showEmpty(message)
                    (parentFragment as TzzMyTaskFragment).updateTabTitle(TaskState.UnTake, 0)
                }

                // For example, three returned tasks fill three rows and set the UnTake tab count
                // to 3.
                override fun onNext(t: List<TzzTaskTable>) {
                    taskAdapter.setList(t)
                    (parentFragment as TzzMyTaskFragment).updateTabTitle(TaskState.UnTake, t.size)
                }
            })
    }

    /**
     * Each row shows the task name and its formatted start and end dates, and its btn_take child
     * triggers the take flow.
     */
    private class UndoTaskAdapter : GeoItemAdapter<TzzTaskTable>() {
        override val layoutId = R.layout.tzz_item_undo_task

        override fun convert(holder: BaseViewHolder, item: TzzTaskTable) {
            holder.setText(R.id.tv_title, item.taskName)
            holder.setText(R.id.tv_desc, item.formatStartAndEndDate())
        }
    }
}
