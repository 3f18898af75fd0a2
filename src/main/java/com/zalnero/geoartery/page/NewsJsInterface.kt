/*
 * Lets page JavaScript read the current news content, returning null until newsBean is set.
 */
package com.zalnero.geoartery.page

import android.webkit.JavascriptInterface
import com.zalnero.geoartery.bean.tzz.NewsBean

class NewsJsInterface {

	var newsBean: NewsBean? = null

	@JavascriptInterface
	fun getNewsContent(): String? {
		return newsBean?.content
	}

}
