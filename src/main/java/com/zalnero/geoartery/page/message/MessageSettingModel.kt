/*
 * Builds and runs greenDAO queries over the stored messages of the logged-in user and publishes
 * the results through the messageSettingModel LiveData. queryMessageDB is the single query
 * builder. It restricts results to the current user, optionally to one Type value and optionally
 * to TaskDataSource values taken from active filters, sorted by PushTime descending.
 * getMessageListData runs that query inside an Observable, while updateAllNewMessage and
 * updateMessageList write changes back through MainDbDao.
 */
package com.zalnero.geoartery.page.message

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.BaseMessageFilterBean
import com.zalnero.business.page.message.BaseMessageNewFilterBean
import com.zalnero.business.page.message.BaseMessageSettingModel
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MessageBeanDao
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.manager.UserManager
import io.reactivex.Observable
import org.greenrobot.greendao.query.WhereCondition

class MessageSettingModel : BaseMessageSettingModel() {

    /**
     * Holds the latest query result; both getMessageListData and updateAllNewMessage replace it,
     * and the fragment redraws on each change.
     */
    val messageSettingModel = MutableLiveData<MutableList<MessageBean>>()

    /**
     * @param filterList 查询过滤
     * @param newCode 按消息类型查询，为空时查询全部消息
     */
    fun getMessageListData(
        context: Context,
        filterList: MutableList<BaseMessageFilterBean>?,
        newCode: String
    ) {

        // The query runs inside the Observable with threading from RxSchedulers.observableIO2Main;
        // the empty error handler means a failed query leaves the previous list in place.
        Observable.create<MutableList<MessageBean>> {
            if (filterList == null) {
                it.onNext(queryMessageDB(null, newCode))
            } else {
                it.onNext(queryMessageDB(setWhereCondition(filterList), newCode))
            }
        }.compose(RxSchedulers.observableIO2Main(context)).subscribe({
            messageSettingModel.value = it
        }, {})

    }


    /**
     * 切换已读状态
     */
    fun updateMessageList(bean: MessageBean) {
        MainDbDao.syncUpdateMessage(bean)
    }


    /**
     * 一键清空未读
     * 把所有的 NewTask 状态改成 HaveRead 状态
     */
    fun updateAllNewMessage() {
        // Only the current user's NewTask rows are loaded, so other users' messages are untouched.
        val list = MainDbDao.syncQueryMessage(
            MessageBeanDao.Properties.Type.eq("NewTask"),
            MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
        )

        if (list.size > 0) {
            list.listIterator().forEach {
                it.type = "HaveRead"
            }
            MainDbDao.syncUpdateMessageList(list)
            // Sets the LiveData value directly and queries on the calling thread, so this must be
            // called on the main thread.
            messageSettingModel.value = queryMessageDB(null, "")
        } else {
            ToastUtils.showLong("当前没有未读数据哦~")
        }
    }


    fun queryMessageDB(
        condList: MutableList<WhereCondition>?,
        newCode: String
    ): MutableList<MessageBean> {

        val build = MainDbDao.getMessageQueryBuilder()

        // An empty list, such as when no filter is switched on, falls through to the else branch
        // and behaves like null.
        if (condList != null && condList.size > 0) {
            when (condList.size) {
                0 -> {
                    Log.e("", "getMessageDB: ")
                }
                1 -> {
                    // Example: one active filter with code X and newCode NewTask yields
                    // TaskDataSource = X AND Type = NewTask AND UserId = current account.
                    if (newCode.isNotEmpty()) {
                        build.where(
                            condList[0],
                            build.and(
                                MessageBeanDao.Properties.Type.eq(newCode),
                                MessageBeanDao.Properties.Type.eq(newCode)
                            ),
                            MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
                        )
                    } else {
                        build.where(
                            condList[0],
                            MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount())
                        )
                    }

                }
                else -> {
                    // With two or more source conditions, they are ORed together and combined with
                    // the type, when newCode is non-empty, and the user.
                    build.where(
                        build.or(
                            condList[0],
                            condList[1],
                            *condList.toTypedArray()
                        ),
                        MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                    )
                    if (newCode.isNotEmpty()) {
                        build.where(MessageBeanDao.Properties.Type.eq(newCode))
                    }
                }
            }

        } else {

            // Without source conditions, an empty newCode returns every message of the user
            // regardless of read state.
            if (newCode.isNotEmpty()) {
                build.where(
                    MessageBeanDao.Properties.Type.eq(newCode),
                    MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                )
            } else {
                build.where(
                    MessageBeanDao.Properties.UserId.eq(UserManager.getUserAccount()),
                )
            }

        }

        // Newest push time comes first in every result.
        build.orderDesc(MessageBeanDao.Properties.PushTime)

        return build.list()
    }

    /**
     * Only filters that are switched on and carry a non-empty code become conditions; with all
     * filters off the result is empty.
     */
    private fun setWhereCondition(filterList: MutableList<BaseMessageFilterBean>): MutableList<WhereCondition> =
        filterList.filter {
            it.filterState && it.filterCode.isNotEmpty()
        }.map {
            (MessageBeanDao.Properties.TaskDataSource.eq(it.filterCode))
        }.toMutableList()

    private fun setNewWhereCondition(filterList: MutableList<BaseMessageNewFilterBean>): MutableList<WhereCondition> =
        filterList.filter {
            it.filterState && it.filterCode.isNotEmpty()
        }.map {
            (MessageBeanDao.Properties.TaskDataSource.eq(it.filterCode))
        }.toMutableList()
}
