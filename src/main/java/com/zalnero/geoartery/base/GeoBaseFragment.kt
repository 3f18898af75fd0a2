/*
 * Base fragment for view-binding screens that need no view model of their own: it supplies a plain
 * BaseViewModel and empty init hooks for subclasses to override.
 */
package com.zalnero.geoartery.base

import androidx.viewbinding.ViewBinding
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel

abstract class GeoBaseFragment<T : ViewBinding> : BaseFragment<T, BaseViewModel>() {

        /**
         * Throws if read while binding is null.
         */
        protected val vb: T
                get() = binding!!

        override fun initView() {
        }

        override fun initListener() {
        }

        override fun initData() {
        }

        override fun injectViewModel(): BaseViewModel = BaseViewModel()

}
