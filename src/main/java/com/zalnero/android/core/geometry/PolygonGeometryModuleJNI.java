/*
 * Declares the native functions behind PolygonGeometry. There are two constructors: one takes a
 * vector of positions, and the other also takes a vector of hole rings. Getters return native
 * handles for the positions, holes and rings, and the remaining functions look up the raw address,
 * the class name and the attached Java object. Each long result is a bare handle that the caller
 * must wrap itself.
 */
package com.zalnero.android.core.geometry;

import com.zalnero.android.core.core.MapPosVector;
import com.zalnero.android.core.core.MapPosVectorVector;

/**
 * Native entry points for PolygonGeometry.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class PolygonGeometryModuleJNI {
  public final static native void delete_PolygonGeometry(long jarg1);
  public final static native long new_PolygonGeometry__SWIG_0(long jarg1, MapPosVector jarg1_);
  public final static native long new_PolygonGeometry__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long PolygonGeometry_getPoses(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getHoles(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getRings(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_swigGetRawPtr(long jarg1, PolygonGeometry jarg1_);
  public final static native String PolygonGeometry_swigGetClassName(long jarg1, PolygonGeometry jarg1_);
  public final static native Object PolygonGeometry_swigGetDirectorObject(long jarg1, PolygonGeometry jarg1_);
}
