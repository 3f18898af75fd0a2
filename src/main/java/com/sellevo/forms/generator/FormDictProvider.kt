package com.sellevo.forms.generator

import com.sellevo.forms.dict.FormSelectItem

/**
 * 表单字典提供者
 */
interface FormDictProvider {

    /**
     * 创建字典数据
     * @param name 字典名称
     * @return 返回所有字典项
     */
    fun provider(name: String): List<FormSelectItem>

}
