/*
 * Optional GeoJSON, free-form params and paging; every field defaults to null.
 */
package com.zalnero.geoartery.data.api

class YcxParam(
        var geoJson: String?=null,
        var params: Any?=null,
        val pageIndex: Int?=null,
        val pageSize: Int?=null,
        val rwstate: String?=null)
