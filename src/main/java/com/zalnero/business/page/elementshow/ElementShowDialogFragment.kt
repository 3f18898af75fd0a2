/*
 * Builds a tabbed dialog from the project configuration's element show data, with one tab per
 * entry titled by its layerName and backed by an ElementShowItemFragment made from that entry.
 * onCreateView inflates the layout into binding. onActivityCreated runs after it and reads binding
 * with !!, so it relies on that order. Pages go to a CommonPagerAdapter on childFragmentManager,
 * and the tab layout is then tied to the pager.
 */
package com.zalnero.business.page.elementshow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.helper.projectElementShowData
import com.zalnero.base.adapter.CommonPagerAdapter
import com.zalnero.business.databinding.FragmentDialogElementShowBinding

class ElementShowDialogFragment : DialogFragment() {

    private var binding: FragmentDialogElementShowBinding? = null
    companion object {
        /**
         * The Bundle stays empty because the dialog reads its data from the configuration, not
         * from arguments.
         */
        fun newInstance(): ElementShowDialogFragment {
            val bundle = Bundle()
            val dialogFragment = ElementShowDialogFragment()
            dialogFragment.arguments = bundle
            return dialogFragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDialogElementShowBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list =
            GeoArteryConfig.getProjectConfigInterface().projectElementShowData
        val tabsList = ArrayList<String>()
        val fragmentList = ArrayList<ElementShowItemFragment>()
        // Titles and pages are added in the same loop, so index i of tabsList matches index i of
        // fragmentList. An empty config list gives no tabs.
        for (vectorElementShowModel in list) {
            tabsList.add(vectorElementShowModel.layerName)
            fragmentList.add(ElementShowItemFragment.newInstance(vectorElementShowModel))
        }
        binding!!.vpElementDialogType.adapter = CommonPagerAdapter(
            childFragmentManager,
            fragmentList.toList(),
            tabsList
        )
        // This runs after the adapter is assigned, so the tab strip is built from the pager's
        // pages.
        binding!!.tabElementDialogType.setupWithViewPager(binding!!.vpElementDialogType)
    }


}
