/*
 * Handles the reply that carries dictionary items for the requested codes: success passes them to
 * DicManager.updateDic. Both outcomes mark the dictionary step done and call checkRequestState, so
 * the login model can proceed.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.bean.task.DicMainModelResp
import com.zalnero.geoartery.helper.DicManager
import com.zalnero.geoartery.http.bean.Result

typealias DictionaryItemObserver = GetDictionaryItemByDicCodesObserver

/**
 * 更新字典请求数据回调
 */
class GetDictionaryItemByDicCodesObserver(
    context: Context,
    private val loginModel: LoginModel
) : ProgressObserver<Result<List<DicMainModelResp>>>(context) {

    override fun onSuccess(result: Result<List<DicMainModelResp>>) {
        DicManager.updateDic(result.result)
        loginModel.isDicSyncOver = true
        loginModel.checkRequestState()
    }

    override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
        // When offline, an empty string is shown in place of the message.
        ToastUtils.showShort(if (!online) "" else errorMsg)
        loginModel.isDicSyncOver = true
        loginModel.checkRequestState()
    }
}
