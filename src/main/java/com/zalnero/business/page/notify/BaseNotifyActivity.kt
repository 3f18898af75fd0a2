/*
 * Shows a full-screen page with the app name and then closes itself. When other activities are
 * already open, it finishes after 1500 ms; otherwise it launches the app and finishes at once.
 */
package com.zalnero.business.page.notify

import android.os.Handler
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.databinding.ActivityBaseNotifyBinding

open class BaseNotifyActivity : BaseActivity<ActivityBaseNotifyBinding, NotifyViewModel>() {

    override fun injectViewBinding(): ActivityBaseNotifyBinding {
        return ActivityBaseNotifyBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return NotifyViewModel()
    }

    override fun initView() {
        hideAllBar()

        binding?.tvNotifySplashTitleName?.setText(AppUtils.getAppName())
    }

    override fun initListener() {
    }

    override fun initData() {
        val packageName: String = AppUtils.getAppPackageName()
        // The activity list includes this screen, so a size above 1 means other screens of the app
        // are open to return to.
        if(ActivityUtils.getActivityList().size > 1) {
            val handler = Handler()
            handler.postDelayed({
               finish()
            }, 1500)
        } else {
            // Starts the package's launch activity so that closing this page does not leave the
            // app with no screen.
            AppUtils.launchApp(packageName)
            finish()
        }
    }
}
