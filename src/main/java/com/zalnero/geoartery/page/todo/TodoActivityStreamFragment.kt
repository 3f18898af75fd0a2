package com.zalnero.geoartery.page.todo

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.util.visible
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.ShenHeOperate
import com.zalnero.geoartery.bean.tzz.UndoTaskBean
import com.zalnero.geoartery.data.model.TzzDataSource
import com.zalnero.geoartery.databinding.FmTzzStreamBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.todo.vm.TodoViewModel
import com.zalnero.geoartery.util.dividerSpace

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class TodoActivityStreamFragment : GeoBaseFragment<FmTzzStreamBinding>() {

    /**
     * Set as a side effect of injectViewBinding, which must have run before onViewCreated touches
     * any views.
     */
    private lateinit var viewBinding: FmTzzStreamBinding

    override fun injectViewBinding(): FmTzzStreamBinding = FmTzzStreamBinding.inflate(layoutInflater).also {
        this.viewBinding = it
    }

    private val viewModel by viewModels<TodoViewModel>({ requireParentFragment() })

    //<editor-fold desc="参数">
    protected val taskInfo: UndoTaskBean
        get() = (parentFragment as TodoDetailFragment).taskInfo!!
    //</editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            dividerSpace(0, 0, 20)
            adapter = StreamInnerAdapter()
        }
        // Fall back to the configured project id when the task has none
        var projectId: String? = taskInfo.projId
        // Both null and empty count as missing. ZXRW tasks take the Zx project id, and every other
        // dataType takes the Tzz id.
        if (projectId.isNullOrEmpty()) {
            projectId = if (taskInfo.dataType == TzzDataSource.ZXRW.type)
                CurrencyConfigHelper.getZxProjectId()
            else
                CurrencyConfigHelper.getTzzProjectId()
        }
        lifecycleScope.launch {
            // A non-empty lcxxList already carries the history, so no request is made; a null or
            // empty lcxxList triggers the query.
            if (taskInfo.lcxxList.isNullOrEmpty()) {
                // The query runs on IO. If the fallback id is also null, orEmpty sends an empty
                // string. Catch handles only upstream errors and shows the error message, leaving
                // the list unset.
                viewModel.queryActivityInfo(projectId.orEmpty(), taskInfo.id).flowOn(Dispatchers.IO).catch {
                    binding?.placeholder?.visible()
                    binding?.placeholder?.showEmpty(it.message)
                }.collect {
                    onLoadData(it)
                }
            } else {
                onLoadData(taskInfo.lcxxList!!)
            }
        }
    }

    private fun onLoadData(data: List<ShenHeOperate>) {
        // An empty list shows the placeholder and leaves the adapter untouched, so any earlier
        // rows stay.
        if (data.isEmpty()) {
            viewBinding.placeholder.visible()
            viewBinding.placeholder.showEmpty("无流程信息")
            return
        }
        (viewBinding.recyclerView.adapter as StreamInnerAdapter).setList(data)
    }


    private inner class StreamInnerAdapter : GeoItemAdapter<ShenHeOperate>() {
        override val layoutId: Int = R.layout.tzz_item_stream

        override fun convert(holder: BaseViewHolder, item: ShenHeOperate) {
            val name = holder.getView<TextView>(R.id.tv_operatorname)
            val event = holder.getView<TextView>(R.id.tv_czlxdesc)
            val time = holder.getView<TextView>(R.id.tv_operatetime)
            val desc = holder.getView<TextView>(R.id.tv_czryj)

            name.text = item.operatorname
            event.text = item.czlxdesc
            // Null or empty opinion text shows the fallback instead of a blank field.
            desc.text = if (item.czryj.isNullOrEmpty()) "未填写描述" else item.czryj
            time.text = item.operatetime
        }
    }
}
