/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.zalnero.geoartery.page.task.projectselect

import com.zalnero.base.base.BaseViewModel

class ProjectSelectViewModel : BaseViewModel() {


}
