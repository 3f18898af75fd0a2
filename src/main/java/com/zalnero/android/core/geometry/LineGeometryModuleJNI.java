package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPosVector;

/**
 * Native entry points for LineGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class LineGeometryModuleJNI {
  public final static native void delete_LineGeometry(long jarg1);
  public final static native long new_LineGeometry(long jarg1, MapPosVector jarg1_);
  public final static native long LineGeometry_getPoses(long jarg1, LineGeometry jarg1_);
  public final static native long LineGeometry_swigGetRawPtr(long jarg1, LineGeometry jarg1_);
  public final static native String LineGeometry_swigGetClassName(long jarg1, LineGeometry jarg1_);
  public final static native Object LineGeometry_swigGetDirectorObject(long jarg1, LineGeometry jarg1_);
}
