/*
 * Marks the end of a card section with its own layout and form type 100, and binds no data.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.R
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 卡片表单结束条目
 */
class TodoCardEndFormItem(label: String) : FormItem("endCard", "endCard-$label") {

    // 卡片结束条目的表单类型
    override val formType: Int = 100

    override var layoutId: Int = R.layout.todo_form_item_group_end

    /**
     * Nothing to bind; the layout alone draws the card end.
     */
    override fun onBindViewHolder(holder: FormViewHolder) {

    }

}
