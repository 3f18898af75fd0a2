/*
 * Implements TzzDataApi on top of BaseDataApiImpl's api. Each method wraps blocking calls in
 * Observable.create, so the work runs only when the Observable is subscribed, on the subscriber's
 * thread or scheduler. Zrq detail and Jkm data are first looked up in CacheDiskUtils under a
 * string key. On a miss they are fetched, written into the 责任区 or 耕地地块 map layer through
 * FcsHandleHelper by ywid, and cached if the configured cache time is above zero. queryJkmData
 * also stores the healthcode-to-desc names in SPUtils, and queryLocalJkmData reads them back, so
 * it depends on that step having run earlier.
 */
package com.zalnero.geoartery.data.impl

import android.util.Log
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.GsonUtils
import com.zalnero.base.util.SPUtils
import com.zalnero.geoartery.AppManager
import com.zalnero.geoartery.projectConfig
import com.zalnero.geoartery.bean.tzz.JkmBean
import com.zalnero.geoartery.bean.tzz.NewZrqTableBean
import com.zalnero.geoartery.bean.tzz.ZrqBean
import com.zalnero.geoartery.bean.tzz.ZrqDetailBean
import com.zalnero.geoartery.data.api.TzzDataApi
import com.zalnero.geoartery.helper.FcsHandleHelper
import com.zalnero.geoartery.manager.UserManager
import com.zalnero.map.MapManager
import com.zalnero.map.bean.FeatureModel
import com.zalnero.map.tool.FeatureSafeTools
import com.zalnero.map.tool.GeometryTools
import com.zalnero.map.tool.MapTools
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TzzDataApiImpl : BaseDataApiImpl(), TzzDataApi {

    override fun queryZrqTableList(xzqdm: String): Observable<NewZrqTableBean> {
        // blockingFirst waits for the first response inside the subscription. An error callback
        // aborts the stream before anything is emitted.
        return Observable.create { emitter ->
            val newZrqTableBean = api.getResponsibilityAndUserAndGeoList(UserManager.getUserToken(), xzqdm)
                .blockingFirst()
                .let { dataCallback ->
                    if (dataCallback.isError()) {
                        // error() throws IllegalStateException with the server message.
                        // Observable.create turns the throw into onError, so the onNext and
                        // onComplete below never run.
                        error(dataCallback.message.toString())
                    }
                   dataCallback
                }.result

            emitter.onNext(newZrqTableBean)
            emitter.onComplete()
        }
    }

    override fun queryZrqList(filterZrqdm: String?): Observable<List<ZrqBean>> {
        // Only stateCode "200" counts as success. With a non-empty filterZrqdm, only beans whose
        // zrqdm equals it are kept. For example, filter "A" over zrqdm values A, null and B emits
        // just the A bean.
        return Observable.create { e ->
            //查询责任区
            val newResponsibilityList = api.queryZrq(UserManager.getUserToken()).blockingFirst()
            if (newResponsibilityList.stateCode == "200") {
                if (!filterZrqdm.isNullOrEmpty()) {
                    val filter = newResponsibilityList.result.filter {
                        // A null zrqdm never matches the filter.
                        it.zrqdm?.let { zrqdm -> zrqdm == filterZrqdm } ?: false
                    }
                    // This branch emits a copied mutable list and completes itself, which is why
                    // it returns early.
                    e.onNext(filter.toMutableList())
                    e.onComplete()
                    return@create
                } else {
                    e.onNext(newResponsibilityList.result)
                }
            } else {
                // Any other state code, including a missing one, ends the stream with the server's
                // message.
                e.onError(Throwable(newResponsibilityList.message))
            }
            e.onComplete()
        }
    }



    override fun queryZrqDetail(zrqBean: ZrqBean): Observable<ZrqDetailBean> {
        // The request body is a JSON object holding only orgId, written as a string. Because of
        // the template, a null orgId is sent as the text "null".
        return Observable.create { emitter ->
            val jsonObject: MutableMap<String, String> = LinkedHashMap()
            jsonObject["orgId"] = "${zrqBean.orgId}"
            val json = GsonUtils.toJson(jsonObject)
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            //首先判断缓存中有数据
            val key = "CACHE_ZRQ_" + zrqBean.orgId
            // A missing config or field gives 0, which disables the cache write below. The cache
            // read still happens either way.
            val cacheTime = AppManager.projectConfig?.zrqCacheTime ?: 0
            val zrqJson = CacheDiskUtils.getInstance().getString(key)
            // On a cache hit, the bean is decoded and emitted without any request or map-layer
            // update.
            if (!zrqJson.isNullOrEmpty()) {
                Log.d("devlog", "从缓存中加载责任区数据：$key")
                emitter.onNext(GsonUtils.fromJson(zrqJson,ZrqDetailBean::class.java))
                emitter.onComplete()
                return@create
            }
            val dataCallback = api.queryZrqDetail(UserManager.getUserToken(), body).blockingFirst()
            val zrqDetailBean = dataCallback.result

            if (dataCallback.stateCode == "200") {
                // A single HashMap is cleared and refilled for each geometry. It is handed as the
                // attribute map to the feature call.
                with(HashMap<String, Any?>()) {
                    zrqDetailBean.geometrys.forEach { geometry ->
                        clear()
                        put("oid", geometry.oid)
                        put("ywid", geometry.ywid)
                        put("zrqmc", geometry.zrqmc)
                        put("zrqdm", geometry.zrqdm)
                        put("orgId", geometry.orgId)
                        put("type", geometry.type)
                        // Parsing and then re-serializing stores the geometry in GeometryTools'
                        // JSON form. If the parse yields null, !! throws, and the stream ends with
                        // onError.
                        val jsonToGeometry = GeometryTools.jsonToGeometry(geometry.geometry)!!
                        val geometryToJson = GeometryTools.geometryToJson(jsonToGeometry)
                        put("geometry", geometryToJson)


                        // An existing 责任区 feature with this ywid is replaced. A missing feature,
                        // or an empty ywid, leads to a new feature being added.
                        if (FcsHandleHelper.getFeature("ywid", geometry.ywid, "责任区") != null
                            && geometry.ywid.isNotEmpty()
                        ) {
                            FcsHandleHelper.changeFeatureModel(
                                "责任区",
                                "ywid",
                                geometry.ywid,
                                FeatureModel(jsonToGeometry, this)
                            )
                        } else {
                            val addFeature = FcsHandleHelper.addFeature(
                                jsonToGeometry, "责任区", this
                            )
                            Log.i("责任区", addFeature.toString())

                        }
                    }
                }

                // The whole bean is stored as JSON, with cacheTime as its lifetime in
                // CacheDiskUtils.
                if (cacheTime > 0) {
                    //写入缓存
                    CacheDiskUtils.getInstance()
                        .put(key, GsonUtils.toJson(zrqDetailBean), cacheTime)
                    Log.d("devlog", "写缓存责任区数据：$key")
                }
                emitter.onNext(zrqDetailBean)
            } else {
                emitter.onError(Throwable(dataCallback.message))
            }
            emitter.onComplete()
        }
    }

    override fun queryJkmData(): Observable<List<JkmBean>> {
        // The cache is kept per account, under the key CACHE_JKM_ plus the account name.
        return Observable.create { emitter ->
            //首先判断缓存中有数据
            val key = "CACHE_JKM_" + UserManager.getAccount().account
            val cacheTime = AppManager.projectConfig?.dkCacheTime ?: 0
            val cacheData = CacheDiskUtils.getInstance().getString(key)
            // On a cache hit, the cached list is still what gets emitted. A fresh query, made with
            // false, is used only to refresh jkmzt and jkmztname on features already in the 耕地地块
            // layer. Features that do not exist locally are skipped.
            if (!cacheData.isNullOrEmpty()) {
                Log.d("devlog", "从缓存中加载健康码地块数据：$key")
                val result = GsonUtils.fromJson<MutableList<JkmBean>>(cacheData, GsonUtils.getListType(JkmBean::class.java))
                // A failed response throws here, and Observable.create reports it as onError.
                val apiResult = api.queryJkmList(UserManager.getUserToken(), false).blockingFirst().resultOrThrow!!
                apiResult.forEach {
                    it.geometrys.forEach { geometry ->
                        val feature =
                            FcsHandleHelper.getFeature("ywid", geometry.ywid, "耕地地块")
                        feature?.let { featureModel ->
                            featureModel.attributes["jkmzt"]=geometry.jkmzt
                            featureModel.attributes["jkmztname"]=geometry.jkmztname
                            FcsHandleHelper.changeFeatureModel(
                                "耕地地块",
                                "ywid",
                                geometry.ywid,
                                FeatureModel(featureModel.geometry, featureModel.attributes)
                            )
                        }

                    }
                }

                emitter.onNext(result!!.toMutableList())
                emitter.onComplete()
                return@create
            }
            // A cache miss queries with true and rebuilds the layer from the full geometry
            // attributes.
            val dataCallback = api.queryJkmList(UserManager.getUserToken(), true).blockingFirst()

            if (dataCallback.stateCode == "200") {
                val jkmList = dataCallback.result
                // jkmMap is reused and cleared per geometry. jkmTypeName gathers
                // healthcode-to-desc pairs across beans, and a repeated healthcode keeps the last
                // desc.
                val jkmMap = HashMap<String, Any?>()
                val jkmTypeName = HashMap<String, Any?>()
                jkmList.forEach { jkmBean ->
                    jkmBean.geometrys.forEach { geometry ->
                        jkmMap.clear()
                        jkmMap["oid"] = geometry.oid
                        jkmMap["ywid"] = geometry.ywid
                        jkmMap["jkmzt"] = geometry.jkmzt
                        jkmMap["bsm"] = geometry.bsm
                        jkmMap["dlbh"] = geometry.dlbh
                        jkmMap["dlmc"] = geometry.dlmc
                        jkmMap["tbmj"] = geometry.tbmj
                        jkmMap["tbdlmj"] = geometry.tbdlmj
                        jkmMap["gdpdjb"] = geometry.gdpdjb
                        jkmMap["zzsxmc"] = geometry.zzsxmc
                        jkmMap["zldwmc"] = geometry.zldwmc
                        jkmMap["yjjbnt"] = geometry.yjjbnt
                        jkmMap["yjjbntmj"] = geometry.yjjbntmj
                        jkmMap["kzst"] = geometry.kzst
                        jkmMap["kzstmj"] = geometry.kzstmj
                        jkmMap["bcgd"] = geometry.bcgd
                        jkmMap["bcgdmj"] = geometry.bcgdmj
                        jkmMap["zrqdm"] = geometry.zrqdm
                        jkmMap["jkmztname"] = geometry.jkmztname

                        // Despite its name, this holds the parsed geometry object. !! turns an
                        // unparsable geometry into onError.
                        val geometryToJson = GeometryTools.jsonToGeometry(geometry.geometry)!!
                        jkmMap["geometry"] =
                            GeometryTools.geometryToJson(geometryToJson)
                        // A feature is upserted by ywid, updated if present and added if not.
                        if (FcsHandleHelper.getFeature("ywid", geometry.ywid, "耕地地块") != null) {
                            FcsHandleHelper.changeFeatureModel(
                                "耕地地块",
                                "ywid",
                                geometry.ywid,
                                FeatureModel(geometryToJson, jkmMap)
                            )
                        } else {
                            FcsHandleHelper.addFeature(geometryToJson, "耕地地块", jkmMap)
                        }
                    }
                    jkmTypeName[jkmBean.healthcode] = jkmBean.desc
                }
                // Both the SPUtils file and the key are 耕地地块. queryLocalJkmData reads this JSON
                // map to name its counts.
                SPUtils.getInstance("耕地地块").putString("耕地地块", GsonUtils.toJson(jkmTypeName))
                // The list is cached when cacheTime is above zero, then emitted unchanged.
                dataCallback.result.also { jkmList ->
                    if (cacheTime > 0) {
                        //写入缓存
                        CacheDiskUtils.getInstance().put(key, GsonUtils.toJson(jkmList), cacheTime)
                        Log.d("devlog", "写缓存健康码地块：$key")
                    }
                }.let {
                    emitter.onNext(it)
                }
            } else {
                emitter.onError(Throwable(dataCallback.message))
            }
            emitter.onComplete()
        }
    }

    override fun queryLocalJkmData(): Observable<List<JkmBean>> {
        // The whole 耕地地块 layer is tallied by jkmzt, since the "1=1" filter selects every row.
        // Exactly four JkmBeans are always emitted, in the order 01 to 04. For example, features
        // with jkmzt 01, 01, 03 and 05 give counts 2, 0, 1 and 0, and 05 is ignored.
        return Observable.create { emitter ->
            val fromJson: MutableList<JkmBean> = java.util.ArrayList()
            // A missing MapView or layer throws through !!, which becomes onError.
            val mapView = MapManager.getMapView()!!

            val vectorDataSource =
                MapTools.getVectorDataSource(mapView, "耕地地块")
            val queryFeatureModel =
                FeatureSafeTools.queryFeatureModel(vectorDataSource!!, "1=1")
            //需要四种健康码的数量
            var count01 = 0
            var count02 = 0
            var count03 = 0
            var count04 = 0
            val jkmTypeMap: Map<String, String> = GsonUtils.fromJson(
                SPUtils.getInstance("耕地地块")
                    .getString("耕地地块"),
                object :
                    TypeToken<Map<String, String>>() {
                }.type
            )
            // A null query result leaves all four counts at zero.
            queryFeatureModel?.forEach { featureModel ->
                when (featureModel.attributes["jkmzt"]) {
                    "01" -> count01++
                    "02" -> count02++
                    "03" -> count03++
                    "04" -> count04++
                    else -> {}
                }
            }
            // The template turns a name missing from jkmTypeMap into the text "null".
            fromJson.add(JkmBean("01", "${jkmTypeMap["01"]}", count01, mutableListOf()))
            fromJson.add(JkmBean("02", "${jkmTypeMap["02"]}", count02, mutableListOf()))
            fromJson.add(JkmBean("03", "${jkmTypeMap["03"]}", count03, mutableListOf()))
            fromJson.add(JkmBean("04", "${jkmTypeMap["04"]}", count04, mutableListOf()))
            emitter.onNext(fromJson)
            emitter.onComplete()
        }
    }
}
