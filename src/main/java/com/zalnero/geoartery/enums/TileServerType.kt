package com.zalnero.geoartery.enums

/**
 * 地图服务类型，value 与服务端 MapServiceInfo.Type 的取值一致
 */
enum class TileServerType(val value: String) {

    /**
     * 天地图影像
     */
    TYPE_TIANDITU("TYPE_TIANDITU"),

    /**
     * 动态影像
     */
    TYPE_DYNAMIC("TYPE_DYNAMIC"),

    /**
     * ArcGIS动态服务
     */
    TYPE_ARCGIS_DYNAMIC("TYPE_ARCGIS_DYNAMIC"),

    /**
     * geo-tile影像
     */
    TYPE_GEO_TILE("TYPE_GEO_TILE"),

    /**
     * WMTS影像
     */
    TYPE_WMTS("TYPE_WMTS"),

    /**
     * WFS要素服务
     */
    TYPE_WFS("TYPE_WFS"),
}
