package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapBounds;
import com.zalnero.android.core.core.MapPos;

/**
 * Native entry points for Geometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class GeometryModuleJNI {
  public final static native void delete_Geometry(long jarg1);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getBounds(long jarg1, Geometry jarg1_);
  public final static native long Geometry_swigGetRawPtr(long jarg1, Geometry jarg1_);
  public final static native String Geometry_swigGetClassName(long jarg1, Geometry jarg1_);
  public final static native Object Geometry_swigGetDirectorObject(long jarg1, Geometry jarg1_);
}
