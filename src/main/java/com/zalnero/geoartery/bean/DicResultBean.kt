/*
 * Pairs an integer TotalCount with a list of WtlxInfoBean results.
 */
package com.zalnero.geoartery.bean

class DicResultBean (
        var TotalCount: Int,
        var Result: List<WtlxInfoBean>
)
