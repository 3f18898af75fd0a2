package com.zalnero.geoartery.page.xtrw

import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.tzz.XtrwPageBean
import com.zalnero.geoartery.bean.tzz.XtrwState
import io.reactivex.Observable

class XtrwViewModel : AppBaseViewModel() {
    private var pageData = XtrwPageBean()
    private var currentPage = 1

    fun loadData(state: XtrwState?, startTime: String? = null): Observable<XtrwPageBean> {
        // Restarting at page 1 makes the next response replace the accumulated list instead of
        // appending to it.
        currentPage = 1
        return loadMore(state, startTime)
    }

    fun loadMore(state: XtrwState?, startTime: String? = null): Observable<XtrwPageBean> {
        return tzzApi.queryXtrwList(state, currentPage, startTime)
            .map {
                it.pageResult?.let { list ->
                    list.forEach { item -> item.xtrwState = state }
                }
                if (currentPage > 1) {
                    (pageData.pageResult as MutableList).addAll(it.pageResult!!)
                } else {
                    pageData.pageResult = it.pageResult
                }
                pageData.page = currentPage
                pageData.totalCount = it.totalCount
                // Advanced only inside map, after a response arrives, so a failed request leaves
                // the same page to be fetched again.
                currentPage++

                pageData
            }
    }
}
