/*
 * Lets the user choose the server base URL before logging in. initView fills the field with the
 * current server URL, or Config.BASE_API_URL when that is empty, and preset buttons can overwrite
 * it. The confirm handler validates the entry and ensures a trailing slash. It then applies the
 * URL to RxHttp, stores it and the YZM switch state in UserManager, and restarts LoginActivity.
 */
package com.zalnero.geoartery.page.login

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.RegexUtils
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.databinding.ActivityLoginConfigBinding
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.util.UiCompat

class LoginConfigActivity : BaseActivity<ActivityLoginConfigBinding, BaseViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginConfigActivity::class.java))
        }
    }

    override fun injectViewBinding(): ActivityLoginConfigBinding {
        return ActivityLoginConfigBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initListener() {
        binding?.tvYes?.setOnClickListener {
            // When binding is null this yields the text "null", which fails the URL check below.
            val inputIP = binding?.etLoginConfigIp?.text.toString()
            if (!RegexUtils.isURL(inputIP)) {
                UiCompat.showToast("URL不合法")
                return@setOnClickListener
            }
            val newURL = if (inputIP.endsWith("/")) inputIP else "${inputIP}/"
            RxHttp.getInstance().updateBaseUrl(newURL)
            UserManager.setBaseApiUrl(newURL)
            // The flag falls back to true if the switch is unavailable.
            UserManager.setYZMVisible(binding?.swLoginConfigIp?.isChecked ?: true)
            UiCompat.showToast("设置成功")
            // The intent is built from the application context and flagged NEW_TASK. finish() then
            // removes this screen.
            Intent(applicationContext, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.run { startActivity(this) }
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("登录配置")
        setHomeBackMenuVisible(false)
        binding?.etLoginConfigIp?.run {
            val serverURL = RxHttp.getServerUrl()
            setText(if (serverURL.isEmpty()) Config.BASE_API_URL else serverURL)
            setHint("以Http开头的标准协议地址")
        }

        binding?.swLoginConfigIp?.run {
            // The switch starts from the stored YZM flag, so confirming without touching it keeps
            // the current value.
            isChecked = UserManager.getYZMVisible()
        }

        // Presets only fill the field, and nothing takes effect until confirm validates them. A
        // preset without a trailing slash gets one on confirm.
        binding!!.tvIp33.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://203.0.113.10:8110/")
        }
        binding!!.tvIp45.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://203.0.113.11:8081/cthjccs/")
        }
        binding!!.tvIp238.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://203.0.113.11:8081/tzzapp/")
        }
        binding!!.tvIp210.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://203.0.113.12/tzzapp/")
        }
        binding!!.tvIp127.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://10.10.10.11/tzz")
        }
        binding!!.tvIp131.setOnClickListener {
            binding!!.etLoginConfigIp.setText("http://203.0.113.13/tzzapp/")
        }
    }

}
