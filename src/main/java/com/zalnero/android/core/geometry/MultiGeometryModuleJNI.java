package com.zalnero.android.core.geometry;

/**
 * Native entry points for MultiGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MultiGeometryModuleJNI {
  public final static native void delete_MultiGeometry(long jarg1);
  public final static native long new_MultiGeometry(long jarg1, GeometryVector jarg1_);
  public final static native int MultiGeometry_getGeometryCount(long jarg1, MultiGeometry jarg1_);
  public final static native long MultiGeometry_getGeometry(long jarg1, MultiGeometry jarg1_, int jarg2);
  public final static native long MultiGeometry_swigGetRawPtr(long jarg1, MultiGeometry jarg1_);
  public final static native String MultiGeometry_swigGetClassName(long jarg1, MultiGeometry jarg1_);
  public final static native Object MultiGeometry_swigGetDirectorObject(long jarg1, MultiGeometry jarg1_);
}
