/*
 * Subclass that forwards both constructors unchanged: one wraps a native pointer, the other builds
 * from a raster class, zoom and minimum zoom.
 */
package com.zalnero.android.datasource;

import com.zalnero.kernel.GsRasterClass;

public class GeoRasterDataSource extends com.zalnero.android.core.datasources.GeoRasterDataSource {
    public GeoRasterDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
    }

    public GeoRasterDataSource(GsRasterClass rasterClass, int zoom, int minZoom) {
        super(rasterClass, zoom, minZoom);
    }
}
