package com.sellevo.forms

/**
 * 表单Value绑定器
 */
interface FormValueBinder {

    /**
     * 获取表单值
     */
    fun get(name: String?): String?

    /**
     * 设置表单值
     */
    fun set(name: String?, value: String?)

}
