package com.zalnero.geoartery.bean.tzz

/**
 * All fields are non-null; geometry is GeoJSON point text, read by GeometryTools.jsonToGeometry.
 */
data class UndoTaskPointBean(
    val dataType: String,
    val projId: String,
    val rwzt: String,//任务状态
    val xh: String,//巡检编号
    val geometry: String,//类似：{"type":"Point","coordinates":[123,456]}
    val ywid:String
)
