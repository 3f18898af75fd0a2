/*
 * Mutable query values. Paging defaults to page 1 of 20, and keySearch stays null unless it is
 * set.
 */
package com.zalnero.geoartery.data.api

data class QueryXscxParams(

    var queryXzqdm: String,
    var wtlx: String,
    var projType: String,
    var activityId: String,
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var keySearch: String? = null

)
