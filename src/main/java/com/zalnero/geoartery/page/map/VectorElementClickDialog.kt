/*
 * Handles a tap that hit one or more vector elements. A single hit goes straight to
 * clickTaskLayer. Several hits open a reused TaskOperateDialogX listing each element's layer,
 * rwbh, TAG and tag color, and choosing a row calls clickTaskLayer. When isCreateTzz is set and
 * the hits include the 耕地地块 layer, that layer wins without a dialog.
 */
package com.zalnero.geoartery.page.map

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.zalnero.android.core.ui.VectorElementClickInfo
import com.zalnero.geoartery.bean.task.TaskOperateXBean
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.manager.ProjectConfigManager
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.OnTaskOperateDialogXListener
import com.zalnero.geoartery.page.task.taskdialog.taskoperate.TaskOperateDialogX
import com.zalnero.map.tool.getMetaDataElementString

/**
 * [查询要素点击弹框]
 * @receiver MainMapFragment
 * @param list List<VectorElementClickInfo>
 */
internal fun MainMapFragment.showVectorElementClickInfos(list: List<VectorElementClickInfo>) {
    //优先打开耕地地块任务
    if (list.size > 1 && isCreateTzz) {
        // The first matching item in list order is used. If none match, the code falls through to
        // the normal handling.
        for (item in list) {
            if (item.layer.name == "耕地地块") {
                clickTaskLayer(item.vectorElement, item.layer.name)
                return
            }
        }
    }
    if (list.size == 1) {
        val item = list[0]
        clickTaskLayer(item.vectorElement, item.layer.name)
    } else {
        // The dialog is created lazily on first use and kept for reuse.
        if (taskOperateDialogX == null) {
            taskOperateDialogX = TaskOperateDialogX(requireContext())
        }
        // A tap while the dialog is already open is ignored.
        if (taskOperateDialogX!!.isShowing) return

        //listFM -> 已选中的图斑
        val listFM = getTaskAttributeData(taskFragment?.taskHandleBean)
        val data = arrayListOf<TaskOperateXBean>()
        for (item in list) {
            // The string template turns a null result into the text "null", which the next line
            // maps to "".
            var rwbh = "${item.vectorElement.getMetaDataElementString("rwbh")}"
            if (rwbh == "null") rwbh = ""
            var tag_value = "${item.vectorElement.getMetaDataElementString("TAG")}"
            if (tag_value == "null") tag_value = ""
            // Marks the row whose rwbh equals that of the first already-selected feature. Only
            // listFM[0] is compared.
            val b = listFM.isNotEmpty() && rwbh == listFM[0].attributes["rwbh"].toString()
            data.add(
                TaskOperateXBean(
                    item.layer.name,
                    rwbh,
                    tag_value,
                    FcsHandleHelper.getTagColor(item.layer.name, ProjectConfigManager.getShowTagValue(tag_value)),
                    item.vectorElement,
                    b
                )
            )
        }
        // Both spans run from just after "(" to before ")", so only the parenthesized text is
        // styled. The 1.0f size keeps it the same size but colors it blue.
        val title: CharSequence = "请选择要操作的任务(图斑压盖)"
        val ss = SpannableString(title)
        ss.setSpan(
            RelativeSizeSpan(1.0f),
            title.indexOf("(") + 1,
            title.indexOf(")"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#1979F4")),
            title.indexOf("(") + 1,
            title.indexOf(")"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each call replaces the title, rows and listener on the same dialog instance.
        taskOperateDialogX!!
            .setDialogTitle(ss)
            .setData(data).setOnTaskOperateDialogXListener(object : OnTaskOperateDialogXListener {
                override fun onItemClickListener(data: TaskOperateXBean) {
                    clickTaskLayer(data.vectorElement, data.layerName)
                }
            })
            .show()
    }
}
