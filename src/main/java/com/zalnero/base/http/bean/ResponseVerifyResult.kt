package com.zalnero.base.http.bean

/**
 * @ClassName ResponseVerifyResult
 * @Description 返回结果校验
 */
data class ResponseVerifyResult(var success: Boolean, var message: String?)
