/*
 * Empty view model that fills BaseNotifyActivity's declared view-model type.
 */
package com.zalnero.business.page.notify

import com.zalnero.base.base.BaseViewModel

class NotifyViewModel : BaseViewModel(){
}
