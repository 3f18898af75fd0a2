/*
 * Declares responsibility-area and health-code queries whose Observables emit bare beans, not the
 * Result-wrapped replies of TzzApi.
 */
package com.zalnero.geoartery.data.api

import com.zalnero.geoartery.bean.tzz.JkmBean
import com.zalnero.geoartery.bean.tzz.NewZrqTableBean
import com.zalnero.geoartery.bean.tzz.ZrqBean
import com.zalnero.geoartery.bean.tzz.ZrqDetailBean
import io.reactivex.Observable

/**
 * 责任区与健康码数据查询
 */
interface TzzDataApi {

    /**
     * 查询责任区信息
     */
    fun queryZrqList(filterZrqdm: String? = null): Observable<List<ZrqBean>>

    /**
     * 查询责任区详情
     */
    fun queryZrqDetail(zrqBean: ZrqBean): Observable<ZrqDetailBean>

    /**
     * Same result type as queryLocalJkmData, so either can feed one consumer.
     */
    fun queryJkmData(): Observable<List<JkmBean>>

    fun queryLocalJkmData(): Observable<List<JkmBean>>

    /**
     * Takes the region code as getResponsibilityAndUserAndGeoList does, emitting NewZrqTableBean
     * without Result.
     */
    fun queryZrqTableList(xzqdm: String): Observable<NewZrqTableBean>

}
