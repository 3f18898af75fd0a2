package com.sellevo.forms.filter

import com.sellevo.forms.items.FormItem

/**
 * 表单值过滤器，表单值变更时先经过过滤
 */
interface FormValueFilter {

    /**
     * 过滤表单值
     * @return 过滤后的值
     */
    fun filter(item: FormItem, value: String?): String?

}
