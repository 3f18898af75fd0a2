/*
 * Empty view model that the single-fragment host supplies to its base activity.
 */
package com.zalnero.geoartery.page.home

import com.zalnero.base.base.BaseViewModel

class SingleFragmentViewModel : BaseViewModel() {

}
