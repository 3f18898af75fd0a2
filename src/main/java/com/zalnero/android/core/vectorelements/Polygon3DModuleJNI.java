package com.zalnero.android.core.vectorelements;

import com.zalnero.android.core.core.MapPosVector;

/**
 * Native entry points for Polygon3D.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class Polygon3DModuleJNI {
  public final static native void delete_Polygon3D(long jarg1);
  public final static native long Polygon3D_getPoses(long jarg1, Polygon3D jarg1_);
  public final static native void Polygon3D_setPoses(long jarg1, Polygon3D jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native long Polygon3D_swigGetRawPtr(long jarg1, Polygon3D jarg1_);
  public final static native String Polygon3D_swigGetClassName(long jarg1, Polygon3D jarg1_);
  public final static native Object Polygon3D_swigGetDirectorObject(long jarg1, Polygon3D jarg1_);
}
