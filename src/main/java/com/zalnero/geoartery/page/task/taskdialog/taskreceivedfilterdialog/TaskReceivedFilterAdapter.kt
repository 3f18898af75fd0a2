/*
 * Binds each search-configuration condition to a row and lets the user edit its value in place.
 * Free-text conditions get an EditText whose watcher writes the trimmed text back to the item.
 * Dictionary, date and administrative-area conditions instead show read-only text that opens a
 * picker. Pickers and the clear button both go through setValue, which stores the value on the
 * item and redraws only that row. isInput, isDate and isXzq decide the row kind on every bind from
 * dicName and searchType. Subclasses can swap the layout and the view ids.
 */
package com.zalnero.geoartery.page.task.taskdialog.taskreceivedfilterdialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.base.dialog.citydialog.LinkageDialog
import com.zalnero.base.dialog.citydialog.LinkageItem
import com.zalnero.base.util.ToastUtils
import com.zalnero.geoartery.R
import com.zalnero.geoartery.bean.TaskSearchBean
import com.zalnero.geoartery.dictionaries.DictionariesDialog
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.CityAddressManager
import com.zalnero.geoartery.page.task.helper.TaskCheckHelper
import com.zalnero.geoartery.page.task.taskdialog.taskreceivedfiltertimedialog.TaskReceivedFilterTimeDialog

/**
 * 任务筛选条件适配器
 * 每一项编辑图层搜索配置中的一个条件值：字典项选字典，日期项选起止日期（"开始,结束"），行政区项选行政区代码，
 * 其余为输入框。值直接写回搜索配置项。
 */
open class TaskReceivedFilterAdapter(
    private val act: AppCompatActivity,
    @LayoutRes layoutId: Int = R.layout.item_task_received_filter_dialog
) : BaseQuickAdapter<TaskSearchBean, BaseViewHolder>(layoutId) {

    /**
     * convert reads these after construction, so subclass overrides are already initialised when
     * they are used.
     */
    @IdRes protected open val nameId: Int = R.id.tvName
    @IdRes protected open val contentId: Int = R.id.tvContent
    @IdRes protected open val editId: Int = R.id.editContent
    @IdRes protected open val clearId: Int = R.id.ivClearSelect

    override fun convert(holder: BaseViewHolder, item: TaskSearchBean) {
        holder.getView<TextView>(nameId).text = item.aliasName
        val content = holder.getView<TextView>(contentId)
        val edit = holder.getView<EditText>(editId)
        val clear = holder.getView<ImageView>(clearId)
        // Rows are recycled: drop the watcher of the row this view showed before.
        (edit.tag as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
        // Cleared so that the tag only ever holds the watcher added during the current bind.
        edit.tag = null
        if (isInput(item)) {
            content.visibility = View.GONE
            clear.visibility = View.GONE
            edit.visibility = View.VISIBLE
            edit.hint = item.hintText
            // The text is filled before the new watcher is attached, so showing the stored value
            // does not write it back to the item.
            edit.setText(item.value.orEmpty())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each change stores the trimmed text, so " abc " becomes "abc". The watcher
                    // holds this item, which is why it has to be removed when the view is bound to
                    // another item.
                    item.value = s.toString().trim()
                }
            }
            edit.addTextChangedListener(watcher)
            edit.tag = watcher
            // Input rows end here, with the read-only text and the clear button hidden.
            return
        }
        edit.visibility = View.GONE
        content.visibility = View.VISIBLE
        val value = item.value.orEmpty()
        // An empty value shows the item's hint in grey, or "请选择" when the hint is null. Otherwise
        // the decoded value is shown in dark text.
        content.text = if (value.isEmpty()) item.hintText ?: "请选择" else displayText(item, value)
        content.setTextColor(act.resources.getColor(if (value.isEmpty()) R.color.color_999999 else R.color.color_333333))
        clear.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        // Clearing stores an empty string. The refresh that setValue triggers then shows the hint
        // and hides this button again.
        clear.setOnClickListener { setValue(holder, item, "") }
        content.setOnClickListener { pick(holder, item) }
    }

    /**
     * A row is free text only when it has no dictionary and is neither a date nor xzq. A date or
     * xzq search type therefore wins over a dictionary name, and pick checks those two types first
     * as well.
     */
    private fun isInput(item: TaskSearchBean) =
        item.dicName.isNullOrEmpty() && !isDate(item) && !isXzq(item)

    /**
     * The match is a case-insensitive substring, so "DATE" and "startDate" both count. A null
     * searchType is never a date.
     */
    private fun isDate(item: TaskSearchBean) = item.searchType?.lowercase()?.contains("date") == true

    private fun isXzq(item: TaskSearchBean) = item.searchType?.lowercase()?.contains("xzq") == true

    private fun displayText(item: TaskSearchBean, value: String): String = when {
        // Only the part before the first space of each end is shown, so "A 00:00:00,B 23:59:59"
        // displays as "A 至 B".
        isDate(item) -> value.split(",").joinToString(" 至 ") { it.substringBefore(' ') }
        isXzq(item) -> CityAddressManager.getCityAddressDataName(value)
        else -> TaskCheckHelper.getDictionaries(item.dictionariesType, item.dicNameShowType, item.dicName, value)
    }

    private fun setValue(holder: BaseViewHolder, item: TaskSearchBean, value: String) {
        item.value = value
        // The position is -1 once the row is no longer bound, for example after the list changed
        // while a picker was open. The value is still stored, but no row is refreshed.
        val position = holder.bindingAdapterPosition
        if (position != -1) notifyItemChanged(position)
    }

    private fun pick(holder: BaseViewHolder, item: TaskSearchBean) {
        val value = item.value.orEmpty()
        when {
            isDate(item) -> {
                // A value without a comma gives a one-element list, so the end time falls back to
                // an empty string.
                val range = value.split(",")
                TaskReceivedFilterTimeDialog(range.getOrElse(0) { "" }, range.getOrElse(1) { "" }).apply {
                    setTaskFilterListener(object : TaskReceivedFilterTimeDialog.TaskFilterListener {
                        override fun callBack(startTime: String, endTime: String) {
                            // An empty start clears the whole range whatever the end is. Otherwise
                            // the pair is stored as "start,end", the form that displayText splits.
                            setValue(holder, item, if (startTime.isEmpty()) "" else "$startTime,$endTime")
                        }
                    })
                }.show(act.supportFragmentManager, "filterTime")
            }
            isXzq(item) -> {
                val cityList = CityAddressManager.getCityList()
                // Without city data the linkage picker cannot be built, so the user is told and
                // the value stays as it was.
                if (cityList.isEmpty()) {
                    ToastUtils.showLong("行政区信息获取失败~")
                    return
                }
                // Declared before build so that the select listener can dismiss the dialog it
                // belongs to.
                var dialog: LinkageDialog? = null
                dialog = LinkageDialog.Builder(act, CityAddressManager.maxNd(cityList[0]))
                    .setLinkageData(cityList as MutableList<LinkageItem>)
                    .setOnLinkageSelectListener { adapters ->
                        // The deepest level with a selection gives the code.
                        val code = adapters.lastOrNull { it.selectLinkageItem != null }?.selectLinkageItem?.linkageCode
                        // When no level has a selection the code is null and the stored value
                        // becomes empty.
                        setValue(holder, item, code.orEmpty())
                        dialog?.dismiss()
                    }.build()
                dialog.show()
            }
            else -> DictionariesDialog(act, R.style.CustomDialog, value,
                CurrencyConfigHelper.getDictionariesList(item.dicName!!)) { id, alias ->
                setValue(holder, item, if (item.dicNameReportType == "值") alias else id)
            }.show()
        }
    }
}
