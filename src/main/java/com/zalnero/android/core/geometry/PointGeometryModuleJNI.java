package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPos;

/**
 * Native entry points for PointGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PointGeometryModuleJNI {
  public final static native void delete_PointGeometry(long jarg1);
  public final static native long new_PointGeometry(long jarg1, MapPos jarg1_);
  public final static native long PointGeometry_getPos(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_swigGetRawPtr(long jarg1, PointGeometry jarg1_);
  public final static native String PointGeometry_swigGetClassName(long jarg1, PointGeometry jarg1_);
  public final static native Object PointGeometry_swigGetDirectorObject(long jarg1, PointGeometry jarg1_);
}
