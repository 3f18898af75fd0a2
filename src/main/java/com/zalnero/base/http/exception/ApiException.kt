package com.zalnero.base.http.exception

/**
 * @ClassName ApiException
 * @Description 自定义服务器业务异常
 */
class ApiException(
    message: String?,
    var statusCode: String,
    var businessCode: String?
) : RuntimeException(message)
