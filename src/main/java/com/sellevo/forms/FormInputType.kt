package com.sellevo.forms

import android.text.InputType

/**
 * 输入框的键盘类型，名称与表单 JSON 的 inputType 一致
 */
enum class FormInputType(val inputType: Int) {
    /** 普通文本 */
    Text(InputType.TYPE_CLASS_TEXT),

    /** 可输入字符串或数字及简单表达式 */
    Expression(InputType.TYPE_CLASS_TEXT),

    /** 可输入数字 */
    Digit(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED),

    /** 可输入小数 */
    Decimal(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED),

    /** 带动作按钮 */
    ActionButton(InputType.TYPE_CLASS_TEXT),

    /** 数字列表（如：1,2,3,4,5） */
    IntList(InputType.TYPE_CLASS_TEXT),

    /** 小数列表（如：1.5,3.5,5.5） */
    FloatList(InputType.TYPE_CLASS_TEXT),

    /** 3位小数 */
    DP3(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED),

    /** 手机号码，使用 [com.sellevo.forms.validator.PhoneFormValidator] 校验 */
    Phone(InputType.TYPE_CLASS_PHONE)
}
