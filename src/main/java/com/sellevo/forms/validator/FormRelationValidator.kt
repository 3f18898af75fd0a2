package com.sellevo.forms.validator

/**
 * 表单关系校验器
 */
interface FormRelationValidator {

    /**
     * 校验值
     * @param relationValue 关联表单项的值
     * @param formValue 当前表单项的值
     * @return true=校验通过，false=校验不通过
     */
    fun validate(relationValue: String, formValue: String?): Boolean

}
