/*
 * Holds one record in eleven mutable, non-null properties; data-class equals, hashCode, copy and
 * toString cover all eleven.
 */
package com.zalnero.geoartery.bean.tzz

data class TodoTbMap(
    var createtime: String,
    var creator: String,
    var flag: String,
    var geometry: String,
    var id: String,
    var mj: Double,
    var mjGq: Double,
    var mjM: Double,
    var oid: Int,
    var ywbh: String,
    var ywid: String
)
