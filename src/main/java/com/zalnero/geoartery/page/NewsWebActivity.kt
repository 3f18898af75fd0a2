/*
 * Shows one news document chosen by the "id" intent extra. initView builds an AgentWeb view with
 * JavaScript enabled and registers the "tzz" bridge, then fetches the detail by id. On success the
 * bean goes into the bridge and a bundled HTML page is loaded. The AgentWeb instance is kept in a
 * field so loading, Back handling and onDestroy share it.
 */
package com.zalnero.geoartery.page

import android.webkit.WebSettings
import android.widget.LinearLayout
import com.zalnero.base.base.BaseActivity
import com.zalnero.base.base.BaseViewModel
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.data.Composer
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.databinding.ActivityJdglBinding
import com.zalnero.geoartery.util.UiCompat
import com.just.agentweb.AgentWeb

/**
 * 文档浏览
 */
class NewsWebActivity : BaseActivity<ActivityJdglBinding, BaseViewModel>() {

	private var web: AgentWeb? = null

	private val api by lazy {
		DataProvider.getXunChaApi()
	}

	val tzzApi = NewsJsInterface()

	override fun initView() {
		val ti = intent.getStringExtra("title")
		setTitle(ti ?: "正在加载")
		val id = intent.getStringExtra("id")
		// Without an id there is nothing to fetch, so the screen closes before any web view is
		// built.
		if (id == null) {
			UiCompat.showToast("参数错误")
			finish()
			return
		}
		val web = AgentWeb.with(this)
			.setAgentWebParent(binding?.webView!!, LinearLayout.LayoutParams(-1, -1))
			.closeIndicator()
			.createAgentWeb()
			.ready()
			.get()
		web.agentWebSettings?.webSettings?.domStorageEnabled = true
		val dir = applicationContext.cacheDir.absolutePath
		web.agentWebSettings.webSettings.setAllowFileAccess(true)
		web.agentWebSettings.webSettings.setJavaScriptEnabled(true)
		web.agentWebSettings.webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

		// The bridge is registered under the name "tzz" before any page loads, so script in
		// news.html can reach it from its first run.
		web.webCreator.webView.addJavascriptInterface(tzzApi, "tzz")
		this.web = web

		api.queryNewsDetail(id)
			.compose(Composer.ui(this))
			.subscribe(object: GeoObserver<NewsBean>() {
				override fun onError(message: String) {
					UiCompat.showToast(message)
					finish()
				}

				override fun onNext(t: NewsBean) {
					onLoadSuccess(t)
				}
			})
	}

	private fun onLoadSuccess(bean: NewsBean) {
		title = bean.title
		// web is assigned in initView before the request starts, so it is set by the time this
		// success path runs.
		val web = web!!
		val v = web.webCreator.webView
		web.clearWebCache()
		// The bean is stored before loadUrl, so a getNewsContent call from the loaded page returns
		// this bean's content rather than null.
		tzzApi.newsBean = bean
		v.loadUrl("file:///android_asset/news.html")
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
		web?.destroy()
		super.onDestroy()
	}

	override fun onBackPressed() {
		// Back first walks the web history, and the activity's default Back runs only when
		// AgentWeb reports nothing left to go back to.
		if (web?.back() == false) {
			super.onBackPressed()
		}
	}

}
