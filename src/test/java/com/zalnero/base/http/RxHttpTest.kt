/*
 * Tests the shared RxHttp instance against a MockWebServer. setUp marks the user online and points
 * the instance's base URL at the server. Each call subscribes one BaseObserver that records its
 * success or failure in fields. The assertions follow subscribe with no waiting, so they hold only
 * if each call ends before subscribe returns. The cases are a failing business code, an offline
 * user, a 400 naming the token, and a request cache directive against a server no-cache.
 */
package com.zalnero.base.http

import com.zalnero.base.http.exception.ApiException
import com.zalnero.base.http.exception.OfflineException
import com.zalnero.geoartery.http.bean.Result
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
import retrofit2.http.Headers

@RunWith(RobolectricTestRunner::class)
class RxHttpTest {

    /**
     * The relative path "r" resolves against the base URL set in setUp.
     */
    interface Api {
        @GET("r")
        fun get(): Observable<Result<String>>
    }

    interface CachedApi {
        /**
         * This header on the request asks for a 600-second public cache entry, against the
         * no-cache the server sends.
         */
        @Headers("Cache-Control: max-age=600, public")
        @GET("c")
        fun get(): Observable<Result<String>>
    }

    private val server = MockWebServer()
    /**
     * success, failure, failureMsg and failureOnline stay null until the observer's callbacks set
     * them.
     */
    private var success: Result<String>? = null
    private var failure: Throwable? = null
    private var failureMsg: String? = null
    private var failureOnline: Boolean? = null

    private val observer = object : BaseObserver<Result<String>>() {
        override fun onSuccess(result: Result<String>) {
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
        // UserManager's online flag is shared state, and one test turns it off, so each test
        // starts by setting it back on.
        UserManager.setUserOnline(true)
        server.start()
        // The app (MyApplication) has set up RxHttp with its verifier; only the address changes.
        RxHttp.instance.updateBaseUrl(server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun request() = RxHttp.instance.getApi(Api::class.java).get().subscribe(observer)

    private fun enqueueJson(status: Int, body: String) =
        server.enqueue(MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body))

    @Test
    fun failedBusinessCheckRaisesApiExceptionWithServerMessage() {
        // HTTP 200 with both codes "500", where the success bodies here use "200" and "0"; the
        // server's message must become both the exception message and errorMsg.
        enqueueJson(200, """{"stateCode":"500","businessCode":"500","message":"任务不存在"}""")
        request()
        assertNull(success)
        assertTrue(failure is ApiException)
        assertEquals("任务不存在", failure!!.message)
        assertEquals("任务不存在", failureMsg)
    }

    @Test
    fun offlineUserIsRefusedBeforeAnyRequest() {
        UserManager.setUserOnline(false)
        enqueueJson(200, """{"stateCode":"200","businessCode":"0","message":"ok"}""")
        request()
        assertTrue(failure is OfflineException)
        assertEquals(false, failureOnline)
        // A request count of 0 shows the call was refused before reaching the server, leaving the
        // queued response unused.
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
        // The finally unregisters even if the request throws, so the default bus does not keep
        // this subscriber after the test.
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
        // failure was reset above, so this checks only the second request: an error that is not an
        // IOException, with no new event posted.
        assertFalse(failure is IOException)
        assertEquals(1, events.events.size)
    }

    @Test
    fun requestCacheDirectiveReplacesServerNoCache() {
        // Two responses are queued, so a second network call would still get an answer, and the
        // request count then shows whether one was made.
        repeat(2) {
            server.enqueue(
                MockResponse().setHeader("Content-Type", "application/json").setHeader("Cache-Control", "no-cache")
                    .setBody("""{"stateCode":"200","businessCode":"0","message":"ok"}""")
            )
        }
        repeat(2) { RxHttp.instance.getApi(CachedApi::class.java).get().subscribe(observer) }
        // Both calls must end without a failure.
        assertNull(failure)
        // The second call is answered from the cache the request asked for.
        assertEquals(1, server.requestCount)
    }
}
