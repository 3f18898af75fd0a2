package com.zalnero.android.core.layers;

import com.zalnero.android.core.datasources.TileDataSource;

/**
 * Native entry points for TileLayer.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class TileLayerModuleJNI {
  public final static native void delete_TileLayer(long jarg1);
  public final static native long TileLayer_getDataSource(long jarg1, TileLayer jarg1_);
  public final static native long TileLayer_swigGetRawPtr(long jarg1, TileLayer jarg1_);
  public final static native String TileLayer_swigGetClassName(long jarg1, TileLayer jarg1_);
  public final static native Object TileLayer_swigGetDirectorObject(long jarg1, TileLayer jarg1_);
}
