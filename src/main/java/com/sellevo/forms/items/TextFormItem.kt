/*
 * Displays a form field as plain text: on bind it makes the holder's value view visible and fills
 * it with the value followed by the optional unit.
 */
package com.sellevo.forms.items

import android.view.View
import androidx.annotation.LayoutRes
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.listener.FormTextChangedListener
import com.sellevo.forms.view.FormEditText
import com.sellevo.forms.view.holder.FormViewHolder

open class TextFormItem(label: String, name: String, value: String?, var unit: String? = null) :
    FormItem(label, name, value), FormTextChangedListener {

    @LayoutRes
    override var layoutId: Int = R.layout.form_item_text
    override val formType: Int = FormType.Text.type

    override fun onBindViewHolder(holder: FormViewHolder) {
        val valueTextView = holder.getValueTextView()
        holder.getValueTextView()?.visibility = View.VISIBLE
        // A null value or unit renders as empty, so "12" with "kg" shows "12kg" and a null value
        // with "kg" shows just "kg".
        valueTextView?.text = "${value ?: ""}${unit ?: ""}"
    }

    override fun onTextChanged(view: FormEditText, value: String) {

    }

}
