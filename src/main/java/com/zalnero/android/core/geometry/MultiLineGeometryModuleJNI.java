package com.zalnero.android.core.geometry;

/**
 * Native entry points for MultiLineGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MultiLineGeometryModuleJNI {
  public final static native void delete_MultiLineGeometry(long jarg1);
  public final static native long new_MultiLineGeometry(long jarg1, LineGeometryVector jarg1_);
  public final static native long MultiLineGeometry_getGeometry(long jarg1, MultiLineGeometry jarg1_, int jarg2);
  public final static native long MultiLineGeometry_swigGetRawPtr(long jarg1, MultiLineGeometry jarg1_);
  public final static native String MultiLineGeometry_swigGetClassName(long jarg1, MultiLineGeometry jarg1_);
  public final static native Object MultiLineGeometry_swigGetDirectorObject(long jarg1, MultiLineGeometry jarg1_);
}
