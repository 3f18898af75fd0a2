/*
 * Adds a help button to the inherited GPS-authority screen. Tapping it fetches the "SC" news list
 * and opens the first entry whose title contains a fixed keyword in the news web page. If no entry
 * matches, it shows a toast instead.
 */
package com.zalnero.geoartery.page

import com.zalnero.base.util.visible
import com.zalnero.business.page.setting.gpsauthority.BaseGpsAuthorityActivity
import com.zalnero.geoartery.AppRouter
import com.zalnero.geoartery.R
import com.zalnero.geoartery.base.GeoObserver
import com.zalnero.geoartery.bean.tzz.NewsBean
import com.zalnero.geoartery.data.Composer
import com.zalnero.geoartery.data.DataProvider
import com.zalnero.geoartery.util.UiCompat

class GpsPermissionActivity : BaseGpsAuthorityActivity() {

	private val api by lazy {
		DataProvider.getXunChaApi()
	}

	/**
	 * A loading dialog is shown before the request, and both overridden callbacks dismiss it
	 * first, so it is cleared on a result or an error.
	 */
	private fun queryAppPermissionDoc() {
		UiCompat.showLoading(this, "正在查询配置文档")
		api.queryNews("SC")
			.compose(Composer.ui(this))
			.subscribe(object: GeoObserver<List<NewsBean>>() {
				override fun onError(message: String) {
					UiCompat.dismiss()
					UiCompat.showToast(message)
				}

				override fun onNext(t: List<NewsBean>) {
					UiCompat.dismiss()
					// firstOrNull returns only the first matching title; an empty list or no match
					// gives null and falls through to the toast.
					val bean = t.firstOrNull {
						it.title.contains("权限配置")
					}
					if(bean != null) {
						AppRouter.routeToNewsWeb(context, bean)
					}else{
						UiCompat.showToast("找不到相关文档")
					}
				}
			})
	}

	override fun initView() {
		super.initView()
		// When binding is null the method returns early and the button keeps its default layout
		// state.
		val bind = binding ?: return
		visible(bind.btnHelpDoc)
		bind.btnHelpDoc.setText("请先查看后台权限配置文档")
		bind.btnHelpDoc.setBackgroundResource(R.drawable.bg_item_button)
		// 0xffffffff is opaque white in ARGB, and toInt() is needed because that literal is a Long
		// in Kotlin.
		bind.btnHelpDoc.setTextColor(0xffffffff.toInt())
		bind.btnHelpDoc.setOnClickListener{
			queryAppPermissionDoc()
		}
	}

}
