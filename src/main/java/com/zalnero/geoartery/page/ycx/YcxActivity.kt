/*
 * Shows query records in three tabs, one YcxListFragment per YcxState, inside a ViewPager linked
 * to a TabLayout. Each fragment reads its state from its arguments and asks YcxViewModel for the
 * first page. It asks for the next page when the list needs more and for a fresh list on
 * pull-to-refresh. Results come back through the view model's listState and are routed by
 * onStateChanged to the swipe layout and to YcxAdapter. Tapping a record opens YcxDetailActivity
 * only for finished or state-less records.
 */
package com.zalnero.geoartery.page.ycx

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoItemAdapter
import com.zalnero.geoartery.bean.tzz.LoadState
import com.zalnero.geoartery.bean.tzz.YcxTaskBean
import com.zalnero.geoartery.data.ViewModelProviders
import com.zalnero.geoartery.data.model.YcxState
import com.zalnero.geoartery.databinding.ActivityYcxBinding
import com.zalnero.geoartery.databinding.FragmentYcxBinding
import com.zalnero.geoartery.page.map.YcxViewModel
import com.zalnero.geoartery.util.UiCompat

class YcxActivity : BaseActivity<ActivityYcxBinding, BaseViewModel>() {
    private val viewBinding: ActivityYcxBinding
        get() = binding!!

    override fun injectViewBinding(): ActivityYcxBinding =
        ActivityYcxBinding.inflate(layoutInflater)

    override fun injectViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        setTitle("云查询记录")

        // setupWithViewPager takes the tab labels from FragmentAdapter.getPageTitle, so the tab
        // order follows FragmentAdapter.items.
        viewBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    class YcxListFragment : BaseFragment<FragmentYcxBinding, YcxViewModel>() {
        private var state: YcxState = YcxState.All
        private val adapter: YcxAdapter = YcxAdapter()

        override fun injectViewBinding(): FragmentYcxBinding =
            FragmentYcxBinding.inflate(layoutInflater)

        override fun injectViewModel(): YcxViewModel = ViewModelProviders.create(this, YcxViewModel::class.java)

        override fun initView() {
            binding!!.refreshLayout.setOnRefreshListener {
                // Unlike the load-more call, this call passes no page number, so the view model's
                // default page is used.
                mViewModel?.queryYcxList(rwState = state.state)
            }
            binding!!.recyclerView.adapter = adapter
            binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
            mViewModel?.let { vm ->
                vm.listState?.observe(this) { ls -> onStateChanged(ls!!) }
            }

            adapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for the page after the adapter's current pageIndex, using the same state
                // filter as the refresh call.
                mViewModel?.queryYcxList(adapter.pageIndex + 1, state.state)
            }

            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                // An error record only shows an alert. This check must come before the next one,
                // because the next one would otherwise catch the error state with a different
                // message.
                if (bean.state == YcxState.Error.state) {
                    UiCompat.showAlert(requireActivity(), "当前记录分析错误，请重新提交查询。")
                    return@setOnItemClickListener
                }
                // Any other non-null state except Finish is still pending, so it shows a waiting
                // alert. A record with a null state falls through and opens the detail page.
                if (bean.state != null && bean.state != YcxState.Finish.state) {
                    UiCompat.showAlert(requireActivity(), "当前查询记录已提交，请耐心等待分析结果。")
                    return@setOnItemClickListener
                }

                val intent = Intent(requireActivity(), YcxDetailActivity::class.java)
                intent.putExtra("id", bean.id)
                startActivity(intent)
            }
        }

        override fun initData() {

        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The "state" argument is put here by FragmentAdapter.getItem. The cast needs it to be
            // present and to be a YcxState.
            state = arguments?.getSerializable("state") as YcxState
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Starts the first query for this tab's state once the view exists.
            mViewModel?.queryYcxList(rwState = state.state)
        }

        override fun initListener() {

        }

        /**
         * Loading shows the refresh spinner. Error shows the message or a fallback text as the
         * empty view, ends any pending load-more and stops the spinner. A YcxListState hands its
         * page number and data to setPageList. Any other state only dismisses the dialog.
         */
        private fun onStateChanged(state: LoadState) {
            when (state) {
                is LoadState.Loading -> {
                    binding!!.refreshLayout.isRefreshing = true
                }
                is LoadState.Error -> {
                    UiCompat.dismiss()

                    adapter.showEmpty(state.error ?: "加载失败")
                    adapter.loadMoreModule.loadMoreComplete()
                    binding!!.refreshLayout.isRefreshing = false
                }
                is YcxViewModel.YcxListState -> {
                    UiCompat.dismiss()
                    binding!!.refreshLayout.isRefreshing = false

                    adapter.setPageList(state.page, state.data)
                }
                else -> {
                    UiCompat.dismiss()
                }
            }
        }
    }

    private class FragmentAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        /**
         * A position indexes this array for both the tab title and the fragment's "state"
         * argument, so position 1 gives the Analysing tab.
         */
        val items = arrayOf(YcxState.All, YcxState.Analysing, YcxState.Finish)

        override fun getCount(): Int = items.size

        override fun getPageTitle(position: Int): String {
            return YcxState.title(items[position].state)
        }

        override fun getItem(position: Int): Fragment =
            YcxListFragment().apply {
                arguments = bundleOf("state" to items[position])
            }
    }

    private class YcxAdapter : GeoItemAdapter<YcxTaskBean>() {
        override val layoutId: Int = R.layout.item_ycx_list

        override fun convert(holder: BaseViewHolder, item: YcxTaskBean) {
            // Numbers rows from 1 by layout position, so the row at position 0 shows "No.1".
            holder.setText(R.id.tv_no, "No.${holder.layoutPosition + 1}")
            holder.setText(R.id.tv_date, item.date)
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_result, YcxState.title(item.state))
        }


    }
}
