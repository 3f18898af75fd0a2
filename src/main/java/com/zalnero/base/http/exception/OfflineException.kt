package com.zalnero.base.http.exception

/**
 * @ClassName OfflineException
 * @Description 断网异常
 */
class OfflineException(message: String?) : RuntimeException(message)
