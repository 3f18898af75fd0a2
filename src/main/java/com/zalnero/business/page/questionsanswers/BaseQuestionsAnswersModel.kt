/*
 * Reads and writes question data in the local greenDAO database and publishes the results through
 * LiveData. History rows are inserted and then posted to insertQuestionHistoryModel. History rows
 * can also be read synchronously for the current user. Bank searches run inside an Rx Observable
 * and post their matches to queryQuestionBankModel.
 */
package com.zalnero.business.page.questionsanswers

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.GeoArteryConfig
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.greendao.GeoDaoManager
import com.zalnero.base.greendao.dao.QuestionAnswersBankTableBeanDao
import com.zalnero.base.greendao.dao.QuestionAnswersHistoryTableBeanDao
import com.zalnero.base.greendao.db.QuestionAnswersBankTableBean
import com.zalnero.base.greendao.db.QuestionAnswersHistoryTableBean
import com.zalnero.base.http.RxSchedulers
import io.reactivex.Observable

class BaseQuestionsAnswersModel : BaseViewModel() {

    val queryQuestionBankModel = MutableLiveData<MutableList<QuestionAnswersBankTableBean>>()//问题库查询
    val insertQuestionHistoryModel = MutableLiveData<MutableList<QuestionAnswersHistoryTableBean>>()//历史问答插入

    /**
     *插入历史问答内容
     */
    fun insertHistoryQuestion(tableBean: QuestionAnswersHistoryTableBean) {
        // insertOrReplace returns the row id, so only a positive id posts the single saved row.
        // setValue means this must be called on the main thread.
        if (GeoDaoManager.getDaoSession().questionAnswersHistoryTableBeanDao.insertOrReplace(tableBean) > 0) {
            insertQuestionHistoryModel.value = mutableListOf(tableBean)
        }
    }

    /**
     * 查询历史问答内容
     */
    fun selectHistoryQuestion(): MutableList<QuestionAnswersHistoryTableBean> {
        // Runs on the caller's thread with no ordering, and returns only rows whose UserId matches
        // the configured unique user id.
        return GeoDaoManager.getDaoSession().questionAnswersHistoryTableBeanDao
            .queryBuilder()
            .where(QuestionAnswersHistoryTableBeanDao.Properties.UserId.eq(GeoArteryConfig.projectConfigInterface.getUniqueUserId()))
            .list()
    }

    /**
     *  搜索查询对应问题库内容
     *  模糊查询:按问题标题前缀在问题库中搜索
     */
    @SuppressLint("CheckResult")
    fun selectQuestionAnswersData(context: Context, title: String) {
        // The query runs when subscribed, and the whole result list is emitted once. Because
        // setValue is used in the success callback, the transformer must deliver on the main
        // thread.
        Observable.create<MutableList<QuestionAnswersBankTableBean>> {
            it.onNext(queryQuestionBank(title))//一次性回调查询到的全部问题
            it.onComplete()//结束当前的队列
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            queryQuestionBankModel.value = it
        }) {
            it.printStackTrace()
        }
    }

    /**
     * 查询问题本地问题库
     */
    private fun queryQuestionBank(queryWhere: String): MutableList<QuestionAnswersBankTableBean> {
        // Uses a SQL LIKE prefix match: "GPS" matches "GPS signal" but not "No GPS", and an empty
        // title returns every row. The newest QuestionTime comes first.
        return GeoDaoManager.getDaoSession().questionAnswersBankTableBeanDao
            .queryBuilder()
            .where(QuestionAnswersBankTableBeanDao.Properties.QuestionTitle.like(queryWhere + "%"))
            .orderDesc(QuestionAnswersBankTableBeanDao.Properties.QuestionTime)
            .list()
    }

}
