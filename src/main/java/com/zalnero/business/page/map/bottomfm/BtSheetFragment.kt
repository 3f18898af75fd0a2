/*
 * Provides a fragment screen with no behaviour of its own. It hands BaseFragment a new
 * BtSheetModel and an inflated FragmentBtSheetBinding, and its view, data and listener hooks have
 * empty bodies.
 */
package com.zalnero.business.page.map.bottomfm

import android.os.Bundle
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.databinding.FragmentBtSheetBinding

class BtSheetFragment : BaseFragment<FragmentBtSheetBinding, BtSheetModel>() {
    companion object {
        /**
         * Each instance gets an empty arguments Bundle, so `arguments` is non-null from creation.
         */
        fun newInstance(): BtSheetFragment =
            BtSheetFragment().apply {
                arguments = Bundle()
            }
    }
    override fun injectViewModel(): BaseViewModel {
        return BtSheetModel()
    }

    override fun injectViewBinding(): FragmentBtSheetBinding {
        return FragmentBtSheetBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
