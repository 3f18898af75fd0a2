package com.zalnero.geoartery.page.todo.form

import android.view.View
import com.zalnero.geoartery.R
import com.zalnero.geoartery.page.todo.model.TaskActionConfig
import com.zalnero.geoartery.util.UiCompat
import com.sellevo.forms.items.FormItem
import com.sellevo.forms.view.holder.FormViewHolder

/**
 * 按钮
 */
class TodoButtonFormItem(label: String, private val type: String?,private val actionName: String?, val config: TaskActionConfig) :
    FormItem(label, label) {

    override var layoutId: Int = R.layout.todo_form_item_button

    // 按钮条目的表单类型
    override val formType: Int = 102

    override fun onBindViewEvent(holder: FormViewHolder) {
        super.onBindViewEvent(holder)
        // Set on bind and cleared on unbind, so a recycled view does not keep this item's handler.
        holder.itemView.setOnClickListener(View.OnClickListener {
            // 触发按钮事件
            val formGroup = this.formGroup ?: return@OnClickListener
            if (type == "submit") {
                // 提交表单前验证合法性
                val validate = formGroup.validateForm(true)
                if (!validate.successfully() ) {
                    UiCompat.showToast(validate.message)
                    return@OnClickListener
                }
            }
            // With no action name, a click does nothing except the submit validation.
            actionName?.let {
                formGroup.performAction(this, actionName)
            }
        })
    }

    override fun onUnBindViewEvent(holder: FormViewHolder) {
        super.onUnBindViewEvent(holder)
        holder.itemView.setOnClickListener(null)
    }

    override fun onBindViewHolder(holder: FormViewHolder) {
        // Only the title is bound; the label is shown as the button text.
        holder.titleView?.text = label
    }
}
