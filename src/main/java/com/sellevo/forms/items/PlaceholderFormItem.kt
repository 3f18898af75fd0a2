/*
 * Shows either an empty-result message or a loading indicator as a single form row, with a fixed
 * label and name.
 */
package com.sellevo.forms.items

import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 占位空表单项
 * - 可以用于表单空结果时显示，显示一段文字简单说明
 * - 显示进度加载
 */
class PlaceholderFormItem(message: String,var isLoading:Boolean = false):FormItem("PLACE_HOLDER","PLACE_HOLDER",message) {

    override var layoutId: Int = R.layout.form_item_placeholder

    override val formType: Int = FormType.Placeholder.type

    override fun onBindViewHolder(holder: FormViewHolder) {
        holder.setText(R.id.tv_empty_message,value)
        holder.setText(R.id.tv_loading,value)
        // isLoading decides which container is visible; both text views get the same value text.
        holder.setVisibility(R.id.ll_loading,isLoading)
        holder.setVisibility(R.id.ll_empty,!isLoading)
    }
}
