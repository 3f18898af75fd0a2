/*
 * Binds task records, each a map from field name to value, into list rows, driven by a field
 * configuration loaded once per layer when the adapter is built. Each config entry either sets a
 * badge (source, return, relation, lscdtb), sets the task-source label or health-code icon, or is
 * appended as an "alias：value" line to a single text block. The row also shows a 1-based position,
 * a first image built from zpfjId and tableName, and a checkbox. updateSelectedPosition highlights
 * one row by rebinding the whole list.
 */
package com.zalnero.geoartery.page.task.taskreceived

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.gone
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskListBean
import com.zalnero.geoartery.databinding.ItemTaskReceiveBinding
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.http.UrlConstants
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.geoartery.util.BusinessTools

class TaskReceiveAdapter(val layerName: String, val tableName: String) :
    BaseBindingAdapter<ItemTaskReceiveBinding, MutableMap<String, Any>>(), LoadMoreModule {
    /**
     * Set in the init block at the bottom. It is empty when the layer has no config, and then only
     * the position, image, checkbox and highlight are bound.
     */
    private var taskListConfig: List<TaskListBean>

    /**
     * -1 means no row is highlighted, since adapter positions start at 0.
     */
    private var mSelectedPosition = -1 // 选中的位置
    /**
     * Rebinds every row, so the previously highlighted row also returns to white. Passing the
     * current position does nothing.
     */
    fun updateSelectedPosition(selectPosition: Int) {
        if (mSelectedPosition != selectPosition) {
            mSelectedPosition = selectPosition
            notifyDataSetChanged() // 通知适配器数据更改
        }
    }

    override fun convert(holder: VBViewHolder<ItemTaskReceiveBinding>, item: MutableMap<String, Any>) {
        val vb = holder.vb
        // 条目点击高亮状态
        if (mSelectedPosition == holder.adapterPosition) {
            vb.allItem.setBackgroundResource(R.color.color_FFDFFFFF)
        } else {
            vb.allItem.setBackgroundResource(R.color.white)
        }
        // Adapter position 0 is shown as "1".
        vb.tvPosition.text = (holder.adapterPosition + 1).toString()
        // Rows are recycled, so each badge starts hidden and only the config loop below turns it
        // back on.
        vb.taskReturn.visibility = View.GONE
        vb.taskType.visibility = View.GONE
        vb.taskRelation.visibility = View.GONE
        vb.taskLscdtb.visibility = View.GONE
        // 清空字段列表
        vb.tvFieldList.text = ""
        // Becomes true after the first plain field, so each later field starts on a new line.
        var isAddEnter = false
        //遍历字段配置
        for (taskListBean in taskListConfig) {
            //特殊字段配置
            val taskListType = taskListBean.taskListType
            // Each matched type ends with continue so it is not also listed as a plain field.
            // Entries of type return are skipped entirely, and unknown types fall through to the
            // checks below.
            if (taskListType != null) {
                when (taskListType) {
                    "return" -> {
                        continue
                    }

                    "source" -> {
                        vb.taskType.visibility = View.VISIBLE
                        vb.taskType.text = (item[taskListBean.fieldName]?.toString() ?: "未知来源")
                        continue
                    }

                    "lscdtb" -> {
                        // Reads the fixed key geoislscdtb rather than the entry's fieldName.
                        val geoislscdtb = item["geoislscdtb"]?.toString()
                        vb.taskLscdtb.gone(BusinessTools.checkTaskIsLscdtb(geoislscdtb))
                        continue
                    }

                    "relation" -> {
                        val relation = item["isrelation"]?.toString()
                        vb.taskRelation.gone(BusinessTools.checkTaskIsRelation(relation))
                        continue
                    }

                    "sjczly" -> {
                        // Return state depends on two fixed keys, sjczly and thwyyy, and the
                        // result is negated before it is passed to gone.
                        val isReturn = BusinessTools.checkTaskIsReturn(
                            item["sjczly"]?.toString(),
                            item["thwyyy"]?.toString()
                        )
                        vb.taskReturn.gone(!isReturn)
                        continue
                    }
                }
            }
            //配置表写任务来源字段名称
            if (taskListBean.aliasName == "任务来源") {
                // 任务来源 任务类型
                val dicTaskType = item[taskListBean.fieldName]?.toString()
                // Matched by alias, not by type. The raw value is translated through the RWLY
                // dictionary, and a blank or missing value shows "未知来源".
                vb.taskType.visibility = View.VISIBLE
                vb.taskType.text = if (dicTaskType.isNullOrBlank()) "未知来源"
                else TaskCheckHelper.getDictionaries(null, null, "RWLY", dicTaskType)
                continue
            }
            // Only values "01" to "04" have icons. Any other value clears the image so a recycled
            // row does not keep an old icon, and because lookup uses equals, only String values
            // can match.
            if (taskListBean.fieldName == "jkmzt") {
                vb.ivJkm.visibility = View.VISIBLE
                val drawableRes = mapDrawable[item[taskListBean.fieldName]]
                if (drawableRes != null) {
                    vb.ivJkm.setImageResource(drawableRes)
                } else {
                    vb.ivJkm.setImageDrawable(null)
                }
                continue
            }
            //拼接普通字段
            vb.tvFieldList.append(
                "${if (isAddEnter) '\n' else ""}${taskListBean.aliasName}：${item[taskListBean.fieldName] ?: ""}"
            )
            // For aliases 名称 and 地址 with values "A" and null, the text becomes "名称：A\n地址：".
            isAddEnter = true
        }
        // 展示首图
        var uri = ""
        // uri stays empty unless zpfjId is present and not empty. The image URL also carries the
        // table name and the user token.
        if (item["zpfjId"]?.toString()?.isEmpty() == false) {
            val zpfjId = item["zpfjId"].toString()
            uri = UrlConstants.getImageUrl2(zpfjId, tableName, UserManager.getUserToken())
        }
        Glide.with(context)
            .load(uri)
            .apply(AppManager.taskImageOptions)
            .into(vb.imageLeft)
        // A missing click key means unchecked. A value that is present must be a Boolean, or the
        // cast throws.
        vb.taskCk.isChecked = item["click"] != null && item["click"] as Boolean
    }

    companion object {
        /**
         * Shared by all instances and filled once when the class loads. It maps health-code values
         * to drawables.
         */
        private val mapDrawable = HashMap<String, Int>()

        init {
            mapDrawable["01"] = R.drawable.ic_jkm_red // 防疫电子码配置
            mapDrawable["02"] = R.drawable.ic_jkm_yellow // 防疫电子码配置
            mapDrawable["03"] = R.drawable.ic_jkm_blue // 防疫电子码配置
            mapDrawable["04"] = R.drawable.ic_jkm_green // 防疫电子码配置
        }
    }

    init {
        val projectConfig = CurrencyConfigHelper.getProjectConfig(
            layerName
        )
        // The config is looked up by layerName, and a missing config or task list gives an empty
        // list.
        taskListConfig = projectConfig?.taskListData?.taskList ?: arrayListOf()
    }
}
