/*
 * Turns a submitted title and content into a FeedbackBean stamped with the current user's account,
 * name and the current time, then hands it to UserFeedbackModel to save. The screen watches the
 * model's Long result: a positive value opens the feedback details screen and closes this form,
 * anything else shows a retry toast. The "my feedback" click opens the same details screen without
 * saving anything.
 */
package com.zalnero.geoartery.page.userfeedback

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.setting.userfeedback.BaseUserFeedbackActivity
import com.zalnero.business.page.setting.userfeedback.BaseUserFeedbackConfig
import com.zalnero.geoartery.greendao.db.FeedbackBean
import com.zalnero.geoartery.manager.UserManager

/**
 * @Description  意见反馈页面
 */
class UserFeedbackActivity : BaseUserFeedbackActivity<UserFeedbackModel>(), BaseUserFeedbackConfig {
    override fun injectViewModel(): BaseViewModel = UserFeedbackModel()

    override fun dataLoad() {
        // mViewModel must already be created from injectViewModel by the base class here, or the
        // !! throws; the observer is tied to this activity's lifecycle.
        mViewModel!!.feedbackModel.observe(this) {
            // Only a result above 0 counts as saved; for example, 0 or -1 both fall through to the
            // toast and keep the form open.
            if (it > 0) {
                //提交成功,跳转页面
                startFeedbackDetailsActivity()
                // Finishing after the details screen starts means Back from details does not
                // return to the filled-in form.
                finish()
            } else {
                ToastUtils.showShort("数据保存失败，请重试！")
            }
        }
    }

    override fun rejectBusinessConfig(): BaseUserFeedbackConfig = this

    /**
     * 跳转到我的反馈详情页面
     */
    private fun startFeedbackDetailsActivity() {
        UserFeedbackDetailsActivity.startActivity(this)
    }

    /**
     * 意见反馈提交点击
     */
    override fun submitFeedbackClickListener(title: String, content: String) {
        //保存数据到本地数据库
        val feedbackBean = FeedbackBean(
            null,
            UserManager.getUserAccount(),
            UserManager.getUserName(),
            title,
            content,
            TimeUtils.getNowString(),
            false,
            false,
            ""
        )
        // The bean is built with a null first argument, two false flags and an empty last string;
        // the save result comes back through feedbackModel rather than as a return value.
        mViewModel!!.submitFeedback(feedbackBean)
    }

    /**
     * 点击我的反馈点击
     */
    override fun onMyFeedbackClickListener() {
        startFeedbackDetailsActivity()
    }

    override fun setMaxTitleTextLength() = 0

    override fun setMaxContentTextLength() = 0

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, UserFeedbackActivity::class.java)
            })
        }
    }
}
