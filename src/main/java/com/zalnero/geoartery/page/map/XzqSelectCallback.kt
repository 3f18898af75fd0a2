/*
 * Shows the chosen name in the view and stores the code as selectXzqCode. It then shows a loading
 * dialog and runs queryZrqAndJkm with that code.
 */
package com.zalnero.geoartery.page.map

import android.view.View
import android.widget.TextView
import com.zalnero.geoartery.util.UiCompat

/**
 * 行政区选择后的回调
 */
class XzqSelectCallback(private val view: View, private val mainFragment: MainMapFragment) :
    (String, String, String?) -> Unit {
    override fun invoke(code: String, name: String, extra: String?) {
        (view as TextView).text = name
        mainFragment.selectXzqCode = code
        UiCompat.showLoading(mainFragment.requireContext(), "正在查询${name}行政区数据")
        mainFragment.queryZrqAndJkm(code)
    }
}
