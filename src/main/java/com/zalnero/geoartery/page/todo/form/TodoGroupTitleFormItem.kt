/*
 * Draws a form group heading. The layout is fixed at construction by emptyTitle. When bound, an
 * empty-title heading has its text cleared. Any other heading shows its label with a left icon
 * chosen by keywords in that label.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.R
import com.sellevo.forms.FormType
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.view.holder.FormViewHolder

class TodoGroupTitleFormItem(
    label: String,
    private val emptyTitle: Boolean = false
) : FormItem(label, label, null) {

    override val formType: Int = FormType.GroupTitle.type

    override var layoutId: Int = if (emptyTitle) {
        R.layout.todo_form_item_group_card_empty_title
    } else {
        R.layout.todo_form_item_group_title
    }

    override fun onBindViewHolder(holder: FormViewHolder) {
        if (emptyTitle) {
            // 空标题，清空文本后直接返回
            holder.titleView?.text = ""
            return
        }

        // 根据不同的名称设置不同的图标
        holder.titleView?.setText(label)
        // The first matching keyword wins in this order. A label containing both 发现 and 整改 gets
        // the 发现 icon, and a label matching none of them gets the info icon.
        val icon = when {
            // 发现图标
            label.contains("发现") -> R.drawable.ic_todo_fx
            // 整改图标
            label.contains("整改") -> R.drawable.ic_todo_zg
            // 核实图标
            label.contains("核实") -> R.drawable.ic_todo_hs
            // 其他信息图标
            else -> R.drawable.ic_todo_info
        }
        holder.titleView?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
