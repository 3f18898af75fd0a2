/*
 * Fetches a paged task list for one XtrwState and merges each page into one shared XtrwPageBean.
 * loadData resets the counter to page 1 and delegates to loadMore. Each response either replaces
 * the list (page 1) or is appended to it (later pages), and then currentPage moves on by one.
 */
package com.zalnero.geoartery.page.xtrw

import com.zalnero.geoartery.base.AppBaseViewModel
import com.zalnero.geoartery.bean.tzz.XtrwPageBean
import com.zalnero.geoartery.bean.tzz.XtrwState
import io.reactivex.Observable

class XtrwViewModel : AppBaseViewModel() {
    private var pageData = XtrwPageBean()
    private var currentPage = 1

    fun loadData(state: XtrwState?, startTime: String? = null): Observable<XtrwPageBean> {
        currentPage = 1
        return loadMore(state, startTime)
    }

    fun loadMore(state: XtrwState?, startTime: String? = null): Observable<XtrwPageBean> {
        // The page is captured when the request is built, so a reset by loadData before the
        // response arrives makes page differ from currentPage.
        val page = currentPage
        return tzzApi.queryXtrwList(state, page, startTime)
            .map {
                it.pageResult?.let { list ->
                    list.forEach { item -> item.xtrwState = state }
                }
                // A response whose page is no longer the next one expected leaves the list as it is.
                if (page != currentPage) return@map pageData
                if (page > 1) {
                    (pageData.pageResult as MutableList).addAll(it.pageResult!!)
                } else {
                    pageData.pageResult = it.pageResult
                }
                pageData.page = page
                pageData.totalCount = it.totalCount
                // For example, page 2 arriving sets the next request to page 3.
                currentPage = page + 1

                pageData
            }
    }
}
