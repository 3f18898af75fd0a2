/*
 * Screen that inflates its binding, creates its own view model and sets a fixed title. Its data
 * and listener hooks are empty. It is opened through the companion's startActivity, which targets
 * this class with an explicit Intent.
 */
package com.zalnero.business.page.uavsetting

import android.content.Context
import android.content.Intent

import com.zalnero.base.base.BaseActivity
import com.zalnero.business.databinding.ActivityUavGestureBinding

class UavGestureActivity : BaseActivity<ActivityUavGestureBinding, UavGestureModel>() {
    override fun injectViewModel(): UavGestureModel {
        return UavGestureModel()
    }

    companion object {
        /**
         * Builds an explicit Intent for this class and starts it from the caller's context.
         */
        fun startActivity(context: Context) {
            val intent = Intent().apply {
                setClass(context, UavGestureActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun injectViewBinding(): ActivityUavGestureBinding {
        return ActivityUavGestureBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("无人机手势")

    }

    override fun initListener() {

    }
}
