/*
 * A network interceptor that, while enabled, copies a request's Cache-Control header onto its
 * response, so OkHttp's cache follows the policy that request asked for.
 */
package com.zalnero.base.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求缓存拦截
 */
class XtCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        // The flag is read after the network call, once per response.
        if (!enable) {
            return response
        }

        val xtScheme = originalRequest.header("Cache-Control")
        if (!xtScheme.isNullOrEmpty()) {
            return response.newBuilder()
                .header("Cache-Control", originalRequest.cacheControl.toString())
                .build()
        }

        return response
    }

    companion object {
        var enable = true
    }
}
