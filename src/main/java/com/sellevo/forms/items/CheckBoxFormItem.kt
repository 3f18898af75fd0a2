/*
 * Binds a boolean item to a CheckBox: "true" in any case or "1" shows as checked, anything else
 * including null as unchecked, and toggling writes "true" or "false" back through
 * dispatchValueChanged.
 */
package com.sellevo.forms.items

import android.widget.CheckBox
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 复选框，选中的值为 true，否则为 false
 */
open class CheckBoxFormItem(label: String, name: String, value: String?) : FormItem(label, name, value) {

    override var layoutId: Int = R.layout.form_item_check_box
    override val formType: Int = FormType.CheckBox.type

    override fun onBindViewHolder(holder: FormViewHolder) {
        val checkBox = holder.getView(R.id.cb_value) as CheckBox
        // Clearing the listener first keeps the programmatic isChecked change below from
        // dispatching a value.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = value.equals("true", true) || value == "1"
        // The box is disabled when the item is disabled or view-only.
        checkBox.isEnabled = enabled && !viewonly
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        (holder.getView(R.id.cb_value) as CheckBox).setOnCheckedChangeListener { _, checked ->
            dispatchValueChanged(checked.toString())
        }
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        (holder.getView(R.id.cb_value) as CheckBox).setOnCheckedChangeListener(null)
    }
}
