package com.zalnero.android.core.geometry;

/**
 * Native entry points for MultiPointGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MultiPointGeometryModuleJNI {
  public final static native void delete_MultiPointGeometry(long jarg1);
  public final static native long new_MultiPointGeometry(long jarg1, PointGeometryVector jarg1_);
  public final static native long MultiPointGeometry_getGeometry(long jarg1, MultiPointGeometry jarg1_, int jarg2);
  public final static native long MultiPointGeometry_swigGetRawPtr(long jarg1, MultiPointGeometry jarg1_);
  public final static native String MultiPointGeometry_swigGetClassName(long jarg1, MultiPointGeometry jarg1_);
  public final static native Object MultiPointGeometry_swigGetDirectorObject(long jarg1, MultiPointGeometry jarg1_);
}
