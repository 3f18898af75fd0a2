package com.zalnero.geoartery.page.userfeedback

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.http.RxSchedulers
import com.zalnero.business.page.setting.userfeedback.BaseFeedbackDetailsModel
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.FeedbackBeanDao
import com.zalnero.geoartery.greendao.db.FeedbackBean
import com.zalnero.geoartery.manager.UserManager

import io.reactivex.Observable

/**
 * Runs the per-user feedback query off the main thread through RxSchedulers.observableIO2Main and
 * publishes the rows in queryModel. A failed query is only printed, and queryModel is left as it
 * was.
 */
class UserFeedbackDetailsModel : BaseFeedbackDetailsModel() {
    val queryModel = MutableLiveData<List<FeedbackBean>>()
    /**
     * 异步拉取当前用户的反馈数据，展示到列表
     */
    @SuppressLint("CheckResult")
    fun selectDetailsData(context: Context){
        // Emits the whole result as a single list and then completes; any exception thrown by the
        // query goes to the error callback.
        Observable.create<List<FeedbackBean>> {
            it.onNext(queryDetailsData())
            it.onComplete()

        }.compose(RxSchedulers.observableIO2Main(context))
            .subscribe({
                // LiveData.value must be set on the main thread, which the composed transformer is
                // relied on to provide.
                queryModel.value = it
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 同步拉取当前用户的反馈数据，按时间倒序返回
     */
    private fun queryDetailsData():List<FeedbackBean> {
        // Matches rows whose UserId equals the current account and sorts them by FeedbackTime,
        // newest first.
        return MainDbDao.getDaoSession().feedbackBeanDao.queryBuilder()
                .where(FeedbackBeanDao.Properties.UserId.eq(UserManager.getUserAccount())) //根据用户id获取
            .orderDesc(FeedbackBeanDao.Properties.FeedbackTime)//时间倒叙排列

           .list()
    }
}
