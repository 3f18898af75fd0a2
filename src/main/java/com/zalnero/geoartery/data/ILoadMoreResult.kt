/*
 * Paging contract read by flow: a currentPage above 1 with hasMore false means NoMoreData.
 */
package com.zalnero.geoartery.data

interface ILoadMoreResult {
    fun currentPage(): Int
    fun hasMore(): Boolean
}
