/*
 * Notification activity whose initView override only calls the BaseNotifyActivity version.
 */
package com.zalnero.geoartery.page.splash

import com.zalnero.business.page.notify.BaseNotifyActivity

class NotifyActivity : BaseNotifyActivity() {

    override fun initView() {
        super.initView()
    }
}
