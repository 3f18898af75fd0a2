/*
 * Adds no members to BaseBusinessActivity and takes the same three type parameters.
 */
package com.zalnero.base.base

import androidx.viewbinding.ViewBinding

abstract class MainBaseActivity<T: ViewBinding,VM : BaseViewModel,C: BaseBusinessConfig>: BaseBusinessActivity<T,VM,C>() {

}
