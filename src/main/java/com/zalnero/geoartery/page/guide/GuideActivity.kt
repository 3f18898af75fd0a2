/*
 * Supplies the shared base guide screen with three swipeable drawables in order, a button label
 * and an empty view model. It passes itself back as its own guide config. The jump button opens
 * login and closes the guide.
 */
package com.zalnero.geoartery.page.guide

import android.content.Context
import android.content.Intent
import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.page.beginpage.guide.BaseGuideActivity
import com.zalnero.business.page.beginpage.guide.BaseGuideConfig
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.login.LoginActivity

/**
 * 引导页
 */
class GuideActivity : BaseGuideActivity<GuideModel>(), BaseGuideConfig {

    override fun setGuideDrawableIds(): IntArray {
        return intArrayOf(
            R.drawable.bg_guide_one,
            R.drawable.bg_guide_two,
            R.drawable.bg_guide_three
        )
    }

    override fun setBtnText(): String {
        return "点我跳转"
    }

    override fun injectViewModel(): BaseViewModel {
        return GuideModel()
    }


    override fun dataLoad() {
    }



    override fun rejectBusinessConfig(): BaseGuideConfig {
        return this
    }

    /**
     * Finishing after starting login takes the guide off the back stack, so Back from login does
     * not come back here.
     */
    override fun onJumpBtnClickListener() {
        startActivity(LoginActivity::class.java)
        finish()
    }

    companion object {
        /**
         * Builds a plain intent for this screen from the caller's context, with no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }
}
