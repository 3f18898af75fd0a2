/*
 * Dialog for editing the server base URL. The text field starts with RxHttp's current server URL,
 * or Config.BASE_API_URL when that is empty. Confirming checks the text with RegexUtils.isURL and
 * makes sure it ends with "/". It then applies the URL to RxHttp, stores it through UserManager
 * and closes. Touching outside the dialog does not close it; only the two buttons do.
 */
package com.zalnero.geoartery.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.RegexUtils
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.R
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.UiCompat

class BaseApiUrlConfigDialog : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)

        view.setBackgroundColor(Color.TRANSPARENT)
        val title = view.findViewById<TextView>(R.id.title).apply {
            textSize = 18f
            text = "请输入服务器地址"
        }
        val etText = view.findViewById<TextView>(R.id.et_text).apply {
            textSize = 16f
            val baseUrl = RxHttp.getServerUrl()
            // An empty stored URL falls back to the built-in default.
            text = baseUrl.takeIf { it.isNotEmpty() } ?: Config.BASE_API_URL
            hint = "以Http开头的标准协议地址"
        }
        val yes = view.findViewById<Button>(R.id.yes).apply {
            textSize = 16f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            setOnClickListener {
                var url = etText.text.toString()
                // Invalid input shows a toast and keeps the dialog open, so nothing is applied or
                // stored.
                if (!RegexUtils.isURL(url)) {
                    UiCompat.showToast("URL不合法")
                    return@setOnClickListener
                }

                // A slash is added only when missing: "…/api" becomes "…/api/", while "…/api/"
                // stays unchanged.
                url = if (url.endsWith("/")) url else "$url/"
                // Updates the live client and then persists the same value, so both agree after
                // dismissal.
                RxHttp.getInstance().updateBaseUrl(url)
                UserManager.setBaseApiUrl(url)

                UiCompat.showToast("设置成功")
                dismiss()
            }
        }
        val no = view.findViewById<Button>(R.id.no).apply {
            textSize = 16f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextHint))
            setOnClickListener { dismiss() }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Shows the dialog under the fixed tag "apiDialog".
        show(fragmentManager, "apiDialog")
    }
}
