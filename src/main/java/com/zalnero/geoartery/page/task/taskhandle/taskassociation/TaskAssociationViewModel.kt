/*
 * Empty ViewModel given to the base fragment; it holds no state.
 */
package com.zalnero.geoartery.page.task.taskhandle.taskassociation

import com.zalnero.base.base.BaseViewModel

class TaskAssociationViewModel : BaseViewModel() {
}
