package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.data.ILoadMoreResult

class UndoTaskPageBean(
    var page: Int = 1,
    var totalCount: Int = 0,

    var result: List<UndoTaskBean>? = null
) : ILoadMoreResult {
    override fun currentPage(): Int {
        return page
    }

    override fun hasMore(): Boolean {
        // Any page needs a non-empty result to report more.
        return !result.isNullOrEmpty()
    }
}
