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
        // Page 1 never reports more; later pages need a non-empty result.
        return page > 1 && !result.isNullOrEmpty()
    }
}
