/*
 * Handles the dictionary version reply: DicManager compares the versions to find dictionary codes,
 * and only those codes trigger a follow-up item request. This observer marks the dictionary step
 * done only when nothing needs fetching or the call fails; otherwise the follow-up observer does
 * it.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.DicVersionInfo
import com.zalnero.geoartery.bean.task.ListResultResp
import com.zalnero.geoartery.helper.DicManager
import com.zalnero.geoartery.http.bean.Result

typealias DictionaryCatalogInfoObserver = GetDictionaryCatalogInfoObserver

/**
 * 查询字典版本信息回调
 */
class GetDictionaryCatalogInfoObserver(
    private val context: Context,
    private val loginModel: LoginModel
) : ProgressObserver<Result<ListResultResp<DicVersionInfo>>>(context) {
    override fun onSuccess(result: Result<ListResultResp<DicVersionInfo>>) {
        // A null result list becomes an empty mutable list, so matching always receives a non-null
        // list.
        val dicCodes: List<String> = DicManager.matchDicVersionMatch(
            (result.result.Result?.toMutableList() ?: mutableListOf())
        )
        if (dicCodes.isNotEmpty()) {
            loginModel.getDictionaryItemByDicCodes(context, dicCodes)
        } else {
            loginModel.isDicSyncOver = true
            loginModel.checkRequestState()
        }
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        ToastUtils.showShort(if (!online) "" else errorMsg)
        loginModel.isDicSyncOver = true
        loginModel.checkRequestState()
    }
}
