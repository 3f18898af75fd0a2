/*
 * Shows the project's legend data in a dialog with one tab per layer, titled by the layer name,
 * each tab paging to a LegendItemFragment that lists that layer's legend entries. The view is
 * inflated in onCreateView and only filled in onActivityCreated, which runs after it, so binding
 * is already set there.
 */
package com.zalnero.business.page.legend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.projectLegendData
import com.zalnero.base.adapter.CommonPagerAdapter
import com.zalnero.base.databinding.FragmentDialogLegendBinding

class LegendDialogFragment : DialogFragment() {

    private var binding: FragmentDialogLegendBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogLegendBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = GeoArteryConfig.projectConfigInterface.projectLegendData
        val titles = ArrayList<String>()
        val fragmentList = ArrayList<LegendItemFragment>()
        // Titles and pages are built in one loop so that index i of both lists refers to the same
        // layer. Three layers give three tabs and three pages, and empty data gives none.
        for (i in data.indices) {
            titles.add(data[i].layerName)
            fragmentList.add(LegendItemFragment.newInstance(data[i].legendItemModels))
        }
        // childFragmentManager makes the page fragments children of this dialog rather than of the
        // activity.
        binding!!.vpLegendDialogType.adapter = CommonPagerAdapter(childFragmentManager, fragmentList.toList(), titles)
        // setupWithViewPager builds its tabs from the pager's adapter, so it has to run after the
        // adapter is set.
        binding!!.tabLegendDialogType.setupWithViewPager(binding!!.vpLegendDialogType)
    }

    companion object {
        /**
         * The argument bundle stays empty, because the dialog reads its data from GeoArteryConfig.
         */
        fun newInstance(): LegendDialogFragment {
            val args = Bundle()
            val fragment = LegendDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
