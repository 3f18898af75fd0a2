/*
 * Decides which form definitions each project has to download by comparing server page versions
 * with the locally cached project config. For every project in projDataVerList, it collects the
 * pageIds of the attribute, search and list forms that are missing or outdated. These are wrapped
 * in a TaskFromRequestBean, and the finished list goes to the caller's action. A reported xzqh
 * version is also stored as xzqNew in SpUtilsManager's version data.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import android.util.Log
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.TaskFromRequestBean
import com.zalnero.geoartery.bean.task.TaskFromVersionResult
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.SpUtilsManager

/**
 * 获取任务版本信息回调查询是否需要更新
 */
class TaskVersionInfoObserver(
    context: Context,
    private val action: (List<TaskFromRequestBean>) -> Unit
) : ProgressObserver<Result<TaskFromVersionResult>>(context) {

    override fun onSuccess(bean: Result<TaskFromVersionResult>) {
        val list: MutableList<TaskFromRequestBean> = arrayListOf()
        bean.result.projDataVerList?.forEach {

            val mList: ArrayList<String> = arrayListOf()

            val localProjConfig =
                CurrencyConfigHelper.getProjectConfig(it.projName)

            // There is no cached config for this projName, so every available pageId is requested.
            // The bean is added even if mList stays empty.
            if (localProjConfig== null) {
                //没有本地数据,全部更新
                it.projAttributeFormVer?.pageId?.let{ id-> mList.add(id) }
                it.projSearchFormVer?.pageId?.let{ id-> mList.add(id) }
                it.projListFormVer?.pageId?.let{ id-> mList.add(id) }
                list.add(TaskFromRequestBean(it.projId, mList))
            } else {

                val itemRule: String? = localProjConfig.fieldsData?.vision
                val itemRuleServer: String = it.projAttributeFormVer?.pageVersion ?: ""
                // A missing server version compares as "", so a local null vision still differs
                // while a local "" matches. For example, local "3" against server "4" requests the
                // attribute form.
                if (itemRule != itemRuleServer) {
                    //实体属性
                    it.projAttributeFormVer?.pageId?.let{ id-> mList.add(id) }
                }
                val searchItemRule: String? = localProjConfig.searchData?.vision
                val searchItemRuleServer: String = it.projSearchFormVer?.pageVersion ?: ""
                if (searchItemRule != searchItemRuleServer) {
                    //搜索
                    it.projSearchFormVer?.pageId?.let{ id->mList.add(id) }
                }
                val taskListItemRule: String? = localProjConfig.taskListData?.vision
                val taskListSearchItemRuleServer: String = it.projListFormVer?.pageVersion ?: ""
                if (taskListItemRule != taskListSearchItemRuleServer) {
                    //列表
                    it.projListFormVer?.pageId?.let{ id->mList.add(id) }
                }
                Log.e("version", "onSuccess: 334 - ${mList.size}")
                // Projects that have a local config are only requested when at least one form
                // differs.
                if (mList.size >= 1) {
                    list.add(TaskFromRequestBean(it.projId, mList))
                }
            }
        }

        //行政区划
        bean.result.commonDataVerList?.xzqh?.let {
            //有更新
            val versionBean = SpUtilsManager.verBean
            // The stored version bean is read, xzqNew is replaced, and the whole bean is written
            // back as JSON.
            versionBean.xzqNew = it
            SpUtilsManager.setUniversalVersionData(GsonUtils.beanToJson(versionBean))
        }

        action(list)
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        ToastUtils.showShort(if (online) errorMsg else "")
    }
}
