/*
 * Sends a geometry to a remote analysis service and publishes the first parsed result.
 * setAnalyzeRequestBean converts the geometry to ArcGIS JSON and passes it to analyze. analyze
 * builds an OkHttp form POST from the cached analysis config and runs it inside an Observable. The
 * resulting list goes to an observer that runs handleData and posts the result to analyzeModel.
 */
package com.zalnero.geoartery.page.analyzedetails

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.base.ProgressEasyObserver
import com.zalnero.base.http.RxSchedulers
import com.zalnero.base.util.GsonUtils
import com.zalnero.base.util.ToastUtils
import com.zalnero.business.bean.BaseAnalyzeDetailsBean
import com.zalnero.business.page.setting.analyze.details.BaseAnalysisDetailsModel
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.Config
import com.zalnero.geoartery.bean.analyze.DkResultBean
import com.zalnero.geoartery.bean.configinforedis.AnalyzeConfig
import com.zalnero.geoartery.bean.configinforedis.Param
import com.zalnero.base.http.SSLSocketClient
import com.zalnero.geoartery.manager.LayerConfigManager
import com.zalnero.geoartery.util.ArcJsonUtils
import com.zalnero.geoartery.util.BeanConvertUtils
import com.zalnero.map.tool.EsriGeoJsonTools
import com.zalnero.map.tool.GeometryTools

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

class AnalysisDetailsModel : BaseAnalysisDetailsModel() {
    /**
     * Receives the single analysis result through postValue, so it can be set from any thread. It
     * keeps its previous value when a request yields no result.
     */
    val analyzeModel = MutableLiveData<BaseAnalyzeDetailsBean>()
    /**
     *  分析
     */
    fun setAnalyzeRequestBean(context: Context, geometry: Geometry?) {
        // A null geometry ends here silently: no request is made, no toast is shown and
        // analyzeModel is left unchanged.
        if (geometry == null) return
        // The geometry becomes JSON, then Esri form in Config.EPSG, then ArcGIS JSON further down,
        // and that last form is sent as the DKGeometry field.
        val geoJsonString = EsriGeoJsonTools.geo2ersi(GeometryTools.geometryToJson(geometry), Config.EPSG)
        val layerList = LayerConfigManager.getInstance().layerStateConfig.result
        val displayList = ArrayList<String>()
        // 开启状态的图层名称拼接
        var layerString = ""
        // count() is the terminal step that forces the lazy sequence's map to run. Only layers
        // whose layerState is true are collected, in list order.
        layerList.asSequence().filter { it.layerState }.map { displayList.add(it.layerName); layerString += it.layerName;layerString }.count()
        println("list：$displayList")
        val json = ArcJsonUtils.geoToArcGisJson(geoJsonString)
        analyze(context, json)
    }

    /**
     * 图斑分析（异步）
     */
    private fun analyze(context: Context, geometry: String){
        // The body runs when subscribed. Observable.create routes an exception from execute() or
        // from parsing to onError instead of letting it escape.
        Observable.create(ObservableOnSubscribe<List<BaseAnalyzeDetailsBean>> { emitter ->
            val builder = OkHttpClient.Builder()
                .connectTimeout(2 * 60.toLong(), TimeUnit.SECONDS)
                .readTimeout(2 * 60.toLong(), TimeUnit.SECONDS)
                .writeTimeout(2 * 60.toLong(), TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())

            // Each analyze call builds a new client with 2 * 60 = 120-second connect, read and
            // write timeouts.
            val client = builder
                .build()
            // 从缓存中获取分析配置来源名称
            val analyzeConfig: AnalyzeConfig? = AppManager.getAnalyzeConfig()
            // 配置拼装参数
            var processValue: DkResultBean.ProcessValue? = null
            // With no cached config, paramList and url are both null, so only DKGeometry is sent,
            // and it goes to the fallback URL.
            val paramList : MutableList<Param>? = analyzeConfig?.paramList
            val requestBody : FormBody.Builder = FormBody.Builder()
                .add("DKGeometry", geometry)
            // Config params are appended after DKGeometry. A pair is skipped if its key or value
            // is null or empty, so key "layer" with value "" is dropped. FormBody.Builder appends,
            // so a param named DKGeometry becomes a second field rather than replacing the first.
            paramList?.let {
                it.forEach { param ->
                    param.key?.let { key ->
                        if (key.isNotEmpty()) {
                            param.value?.let { value ->
                                if (value.isNotEmpty()) {
                                    requestBody.add(key, value)
                                }
                            }
                        }
                    }
                }
            }
            // 图斑分析的URL
            var url = analyzeConfig?.url
            // The fallback applies whenever the config has no url or an empty one.
            if (url.isNullOrEmpty()) url = "https://203.0.113.10:8081/gis/arcgis/rest/services/%E5%B9%BF%E4%B8%9C%E7%9C%81CGCS2000/%E7%9C%81%E5%8F%91%E5%9B%BE%E6%96%91%E8%BD%A8%E8%BF%B9/MapServer/exts/GTXCPatrolSOEKTZ/DLAnalysis_Moblie"

            val call = client.newCall(
                Request.Builder()
                .url(url!!)
                .post(requestBody.build())
                .build())
            // execute() blocks this thread until a response arrives or a 120-second timeout fails
            // the call.
            val response = call.execute()
            // 返回结果List
            val resultList = ArrayList<BaseAnalyzeDetailsBean>()
            // A non-2xx status adds nothing, so the observer receives an empty list and shows the
            // no-result toast.
            if (response.isSuccessful) {
                response.body?.let {
                    val resultJson = it.string()
                    Log.d("图斑解析", resultJson)
                    val dkResultBean = GsonUtils.jsonToBean(resultJson, DkResultBean::class.java)
                    processValue = dkResultBean?.processValue
                    processValue?.let {
                        // dkResultBean!! holds because a non-null processValue can only come from
                        // a non-null bean. A bean without processValue adds nothing to the list.
                        resultList.add(BeanConvertUtils.convertAnalyzeDetailBean(dkResultBean!!))
                    } ?: kotlin.run {
                        ToastUtils.showToast("当前网络请求异常，请稍后重试")
                    }
                }
            }
            response.close()
            // Exactly one list is emitted per call, and it holds either zero items or one.
            emitter.onNext(resultList)
            emitter.onComplete()
        })
            .compose(RxSchedulers.observableIO2Main(context))
            .subscribe(object : ProgressEasyObserver<List<BaseAnalyzeDetailsBean>>(context) {
                override fun onSuccess(result: List<BaseAnalyzeDetailsBean>) {
                    if (!result.isNullOrEmpty()) {
                        // Only the first item is used, since the emitter adds at most one.
                        // handleData runs before the post, so observers see the value after that
                        // processing.
                        val baseAnalyzeBean = result[0]
                        handleData(baseAnalyzeBean)
                        analyzeModel.postValue(baseAnalyzeBean)
                    } else {
                        ToastUtils.showToast("暂无分析结果")
                    }
                }

                override fun onFailure(e: Throwable, errorMsg: String?) {
                    // If errorMsg is null, the string template puts the literal "null" into the
                    // toast text.
                    ToastUtils.showToast("网络请求异常，请重试：$errorMsg")
                }
            })
    }
}
