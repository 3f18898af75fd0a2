/*
 * Subclass that forwards both constructors unchanged: one wraps a native pointer with an ownership
 * flag, the other builds from a tile data source.
 */
package com.zalnero.android.datasource;

public class GeoProjectionTileDatasource extends com.zalnero.android.core.datasources.GeoProjectionTileDatasource {
    public GeoProjectionTileDatasource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public GeoProjectionTileDatasource(com.zalnero.android.core.datasources.GeoTileDataSource tileDataSource) {
        super(tileDataSource);
    }
}
