/*
 * Builds and caches Retrofit service proxies that share one OkHttp setup, through a lazily created
 * singleton. init stores the base URL (also persisted under "BASE_URL"), the timeouts, the debug
 * flag and the result verifier. getApi then works out a cache key and reuses a Retrofit from
 * mRetrofitMap, or builds one in createRetrofit. The first OkHttpClient built becomes the template
 * for all later ones, and timeouts and isDebug are read only then, so init must run before the
 * first getApi call.
 */
package com.zalnero.base.http

import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import com.zalnero.base.http.gson.GsonConverterFactory
import com.zalnero.base.util.SPUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * RxAndroid+Retrofit 封装
 *
 */
class RxHttp {
    /**
     * Keyed by base URL, by base URL plus a timeout, or by an explicit cache key; entries are
     * never removed, so a cached Retrofit keeps the interceptors it was built with.
     */
    private val mRetrofitMap = HashMap<String, Retrofit?>()
    private var isDebug = false

    /**
     * okhttp client 主要用于建立拦截器
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * One disk cache shared by every client, created on the first createRetrofit call.
     */
    private var httpCache: Cache? = null

    /**
     * 设置默认的结果校验接口
     */
    var httpResultVerifyInterface: HttpResultVerifyInterface? = null
        private set


    /**
     * Applied only to Retrofits built after they are set; Retrofits already in mRetrofitMap keep
     * their earlier list.
     */
    private var customInterceptors: MutableList<Interceptor> = ArrayList()

    /**
     * Replaces the whole list rather than appending, so an empty list drops custom interceptors
     * from later builds.
     */
    fun addCustomInterceptors(list: List<Interceptor>) {
        customInterceptors.clear()
        customInterceptors.addAll(list)
    }



    /**
     * Because the cache key follows the URL, the next getApi(service) builds a new Retrofit while
     * the old one stays in the map.
     */
    fun updateBaseUrl(baseUrl: String) {
        SERVER_URL = baseUrl
        SPUtils.getInstance().putString("BASE_URL", baseUrl)
    }


    /**
     * Timeouts are in seconds and are shared by read, write and connect; once the template client
     * exists, calling init again leaves its timeouts and logging unchanged.
     */
    fun init(
        baseUrl: String,
        timeout: Int,
        isDebug: Boolean = false,
        resultVerifyInterface: HttpResultVerifyInterface
    ) {
        this.isDebug = isDebug
        readTimeOut = timeout
        writeTimeOut = timeout
        connectTimeOut = timeout
        SERVER_URL = baseUrl
        this.httpResultVerifyInterface = resultVerifyInterface
        SPUtils.getInstance().putString("BASE_URL", baseUrl)
    }


    fun <T> getApi(service: Class<T>?): T {
        return getApi(service, serverUrl)
    }

    /**
     * 建立 Retrofit
     */
    fun <T> getApi(
        service: Class<T>?,
        baseUrl: String,
        cacheKey: String? = "",
        vararg interceptor: Interceptor
    ): T {
        return getRetrofit(baseUrl, cacheKey, *interceptor).create(service)
    }

    /**
     * The empty cache key makes getRetrofit derive the key from the DynamicTimeoutInterceptor, so
     * each distinct timeout gets its own Retrofit on the same base URL.
     */
    fun <T> getApi(service: Class<T>?, timeout: Int): T {
        return getApi(service, serverUrl, "", DynamicTimeoutInterceptor(timeout))
    }


    private fun getRetrofit(
        serverUrl: String,
        cacheKey: String? = "",
        vararg interceptors: Interceptor
    ): Retrofit {
        // Without an explicit key, clients with a custom timeout are cached separately per timeout
        val key = if (cacheKey.isNullOrEmpty()) {
            // Example: base URL "base" with an interceptor reporting connectTimeOut 30 gives the
            // key "base30"; without one the key is just "base". Only the first
            // DynamicTimeoutInterceptor counts.
            var k = serverUrl
            for (interceptor in interceptors) {
                if (interceptor is DynamicTimeoutInterceptor) {
                    k = serverUrl + interceptor.connectTimeOut
                    break
                }
            }
            k
        } else {
            cacheKey
        }
        // On a hit, the interceptors passed to this call are ignored.
        return mRetrofitMap[key] ?: createRetrofit(serverUrl, *interceptors).also {
            mRetrofitMap[key] = it
        }
    }

    private fun createRetrofit(baseUrl: String, vararg interceptors: Interceptor): Retrofit {
        // Later clients copy the template's timeouts, SSL settings, network interceptors and
        // cache; clearing the application interceptors stops the template's
        // TokenExpiredInterceptor and per-call interceptors from being added twice.
        val builder = if (okHttpClient != null) {
            okHttpClient!!.newBuilder().apply {
                interceptors().clear()
            }
        } else {
            OkHttpClient.Builder().readTimeout(readTimeOut.toLong(), TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut.toLong(), TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut.toLong(), TimeUnit.SECONDS)
                .sslSocketFactory(
                    SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager()
                )
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .retryOnConnectionFailure(true).apply {
                    // Logs full request and response bodies in debug mode only, on the template,
                    // which later clients inherit.
                    if (isDebug) {
                        addNetworkInterceptor(
                            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
                        )
                    }
                }
        }

        // Per-call interceptors run first, then custom ones, then TokenExpiredInterceptor.
        if (interceptors.isNotEmpty()) {
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        if (customInterceptors.isNotEmpty()) {
            for (interceptor in customInterceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        val cacheFile = File(Utils.getApp().externalCacheDir, "okhttp")
        // Limit is 1024*1024*200 = 209,715,200 bytes (200 MiB), stored in the "okhttp" folder of
        // the external cache directory.
        val cache = httpCache ?: Cache(cacheFile, 1024L * 1024 * 200).also { httpCache = it }

        val okHttpClientBuilder = builder.addInterceptor(TokenExpiredInterceptor())
            .addNetworkInterceptor(XtCacheInterceptor())
            .cache(cache)
            .build()
        // Only the first client built becomes the template.
        if (okHttpClient == null) {
            okHttpClient = okHttpClientBuilder
        }
        // The scalars converter is listed first, so String responses are taken as raw text before
        // Gson is tried.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientBuilder)
            .build()
    }


    /**
     * Sets a flag shared by every XtCacheInterceptor instance, which takes effect on later
     * responses.
     */
    fun enableRequestCache(enable: Boolean) {
        XtCacheInterceptor.enable = enable
    }

    companion object {
        /**
         * 默认的超时时间 15秒
         */
        const val DEFAULT_TIMEOUT = 15

        /**
         * 服务器 的地址
         */
        private var SERVER_URL: String = ""

        private var readTimeOut = DEFAULT_TIMEOUT
        private var writeTimeOut = DEFAULT_TIMEOUT
        private var connectTimeOut = DEFAULT_TIMEOUT

        /**
         * RxHttp实例对象
         */
        @get:JvmName("instance")
        val instance: RxHttp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RxHttp() }

        fun getInstance(): RxHttp = instance


        @JvmStatic
        @get:JvmName("serverUrl")
        val serverUrl: String
            get() {
                // When the in-memory URL is empty, falls back to the value persisted by init or
                // updateBaseUrl, and reads it again on each access while it stays empty.
                if (TextUtils.isEmpty(SERVER_URL)) {
                    SERVER_URL = cacheServerUrl
                }
                return SERVER_URL
            }


        /**
         * 从缓存中获取base url
         *
         */
        @get:JvmName("cacheServerUrl")
        val cacheServerUrl: String
            get() = SPUtils.getInstance().getString("BASE_URL")

        fun getServerUrl() = serverUrl
        fun getCacheServerUrl() = cacheServerUrl
    }
}
