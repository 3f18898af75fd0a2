/*
 * Saves a FeedbackBean through MainDbDao and publishes the returned Long for the activity to
 * check.
 */
package com.zalnero.geoartery.page.userfeedback

import androidx.lifecycle.MutableLiveData

import com.zalnero.business.page.setting.userfeedback.BaseUserFeedbackModel
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.FeedbackBean

class UserFeedbackModel : BaseUserFeedbackModel() {

    val feedbackModel = MutableLiveData<Long>()

    /**
     * 提交反馈数据,将数据保存到本地数据库中
     */
    fun submitFeedback(feedbackBean: FeedbackBean) {
        // Runs synchronously on the calling thread, which must be the main thread for the value
        // setter.
        feedbackModel.value = MainDbDao.syncUpdateFeedBack(feedbackBean)
    }
}
