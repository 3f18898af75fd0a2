package com.sellevo.forms.listener

import com.sellevo.forms.items.FormItem

/**
 * 表单变更监听
 */
interface FormChangedListener {

    /**
     * 表单值发生变化
     * @param value 新值
     * @param old 旧值
     */
    fun onValueChanged(item: FormItem, value: String?, old: String?)

    /**
     * 执行表单操作，如按钮动作
     */
    fun performAction(formItem: FormItem, actionName: String) {}

}
