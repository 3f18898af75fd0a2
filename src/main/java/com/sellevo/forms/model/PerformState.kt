/*
 * Operation result: Success carries any data, Error a message.
 */
package com.sellevo.forms.model

sealed class PerformState {
    /** 成功状态（数据类型）*/
    data class Success(val data: Any) : PerformState()

    /** 错误提示 */
    data class Error(val message: String) : PerformState()

}
