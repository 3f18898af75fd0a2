package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.data.ILoadMoreResult
import com.zalnero.geoartery.data.model.TzzTaskTable

/**
 * 任务分页数据
 */
class XtrwPageBean(
    var page: Int = 1,
    var totalCount: Int = 0,
    var pageResult: List<TzzTaskTable>? = null
) : ILoadMoreResult {

    override fun hasMore(): Boolean {
        // Any page reports more while it has a non-empty list.
        return !pageResult.isNullOrEmpty()
    }

    override fun currentPage(): Int {
        return page
    }
}
