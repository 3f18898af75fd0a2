package com.zalnero.android.core.geometry;

/**
 * Native entry points for GeometryVector.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeometryVectorModuleJNI {
  public final static native void delete_GeometryVector(long jarg1);
  public final static native long new_GeometryVector();
  public final static native long GeometryVector_size(long jarg1, GeometryVector jarg1_);
  public final static native boolean GeometryVector_isEmpty(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_clear(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_add(long jarg1, GeometryVector jarg1_, long jarg2, Geometry jarg2_);
  public final static native long GeometryVector_get(long jarg1, GeometryVector jarg1_, int jarg2);
}
