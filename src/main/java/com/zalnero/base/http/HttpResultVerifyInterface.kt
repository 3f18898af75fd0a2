package com.zalnero.base.http

import com.zalnero.base.http.bean.ResponseVerifyResult

/**
 * Description: <HttpResultVerifyInterface> 网络请求响应验证接口
 */

interface HttpResultVerifyInterface {
	/**
	 * service验证以及取值
	 *
	 * @param result             响应数据
	 * @return                   提供的验证结果具体数据，业务解释 Business
	 */
	fun <K> verifyRespResultBusinessCode(result: K): ResponseVerifyResult

	/**
	 * service验证以及取值
	 *
	 * @param result             响应数据
	 * @return                   提供的验证结果具体数据，状态码校验 State
	 */
	fun <K> verifyRespResultStateCode(result: K):	ResponseVerifyResult

	/**
	 * 获取body中的状态码
	 */
	fun <K> getResultStateCode(result: K): String

	/**
	 * 获取body中的业务码
	 */
	fun <K> getResultBusinessCode(result: K): String

	/**
	 * 获取body中的消息
	 */
	fun <K> getResultMessage(result: K): String

	/**
	 * 请求异常时的通用处理
	 */
	fun exceptionDispose(e: Throwable)
}
