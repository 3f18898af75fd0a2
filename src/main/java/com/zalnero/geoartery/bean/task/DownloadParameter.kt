/*
 * Mutable holder for TaskYWFL and a GEOIDList; both stay null until assigned.
 */
package com.zalnero.geoartery.bean.task

class DownloadParameter {
    var TaskYWFL:String?=null
    var GEOIDList: List<String>? = null
}
