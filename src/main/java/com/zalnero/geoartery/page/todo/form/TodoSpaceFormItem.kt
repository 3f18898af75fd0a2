package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.R
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 空白行
 * @param heightPx 高度，像素
 */
class TodoSpaceFormItem(private val heightPx: Int) : FormItem("space", "space") {

    // 空白行的表单类型
    override val formType: Int = 101

    override var layoutId: Int = R.layout.todo_form_item_space

    /**
     * Rows of this type share view holders, so each bind sets its own height.
     */
    override fun onBindViewHolder(holder: FormViewHolder) {
        holder.itemView.layoutParams?.let {
            it.height = heightPx
            holder.itemView.layoutParams = it
        }
    }
}
