/*
 * Binds each MyTaskBean into an ItemMyTaskLocalBinding row, showing a highlight for the selected
 * row, badges and text lines driven by the project's task list configuration, a thumbnail, and
 * buttons that depend on the list mode. The field configuration is read once per adapter from
 * CurrencyConfigHelper using layerName, and convert walks it in order for every bound row.
 * Selection lives in one index, which only updateSelectedPosition changes. Changing it rebinds
 * every row.
 */
package com.zalnero.geoartery.page.task.mytask

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zalnero.base.adapter.BaseBindingAdapter
import com.zalnero.base.base.VBViewHolder
import com.zalnero.base.util.gone
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.task.MyTaskBean
import com.zalnero.geoartery.databinding.ItemMyTaskLocalBinding
import com.zalnero.geoartery.enums.TaskTag
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.geoartery.util.BusinessTools

class MyTaskItemAdapterV2(val layerName: String, val tableName: String, private val mType: String) :
    BaseBindingAdapter<ItemMyTaskLocalBinding, MyTaskBean>(), LoadMoreModule {
    init {
        // These ids are registered so that taps on them go to the adapter's child click listener
        // instead of counting as a whole-item click.
        addChildClickViewIds(
            R.id.taskEdit,
            R.id.flTaskCheck,
            R.id.ivTaskImg,
            R.id.tvPosition,
            R.id.taskReturn
        )
    }

    companion object {
        /**
         * All instances share this map, which turns a jkmzt attribute code into its status icon.
         */
        private val mapDrawable: HashMap<String, Int> = HashMap()

        init {
            mapDrawable["01"] = R.drawable.ic_jkm_red
            mapDrawable["02"] = R.drawable.ic_jkm_yellow
            mapDrawable["03"] = R.drawable.ic_jkm_blue
            mapDrawable["04"] = R.drawable.ic_jkm_green
        }
    }


    /**
     * NO_POSITION (-1) never matches a bound holder's position, so no row starts highlighted.
     */
    private var mSelectedPosition = RecyclerView.NO_POSITION

    /**
     * This is read once at construction. If there is no project config or task list, it falls back
     * to an empty list, and rows then show no field lines or badges.
     */
    private var taskListConfig =
        CurrencyConfigHelper.getProjectConfig(layerName)?.taskListData?.taskList
            ?: arrayListOf()


    /**
     * 更新选择position
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(selectPosition: Int) {
        // Selecting the row that is already selected does not trigger a redraw.
        if (mSelectedPosition != selectPosition) {
            mSelectedPosition = selectPosition
            // The whole list is refreshed so that the previously highlighted row also gets its
            // white background back.
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: VBViewHolder<ItemMyTaskLocalBinding>, item: MyTaskBean) {
        with(holder.vb) {
            if (mSelectedPosition == holder.adapterPosition) {
                allItem.setBackgroundResource(R.color.color_FFDFFFFF)
            } else {
                allItem.setBackgroundResource(R.color.white)
            }
            // The number shown is one-based, so adapter position 0 displays "1".
            tvPosition.text = (holder.adapterPosition + 1).toString()
            val featureModel = item.featureModel
            // Rows are recycled, so text is cleared and badges are hidden before each bind.
            // Otherwise a previous item's state could stay visible.
            tvFieldList.text = ""
            taskReturn.gone()
            tvLscdtb.gone()
            tvMyTaskRelation.gone()
            taskType.gone()
            ivJkm.gone()
            // This counts the lines already appended, so only the second and later lines get a
            // newline in front.
            var notFirst = 0
            // Each entry is checked in this order: a matching taskListType, then the "任务来源" alias,
            // then the jkmzt field. Anything else becomes an "alias：value" line. return@forEach
            // skips to the next entry.
            taskListConfig.forEach { taskListBean ->
                when (taskListBean.taskListType) {
                    "sjczly" -> {
                        val d = BusinessTools.checkTaskIsReturn(
                            featureModel.attributes["sjczly"]?.toString(),
                            featureModel.attributes["thwyyy"]?.toString()
                        )
                        taskReturn.gone(!d)
                        return@forEach
                    }
                    "return" -> {

                        // A "return" entry adds nothing and never becomes a text line.
                        return@forEach
                    }
                    "lscdtb" -> {
                        tvLscdtb.gone(!BusinessTools.checkLocalTaskIsLscdtb(featureModel.attributes["geolscdtb"]?.toString()))
                        return@forEach
                    }
                    "relation" -> {
                        val d = BusinessTools.checkLocalTaskIsRelation(
                            featureModel.attributes["relationNo"]?.toString(),
                            featureModel.attributes["geoShowAssociationLabel"]?.toString()
                        )
                        tvMyTaskRelation.gone(!d)
                        return@forEach

                    }
                    "source" -> {
                        // The raw attribute value is shown here, whereas the alias branch below
                        // first looks the value up in the RWLY dictionary.
                        taskType.visibility = View.VISIBLE
                        taskType.text =
                            featureModel.attributes[taskListBean.fieldName]?.toString() ?: ""
                        return@forEach
                    }
                }
                if (taskListBean.aliasName == "任务来源") {
                    taskType.visibility = View.VISIBLE
                    taskType.text = TaskCheckHelper.getDictionaries(
                        null,
                        null,
                        "RWLY",
                        item.featureModel.attributes[taskListBean.fieldName]?.toString() ?: ""
                    )
                    return@forEach
                }
                if (taskListBean.fieldName == "jkmzt") {
                    ivJkm.visibility = View.VISIBLE
                    // Only the codes "01" to "04" have a drawable. Any other value clears the image.
                    mapDrawable[item.featureModel.attributes[taskListBean.fieldName]?.toString()]?.let {
                        ivJkm.setImageResource(
                            it
                        )
                    } ?: ivJkm.setImageDrawable(null)
                    return@forEach
                }
                // For example, entries A and B with values x and a missing value give "A：x\nB：". A
                // missing attribute shows as empty.
                val fuleHouTou = if (notFirst != 0) "\n" else ""
                this.tvFieldList.append("${fuleHouTou}${taskListBean.aliasName}：${item.featureModel.attributes[taskListBean.fieldName]?.toString() ?: ""}")
                notFirst++

            }
            taskCk.isChecked = item.icClick
            val uri = item.mediaLocalPath?.let {
                Uri.parse(it)
            }
            if (!item.mediaLocalPath.isNullOrEmpty() && uri != null) {
                Glide.with(context)
                    .load(uri)
                    .apply(AppManager.taskImageOptions)
                    .into(ivTaskImg)
            } else {
                // Clearing cancels any pending load for this recycled view, so an earlier row's
                // image cannot arrive after the placeholder is set.
                Glide.with(context).clear(ivTaskImg)
                ivTaskImg.setImageResource(R.drawable.icon_task_img)
            }
            // In TAG_YSB mode the button reads "查看" with no icon and the checkbox is hidden. Every
            // other mode shows "填报" with the edit icon.
            if (mType == TaskTag.TAG_YSB.value) {
                taskEdit.text = "查看"
                taskEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                taskCk.visibility = View.GONE
            } else {
                taskEdit.text = "填报"
                taskEdit.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.icon_edit),
                    null,
                    null,
                    null
                )
                taskCk.visibility = View.VISIBLE
            }

            // gone receives false only when the mode is TAG_YHC and errorMessage is non-empty.
            tvReportError.gone(mType != TaskTag.TAG_YHC.value || item.errorMessage.isEmpty())
            tvReportError.text = item.errorMessage
        }
    }

}
