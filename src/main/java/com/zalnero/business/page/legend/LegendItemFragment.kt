/*
 * Lists the legend entries of one layer in a vertical RecyclerView. newInstance stores the entries
 * in the arguments as a parcelable list under EXTRA_DATA. initView reads that list back and hands
 * it to LegendItemAdapter. initData and initListener do nothing.
 */
package com.zalnero.business.page.legend

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.bean.LegendItemModel
import com.zalnero.base.databinding.FragmentLegendBinding

class LegendItemFragment : BaseFragment<FragmentLegendBinding, BaseViewModel>() {
    override fun injectViewBinding(): FragmentLegendBinding {
        return FragmentLegendBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView() {
        // If the fragment has no arguments, the RecyclerView gets neither a layout manager nor an
        // adapter.
        arguments?.let {
            val legendItemModels = it.get(EXTRA_DATA)
            binding?.rvLegendFragment?.layoutManager = LinearLayoutManager(context)
            // The bundle value is untyped, so it is cast back to the list type that newInstance
            // stored; a missing key passes null to the adapter.
            @Suppress("UNCHECKED_CAST")
            val legendItemAdapter = LegendItemAdapter(legendItemModels as MutableList<LegendItemModel>?)
            binding?.rvLegendFragment?.adapter = legendItemAdapter
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(symbols: List<LegendItemModel>): LegendItemFragment {
            val args = Bundle()
            // putParcelableArrayList needs an ArrayList, so the entries are copied; changes made
            // later to the caller's list do not reach the bundle.
            args.putParcelableArrayList(EXTRA_DATA, ArrayList(symbols))
            val fragment = LegendItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
