/*
 * Converts polygons between a server JSON shape and the map Geometry type, going through Esri JSON
 * and GeoJSON in both directions.
 */
package com.zalnero.map.tool

import com.zalnero.android.core.geometry.Geometry
import com.zalnero.base.util.GsonUtils
import com.zalnero.map.bean.EsriJsonGeometryModel
import com.zalnero.map.bean.ServerJsonGeometryModel

object ServerJsonTools {
    fun serverJsonToGeometry(serverJson: String):Geometry{
        val serverJsonModel = GsonUtils.getGson().fromJson(serverJson,
            ServerJsonGeometryModel::class.java
        )
        // The server sends its rings under coordinates. Moving them to rings and clearing
        // coordinates makes the serialized model carry them as Esri rings before conversion.
        serverJsonModel.rings = serverJsonModel.coordinates
        serverJsonModel.coordinates = null
        val geoJson = EsriGeoJsonTools.esri2geoOnlyGeometry(GsonUtils.getGson().toJson(serverJsonModel))
        // Both !! operators throw NullPointerException when a conversion step yields null.
        return GeometryTools.jsonToGeometry(geoJson!!)!!
    }

    fun geometryToServerModel(geometry: Geometry, wkid:Int): ServerJsonGeometryModel {
        val geoJson = GeometryTools.geometryToJson(geometry)
        val esriJson = EsriGeoJsonTools.geo2ersi(geoJson, wkid)
        val esri = GsonUtils.jsonToBean(esriJson, EsriJsonGeometryModel::class.java)
        esri.geometry.rings
        esri.geometry.rings.size
        // The result is always labelled Polygon with the given wkid, whatever geometry was passed
        // in.
        return ServerJsonGeometryModel(esri.geometry.rings, "Polygon", wkid)
    }

    fun geometryToServerJson(geometry: Geometry , wkid:Int): String {
        return GsonUtils.beanToJson(geometryToServerModel(geometry = geometry, wkid = wkid))
    }
}
