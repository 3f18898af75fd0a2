/*
 * Supplies paged lead lists. For each page, onSubscribe queries with the current filter fields,
 * stores the server's totalCount, and fills each item's wtlxmc from the WTLX dictionary. The
 * filters are mutable and read on every request, so changes apply from the next page fetched.
 */
package com.zalnero.geoartery.page.xscx

import com.zalnero.geoartery.base.PageLiveData
import com.zalnero.geoartery.bean.tzz.ShenHeTbBean
import com.zalnero.geoartery.bean.tzz.ShenheHuanjie
import com.zalnero.geoartery.data.api.TzzXunChaDataApi
import com.zalnero.geoartery.helper.CurrencyConfigHelper
import com.zalnero.geoartery.manager.UserManager
import io.reactivex.Observable

open class XscxPageLiveData(val api: TzzXunChaDataApi) : PageLiveData<ShenHeTbBean>() {
    /**
     * Defaults the region filter to the logged-in user's region code.
     */
    var xzqdm: String = UserManager.getUserXZQDM()
    var searchWord: String? = null
    var shhj: ShenheHuanjie = ShenheHuanjie.AllUndo // 审核环节
    var wtlx = "" // 问题类型
    var caseType = "全部"
    var projType = "0"

    override fun onSubscribe(page: Int): Observable<List<ShenHeTbBean>> {
        return api.queryXianSuoTaskList(page, xzqdm, wtlx, caseType, projType, searchWord)
            .map {
                // Set as a side effect inside map, so totalCount updates only when a page actually
                // arrives.
                totalCount = it.totalCount
                it.result.doMapItem()
            }
    }

    /**
     * Mutates the items in place and returns the same list. Codes not found in WTLX keep the raw
     * code as their display name.
     */
    protected fun List<ShenHeTbBean>.doMapItem(): List<ShenHeTbBean> {
        // 转换问题类型
        val dict = CurrencyConfigHelper.getDictionariesList("WTLX")
        this.forEach { item ->
            val wlxMc = dict.firstOrNull { it.id == item.wtlx }?.alias ?: item.wtlx
            item.wtlxmc = wlxMc
        }
        return this
    }
}
