package com.zalnero.base.http

import com.zalnero.base.http.bean.ResponseVerifyResult
import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.http.exception.OfflineException
import com.zalnero.geoartery.manager.UserManager
import io.reactivex.Observable
import java.io.IOException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class RxHttpTest {

    data class Resp(val code: Int, val msg: String, val data: String?)

    interface Api {
        @GET("r")
        fun get(): Observable<Resp>
    }

    /** A response passes when code is 200; the business check gives the server's message. */
    private val verifier = object : HttpResultVerifyInterface {
        override fun <K> verifyRespResultBusinessCode(result: K) = ResponseVerifyResult(false, (result as Resp).msg)
        override fun <K> verifyRespResultStateCode(result: K) = ResponseVerifyResult((result as Resp).code == 200, null)
        override fun <K> getResultStateCode(result: K) = (result as Resp).code.toString()
        override fun <K> getResultBusinessCode(result: K) = (result as Resp).code.toString()
        override fun <K> getResultMessage(result: K) = (result as Resp).msg
        override fun exceptionDispose(e: Throwable) {}
    }

    private val server = MockWebServer()
    private var success: Resp? = null
    private var failure: Throwable? = null
    private var failureMsg: String? = null
    private var failureOnline: Boolean? = null

    private val observer = object : BaseObserver<Resp>() {
        override fun onSuccess(result: Resp) {
            success = result
        }

        override fun onFailure(e: Throwable, errorMsg: String, online: Boolean) {
            failure = e
            failureMsg = errorMsg
            failureOnline = online
        }
    }

    @Before
    fun setUp() {
        UserManager.setUserOnline(true)
        server.start()
        RxHttp.instance.init(server.url("/").toString(), 5, false, verifier)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun request() = RxHttp.instance.getApi(Api::class.java).get().subscribe(observer)

    private fun enqueueJson(status: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body))

    @Test
    fun verifiedResponseReachesTheObserver() {
        enqueueJson(200, """{"code":200,"msg":"ok","data":"d1"}""")
        request()
        assertEquals(Resp(200, "ok", "d1"), success)
        assertNull(failure)
    }

    @Test
    fun failedBusinessCheckRaisesApiExceptionWithServerMessage() {
        enqueueJson(200, """{"code":500,"msg":"任务不存在","data":null}""")
        request()
        assertNull(success)
        assertTrue(failure is ApiException)
        assertEquals("任务不存在", failure!!.message)
        assertEquals("任务不存在", failureMsg)
    }

    @Test
    fun offlineUserIsRefusedBeforeAnyRequest() {
        UserManager.setUserOnline(false)
        enqueueJson(200, """{"code":200,"msg":"ok","data":null}""")
        request()
        assertTrue(failure is OfflineException)
        assertEquals(false, failureOnline)
        assertEquals(0, server.requestCount)
    }

    class TokenEvents {
        val events = mutableListOf<TokenExpiredEvent>()

        @Subscribe
        fun on(event: TokenExpiredEvent) {
            events.add(event)
        }
    }

    @Test
    fun badRequestNamingTheTokenPostsTokenExpiredEvent() {
        val events = TokenEvents()
        EventBus.getDefault().register(events)
        try {
            enqueueJson(400, """{"error":"Invalid Token"}""")
            request()
        } finally {
            EventBus.getDefault().unregister(events)
        }
        assertEquals(1, events.events.size)
        assertTrue(failure is IOException)
        assertNull(success)
        // A 400 without "token" in its body is an ordinary HTTP error.
        failure = null
        enqueueJson(400, """{"error":"bad field"}""")
        request()
        assertFalse(failure is IOException)
        assertEquals(1, events.events.size)
    }
}
