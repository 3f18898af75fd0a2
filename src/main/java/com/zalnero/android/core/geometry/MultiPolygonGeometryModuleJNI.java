package com.zalnero.android.core.geometry;

/**
 * Native entry points for MultiPolygonGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MultiPolygonGeometryModuleJNI {
  public final static native void delete_MultiPolygonGeometry(long jarg1);
  public final static native long new_MultiPolygonGeometry(long jarg1, PolygonGeometryVector jarg1_);
  public final static native long MultiPolygonGeometry_getGeometry(long jarg1, MultiPolygonGeometry jarg1_, int jarg2);
  public final static native long MultiPolygonGeometry_swigGetRawPtr(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native String MultiPolygonGeometry_swigGetClassName(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native Object MultiPolygonGeometry_swigGetDirectorObject(long jarg1, MultiPolygonGeometry jarg1_);
}
