/*
 * Text form item for to-do forms that keeps the base behaviour and swaps in its own layout id.
 */
package com.zalnero.geoartery.page.todo.form

import com.zalnero.geoartery.R
import com.sellevo.forms.items.TextFormItem

class TodoTextFormItem(label: String, name: String, value: String?, unit: String?) : TextFormItem(label, name, value, unit) {
    override var layoutId: Int = R.layout.todo_form_item_text
}
