/*
 * Lists the current user's saved feedback. dataLoad starts an asynchronous query in
 * UserFeedbackDetailsModel and observes queryModel. Each FeedbackBean is copied field by field
 * into BaseFeedbackDetailsBean, the type the base screen displays, and the finished list goes to
 * setDataDetails.
 */
package com.zalnero.geoartery.page.userfeedback

import android.content.Context
import android.content.Intent

import com.zalnero.base.base.BaseViewModel
import com.zalnero.business.bean.BaseFeedbackDetailsBean
import com.zalnero.business.page.setting.userfeedback.BaseFeedbackDetailsActivity
import com.zalnero.business.page.setting.userfeedback.BaseFeedbackDetailsConfig
import com.zalnero.geoartery.greendao.db.FeedbackBean

import java.util.ArrayList

/**
 * @Description  意见反馈详情页面
 */
class UserFeedbackDetailsActivity : BaseFeedbackDetailsActivity<UserFeedbackDetailsModel>(),
    BaseFeedbackDetailsConfig {

    override fun injectViewModel(): BaseViewModel = UserFeedbackDetailsModel()

    override fun dataLoad() {
        //从本地数据库拉取当前用户的反馈数据
        mViewModel!!.selectDetailsData(this)
        // The query starts before this observer is registered, but LiveData hands its latest value
        // to an observer once it becomes active, so a result is not lost.
        mViewModel!!.queryModel.observe(this) {
            // An empty list skips setDataDetails entirely, so the base screen keeps whatever it
            // showed before.
            if (it.size> 0){
                //有数据
                //需要改造成base 里面的  BaseFeedbackDetailsBean 对象集合
                var baseFeedbackDetailsBeanList = ArrayList<BaseFeedbackDetailsBean>()
                // The loop keeps the query's order, so the list stays newest first as sorted by
                // FeedbackTime.
                for (feedbackBean: FeedbackBean in it){
                    // The source field feedbackTile feeds title; the report, reply and
                    // replyContent values pass through unchanged.
                    var baseFeedbackDetailsBean = BaseFeedbackDetailsBean(
                        title = feedbackBean.feedbackTile,
                        content = feedbackBean.feedbackContent,
                        userName = feedbackBean.feedbackUserName,
                        time = feedbackBean.feedbackTime,
                        report = feedbackBean.feedbackReport,
                        reply = feedbackBean.feedbackReply,
                        replyContent = feedbackBean.feedbackReplyContent
                    )
                    baseFeedbackDetailsBeanList.add(baseFeedbackDetailsBean)
                }
                //将数据显示到页面
                setDataDetails(baseFeedbackDetailsBeanList)
            }
        }
    }

    override fun rejectBusinessConfig(): BaseFeedbackDetailsConfig = this

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, UserFeedbackDetailsActivity::class.java)
            })
        }
    }
}
