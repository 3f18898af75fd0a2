/*
 * Base for tab pages; the parent data manager calls query with its current start and end strings
 * whenever the range is first set or changes.
 */
package com.zalnero.business.page.datamanager

import androidx.viewbinding.ViewBinding
import com.zalnero.base.base.BaseFragment
import com.zalnero.base.base.BaseViewModel

abstract class BaseDataManagerItemFragment<T : ViewBinding, VM : BaseViewModel> : BaseFragment<T, VM>() {

    abstract fun query(startTime:String,endTime:String)

}
