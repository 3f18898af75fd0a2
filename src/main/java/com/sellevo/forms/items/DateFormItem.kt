/*
 * Shows a date value as text and, when clicked while enabled, opens a DatePickerDialog. The chosen
 * day is formatted as yyyy-MM-dd, dispatched as the new value, and the row is refreshed so the
 * text matches.
 */
package com.sellevo.forms.items

import android.app.DatePickerDialog
import android.widget.TextView
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期，点击后弹出日期选择，值的格式为 yyyy-MM-dd
 */
open class DateFormItem(label: String, name: String, value: String?) : FormItem(label, name, value) {

    override var layoutId: Int = R.layout.form_item_date
    override val formType: Int = FormType.Date.type

    override fun onBindViewHolder(holder: FormViewHolder) {
        val dateView = holder.getView(R.id.tv_date) as TextView
        dateView.text = value
        dateView.hint = hint ?: context.getString(R.string.form_date_hint)
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        holder.itemView.setOnClickListener { if (enabled) showDatePicker() }
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        holder.itemView.setOnClickListener(null)
    }

    private fun showDatePicker() {
        // Formatting uses the US locale so the stored text does not depend on the device locale.
        val format = SimpleDateFormat(PATTERN, Locale.US)
        val calendar = Calendar.getInstance()
        // 已有日期（可带时间）时从该日期开始选择
        value?.takeIf { it.length >= PATTERN.length }?.let { text ->
            runCatching { format.parse(text.substring(0, PATTERN.length)) }.getOrNull()?.let { calendar.time = it }
        }
        // The picker starts from the existing value when its first 10 characters parse, so a value
        // with a time suffix still works; otherwise it starts from the current day.
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            // Calendar months are zero-based, as the dialog reports them, so the month passes
            // through unchanged and the format prints it one-based.
            dispatchValueChanged(format.format(calendar.time))
            // dispatchValueChanged only updates the model, so the row must be rebound to show the
            // new date.
            selfRefresh()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            setTitle(R.string.form_select_date)
        }.show()
    }

    companion object {
        private const val PATTERN = "yyyy-MM-dd"
    }
}
