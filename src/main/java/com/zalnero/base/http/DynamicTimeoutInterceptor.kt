/*
 * OkHttp interceptor that applies its own read, write and connect timeouts, in seconds, to each
 * request that passes through the chain. Both constructors hand their values to updateTimeout,
 * which keeps the 15-second default for any value that is zero or below.
 */
package com.zalnero.base.http

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Description: <DynamicTimeoutInterceptor> 动态超时设置拦截器，
 * 超时单位为秒，不大于0的超时值不生效
 */

class DynamicTimeoutInterceptor : Interceptor {

	/**
	 * 读超时
	 */
	private var readTimeOut: Int = 15

	/**
	 * 写超时
	 */
	private var writeTimeOut:Int = 15

	/**
	 * 连接超时
	 */
	var connectTimeOut:Int = 15
		private set

	constructor(timeout: Int) {
		updateTimeout(timeout, timeout, timeout)
	}

	constructor(readTimeOut: Int, writeTimeOut: Int, connectTimeOut: Int) {
		updateTimeout(readTimeOut, writeTimeOut, connectTimeOut)
	}

	/**
	 * Each value is checked on its own; for example (0, 30, -1) gives read 15, write 30 and
	 * connect 15.
	 */
	private fun updateTimeout(readTimeOut: Int, writeTimeOut: Int, connectTimeOut: Int) {
		if (readTimeOut > 0) {
			this.readTimeOut = readTimeOut
		}
		if (writeTimeOut > 0) {
			this.writeTimeOut = writeTimeOut
		}
		if (connectTimeOut > 0) {
			this.connectTimeOut = connectTimeOut
		}
	}

	/**
	 * The timeouts set on the chain apply to this call and replace the client's settings for it.
	 */
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()

		//全局预动态设置的处理
		return chain.withReadTimeout(readTimeOut, TimeUnit.SECONDS)
			.withWriteTimeout(writeTimeOut, TimeUnit.SECONDS)
			.withConnectTimeout(connectTimeOut, TimeUnit.SECONDS)
			.proceed(request)

	}
}
