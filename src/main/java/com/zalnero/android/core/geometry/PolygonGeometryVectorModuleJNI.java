package com.zalnero.android.core.geometry;

/**
 * Native entry points for PolygonGeometryVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PolygonGeometryVectorModuleJNI {
  public final static native void delete_PolygonGeometryVector(long jarg1);
  public final static native long new_PolygonGeometryVector();
  public final static native long PolygonGeometryVector_size(long jarg1, PolygonGeometryVector jarg1_);
  public final static native boolean PolygonGeometryVector_isEmpty(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void PolygonGeometryVector_clear(long jarg1, PolygonGeometryVector jarg1_);
  public final static native void PolygonGeometryVector_add(long jarg1, PolygonGeometryVector jarg1_, long jarg2, PolygonGeometry jarg2_);
  public final static native long PolygonGeometryVector_get(long jarg1, PolygonGeometryVector jarg1_, int jarg2);
}
