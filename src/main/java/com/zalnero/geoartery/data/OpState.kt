/*
 * Holds one operation's progress and outcome. show turns it into feedback: a loading indicator
 * while operating, otherwise a toast on success or an alert on failure.
 */
package com.zalnero.geoartery.data

import android.content.Context
import com.zalnero.geoartery.util.UiCompat

class OpState(

    var operating: Boolean = true,
    var success: Boolean = true,
    var message: String? = null

) {

    fun show(context: Context, successText: String? = null, loadingText: String? = null) {

        if (operating) {
            UiCompat.showLoading(context, loadingText ?: "正在处理，请勿操作..")
        } else {
            UiCompat.dismiss()
            if (success) {
                UiCompat.showToast(successText ?: "操作成功")
            } else {
                // message may be null here and is passed to the alert unchanged.
                UiCompat.showAlert(context, message)
            }
        }
    }
}
