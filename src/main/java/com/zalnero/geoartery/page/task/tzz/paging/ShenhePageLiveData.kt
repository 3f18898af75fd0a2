/*
 * Feeds paged audit task rows to PageLiveData by asking the API for each page, filtered by shhj,
 * and unwrapping the list from the response.
 */
package com.zalnero.geoartery.page.task.tzz.paging

import com.zalnero.geoartery.base.PageLiveData
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheHuanjie
import com.zalnero.geoartery.data.api.TzzXunChaDataApi

import io.reactivex.Observable

/**
 * 审核任务列表页Data
 */
class ShenhePageLiveData(val api: TzzXunChaDataApi) : PageLiveData<ShenHeTbBean>() {

    /**
     * Read on every page request, so changing it affects only pages fetched afterwards; it
     * defaults to AllUndo.
     */
    var shhj: ShenheHuanjie = ShenheHuanjie.AllUndo

    override fun onSubscribe(page: Int): Observable<List<ShenHeTbBean>> {
        return api.queryShenHeTaskList(page, shhj).map {
            // Copied onto the base's totalCount on each page response, so the latest response
            // wins.
            totalCount = it.totalCount
            it.result
        }
    }
}
