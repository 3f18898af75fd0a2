/*
 * Lists map service kinds, each carrying a distinct integer code from 1 to 7, read through
 * getType.
 */
package com.zalnero.map.enums;

public enum MapServerType {

    TYPE_WMTS(0x01),
    TYPE_WMS(0x02),
    TYPE_WFS(0x03),
    TYPE_GEO_TILE(0x04),
    TYPE_ARCGIS_REST(0x05),
    TYPE_ARCGIS_VECTOR(0x06),
     TYPE_ARCGIS_WMTS(0x07),;

    int type;

    MapServerType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
