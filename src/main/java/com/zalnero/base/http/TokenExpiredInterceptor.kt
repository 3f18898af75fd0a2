/*
 * Turns a JSON 400 response whose body mentions "token" into a TokenExpiredEvent on the default
 * EventBus plus an IOException, so the Rx call fails through onError; any other response passes
 * through unchanged.
 */
package com.zalnero.base.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * 登录令牌失效拦截器
 */
class TokenExpiredInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseBody = response.body ?: return response

        if (response.code == 400) {
            val contentType = responseBody.contentType()
            if (contentType?.toString()?.lowercase()?.contains("json") == true) {
                val source = responseBody.source()
                // Buffers the whole body and reads a clone, so the original body stays unread for
                // later converters when nothing matches.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer.clone()
                val json = buffer.readString(Charsets.UTF_8).lowercase()

                if (json.contains("token")) {
                    EventBus.getDefault().post(TokenExpiredEvent(json))
                    response.close()
                    throw IOException("登录失效或已过期，请重新登录")
                }
            }
        }
        return response
    }
}
