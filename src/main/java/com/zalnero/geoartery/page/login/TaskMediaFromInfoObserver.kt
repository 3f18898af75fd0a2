/*
 * Reconciles the server's project list with the locally stored FcsConfigBean rows. Unknown
 * projects are added, and renamed projects are rewritten and have their local fcs files renamed
 * through the model. All new or changed rows are saved in one batch, and only the rows that keep
 * an id go to model.updateConfigData. Afterwards the server list is passed to the caller's action.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.TaskMediaFromResult
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.db.FcsConfigBean
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager

class TaskMediaFromInfoObserver(
    context: Context,
    private val model: LoginModel,
    private val action: (List<TaskMediaFromResult>) -> Unit
) : ProgressObserver<Result<MutableList<TaskMediaFromResult>>>(context) {

    override fun onSuccess(bean: Result<MutableList<TaskMediaFromResult>>) {

        val localData = MainDbDao.syncQueryFcsConfigData()

        val tmpList: ArrayList<FcsConfigBean> = arrayListOf()

        bean.result.forEach { serverResult ->
            val projConfig =
                localData.find { it.projId == serverResult.projId }
            // No local row has this projId, so a bean with a null id, the current account and the
            // current time is queued.
            if (projConfig == null) {

                tmpList.add(
                    FcsConfigBean(
                        null,
                        serverResult.projId,
                        serverResult.projName,
                        UserManager.getUserAccount(),
                        TimeUtils.getNowString()
                    )
                )

            } else {
                // Only a name change counts; a known project whose name matches adds nothing.
                if (projConfig.projName != serverResult.projName) {
                    //项目名称更新
                    val oldName = projConfig.projName

                    tmpList.add(
                        FcsConfigBean(
                            projConfig.id,
                            projConfig.projId,
                            serverResult.projName,
                            projConfig.userAccount,
                            TimeUtils.getNowString()
                        )
                    )

                    //更新本地fcs文件名称
                    model.updateFcsFileName(
                        oldName,
                        serverResult.projName,
                    )
                }
            }
        }

        if (tmpList.size > 0) {
            MainDbDao.insertFcsConfigDataList(tmpList, true)
            // New rows carry a null id, so this filter keeps only the renamed ones. For example,
            // two new rows and one renamed row pass one row on.
            model.updateConfigData(tmpList.asSequence().filter { it.id != null }.toMutableList())

        }

        action(bean.result ?: arrayListOf())
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        // When offline, the toast text is empty.
        ToastUtils.showShort(if (online) errorMsg else "")
    }
}
