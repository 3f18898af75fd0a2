/*
 * Holds a list of ShenHeTbBean rows and their total count, both set at construction.
 */
package com.zalnero.geoartery.bean.tzz

class ShenheResultBean {
    var result: List<ShenHeTbBean>
    var totalCount : Int =0

    constructor(result: List<ShenHeTbBean>, totalCount: Int) {
        this.result = result
        this.totalCount = totalCount
    }
}
