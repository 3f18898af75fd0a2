/*
 * Read-only message list page. It builds the adapter with an empty-view layout, starts loading
 * through dataLoad, and registers no click listeners or bus subscriptions.
 */
package com.zalnero.business.page.message

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnero.base.base.BaseBusinessFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.R
import com.zalnero.business.databinding.FragmentMessageWorkBinding

abstract class BaseMessageWorkFragment<VM : BaseMessageWorkModel> :
    BaseBusinessFragment<FragmentMessageWorkBinding, VM, BaseMessageWorkConfig>() {
    private lateinit var mBaseMessageAdapter: BaseMessageAdapter

    override fun injectViewBinding(): FragmentMessageWorkBinding {
        return FragmentMessageWorkBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        // Creates a new BaseMessageWorkModel on each call.
        return BaseMessageWorkModel()
    }

    override fun initView() {
        mBaseMessageAdapter = BaseMessageAdapter()
        binding?.rvMessageWork?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBaseMessageAdapter
        }
        // This empty layout shows until the adapter receives items.
        mBaseMessageAdapter.setEmptyView(R.layout.emtpy_view)
    }

    override fun initData() {
        dataLoad()
    }

    override fun initListener() {

    }
}
