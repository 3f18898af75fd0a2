/*
 * A base for data implementations. It provides a TzzApi for the current server URL, an upload
 * variant with a longer timeout, and the current user's Room database. Each getter runs again on
 * every access, so a changed server URL or user directory takes effect on the next call. Both API
 * variants add the user's token through the same interceptor, and the upload one also passes a
 * timeout interceptor and a differently prefixed name.
 */
package com.zalnero.geoartery.data.impl

import com.zalnero.base.http.DynamicTimeoutInterceptor
import com.zalnero.base.http.RxHttp
import com.zalnero.geoartery.data.ZalneRoDatabase
import com.zalnero.geoartery.data.api.TzzApi
import com.zalnero.geoartery.manager.UserManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 数据接口实现的基类：业务接口、上报接口（长超时）和本地Room数据库
 */
open class BaseDataApiImpl {

    /**
     * 业务接口，每个请求都带上当前用户的Token请求头。服务地址变更后按新地址取
     */
    @get:JvmName("api")
    val api: TzzApi
        get() = RxHttp.instance.getApi(
            TzzApi::class.java, RxHttp.serverUrl, "tzz:" + RxHttp.serverUrl, TokenHeaderInterceptor
        )
    fun getApi() = api

    /**
     * 上报压缩包用的业务接口，超时为UPLOAD_TIMEOUT秒
     */
    val uploadApi: TzzApi
        get() = RxHttp.instance.getApi(
            TzzApi::class.java, RxHttp.serverUrl, "tzz-upload:" + RxHttp.serverUrl,
            DynamicTimeoutInterceptor(UPLOAD_TIMEOUT), TokenHeaderInterceptor
        )

    val database: ZalneRoDatabase
        get() = ZalneRoDatabase.getInstance()

    /**
     * A request that already names a Token header (the methods that take it as a parameter) keeps
     * its own; without a logged-in token nothing is added.
     */
    private object TokenHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val token = UserManager.getUserToken()
            // OkHttp looks up header names without regard to case, so a request that already has a
            // "token" header also keeps its own.
            if (token.isNullOrEmpty() || request.header("Token") != null) {
                return chain.proceed(request)
            }
            return chain.proceed(request.newBuilder().header("Token", token).build())
        }
    }

    companion object {
        /**
         * In seconds, which is six minutes.
         */
        private const val UPLOAD_TIMEOUT = 360
    }
}
