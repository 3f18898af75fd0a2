/*
 * Yes/no item bound to a two-button RadioGroup: "true" or "1" checks the yes button, "false" or
 * "0" the no button, ignoring case, and anything else including null clears the selection.
 * Selecting a button dispatches "true" or "false".
 */
package com.sellevo.forms.items

import android.widget.RadioButton
import android.widget.RadioGroup
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 是否单选，选“是”的值为 true，选“否”的值为 false
 */
open class RadioGroupFormItem(label: String, name: String, value: String?) : FormItem(label, name, value) {

    override var layoutId: Int = R.layout.form_item_radio
    override val formType: Int = FormType.RadioGroup.type

    override fun onBindViewHolder(holder: FormViewHolder) {
        val group = holder.getView(R.id.rg_value) as RadioGroup
        // The listener is detached so check and clearCheck during binding do not dispatch values.
        group.setOnCheckedChangeListener(null)
        when (value?.lowercase()) {
            "true", "1" -> group.check(R.id.rb_checked)
            "false", "0" -> group.check(R.id.rb_unchecked)
            else -> group.clearCheck()
        }
        // Both buttons are disabled when the item is disabled or view-only.
        val editable = enabled && !viewonly
        (holder.getView(R.id.rb_checked) as RadioButton).isEnabled = editable
        (holder.getView(R.id.rb_unchecked) as RadioButton).isEnabled = editable
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        (holder.getView(R.id.rg_value) as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
            dispatchValueChanged(if (checkedId == R.id.rb_checked) "true" else "false")
        }
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        (holder.getView(R.id.rg_value) as RadioGroup).setOnCheckedChangeListener(null)
    }
}
