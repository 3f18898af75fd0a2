package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.TileDataSource;

/**
 * Native entry points for RasterTileLayer.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class RasterTileLayerModuleJNI {
  public final static native void delete_RasterTileLayer(long jarg1);
  public final static native long new_RasterTileLayer(long jarg1, TileDataSource jarg1_);
  public final static native long RasterTileLayer_getRasterTileEventListener(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setRasterTileEventListener(long jarg1, RasterTileLayer jarg1_, long jarg2, RasterTileEventListener jarg2_);
  public final static native long RasterTileLayer_swigGetRawPtr(long jarg1, RasterTileLayer jarg1_);
  public final static native String RasterTileLayer_swigGetClassName(long jarg1, RasterTileLayer jarg1_);
  public final static native Object RasterTileLayer_swigGetDirectorObject(long jarg1, RasterTileLayer jarg1_);
}
