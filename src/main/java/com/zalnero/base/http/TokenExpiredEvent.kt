package com.zalnero.base.http

/**
 * 登录令牌失效事件
 */
data class TokenExpiredEvent(val json: String)
