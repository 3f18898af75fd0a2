package com.zalnero.android.core.datasources;

/**
 * Native entry points for GeoProjectionTileDatasource.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeoProjectionTileDatasourceModuleJNI {
  public final static native void delete_GeoProjectionTileDatasource(long jarg1);
  public final static native long new_GeoProjectionTileDatasource(long jarg1, GeoTileDataSource jarg1_);
  public final static native long GeoProjectionTileDatasource_swigGetRawPtr(long jarg1, GeoProjectionTileDatasource jarg1_);
  public final static native String GeoProjectionTileDatasource_swigGetClassName(long jarg1, GeoProjectionTileDatasource jarg1_);
  public final static native Object GeoProjectionTileDatasource_swigGetDirectorObject(long jarg1, GeoProjectionTileDatasource jarg1_);
}
