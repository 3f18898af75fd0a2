/*
 * Shows a plain, non-collapsible section title row whose text is the label; with no name given,
 * the name defaults to "GT-" plus the label.
 */
package com.sellevo.forms.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sellevo.forms.FormType
import com.sellevo.forms.R
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 分组标题
 */
open class GroupTitleFormItem(label: String, name: String? = null) :
    FormItem(label, name = name ?: "GT-$label") {
    override var layoutId: Int = R.layout.form_item_group_title
    override val formType: Int = FormType.GroupTitle.type
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FormViewHolder {
        return GroupTitleViewHolder(inflater, parent, layoutId)
    }

    override fun onBindViewHolder(holder: FormViewHolder) {
        // Only the title text is bound; there is no click handling or margin adjustment as in
        // GroupFormItem.
        holder.setText(R.id.tv_title, label)
    }

    private class GroupTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int) :
        FormViewHolder(inflater, parent, layoutId) {

    }

}
