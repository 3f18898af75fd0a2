/*
 * Builds an in-memory feature class of a single geometry type and wraps it with a matching default
 * style in a GeoVectorDataSource. The setters chain and can be called in any order before build(),
 * and any value left unset falls back to the field defaults.
 */
package com.zalnero.map.layermanager.layer

import com.zalnero.android.core.datasources.GeoVectorDataSource
import com.zalnero.android.core.styles.LineStyleBuilder
import com.zalnero.android.core.styles.PointStyleBuilder
import com.zalnero.android.core.styles.PolygonStyleBuilder
import com.zalnero.kernel.GsConnectProperty
import com.zalnero.kernel.GsFields
import com.zalnero.kernel.GsGeometryColumnInfo
import com.zalnero.kernel.GsGeometryType
import com.zalnero.kernel.GsMemoryGeoDatabaseFactory
import com.zalnero.kernel.GsSpatialReference

class GeoVectorDataSourceBuilder {

    /**
     * These defaults apply when a setter is never called: polygon geometry, spatial reference code
     * 4490 and feature class name "Memory".
     */
    private var geometryType = GsGeometryType.eGeometryTypePolygon
    private var epsg = 4490
    private var name = "Memory"

    fun geometryType(type: GsGeometryType): GeoVectorDataSourceBuilder {
        this.geometryType = type
        return this
    }

    fun epsg(epsg: Int): GeoVectorDataSourceBuilder {
        this.epsg = epsg
        return this
    }

    fun name(name: String): GeoVectorDataSourceBuilder {
        this.name = name
        return this
    }

    fun build(): GeoVectorDataSource {
        // Each call makes a new factory and opens a database from it, and the feature class gets
        // an empty GsFields, so it holds only the geometry column.
        val gdb = GsMemoryGeoDatabaseFactory().Open(GsConnectProperty())
        val gci = GsGeometryColumnInfo()
        gci.setGeometryType(geometryType)
        val gfc = gdb.CreateFeatureClass(name, GsFields(), gci, GsSpatialReference(epsg))
        // Point and line types get their own style builders, and every other type, including the
        // polygon default, gets a polygon style.
        val style = when (geometryType) {
            GsGeometryType.eGeometryTypePoint -> PointStyleBuilder().buildStyle()
            GsGeometryType.eGeometryTypeLine -> LineStyleBuilder().buildStyle()
            else -> PolygonStyleBuilder().buildStyle()
        }
        return GeoVectorDataSource(gfc, style)
    }
}
