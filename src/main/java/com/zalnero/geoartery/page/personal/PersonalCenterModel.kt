/*
 * Uploads a picked image file as the user's new avatar and publishes the server's answer through
 * LiveData. setPhoto wraps the file in a multipart part and sends it with the caller's token. On
 * success it writes the returned AvatarBean into photoModel for observers. On failure it shows a
 * toast whose text depends on whether the error happened online or offline.
 */
package com.zalnero.geoartery.page.personal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zalnero.base.http.ProgressObserver
import com.zalnero.base.http.RxHttp
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.page.personalcenter.BasePersonalCenterModel
import com.zalnero.geoartery.bean.person.AvatarBean
import com.zalnero.geoartery.greendao.MainDbDao
import com.zalnero.geoartery.greendao.dao.MessageBeanDao
import com.zalnero.geoartery.greendao.db.MessageBean
import com.zalnero.geoartery.http.ApiService
import com.zalnero.geoartery.http.bean.Result
import com.zalnero.geoartery.manager.UserManager

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalCenterModel : BasePersonalCenterModel() {

    val messageModel = MutableLiveData<List<MessageBean>>()
    /**
     * Assigned on the main thread with the server's AvatarBean each time an upload succeeds;
     * observers read the new avatar from here.
     */
    val photoModel = MutableLiveData<AvatarBean>()

    /**
     * 修改头像
     */
    fun setPhoto(context: Context, filePath: String, token: String) {
        val file = File(filePath)
        // The whole file is sent as the request body under a multipart/form-data media type; the
        // File is built from the path without any check that it exists.
        val mFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field name "Avatar" is what the server reads, and the local file name travels
        // as the part's filename.
        val body = MultipartBody.Part.createFormData("Avatar", file.name, mFile)
        // photoModel.value below needs the main thread, which this call relies on the
        // observableIO2Main transformer to provide.
        RxHttp.getInstance().getApi(ApiService::class.java).setPhoto(body, token)
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressObserver<Result<AvatarBean>>(context, "正在上传") {
                override fun onSuccess(result: Result<AvatarBean>) {
                    photoModel.value = result.result
                }

                override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
                    // The online flag chooses between the server's error text and a fixed offline
                    // message.
                    if (online) {
                        ToastUtils.showToast("上传失败：$errorMsg")
                    } else {
                        ToastUtils.showToast("离线模式，头像修改失败")
                    }

                }
            })
    }

    fun getMessageNumber(context: Context) {
    }

    private fun queryMessage(): MutableList<MessageBean>? {
        // Builds two greenDAO equality conditions, Type equal to NewTask and UserId equal to the
        // logged-in account, and passes both to MainDbDao.syncQueryMessage, whose result may be
        // null.
        val type = MessageBeanDao.Properties.Type.eq("NewTask")
        val userId = MessageBeanDao.Properties.UserId.eq(
                UserManager.getUserAccount()
        )
        return MainDbDao.syncQueryMessage(
                type, userId
        )
    }
}
