package com.zalnero.android.core.geometry;

/**
 * Native entry points for PointGeometryVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PointGeometryVectorModuleJNI {
  public final static native void delete_PointGeometryVector(long jarg1);
  public final static native long new_PointGeometryVector();
  public final static native long PointGeometryVector_size(long jarg1, PointGeometryVector jarg1_);
  public final static native boolean PointGeometryVector_isEmpty(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_clear(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_add(long jarg1, PointGeometryVector jarg1_, long jarg2, PointGeometry jarg2_);
  public final static native long PointGeometryVector_get(long jarg1, PointGeometryVector jarg1_, int jarg2);
}
