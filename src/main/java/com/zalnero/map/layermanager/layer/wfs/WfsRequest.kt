/*
 * Builds WFS 1.0.0 requests against baseUrl with OkHttp and turns the replies into feature lists
 * or a field description. Each public query builds its URL from baseUrl, runs it synchronously on
 * the calling thread through executeToString, and parses the body. Failures are caught with
 * runCatching and become an empty list or null instead of propagating. queryFeature needs
 * describeFeatureType for the layer name and caches its result in featureFields, so after one
 * success the description is not fetched again by this instance. cancel aborts whatever the shared
 * client is running.
 */
package com.zalnero.map.layermanager.layer.wfs

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.zalnero.android.core.core.MapBounds
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class WfsRequest(val baseUrl: String) {

    private val TAG = "rae"

    private var call: Call? = null

    /**
     * Connecting is limited to 60 seconds, while reads and writes may each run up to 20 minutes
     * before timing out.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.MINUTES)
        .writeTimeout(20, TimeUnit.MINUTES)
        .build()

    /**
     * Filled lazily by queryFeature and stays null while describeFeatureType fails, so the next
     * query tries again.
     */
    private var featureFields: WfsFeatureFields? = null

    private fun String.urlBuilder(): HttpUrl.Builder {
        return this.toHttpUrl().newBuilder()
    }


    /**
     * Runs the request synchronously. A successful body is read fully into a string; any other
     * response is closed and reported as an IOException, which the callers' runCatching turns into
     * an empty or null result.
     */
    private fun executeToString(url: HttpUrl): String {
        call = client.newCall(
            Request.Builder().url(url).get().tag("wfs").build()
        )

        Log.d(TAG, "send: $url")

        val response: Response = call!!.execute()
        Log.d(TAG, "response[${response.code}]: $url")
        if (response.isSuccessful && response.body != null) {
            return response.body!!.string()
        } else {
            response.close()
            throw IOException(
                "service error ${response.code}, ${
                    if (response.body != null)
                        "has body" else "body is null"
                } "
            )
        }
    }

    fun queryFeature(envelope: MapBounds): List<WfsFeature> {
        val res = kotlin.runCatching {
            if (featureFields == null) {
                featureFields = describeFeatureType()
            }

            // Bounds are sent in minX,minY,maxX,maxY order, each coordinate in its default string
            // form.
            val bboxStr =
                "${envelope.min.x},${envelope.min.y},${envelope.max.x},${envelope.max.y}"

            val url = baseUrl.urlBuilder()
                .addQueryParameter("VERSION", "1.0.0")
                .addQueryParameter("SERVICE", "WFS")
                .addQueryParameter("REQUEST", "GetFeature")
                .addQueryParameter("RESULTTYPE", "result")
                .addQueryParameter("OUTPUTFORMAT", "GEOJSON")
                .addQueryParameter("TYPENAME", featureFields?.layerName)
                .addQueryParameter("BBOX", bboxStr)
                .build()

            val json = executeToString(url)
            parseJsonToFeatures(json)
        }
        return res.getOrDefault(emptyList())
    }

    fun getFeatures(): List<WfsFeature> {
        val res = kotlin.runCatching {
            val url = baseUrl.urlBuilder()
                .addQueryParameter("VERSION", "1.0.0")
                .addQueryParameter("SERVICE", "WFS")
                .addQueryParameter("REQUEST", "GetFeature")
                .addQueryParameter("RESULTTYPE", "result")
                .addQueryParameter("OUTPUTFORMAT", "GEOJSON")
                .build()

            val json = executeToString(url)
            parseJsonToFeatures(json)
        }
        res.exceptionOrNull()?.let {
            Log.e(TAG, "GetFeatures failed: ${it.message}", it)
        }
        return res.getOrDefault(emptyList())
    }

    private fun parseJsonToFeatures(json: String): List<WfsFeature> {
        val collection = GsonUtils.fromJson(json, WfsFeatureCollection::class.java)
        return collection.features
    }

    fun cancel() {
        // Cancels every queued and running call on this client's dispatcher, including a
        // synchronous one. A query blocked in execute then ends in an exception and returns its
        // fallback value.
        client.dispatcher.cancelAll()
    }


    fun describeFeatureType(): WfsFeatureFields? {
        val res = kotlin.runCatching {
            val url = baseUrl.urlBuilder()
                .addQueryParameter("VERSION", "1.0.0")
                .addQueryParameter("SERVICE", "WFS")
                .addQueryParameter("REQUEST", "DescribeFeatureType")
                .build()

            val xml = executeToString(url)
            DescribeFeatureTypeXmlParser().parse(xml)
        }

        res.exceptionOrNull()?.let {
            Log.e(TAG, "describeFeatureType: 获取WFS字段异常：${it.message}", it)
        }

        return res.getOrNull()
    }

}
