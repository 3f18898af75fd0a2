/*
 * Holds paged review-list query parameters, defaulting to page 1 of 20 rows, with search
 * conditions appended via addSearch.
 */
package com.zalnero.geoartery.data.api

class ShenHeListParam(
    var pageIndex: Int = 1,
    var projId: String,

    /**
     * 任务类型
     * 0:全部
     * 3：草图提交
     * 2：草稿暂存
     * 4：退回
     * 7：审核通过
     */
    var activityId: String = "0",

    /**
     * 2暂存
     */
    var caseType: Int = 2,
    var search: MutableList<SearchFieldParam> = mutableListOf(),
    var pageSize: Int = 20
) {


    /**
     * 增加一个查询字段
     */
    fun addSearch(name: String, value: String, type: String = "vague") {
        // Repeated names are appended, not replaced.
        search.add(SearchFieldParam(name, value, type))
    }

    /**
     * 增加一个查询行政区的字段，
     * 即xzqdm，只能单个行政区代码或者多个行政区代码数组
     */
    fun addSearchXzqdm(xzqdm: String) {
        // Passes no type, so the region code search is always vague.
        addSearch("xzqdm", xzqdm)
    }

}
