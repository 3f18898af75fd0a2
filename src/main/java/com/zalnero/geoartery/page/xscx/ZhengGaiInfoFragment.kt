/*
 * Builds the rectification form from the parent XianSuoDetailFragment's detailInfo. When sfzgdw is
 * set, it shows whether rectification was complete plus any rectification photos. Otherwise the
 * form is a single "无整改信息" row.
 */
package com.zalnero.geoartery.page.xscx

import android.os.Bundle
import android.view.View
import com.zalnero.geoartery.dialog.FormDisplayFragment
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.util.AppUtils

class ZhengGaiInfoFragment : FormDisplayFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentFragment = parentFragment as XianSuoDetailFragment
        val xsBean = parentFragment.detailInfo
        val dataList = mutableListOf<FormData>()
        // 填充数据
        val dict = CurrencyConfigHelper.getDictionariesList("sfzgwc")
        // Looks up sfzgdw in the sfzgwc dictionary. A non-empty code that has no match shows
        // "无整改信息" as its value.
        val zgMc = dict.firstOrNull { it.id == xsBean.sfzgdw }?.alias ?: "无整改信息"
        if (!xsBean.sfzgdw.isNullOrEmpty()) {
            dataList.add(FormData("是否整改到位", zgMc))
            val zgZpBean = xsBean.zgzpList
            if (!zgZpBean.isNullOrEmpty()) {
                val photoList = zgZpBean.map { zg ->
                    val url = AppUtils.formatPhotoUrl(zg.photoUrl)
                    // Each rectification photo needs an id, or the !! throws.
                    makePhoto(zg.id!!, zg.filename ?: "未命名文件.jpg", url ?: "")
                }
                dataList.add(FormData("拍照举证", "", 1, photoList.toMutableList()))
            } else {
                // Shown only when sfzgdw is set but there are no photos.
                dataList.add(FormData("整改照片", "无任何照片信息"))
            }
        } else {
            dataList.add(FormData("无整改信息", ""))
        }
        setFormData(dataList)
    }

}
