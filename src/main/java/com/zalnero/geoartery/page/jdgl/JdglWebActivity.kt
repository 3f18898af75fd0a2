/*
 * Shows one of two configured web pages in an AgentWeb view. The "type" extra chooses both the
 * title and the address taken from the project config. The view is set up with DOM storage,
 * JavaScript and a script bridge before loading. Back presses step through the page history, and
 * the view is destroyed with the activity.
 */
package com.zalnero.geoartery.page.jdgl

import android.webkit.WebSettings
import android.widget.LinearLayout
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.databinding.ActivityJdglBinding
import com.zalnero.geoartery.util.UiCompat
import com.just.agentweb.AgentWeb

/**
 * 监督管理网页：统计汇总（jdjgUrl），type为rygl时为人员管理（ryglUrl）
 */
class JdglWebActivity : BaseActivity<ActivityJdglBinding, BaseViewModel>() {

    /**
     * This stays null when initView finishes early because no address is configured, so both
     * onDestroy and onBackPressed use safe calls on it.
     */
    private var web: AgentWeb? = null

    override fun initView() {
        // A missing extra or any value other than "rygl" shows the statistics page.
        val isRygl = intent.getStringExtra("type") == "rygl"
        setTitle(if (isRygl) "人员管理" else "统计汇总")
        val projectConfig = AppManager.getProjectConfig()
        // A null project config also gives a null url here, which leads to the toast-and-close
        // path.
        val url = if (isRygl) projectConfig?.ryglUrl else projectConfig?.jdjgUrl
        // Without a configured address there is nothing to show, so the activity closes.
        if (url.isNullOrEmpty()) {
            UiCompat.showToast("未配置访问地址")
            finish()
            return
        }
        // A width and height of -1 mean MATCH_PARENT, so the web view fills the binding's
        // container.
        val web = AgentWeb.with(this)
            .setAgentWebParent(binding?.webView!!, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .get()
        web.agentWebSettings.webSettings.domStorageEnabled = true
        web.agentWebSettings.webSettings.setJavaScriptEnabled(true)
        // Compatibility mode lets a secure page load some insecure sub-resources instead of
        // blocking all of them.
        web.agentWebSettings.webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // Registered before the page loads, so its script can call tzz.getUserInfo() and
        // tzz.callPhone().
        web.webCreator.webView.addJavascriptInterface(JsInterface(this), "tzz")
        // The view is kept in the field only after it is fully set up, which makes it reachable by
        // onDestroy and onBackPressed.
        this.web = web
        web.webCreator.webView.loadUrl(url)
    }

    override fun injectViewBinding(): ActivityJdglBinding {
        return ActivityJdglBinding.inflate(layoutInflater)
    }

    override fun injectViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The web view is released before the base class tears down the activity.
        web?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The activity closes only when the web view has no history left.
        if (web?.back() == false) {
            super.onBackPressed()
        }
    }
}
