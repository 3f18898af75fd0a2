/*
 * Builds one Retrofit client for the patch server, with fixed timeouts and an interceptor that
 * stops each non-2xx answer before it reaches the converter.
 */
package com.tencent.tinker.plus.api

import android.app.Application
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the patch server API for one base URL. An answer with an error status becomes a
 * TinkerPlusApiException.
 */
class TinkerApiFactory(application: Application, url: String) {

    val baseUrl: String = url

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) {
                val message = "${response.code} ${response.message}: ${chain.request().url}"
                // The body is closed before throwing, since no caller will receive this response
                // to close it.
                response.close()
                throw TinkerPlusApiException(message)
            }
            response
        }
        .build()

    /**
     * Retrofit resolves the relative paths of TinkerPlusApi against baseUrl and rejects a base URL
     * whose path does not end in '/'.
     */
    val tinkerApi: TinkerPlusApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TinkerPlusApi::class.java)
}
