/*
 * Shows one layer's attribute fields grouped under expandable titles. The layer name arrives
 * through the newInstance arguments. A caller then passes value and error maps to updateAttribute,
 * which stores them and asks the model to load that layer's fields. When the model's LiveData
 * emits, the observer first hands the list to the adapter's child provider and then assigns the
 * stored maps to the adapter.
 */
package com.zalnero.business.page.handypat.handypatinfo

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.databinding.FragmentHandyPatInfoBinding

class BaseHandyPatInfoFragment :
    BaseFragment<FragmentHandyPatInfoBinding, BaseHandyPatInfoModel>() {

    private lateinit var mBaseHandyPatInfoAdapter: BaseHandyPatInfoAdapter

    private var layerName = ""
    private var attributeMap = HashMap<String, Any>()
    private var errMap = HashMap<String, String>()

    companion object {
        fun newInstance(layerName: String): BaseHandyPatInfoFragment {
            val args = Bundle()
            args.putString("layerName", layerName)
            val fragment = BaseHandyPatInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun injectViewBinding(): FragmentHandyPatInfoBinding =
        FragmentHandyPatInfoBinding.inflate(layoutInflater)

    override fun injectViewModel(): BaseViewModel = BaseHandyPatInfoModel()

    override fun initView() {

        mBaseHandyPatInfoAdapter = BaseHandyPatInfoAdapter()
        binding?.rvHandyPatInfo?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mBaseHandyPatInfoAdapter
        }


        if (arguments != null) {
            // Defaults to an empty layer name when the argument is missing.
            layerName = requireArguments().getString("layerName", "")
        }

        mViewModel!!.let {
            it.baseTaskHandleInfo.observe(viewLifecycleOwner, Observer { list ->
                if (list != null) {
                    // One list reference goes into both mList and oldList, and only after that are
                    // the maps assigned, so their setters forward them once the list is in place.
                    mBaseHandyPatInfoAdapter.secondNodeProvider.mList = list
                    mBaseHandyPatInfoAdapter.secondNodeProvider.oldList = list
                    mBaseHandyPatInfoAdapter.attribute = attributeMap
                    mBaseHandyPatInfoAdapter.errMessageDescription = errMap
                }
            })
        }

    }

    /**
     * This must run after initView because it reads layerName set there and dereferences
     * mViewModel with !!; the maps are kept by reference.
     */
    fun updateAttribute(
        map: HashMap<String, Any>,
        errMap: HashMap<String, String>
    ) {
        this.attributeMap = map
        this.errMap = errMap
        mViewModel!!.let {
            it.getData(layerName)
        }

    }


    override fun initData() {
    }

    override fun initListener() {
    }

}
