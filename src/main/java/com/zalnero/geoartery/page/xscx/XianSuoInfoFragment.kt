/*
 * Builds the read-only lead form from the parent XianSuoDetailFragment's detailInfo. It always
 * shows location, report time, problem type, description and evidence photos. It adds review
 * result and opinion only when an operate record exists, and a return reason only when one is set.
 * It must be hosted as a child of XianSuoDetailFragment, because the cast below throws otherwise.
 */
package com.zalnero.geoartery.page.xscx

import android.os.Bundle
import android.view.View
import com.zalnero.geoartery.dialog.FormDisplayFragment
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.util.AppUtils

class XianSuoInfoFragment : FormDisplayFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parentFragment = parentFragment as XianSuoDetailFragment
        val xsBean = parentFragment.detailInfo
        val dict = CurrencyConfigHelper.getDictionariesList("WTLX")
        // Maps the type code to its WTLX alias. An unmatched code is shown raw, and a null code
        // becomes "无" below.
        val wlxMc = dict.firstOrNull { it.id == xsBean.wtlx }?.alias ?: xsBean.wtlx
        // 填充数据
        val dataList = mutableListOf<FormData>()
        dataList.add(FormData("    所在地", xsBean.xzqmc ?: "--"))
        dataList.add(FormData("上报时间", xsBean.wytbsj ?: "--"))
        dataList.add(FormData("问题类型", wlxMc ?: "无"))
        dataList.add(FormData("问题描述", xsBean.wtms ?: "无"))
        val xcZpBean = xsBean.xczpList
        if (!xcZpBean.isNullOrEmpty()) {
            val photoList = xcZpBean.map { xc ->
                val url = AppUtils.formatPhotoUrl(xc.photoUrl)
                // Every photo must carry an id, since the !! throws on a missing one; a null URL
                // becomes an empty string.
                makePhoto(xc.id!!, xc.filename ?: "未命名文件.jpg", url ?: "")
            }
            // The photo row has empty text and carries the photos in its list instead.
            dataList.add(FormData("拍照举证", "", 1, photoList.toMutableList()))
        } else {
            dataList.add(FormData("拍照举证", "无拍照信息"))
        }
        val czBean = xsBean.operate
        // Both review rows are skipped together when there is no operate record.
        if (czBean != null) {
            dataList.add(FormData("审核结果", czBean.czlxdesc ?: "未知"))
            dataList.add(FormData("审核意见", czBean.czryj ?: ""))
        }
        xsBean.thyy?.let {
            dataList.add(FormData("退回原因", it))
        }
        setFormData(dataList)
    }

}
