package com.zalnero.android.core.core;

/**
 * Native entry points for MapVec.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class MapVecModuleJNI {
  public final static native void delete_MapVec(long jarg1);
  public final static native boolean MapVec_equalsInternal(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native int MapVec_hashCodeInternal(long jarg1, MapVec jarg1_);
  public final static native long new_MapVec__SWIG_0();
  public final static native long new_MapVec__SWIG_1(double jarg1, double jarg2);
  public final static native long new_MapVec__SWIG_2(double jarg1, double jarg2, double jarg3);
  public final static native double MapVec_getX(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getY(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getZ(long jarg1, MapVec jarg1_);
  public final static native String MapVec_toString(long jarg1, MapVec jarg1_);
}
