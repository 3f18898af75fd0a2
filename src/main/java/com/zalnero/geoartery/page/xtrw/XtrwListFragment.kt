/*
 * Shows one paged task list for a single XtrwState, which newInstance passes in through the
 * fragment arguments. On view creation and on each refresh() it asks XtrwViewModel for the first
 * page, filtered by that state and the parent's search date. Load-more asks for further pages with
 * the same filters. Both results go through observe, which updates the adapter and stops the
 * pull-to-refresh spinner. Each successful page reports totalCount to the parent XtrwFragment for
 * its tab title, so the parent must be an XtrwFragment. Tapping a row or its primary button opens
 * the task detail.
 */
package com.zalnero.geoartery.page.xtrw

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoBaseFragment
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.base.UiState
import com.zalnero.geoartery.bean.tzz.XtrwPageBean
import com.zalnero.geoartery.bean.tzz.XtrwState
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.flow
import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.databinding.FmTzzUndoListBinding
import io.reactivex.Observable

@Suppress("SameParameterValue")
internal class XtrwListFragment : GeoBaseFragment<FmTzzUndoListBinding>() {

    companion object {
        /**
         * A null state stores no key, so getState returns null and the parent puts the count on
         * the first tab.
         */
        fun newInstance(state: XtrwState?): XtrwListFragment {
            return XtrwListFragment().apply {
                arguments = Bundle().apply {
                    if (state != null) {
                        putSerializable("state", state)
                    }
                }
            }
        }
    }

    private val adapter = TaskItemAdapter()
    /**
     * Blocks overlapping first-page loads; observe clears it when any result arrives, including a
     * load-more result.
     */
    private var isRefreshing = false
    private lateinit var viewModel: XtrwViewModel

    private fun getState() = arguments?.getSerializable("state") as XtrwState?

    override fun injectViewBinding() = FmTzzUndoListBinding.inflate(layoutInflater)

    /**
     * The cast throws if the parent is not an XtrwFragment.
     */
    private fun getSearchDateText() = (parentFragment as XtrwFragment).getSearchDateText()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.create(this, XtrwViewModel::class.java)

        vb.refresh.setOnRefreshListener { refresh() }
        vb.recyclerView.layoutManager = LinearLayoutManager(context)
        vb.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            onItemClickListener(adapter.getItem(position))
        }
        // The primary button shares the row's handler, so both open the same detail screen.
        adapter.addChildClickViewIds(R.id.btn_primary)
        adapter.setOnItemChildClickListener { _, _, position ->
            onItemClickListener(adapter.getItem(position))
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more reuses the tab's state and whatever date is in the parent's search field
            // at that moment.
            observe(viewModel.loadMore(getState(), getSearchDateText()))
        }

        refresh()
    }

    private fun onItemClickListener(item: TzzTaskTable) {
        AppRouter.routeToTzzTaskDetail(requireActivity(), item.taskId) {
            // The detail screen receives fromApi = true in its arguments.
            it.putBoolean("fromApi", true)
        }
    }

    /**
     * Handles every UiState from a first-page load or a load-more; the spinner and the refresh
     * flag are reset before the result is handled.
     */
    private fun observe(observable: Observable<XtrwPageBean>) = observable.flow(this) {
        isRefreshing = false
        vb.refresh.isRefreshing = false

        when (it) {
            is UiState.Error -> if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
            } else {
                adapter.showEmpty(it.message)
            }
            is UiState.NoMoreData -> adapter.loadMoreModule.loadMoreEnd()
            else -> {
                adapter.loadMoreModule.loadMoreComplete()

                // Any other state is treated as Success carrying an XtrwPageBean; any other type
                // would make these casts throw.
                with((it as UiState.Success<*>).data as XtrwPageBean) {
                    updateTaskCount(totalCount)

                    // A null or empty page clears the rows and shows the empty view, while the tab
                    // count still shows the reported total.
                    if (pageResult.isNullOrEmpty()) {
                        adapter.clear()
                        adapter.showEmpty()
                    } else {
                        adapter.setList(pageResult?.toMutableList())
                    }
                }
            }
        }
    }

    private fun updateTaskCount(count: Int) {
        (parentFragment as XtrwFragment).updateTabTaskCount(getState(), count)
    }

    fun refresh() {
        // While a load is running, further refresh calls are dropped, for example when the parent
        // refreshes every tab while this one is still loading.
        if (!isRefreshing) {
            isRefreshing = true
            observe(viewModel.loadData(getState(), getSearchDateText()))
        }
    }

    private class TaskItemAdapter : GeoItemAdapter<TzzTaskTable>() {
        override val layoutId = R.layout.tzz_item_my_task



        override fun convert(holder: BaseViewHolder, item: TzzTaskTable) {
            // Rows in this list never show the upload button, and the primary button is always
            // visible.
            holder.setGone(R.id.btn_upload, true)
            holder.setVisible(R.id.btn_primary, true)
            holder.setText(R.id.tv_title, item.taskName)
            // Row numbers are 1-based, so position 0 is shown as "1".
            holder.setText(R.id.tv_number, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tv_desc, item.formatStartAndEndDate())

            // The button's text, background and colour follow the item's state; for a null state
            // only the text is set.
            when (item.xtrwState) {
                null -> holder.setText(R.id.btn_primary, "未知状态")
                XtrwState.Doing -> {
                    holder.setText(R.id.btn_primary, "填 报")
                    holder.setBackgroundResource(R.id.btn_primary, R.drawable.bg_item_button_yellow)
                    holder.setTextColor(R.id.btn_primary, context.getColor(R.color.text_yellow))
                }
                XtrwState.Finish -> {
                    holder.setText(R.id.btn_primary, "已完成")
                    holder.setBackgroundResource(R.id.btn_primary, R.drawable.bg_item_button_shenhe)
                    holder.setTextColor(R.id.btn_primary, context.getColor(R.color.colorPrimary))
                }
                XtrwState.Expired -> {
                    holder.setText(R.id.btn_primary, "已逾期")
                    holder.setBackgroundResource(R.id.btn_primary, R.drawable.bg_upload_button)
                    holder.setTextColor(R.id.btn_primary, context.getColor(R.color.colorRedPrimary))
                }
            }

        }
    }
}
