/*
 * Pairs a list of items with a separate total count, as for paged results.
 */
package com.zalnero.geoartery.data

class TotalPageData<T>(

    var total: Int, var data: List<T>

)
