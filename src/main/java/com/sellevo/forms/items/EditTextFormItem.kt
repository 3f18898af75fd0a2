/*
 * Edit-text form item: in edit mode it shows a FormEditText with keyboard type, length filter,
 * hint and unit; in view-only mode it shows the value plus unit as plain text. Typed text goes
 * through onTextChanged into dispatchValueChanged, and if the group's filter changes it the result
 * is written back into the field. Validation defaults to a phone validator for Phone input and
 * otherwise to a numeric range check driven by min and max.
 */
package com.sellevo.forms.items

import android.text.InputFilter
import com.sellevo.forms.FormInputType
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.listener.FormTextChangedListener
import com.sellevo.forms.validator.FormValidationResult
import com.sellevo.forms.validator.FormValidator
import com.sellevo.forms.validator.PhoneFormValidator
import com.sellevo.forms.view.FormEditText
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 输入框，只读时显示文本
 */
open class EditTextFormItem(
    label: String,
    name: String,
    value: String?,
    val inputType: FormInputType = FormInputType.Text
) : FormItem(label, name, value), FormTextChangedListener {

    override var layoutId: Int = R.layout.form_item_edit_text
    override val formType: Int = FormType.EditText.type

    /** 单位 */
    var unit: String? = null

    /** 字符串最大长度，0 表示不限制 */
    var maxLength: Int = 0

    /** 数值最大值，不大于 0 表示不限制（与照片数量限制一致） */
    var max: Float = -1f

    /** 数值最小值，不大于 0 表示不限制 */
    var min: Float = -1f

    /**
     * Chosen once at construction from inputType; replacing it later drops the range check.
     */
    override var validator: FormValidator? =
        if (inputType == FormInputType.Phone) PhoneFormValidator() else RangeFormValidator()

    override fun onBindViewHolder(holder: FormViewHolder) {
        val editText = holder.getView(R.id.et_value) as FormEditText
        // The listener is detached during binding so setText below does not feed back into
        // dispatchValueChanged.
        editText.textChangedListener = null
        holder.setVisibility(R.id.ll_value, !viewonly)
        holder.setVisibility(R.id.tv_value, viewonly)
        // Value and unit are joined directly, e.g. "12" and "kg" show as "12kg"; null parts become
        // empty.
        holder.getValueTextView()?.text = "${value ?: ""}${unit ?: ""}"
        holder.setText(R.id.tv_unit, unit)
        holder.setVisibility(R.id.tv_unit, !unit.isNullOrEmpty())
        editText.inputType = inputType.inputType
        // An empty array removes a length filter left on the recycled view by another item.
        editText.filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else arrayOf()
        editText.hint = hint ?: context.getString(R.string.form_hint)
        editText.isEnabled = enabled
        // The text is replaced only when the field differs from the value, with null treated as
        // empty.
        if (editText.text.toString() != (value ?: "")) editText.setText(value)
    }

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        (holder.getView(R.id.et_value) as FormEditText).textChangedListener = this
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        (holder.getView(R.id.et_value) as FormEditText).textChangedListener = null
    }

    override fun onTextChanged(view: FormEditText, value: String) {
        // A null result from dispatch is treated as empty text.
        val result = dispatchValueChanged(value) ?: ""
        // 过滤或格式化后的值与输入不同时，回显到输入框
        if (result != value) {
            view.setText(result)
            view.setSelection(result.length)
        }
    }

    /** 数值范围校验 */
    private class RangeFormValidator : FormValidator() {
        override fun validate(item: FormItem, value: String?): FormValidationResult {
            item as EditTextFormItem
            // Empty or non-numeric text passes; emptiness is left to the required check that runs
            // before this validator.
            val number = value?.trim()?.toFloatOrNull() ?: return success(item)
            // A bound is enforced only when above 0, so 0 or a negative bound means no limit.
            // Example: min 0.5 and input "0.2" gives an error ending in 0.5.
            if (item.min > 0 && number < item.min) return error(item, "${item.label}不能小于${item.min.format()}")
            if (item.max > 0 && number > item.max) return error(item, "${item.label}不能大于${item.max.format()}")
            return success(item)
        }

        /**
         * Float.toBigDecimal goes through the float's text, so 10.0 becomes "10.0", then "1E+1"
         * after stripping, and toPlainString prints it as "10".
         */
        private fun Float.format(): String = toBigDecimal().stripTrailingZeros().toPlainString()
    }
}
