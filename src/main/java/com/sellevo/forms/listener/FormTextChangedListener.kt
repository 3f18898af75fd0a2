/*
 * Receives text changes from FormEditText; EditTextFormItem implements it to update its value.
 */
package com.sellevo.forms.listener

import com.sellevo.forms.view.FormEditText

/**
 * 输入框文本变更监听
 */
interface FormTextChangedListener {

    fun onTextChanged(view: FormEditText, value: String)

}
