package com.zalnero.business.bean

import com.zalnero.android.core.layers.RasterTileLayer
import com.zalnero.android.map.MapView
import com.zalnero.map.enums.MapServerType
import java.util.HashMap

/**
 * @param id 唯一id
 * @param serverUrl 地址
 * @param layerName 图层名称
 */
class MapServerBean(
    val id: String,
    val serverUrl: String,
    val layerName: String,
    val mapServerType: MapServerType, //图层类型
    val visible: Boolean,
    var cachePath: String?,
    var params: HashMap<String, String>?,//参数值
    var urlTemplate: (String) -> String = ::getDefaultMapServerUrlTemplate,//获取模版方法
    var addCustomLayerFun: ((MapView, MapServerBean) -> RasterTileLayer?)? = null, //自定义添加图层lambda
)
